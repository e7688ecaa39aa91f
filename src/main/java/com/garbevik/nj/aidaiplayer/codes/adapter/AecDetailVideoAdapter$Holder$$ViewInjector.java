/*
 * Connects the three views of a video row to its holder: inject finds video_img, title_tv and
 * video_new_type_iv by id in the source, throwing with the field name if one is absent, and casts
 * each into the holder's field; reset sets all three fields back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class AecDetailVideoAdapter$Holder$$ViewInjector<T extends AecDetailVideoAdapter.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_img, "field 'video_img'");
    target.video_img = finder.castView(view, R.id.video_img, "field 'video_img'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.video_new_type_iv, "field 'video_new_type_iv'");
    target.video_new_type_iv = finder.castView(view, R.id.video_new_type_iv, "field 'video_new_type_iv'");
  }

  @Override public void reset(T target) {
    target.video_img = null;
    target.title_tv = null;
    target.video_new_type_iv = null;
  }
}
