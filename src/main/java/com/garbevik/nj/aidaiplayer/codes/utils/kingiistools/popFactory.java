/*
 * Creates a dismissible popup from the pop_index_dailianmax layout, whose button closes it and
 * whose dismissal restores the activity window's opacity.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.kingiistools;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.garbevik.nj.aidaiplayer.R;

public class popFactory {



    /**
     * The pop argument is replaced by a new window, so callers must use the return value; activity
     * is only used to reset alpha on dismiss.
     */
    public static PopupWindow getPopWithTrumpet( final Activity activity, final Context context, PopupWindow pop){
        final View view= View.inflate(context, R.layout.pop_index_dailianmax,null);
        final LinearLayout btn = (LinearLayout) view.findViewById(R.id.pop_max_btn);

        pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.PopupAnimation);
        // With the background drawable set below, taps outside the window dismiss it.
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());

        // The click listener needs an effectively final reference, so the new window is copied
        // into finalPop.
        final PopupWindow finalPop = pop;
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity,1f);
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalPop.dismiss();
            }
        });

        return pop;
    }
    /**
     * Same as Pop.backgroundAlpha: 1f restores full opacity of the activity window.
     */
    public static void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();

        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
}
