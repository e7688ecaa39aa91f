/*
 * Hands each Weex image URL and target ImageView to Glide, which loads it asynchronously.
 */
package com.garbevik.nj.aidaiplayer.codes.weex;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

/**
 * Loads the images of Weex pages with Glide.
 */
public class ImageAdapter implements IWXImgLoaderAdapter {

    @Override
    public void setImage(String url, ImageView view, WXImageQuality quality, WXImageStrategy strategy) {
        // Quality and strategy are ignored, so Glide's defaults apply.
        Glide.with(view.getContext()).load(url).into(view);
    }
}
