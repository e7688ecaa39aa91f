/*
 * Adds no behaviour to TabLayout; the two-argument constructor lets layouts inflate it from XML
 * with attributes.
 */
package com.garbevik.nj.aidaiplayer.codes.view.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The app's tab strip: the design library's TabLayout.
 */
public class TabMyLayout extends TabLayout {
    public TabMyLayout(Context context) {
        super(context);
    }

    public TabMyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
