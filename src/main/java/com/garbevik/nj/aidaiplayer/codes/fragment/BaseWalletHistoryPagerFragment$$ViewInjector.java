/*
 * Binds and clears the fragment's contentLayout field: inject finds the required view by id in
 * source and casts it into the field, and reset sets it back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.garbevik.nj.aidaiplayer.R;

public class BaseWalletHistoryPagerFragment$$ViewInjector<T extends BaseWalletHistoryPagerFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.contentLayout, "field 'contentLayout'");
  }

  @Override public void reset(T target) {
    target.contentLayout = null;
  }
}
