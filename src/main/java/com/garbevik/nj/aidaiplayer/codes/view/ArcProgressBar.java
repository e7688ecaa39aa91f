/*
 * Draws a percentage gauge in onDraw: a grey arc track, a red arc along the same path in
 * proportion to the value, and the whole-number percentage centred. setCurrentValues clamps and
 * stores the value, then invalidates.
 */
package com.garbevik.nj.aidaiplayer.codes.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Arc gauge of a percentage (0–100): a grey 270° track, the filled part in red, and the value in
 * the middle as "N%".
 */
public class ArcProgressBar extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();
    private float current;

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentValues(float current) {
        // E.g. 130 becomes 100 and -5 becomes 0.
        this.current = Math.max(0, Math.min(100, current));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        // The radius is reduced by a full stroke width so the round caps stay inside the view.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f - stroke;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#eeeeee"));
        // Angles run clockwise from 3 o'clock, so the track starts at bottom-left and ends at
        // bottom-right, leaving the gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(Color.parseColor("#e52d24"));
        // The sweep is the value's share of 270°, e.g. 40 gives 108°.
        canvas.drawArc(oval, 135, 270 * current / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 5f);
        // The cast drops decimals, so 99.9 shows 99%; adding a third of the text size lowers the
        // baseline to roughly centre the digits.
        canvas.drawText((int) current + "%", cx, cy + paint.getTextSize() / 3, paint);
    }
}
