/*
 * Binds WeexAct's two FrameLayout fields to views from its layout. inject looks up view_container
 * and view_place_guide by id and assigns them, and reset sets both back to null. WeexAct.init uses
 * view_place_guide, so injection has to happen before init runs.
 */
package com.garbevik.nj.aidaiplayer.codes.weex;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class WeexAct$$ViewInjector<T extends WeexAct> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is what findRequiredView reports if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.view_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.view_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.view_place_guide, "field 'view_place_guide'");
    target.view_place_guide = finder.castView(view, R.id.view_place_guide, "field 'view_place_guide'");
  }

  @Override public void reset(T target) {
    target.mContainer = null;
    target.view_place_guide = null;
  }
}
