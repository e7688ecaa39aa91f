/*
 * Connects five TextView fields of OrderRechargeRefundActivity to their layout ids and attaches a
 * click handler to tv_order_refund_copy that forwards to the activity's onClick. Every lookup is
 * required, so an id missing from the layout stops injection with an error. reset nulls the five
 * fields but leaves the click listener attached.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class OrderRechargeRefundActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.order.OrderRechargeRefundActivity> implements Injector<T> {
  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_h1, "field 'view_h1'");
    target.view_h1 = finder.castView(view, R.id.view_h1, "field 'view_h1'");
    view = finder.findRequiredView(source, R.id.view_strOrderId, "field 'view_strOrderId'");
    target.view_strOrderId = finder.castView(view, R.id.view_strOrderId, "field 'view_strOrderId'");
    view = finder.findRequiredView(source, R.id.view_donePrice, "field 'view_donePrice'");
    target.view_donePrice = finder.castView(view, R.id.view_donePrice, "field 'view_donePrice'");
    view = finder.findRequiredView(source, R.id.view_p1, "field 'view_p1'");
    target.view_p1 = finder.castView(view, R.id.view_p1, "field 'view_p1'");
    view = finder.findRequiredView(source, R.id.tv_refund_unit, "field 'tv_refund_unit'");
    target.tv_refund_unit = finder.castView(view, R.id.tv_refund_unit, "field 'tv_refund_unit'");
    // tv_order_refund_copy has no field; it is looked up only so the debounced listener can be
    // attached.
    view = finder.findRequiredView(source, R.id.tv_order_refund_copy, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void reset(T target) {
    target.view_h1 = null;
    target.view_strOrderId = null;
    target.view_donePrice = null;
    target.view_p1 = null;
    target.tv_refund_unit = null;
  }
}
