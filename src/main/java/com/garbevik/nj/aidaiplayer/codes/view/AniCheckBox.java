/*
 * Draws a round check box entirely in onDraw from two fields: checked picks a grey ring or a
 * filled red disc, and progress from 0 to 1 sets how much of the tick path is drawn. setChecked
 * updates both and invalidates; with animation, a 250 ms ValueAnimator steps progress from 0 to 1
 * and redraws each frame.
 */
package com.garbevik.nj.aidaiplayer.codes.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round check box drawn in code: a grey ring when off, a red disc with a white tick when on. The
 * screen decides the state on click; setChecked(true, true) draws the tick in.
 */
public class AniCheckBox extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path tick = new Path();
    private Path part = new Path();
    private boolean checked;
    private float progress;

    public AniCheckBox(Context context) {
        this(context, null);
    }

    public AniCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so touches produce click events for the owner's listener.
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean animate) {
        this.checked = checked;
        // Only a checked, animated change runs the animator; otherwise progress jumps to 1 so a
        // later checked draw shows the full tick.
        if (checked && animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted size is 20 dp, e.g. 40 px at density 2; resolveSize lets an exact or smaller
        // parent limit win.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The one-pixel inset keeps the anti-aliased edge inside the view.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f - 1;
        if (!checked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size / 16f);
            paint.setColor(Color.parseColor("#cccccc"));
            // The radius is reduced by half the stroke width so the ring's outer edge stays within
            // r.
            canvas.drawCircle(cx, cy, r - size / 32f, paint);
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#e52d24"));
        canvas.drawCircle(cx, cy, r, paint);
        tick.reset();
        // Tick points are fractions of r from the centre, so the shape scales with the view.
        tick.moveTo(cx - r * 0.45f, cy);
        tick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
        tick.lineTo(cx + r * 0.5f, cy - r * 0.3f);
        PathMeasure measure = new PathMeasure(tick, false);
        part.reset();
        // Takes the first progress share of the whole tick length, e.g. 0.5 draws halfway along
        // both strokes combined.
        measure.getSegment(0, measure.getLength() * progress, part, true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 12f);
        paint.setColor(Color.WHITE);
        canvas.drawPath(part, paint);
    }
}
