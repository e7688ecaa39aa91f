/*
 * Injects WeexFra's mContainer from the view with id view_container found in the source, and nulls
 * that field in reset; findRequiredView fails if no such view exists.
 */
package com.garbevik.nj.aidaiplayer.codes.weex;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class WeexFra$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.weex.WeexFra> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.view_container, "field 'mContainer'");
  }

  @Override public void reset(T target) {
    target.mContainer = null;
  }
}
