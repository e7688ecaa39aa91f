/*
 * Builds a full-width popup that shows an image loaded by Glide and does not respond to touches,
 * plus helpers for view lookup and window dimming.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.kingiistools;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;

public class Pop {

    public static View F(View v, int Rid){
        return v.findViewById(Rid);}

        /*
        加载动画v
         */

        public static PopupWindow LoadingView(final Activity activity, PopupWindow pop){

                // The pop argument is overwritten, so callers must keep the returned window; the
                // inflated layout must contain loadingiv.
                final View v = View.inflate(activity, R.layout.pop_loadingtvc,null);
                ImageView loadingiv = (ImageView) Pop.F(v, R.id.loadingiv);
                Glide.with(activity).load(R.drawable.loadinginfo).dontAnimate().into(loadingiv);
                pop = new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                pop.setTouchable(false);
                pop.setAnimationStyle(R.style.PopupAnimation);
                pop.setOutsideTouchable(false);
                // Overrides the focusable true passed to the constructor, so the popup does not
                // take focus or keys from the activity.
                pop.setFocusable(false);
                pop.setBackgroundDrawable(new BitmapDrawable());
                // Dismissing restores the activity window to full opacity, undoing any dimming
                // applied through backgroundAlpha.
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(activity, 1f);
                    }
                });
                return pop;

        }

    /**
     * Sets the whole window's alpha: 1f is opaque and smaller values fade it, e.g. 0.5f makes it
     * half transparent.
     */
    public static void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

}
