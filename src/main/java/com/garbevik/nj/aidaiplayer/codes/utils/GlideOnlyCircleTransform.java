package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;

/**
 * A plain circle crop without border: the same as GlideCircleTransform(Context).
 */
public class GlideOnlyCircleTransform extends GlideCircleTransform {
    public GlideOnlyCircleTransform(Context context) {
        super(context);
    }
}
