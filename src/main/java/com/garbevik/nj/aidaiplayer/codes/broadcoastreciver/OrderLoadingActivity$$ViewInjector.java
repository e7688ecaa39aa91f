/*
 * Binds the views of an OrderLoadingActivity. inject finds each required view by id in the source,
 * casts it and stores it in the matching field of the target. reset sets both fields back to null,
 * so the target no longer holds them.
 */
package com.garbevik.nj.aidaiplayer.codes.broadcoastreciver;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class OrderLoadingActivity$$ViewInjector<T extends OrderLoadingActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gif_loading, "field 'iv_gif_loading'");
    target.iv_gif_loading = finder.castView(view, R.id.iv_gif_loading, "field 'iv_gif_loading'");
    view = finder.findRequiredView(source, R.id.loadingmsg, "field 'loadingmsg'");
    target.loadingmsg = finder.castView(view, R.id.loadingmsg, "field 'loadingmsg'");
  }

  @Override public void reset(T target) {
    target.iv_gif_loading = null;
    target.loadingmsg = null;
  }
}
