/*
 * Binds ConfrontationActivity's smartrefresh and recyclerView fields to the views with the same
 * ids in source, and sets both fields back to null on reset. findRequiredView throws if either id
 * is missing, so the layout must contain both views before inject runs.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;

public class ConfrontationActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.battle.ConfrontationActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'");
    target.smartrefresh = finder.castView(view, R.id.smartrefresh, "field 'smartrefresh'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Clears only the two fields; the views themselves keep their listeners and state.
   */
  @Override public void reset(T target) {
    target.smartrefresh = null;
    target.recyclerView = null;
  }
}
