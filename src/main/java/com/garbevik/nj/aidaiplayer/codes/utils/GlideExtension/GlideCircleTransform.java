/*
 * Exposes the utils circle-crop transformation under this package; the constructor only hands the
 * context to it.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.GlideExtension;

import android.content.Context;

/**
 * Circle crop: the same as utils.GlideCircleTransform.
 */
public class GlideCircleTransform extends com.garbevik.nj.aidaiplayer.codes.utils.GlideCircleTransform {
    public GlideCircleTransform(Context context) {
        super(context);
    }
}
