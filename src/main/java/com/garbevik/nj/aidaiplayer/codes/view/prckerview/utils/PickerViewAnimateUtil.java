package com.garbevik.nj.aidaiplayer.codes.view.prckerview.utils;

import android.view.Gravity;

import com.garbevik.nj.aidaiplayer.R;

/*******************************************
 *  类说明：动画设置
 ******************************************/
public class PickerViewAnimateUtil {

    /**
     * Returned for every gravity except BOTTOM, meaning no animation resource applies.
     */
    private static final int INVALID = -1;

    /**
     * Get default windowAnimations for BottomDialog.
     *
     * @return If gravityMode is Bottom, return the slide in/out animation
     *         resource; If not, return INVALID
     */
    public static int getAnimationResource(int gravityMode, boolean isAnimationIn) {
        int animationResource = INVALID;
        // Only Gravity.BOTTOM is handled. Any other gravity falls through and returns INVALID.
        switch (gravityMode) {
            case Gravity.BOTTOM:
                animationResource = isAnimationIn ? R.anim.pickerview_slide_in_bottom
                        : R.anim.pickerview_slide_out_bottom;
                break;
        }

        return animationResource;
    }

}
