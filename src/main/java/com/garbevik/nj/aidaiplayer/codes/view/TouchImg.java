/*
 * Feeds each touch event to a ScaleGestureDetector for pinches and handles one-finger drags
 * itself; both work through the view's scale, pivot and translation properties. The gesture flag
 * is set by a pinch or by a drag past the touch slop. While it is set, ImageView receives the
 * event as a cancel, so the press ends without a click.
 */
package com.garbevik.nj.aidaiplayer.codes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * ImageView that zooms with two fingers (1x to 4x, about the pinch point) and can be dragged while
 * zoomed. Taps still reach the click listener.
 */
public class TouchImg extends ImageView {
    private static final float MAX_SCALE = 4f;
    private ScaleGestureDetector detector;
    private float lastX, lastY, downX, downY;
    private boolean gesture;
    private final int slop;

    public TouchImg(Context context) {
        this(context, null);
    }

    public TouchImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * d.getScaleFactor()));
                float s = getScaleX();
                gesture = true;
                // Moving the pivot from its old spot to the focus would shift the scaled image by
                // (focus - pivot) * (1 - s); adding the opposite keeps the image still. Example: s
                // = 2, pivot 100 and focus 150 add 50.
                setTranslationX(getTranslationX() + (d.getFocusX() - getPivotX()) * (s - 1));
                setTranslationY(getTranslationY() + (d.getFocusY() - getPivotY()) * (s - 1));
                setPivotX(d.getFocusX());
                setPivotY(d.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                // Back at 1x, every offset is dropped so the image returns to its place.
                if (scale == 1f) {
                    setTranslationX(0);
                    setTranslationY(0);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            gesture = false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && getScaleX() > 1f) {
            // Movement beyond the slop from the down point counts as a drag, not a tap.
            if (Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop) {
                gesture = true;
            }
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Raw coordinates follow pointer 0. When that finger lifts, the other finger becomes the
        // tracked one. lastX and lastY are moved by the gap between the two fingers in screen
        // pixels (the local gap times the scale), so the next drag step does not jump.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0) {
            lastX += (event.getX(1) - event.getX(0)) * getScaleX();
            lastY += (event.getY(1) - event.getY(0)) * getScaleY();
        }
        if (gesture) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else if (!detector.isInProgress()) {
            super.onTouchEvent(event);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
