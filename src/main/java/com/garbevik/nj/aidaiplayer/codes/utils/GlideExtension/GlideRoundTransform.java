/*
 * Exposes the utils rounded-corner transformation under this package; context and dp radius go
 * straight to it.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.GlideExtension;

import android.content.Context;

/**
 * Rounded corners: the same as utils.GlideRoundTransform.
 */
public class GlideRoundTransform extends com.garbevik.nj.aidaiplayer.codes.utils.GlideRoundTransform {
    public GlideRoundTransform(Context context, int radius) {
        super(context, radius);
    }
}
