package com.garbevik.nj.aidaiplayer.codes.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The pulse of a gift's combo number: it pops up large, shrinks below its size and settles.
 */
public class NumAnim {
    private AnimatorSet lastAnimator;

    public void start(View view) {
        if (lastAnimator != null) {
            lastAnimator.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.7f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.7f, 0.8f, 1f);
        lastAnimator = new AnimatorSet();
        lastAnimator.playTogether(scaleX, scaleY);
        lastAnimator.setDuration(400);
        lastAnimator.start();
    }
}
