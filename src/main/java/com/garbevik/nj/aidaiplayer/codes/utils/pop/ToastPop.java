/*
 * Builds a popup sized to its content that shows one message string: get inflates the layout,
 * configures the PopupWindow and has initView put the text into the layout's text view. It has no
 * buttons of its own, and get only builds it, leaving showing it to the caller. Closing the popup
 * resets the activity window's alpha to 1.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;

public class ToastPop {
    public static PopupWindow get(final Activity act,String toastStr) {
        View view = View.inflate(act, R.layout.view_toaststring, null);
        final PopupWindow pop = new PopupWindow(view,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.PopupAnimation); //设置动画
        pop.setOutsideTouchable(false);
        // An empty drawable gives the popup a background that draws nothing.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity when the popup closes, undoing any lower alpha set
                // through backgroundAlpha.
                backgroundAlpha(act, 1f);
            }
        });
        initView(act,view,pop,toastStr);
        return pop;
    }

    private static void initView(final Activity act, final View view, final PopupWindow pop, String text) {
        TextView toastStr = (TextView) view.findViewById(R.id.view_toastStr);

        toastStr.setText(text);
    }

    /**
     * Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque); get's
     * dismiss listener calls it with 1.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
