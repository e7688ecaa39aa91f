/*
 * Draws five gray star shapes a quarter star apart, then repaints the part given by starValue in a
 * second color, clipping the star that holds the fraction. setStar clamps the score and redraws.
 * One shared Path is rebuilt for each star position.
 */
package com.garbevik.nj.aidaiplayer.codes.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars showing a score from 0 to 5; a fraction fills part of a star. Display only.
 */
public class RatingBar extends View {
    private static final int COUNT = 5;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path star = new Path();
    private float starValue;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        // Values outside 0 to 5 are clamped, so -1 shows no fill and 7 shows five full stars.
        starValue = Math.max(0, Math.min(COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        // At density 2, size is 28 px and each gap is 28/4 = 7 px, so the wanted width is 5*28 +
        // 4*7 = 168 px and the wanted height is 28 px.
        setMeasuredDimension(resolveSize(size * COUNT + size / 4 * (COUNT - 1), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The divisor 6 counts five stars plus four quarter-star gaps, so 168 px of width gives 28
        // px stars unless the view is shorter than that.
        float size = Math.min(getHeight(), getWidth() / (COUNT + (COUNT - 1) / 4f));
        float gap = size / 4;
        for (int i = 0; i < COUNT; i++) {
            float left = i * (size + gap);
            makeStar(left + size / 2, size / 2, size / 2);
            paint.setColor(Color.parseColor("#dddddd"));
            canvas.drawPath(star, paint);
            // With a score of 3.5, stars 0 to 2 fill fully. Star 3 gets 0.5 and is clipped to its
            // left half, and star 4 gets 0 and is skipped.
            float fill = Math.max(0, Math.min(1, starValue - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, 0, left + size * fill, size);
                paint.setColor(Color.parseColor("#ffb400"));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void makeStar(float cx, float cy, float r) {
        star.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points sit 36 degrees apart, starting straight up. Even points lie on radius r
            // and odd ones at 0.4 r, giving the five tips and the inner corners.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float len = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (len * Math.cos(angle)), y = cy + (float) (len * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
