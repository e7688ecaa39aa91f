/*
 * Shows a popup with two lines of text, h1 and h2. The constructor builds it right away and stores
 * it in the public field pop, and callers show it from there. Outside touches close it, and
 * closing restores the window alpha to 1.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;

public class HStrPop {
    Activity act;
    public PopupWindow pop;
    /**
     * These defaults apply only until the constructor replaces them with its arguments.
     */
    String h1 = "";
    String h2 = "";

    public HStrPop(Activity act, String h1, String h2) {
        this.act = act;
        this.h1 = h1;
        this.h2 = h2;

        // get reads act, h1 and h2, so it must run after they are assigned.
        pop = get();
    }

    /**
     * Each call inflates a new view and returns a separate PopupWindow; it does not reuse or
     * update the pop field.
     */
    public PopupWindow get() {
        View view = View.inflate(act, R.layout.view_hstr, null);
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.PopTop);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(act, 1f);
            }
        });

        initView(view, pop);

        return pop;
    }

    private void initView(View view, PopupWindow pop) {
        TextView h1 = (TextView) view.findViewById(R.id.view_h1);
        TextView h2 = (TextView) view.findViewById(R.id.view_h2);
        // this.h1 and this.h2 are the strings, while the local h1 and h2 are the TextViews.
        h1.setText(this.h1);
        h2.setText(this.h2);
    }

    /**
     * 使activity背景变暗
     *
     * @param bgAlpha
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
