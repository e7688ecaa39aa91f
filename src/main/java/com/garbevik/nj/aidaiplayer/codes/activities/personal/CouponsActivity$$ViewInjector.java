/*
 * Binds CouponsActivity's views with ButterKnife. inject looks up the code input and the list
 * container by id and assigns them to the activity's fields. It then wires the confirm and back
 * buttons so that each click reaches the activity's onClick. findRequiredView throws when an id is
 * missing from the inflated layout. reset nulls both fields, but the click listeners stay on their
 * views.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.garbevik.nj.aidaiplayer.R;

public class CouponsActivity$$ViewInjector<T extends CouponsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.get_youhuiquan, "field 'get_youhuiquan'");
    target.get_youhuiquan = finder.castView(view, R.id.get_youhuiquan, "field 'get_youhuiquan'");
    view = finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.contentLayout, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.youhuiquan_ok, "method 'onClick'");
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.youhuiquan_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.get_youhuiquan = null;
    target.contentLayout = null;
  }
}
