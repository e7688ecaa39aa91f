/*
 * Binds the suggestion-history screen's views for ButterKnife: inject fills the recycler and
 * loading fields from required views and makes the back button forward its clicks to
 * target.onClick; reset clears both fields.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class SuggestHistoryAct$$ViewInjector<T extends SuggestHistoryAct> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.view_recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.view_loading, "field 'loading'");
    // The back button gets no field, only a debounced click listener.
    view = finder.findRequiredView(source, R.id.view_backBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.recycler = null;
    target.loading = null;
  }
}
