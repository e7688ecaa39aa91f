/*
 * Fills DownloadActivity's three view fields (the download image, the frame layout and the
 * progress bar) from the layout by id. inject finds each view through the Finder, which requires
 * it to exist, then casts it to the field's type. reset sets the same three fields back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.utils.FlikerProgressBar;

public class DownloadActivity$$ViewInjector<T extends DownloadActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_download, "field 'iv_download'");
        target.iv_download = (ImageView) finder.castView(view, R.id.iv_download, "field 'iv_download'");
        view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
        target.frameLayout = (FrameLayout) finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
        view = finder.findRequiredView(source, R.id.round_flikerbar, "field 'round_flikerbar'");
        target.round_flikerbar = (FlikerProgressBar) finder.castView(view, R.id.round_flikerbar, "field 'round_flikerbar'");
    }

    /**
     * After this runs, any use of the three fields by the activity hits null.
     */
    @Override public void reset(T target) {
        target.iv_download = null;
        target.frameLayout = null;
        target.round_flikerbar = null;
    }
}
