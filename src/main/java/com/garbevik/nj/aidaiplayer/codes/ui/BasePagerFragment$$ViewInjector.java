package com.garbevik.nj.aidaiplayer.codes.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

/**
 * The injector ButterKnife looks up for BasePagerFragment and its subclasses (the processor does not
 * run in this build): binds contentLayout.
 */
public class BasePagerFragment$$ViewInjector<T extends BasePagerFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.contentLayout, "field 'contentLayout'");
  }

  @Override public void reset(T target) {
    target.contentLayout = null;
  }
}
