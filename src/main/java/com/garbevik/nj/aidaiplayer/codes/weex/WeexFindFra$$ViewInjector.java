/*
 * Binds WeexFindFra's mContainer field to the view with id view_container in the given source, and
 * sets it back to null on reset; findRequiredView fails when that id is absent.
 */
package com.garbevik.nj.aidaiplayer.codes.weex;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class WeexFindFra$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.weex.WeexFindFra> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.view_container, "field 'mContainer'");
  }

  @Override public void reset(T target) {
    target.mContainer = null;
  }
}
