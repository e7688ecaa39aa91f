/*
 * A Glide bitmap transformation that rotates each loaded image by an angle fixed at construction,
 * ignoring the requested output size.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.GlideExtension;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation: turns the image by the given degrees (clockwise).
 */
public class GlideRotateTransform extends BitmapTransformation {
    private float rotate;

    public GlideRotateTransform(Context context, float rotate) {
        super(context);
        this.rotate = rotate;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        // The new bitmap grows to fit the rotated bounds, e.g. 90° on a 100×50 image gives 50×100;
        // filtering smooths the edges.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public String getId() {
        // The angle is part of the cache key, so different rotations are cached apart.
        return getClass().getName() + rotate;
    }
}
