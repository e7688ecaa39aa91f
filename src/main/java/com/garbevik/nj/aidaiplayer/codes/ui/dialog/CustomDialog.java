/*
 * A Dialog whose content is a caller-supplied view, set in the constructor, with an optional theme
 * resource; DialogUtil builds its loading dialogs with it.
 */
package com.garbevik.nj.aidaiplayer.codes.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 子类扩展自定义dialog
 */

public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View root, int themeResId) {
        super(context, themeResId);
        setContentView(root);
    }

    public CustomDialog(Context context, View root) {
        super(context);
        setContentView(root);
    }
}
