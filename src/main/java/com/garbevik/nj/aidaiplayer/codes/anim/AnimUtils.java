/*
 * Loads the gift enter and exit animations from XML resources and casts each to the concrete type
 * its resource root must declare.
 */
package com.garbevik.nj.aidaiplayer.codes.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.garbevik.nj.aidaiplayer.R;

public class AnimUtils {
    public static Animation getInAnimation(Context context) {
        TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(context, R.
                anim.gift_in);
        return translateAnimation;
    }

    public static AnimationSet getOutAnimation(Context context) {
        // Throws ClassCastException if gift_out's root is a single animation rather than a set.
        AnimationSet animation = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.gift_out);
        return animation;
    }
}
