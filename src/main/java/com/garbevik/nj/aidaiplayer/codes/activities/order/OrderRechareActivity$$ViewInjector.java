/*
 * Connects OrderRechareActivity's layout views to its fields and attaches three click handlers,
 * using ButterKnife's Finder and Injector. inject finds each id in source with findRequiredView,
 * casts the view to the field's declared type with castView, and stores it on the target. Three
 * ids get no field, only a click listener that forwards to the activity's onClick. reset nulls
 * every field that inject assigned, but it does not remove the click listeners from their views.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

/**
 * T is bounded by the activity type, and the injector sits in the activity's package, so it can
 * assign the activity's package-private view fields directly.
 */
public class OrderRechareActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.order.OrderRechareActivity> implements Injector<T> {
  @Override
  public void inject(Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView result is stored on the target before
    // the next lookup overwrites the local.
    View view;
    view = finder.findRequiredView(source, R.id.view_strState1, "field 'view_strState1'");
    target.view_strState1 = finder.castView(view, R.id.view_strState1, "field 'view_strState1'");
    view = finder.findRequiredView(source, R.id.view_orderTypeStr, "field 'view_orderTypeStr'");
    target.view_orderTypeStr = finder.castView(view, R.id.view_orderTypeStr, "field 'view_orderTypeStr'");
    view = finder.findRequiredView(source, R.id.view_orderIcon, "field 'view_orderIcon'");
    target.view_orderIcon = finder.castView(view, R.id.view_orderIcon, "field 'view_orderIcon'");
    view = finder.findRequiredView(source, R.id.view_orderInfoh1, "field 'view_orderInfoh1'");
    target.view_orderInfoh1 = finder.castView(view, R.id.view_orderInfoh1, "field 'view_orderInfoh1'");
    view = finder.findRequiredView(source, R.id.view_orderInfoh2, "field 'view_orderInfoh2'");
    target.view_orderInfoh2 = finder.castView(view, R.id.view_orderInfoh2, "field 'view_orderInfoh2'");
    view = finder.findRequiredView(source, R.id.view_orderInfoh3, "field 'view_orderInfoh3'");
    target.view_orderInfoh3 = finder.castView(view, R.id.view_orderInfoh3, "field 'view_orderInfoh3'");
    view = finder.findRequiredView(source, R.id.view_IconAce, "field 'view_IconAce'");
    target.view_IconAce = finder.castView(view, R.id.view_IconAce, "field 'view_IconAce'");
    view = finder.findRequiredView(source, R.id.view_ordermarkh1, "field 'view_ordermarkh1'");
    target.view_ordermarkh1 = finder.castView(view, R.id.view_ordermarkh1, "field 'view_ordermarkh1'");
    view = finder.findRequiredView(source, R.id.ll_order_finish, "field 'll_order_finish'");
    target.ll_order_finish = finder.castView(view, R.id.ll_order_finish, "field 'll_order_finish'");
    view = finder.findRequiredView(source, R.id.view_orderInfoh4, "field 'view_orderInfoh4'");
    target.view_orderInfoh4 = finder.castView(view, R.id.view_orderInfoh4, "field 'view_orderInfoh4'");
    view = finder.findRequiredView(source, R.id.view_ordermarkh3, "field 'view_ordermarkh3'");
    target.view_ordermarkh3 = finder.castView(view, R.id.view_ordermarkh3, "field 'view_ordermarkh3'");
    view = finder.findRequiredView(source, R.id.view_strPriceh1, "field 'view_strPriceh1'");
    target.view_strPriceh1 = finder.castView(view, R.id.view_strPriceh1, "field 'view_strPriceh1'");
    view = finder.findRequiredView(source, R.id.ll_coupons, "field 'll_coupons'");
    target.ll_coupons = finder.castView(view, R.id.ll_coupons, "field 'll_coupons'");
    view = finder.findRequiredView(source, R.id.view_strPriceh4, "field 'view_strPriceh4'");
    target.view_strPriceh4 = finder.castView(view, R.id.view_strPriceh4, "field 'view_strPriceh4'");
    view = finder.findRequiredView(source, R.id.ll_order_detail_rolelist, "field 'll_order_detail_rolelist'");
    target.ll_order_detail_rolelist = finder.castView(view, R.id.ll_order_detail_rolelist, "field 'll_order_detail_rolelist'");
    view = finder.findRequiredView(source, R.id.view_recyclerBtn, "field 'view_recyclerBtn'");
    target.view_recyclerBtn = finder.castView(view, R.id.view_recyclerBtn, "field 'view_recyclerBtn'");
    // Here the field name differs from the id: view_funBtn goes into funBtn, count_down into
    // clock, and view_countStr into countStr. The quoted text names the field, not the id.
    view = finder.findRequiredView(source, R.id.view_funBtn, "field 'funBtn'");
    target.funBtn = finder.castView(view, R.id.view_funBtn, "field 'funBtn'");
    view = finder.findRequiredView(source, R.id.count_down, "field 'clock'");
    target.clock = finder.castView(view, R.id.count_down, "field 'clock'");
    view = finder.findRequiredView(source, R.id.view_countStr, "field 'countStr'");
    target.countStr = finder.castView(view, R.id.view_countStr, "field 'countStr'");
    // tv_order_detail_ordernumber, view_backBtn and connPart have no fields and are looked up only
    // to attach a listener. All three forward to the same target.onClick, which decides what to do
    // from the clicked view's id.
    view = finder.findRequiredView(source, R.id.tv_order_detail_ordernumber, "method 'onClick'");
    // DebouncingOnClickListener ignores a second click that arrives before the first one's
    // handling has finished, so a double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.view_backBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.connPart, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void reset(T target) {
    target.view_strState1 = null;
    target.view_orderTypeStr = null;
    target.view_orderIcon = null;
    target.view_orderInfoh1 = null;
    target.view_orderInfoh2 = null;
    target.view_orderInfoh3 = null;
    target.view_IconAce = null;
    target.view_ordermarkh1 = null;
    target.ll_order_finish = null;
    target.view_orderInfoh4 = null;
    target.view_ordermarkh3 = null;
    target.view_strPriceh1 = null;
    target.ll_coupons = null;
    target.view_strPriceh4 = null;
    target.ll_order_detail_rolelist = null;
    target.view_recyclerBtn = null;
    target.funBtn = null;
    target.clock = null;
    target.countStr = null;
  }
}
