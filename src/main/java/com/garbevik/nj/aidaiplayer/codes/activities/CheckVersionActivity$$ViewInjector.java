/*
 * Binds the two views CheckVersionActivity needs. inject looks up each required view by id in
 * source, casts it and stores it in the target's field. reset sets both fields back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class CheckVersionActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.CheckVersionActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument names the field in the error findRequiredView raises when no view has that
    // id.
    view = finder.findRequiredView(source, R.id.init_version_code, "field 'version_code'");
    target.version_code = finder.castView(view, R.id.init_version_code, "field 'version_code'");
    view = finder.findRequiredView(source, R.id.iv_init_start, "field 'iv_init_start'");
    target.iv_init_start = finder.castView(view, R.id.iv_init_start, "field 'iv_init_start'");
  }

  @Override public void reset(T target) {
    target.version_code = null;
    target.iv_init_start = null;
  }
}
