/*
 * Glide BitmapTransformation that centre-crops the source to a square of its shorter side, paints
 * that square through a shader as a circle on a pooled bitmap, and optionally strokes a ring on
 * top. getId gives Glide a cache key that includes the border settings.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide transformation: crops the image to a centred circle, optionally with a ring of
 * borderWidth dp in borderColor.
 */
public class GlideCircleTransform extends BitmapTransformation {
    private float borderWidth;
    private int borderColor;

    public GlideCircleTransform(Context context) {
        this(context, 0, 0);
    }

    public GlideCircleTransform(Context context, int borderWidth, int borderColor) {
        super(context);
        // Stored in pixels: 2 dp at density 3 becomes 6 px. A width of 0 means no ring is drawn.
        this.borderWidth = borderWidth * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Sized from the source's shorter side, not from outWidth or outHeight: a 300×200 image
        // gives a 200 px circle.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap square = TransformationUtils.centerCrop(null, toTransform, size, size);
        // Reuses a free pooled bitmap of that size when there is one; otherwise a new one is
        // allocated.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader bitmap and the canvas are the same size, so CLAMP never stretches edge pixels
        // inside the circle.
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // The radius is reduced by half the stroke so the whole ring stays inside the bitmap:
            // a 200 px image with a 6 px ring draws at radius 97.
            canvas.drawCircle(r, r, r - borderWidth / 2, border);
        }
        return result;
    }

    @Override
    public String getId() {
        // Different border settings must give different ids; otherwise Glide could return a cached
        // bitmap with the wrong ring.
        return getClass().getName() + borderWidth + "," + borderColor;
    }
}
