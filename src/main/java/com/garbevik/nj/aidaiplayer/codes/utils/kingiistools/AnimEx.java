/*
 * Static helpers that start ObjectAnimator property animations on views and change an Activity
 * window's alpha. Most animations run for 300 ms. The fade variant with a listener shows the view
 * or hides it around the animation. The wobble chains three rotations, with each one starting the
 * next when it ends. None of the methods keep the animator they create, so callers cannot cancel
 * it later.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.kingiistools;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;

public class  AnimEx {
    //淡入淡出
    public static void alpha(View view, float start, final float end, int time) {
        // Plain fade of the view's alpha from start to end. All four listener callbacks are empty,
        // so visibility is never changed.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", start, end);
        animator.setDuration(time);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Shared by every call. Each call replaces it; each animation still reports to the listener
     * passed with it.
     */
    static onAnim mListener;

    //淡入淡出_并加监听
    public static void alpha(View view, float start, final float end, int time, onAnim listener) {
        // Only the listener parameter is called back below; the static field just keeps the most
        // recent one.
        mListener = listener;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", start, end);
        animator.setDuration(time);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // end is truncated to an int, so any end in [1, 2) takes case 1. For example, 1.0
                // makes the view VISIBLE before it fades in and calls onStart, while 0.5 truncates
                // to 0 and does nothing.
                switch (Double.valueOf(end).intValue()) {
                    case 1:
                        view.setVisibility(View.VISIBLE);
                        listener.onStart();
                        break;
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only an end of exactly 0 sets the view GONE and calls
                // onEnd.
                switch (end == 0f ? 0 : 1) {
                    case 0:
                        view.setVisibility(View.GONE);
                        listener.onEnd();
                        break;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * The pool argument is ignored; this only forwards value to backgroundAlpha.
     */
    public static void shadow(Activity context, float value, ThreadPool pool) {
        backgroundAlpha(context, value);
    }

    public static void scalePic(View view, int times, float[] arg) {
        // Animates scaleY through each value in arg, spreading them over times milliseconds.
        ObjectAnimator.ofFloat(view, "scaleY", arg).setDuration(times).start();
    }

    public static void scalePic(View view, int times) {
        // Wobble of ±15 degrees in three legs: 0 to -15, -15 to 15, then 15 to 0. Each leg lasts
        // times ms, so times = 200 gives a 600 ms wobble.
        float angle = (float) 15.0;
        final ObjectAnimator rotateSecond = ObjectAnimator.ofFloat(view, "rotation", -angle, angle);
        final ObjectAnimator rotateThird = ObjectAnimator.ofFloat(view, "rotation", angle, 0f);
        ObjectAnimator rotateFirst = ObjectAnimator.ofFloat(view, "rotation", 0f, -angle);


        rotateFirst.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Chains the legs: the end of the first starts the second, and the second's
                // listener starts the third.
                rotateSecond.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rotateSecond.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rotateThird.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rotateFirst.setDuration(times);
        rotateSecond.setDuration(times);
        rotateThird.setDuration(times);
        // Only the first leg is started directly; the others depend on the listeners above, so
        // cancelling a leg stops nothing further.
        rotateFirst.start();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 0.0-1.0
     */
    public static void backgroundAlpha(Activity context, float bgAlpha) {
        // Sets the alpha of the whole Activity window (0 transparent, 1 opaque), not just one
        // view, and writes the params back so they take effect.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);

    }

    public static void rotate(View view, float[] arg) {
        // Tilts the view about its X axis through the arg values over a fixed 300 ms.
        ObjectAnimator.ofFloat(view, "rotationX", arg).setDuration(300).start();
    }

    /*
     *移动Y轴
     */
    public static void move(View view, float[] arg) {
        // Moves the view vertically through the arg translation values in pixels over 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", arg);
        animator.setDuration(300);
        animator.start();

    }

    public static void move(View view, float[] arg, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", arg);
        animator.setDuration(300);
        // The caller's listener gets every lifecycle callback of this single vertical move.
        animator.addListener(listener);
        animator.start();

    }

    /*
     *移动X轴
     */
    public static void moveX(View view, float[] arg) {
        // Horizontal counterpart of move, with the same 300 ms duration.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", arg);
        animator.setDuration(300);
        animator.start();
    }

    public static void moveX(View view, float[] arg, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", arg);
        animator.setDuration(300);
        animator.addListener(listener);
        animator.start();
    }


    /**
     * Callback for the listener form of alpha; onStart fires only for a fade-in and onEnd only for
     * a fade to exactly 0.
     */
    public interface onAnim {
        void onEnd();

        void onStart();
    }

}
