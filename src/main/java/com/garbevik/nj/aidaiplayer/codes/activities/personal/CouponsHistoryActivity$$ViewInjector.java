/*
 * Binds CouponsHistoryActivity's list container with ButterKnife. inject finds the required view
 * by id and assigns it to contentLayout, and reset clears that field again.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;

import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.garbevik.nj.aidaiplayer.R;

public class CouponsHistoryActivity$$ViewInjector<T extends CouponsHistoryActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.contentLayout, "field 'contentLayout'");
  }

  @Override public void reset(T target) {
    target.contentLayout = null;
  }
}
