/*
 * Glide transformation that centre-crops the source to the requested size, then paints it through
 * a bitmap shader onto a rounded rectangle, so the area outside the corners is left unpainted. The
 * corner radius is converted from dp to pixels once, in the constructor, and that pixel value
 * drives both drawing and the cache key.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide transformation: centre-crops the image to the target size and rounds its corners by
 * radius dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private float radius;

    public GlideRoundTransform(Context context, int radius) {
        super(context);
        // E.g. radius 8 on a density-2 screen gives 16 px.
        this.radius = radius * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // With null there is no bitmap to reuse, so centerCrop supplies its own of the target
        // size.
        Bitmap cropped = TransformationUtils.centerCrop(null, toTransform, outWidth, outHeight);
        // ARGB_8888 keeps an alpha channel for the corners; a new bitmap is made only when the
        // pool has none of this size.
        Bitmap result = pool.get(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Bitmap and canvas both start at 0,0, so the shader maps the cropped image one-to-one
        // onto the rectangle.
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, cropped.getWidth(), cropped.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The pixel radius is in the cache key, so different radii or densities are cached apart.
        return getClass().getName() + radius;
    }
}
