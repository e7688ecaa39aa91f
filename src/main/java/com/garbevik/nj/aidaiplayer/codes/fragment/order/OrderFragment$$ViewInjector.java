/*
 * Binds the list, the refresh layout and the empty-state view of an OrderFragment by id, and
 * routes taps on the empty-state view to the fragment's onClick. inject must run before those
 * fields are used, and reset clears them afterwards.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;

public class OrderFragment$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.fragment.order.OrderFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text if the id is missing from the layout, so a
    // renamed id breaks binding at inject time.
    view = finder.findRequiredView(source, R.id.rv_orderlist, "field 'rv_orderlist'");
    target.rv_orderlist = (RecyclerView) finder.castView(view, R.id.rv_orderlist, "field 'rv_orderlist'");
    view = finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'");
    target.smartrefresh = (SmartRefreshLayout) finder.castView(view, R.id.smartrefresh, "field 'smartrefresh'");
    view = finder.findRequiredView(source, R.id.view_stateNo, "field 'view_stateNo' and method 'onClick'");
    target.view_stateNo = (LinearLayout) finder.castView(view, R.id.view_stateNo, "field 'view_stateNo'");
    // The debouncing listener drops rapid repeat taps, so one tap triggers only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void reset(T target) {
    // Clearing the references lets the views be collected once the fragment's view goes away.
    target.rv_orderlist = null;
    target.smartrefresh = null;
    target.view_stateNo = null;
  }
}
