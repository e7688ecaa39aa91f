/*
 * Toast helpers: the app's custom toast for short messages, or a standard long-duration Android
 * toast.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;
import android.widget.Toast;

import com.garbevik.nj.aidaiplayer.codes.ui.toast.CustomToast;

public class UIUtils {

    public static void showToast(String msg, Context context) {
        // Note the argument order here is context first.
        CustomToast.showToast(context, msg);
    }

    /**
     * Long plain toast, for texts of several lines.
     */
    public static void showToast2(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
