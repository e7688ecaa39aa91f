/*
 * Custom view that draws its own outline, fill and label. setProgress, finishLoad and setAppOpen
 * each store a value and call invalidate, and onDraw reads all three values to choose the fill
 * width and the text.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Download button drawn as a rounded bar: it fills with the progress (0–100) and reads
 * "下载中 N%", then "安装" once finishLoad is called, or "打开" when the app is already installed.
 */
public class FlikerProgressBar extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    private float progress;
    private boolean finished;
    private boolean appOpen;

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Clamped to 0–100: 130 draws as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void finishLoad() {
        finished = true;
        // Fills the bar fully whatever the last setProgress was.
        progress = 100;
        invalidate();
    }

    public void setAppOpen(boolean appOpen) {
        this.appOpen = appOpen;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 40 dp tall and four times as wide, unless the parent's spec fixes or caps the size. At
        // density 2 that is 320 by 80 px.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * 4, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getResources().getDisplayMetrics().density;
        float radius = getHeight() / 2f;
        int red = Color.parseColor("#e52d24");
        // Inset by half the 1 dp stroke so the outline is not cut off at the view's edges.
        rect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(red);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // An installed app shows a full bar, whatever the progress.
        float fill = appOpen ? 100 : progress;
        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        // The clip limits the filled rounded rect to the progress width: 40% of a 320 px bar fills
        // 128 px.
        canvas.clipRect(0, 0, getWidth() * fill / 100f, getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        canvas.restore();
        // appOpen takes priority over finished, and finished takes priority over the progress
        // text.
        String text = appOpen ? "打开" : finished ? "安装" : "下载中 " + (int) progress + "%";
        paint.setTextSize(getHeight() * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text turns white once the fill reaches the centre, where the label sits, and stays red
        // over the empty bar.
        paint.setColor(fill >= 50 ? Color.WHITE : red);
        // Subtracting half of descent plus ascent moves the baseline so the text is centred
        // vertically.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
