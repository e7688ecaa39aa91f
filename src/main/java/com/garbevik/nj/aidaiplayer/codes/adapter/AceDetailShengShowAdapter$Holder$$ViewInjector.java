/*
 * Connects AceDetailShengShowAdapter.Holder to its item layout. inject finds five TextViews by id
 * in source, casts them and assigns them to the holder's coupon fields, and reset sets the same
 * five fields back to null. Every lookup is required, so a layout lacking any of these ids makes
 * inject fail with the quoted field name in the message.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class AceDetailShengShowAdapter$Holder$$ViewInjector<T extends AceDetailShengShowAdapter.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_name, "field 'coupon_name'");
    target.coupon_name = finder.castView(view, R.id.coupon_name, "field 'coupon_name'");
    view = finder.findRequiredView(source, R.id.coupon_money_limit, "field 'coupon_money_limit'");
    target.coupon_money_limit = finder.castView(view, R.id.coupon_money_limit, "field 'coupon_money_limit'");
    view = finder.findRequiredView(source, R.id.coupon_money, "field 'coupon_money'");
    target.coupon_money = finder.castView(view, R.id.coupon_money, "field 'coupon_money'");
    view = finder.findRequiredView(source, R.id.coupon_timeq, "field 'coupon_timeq'");
    target.coupon_timeq = finder.castView(view, R.id.coupon_timeq, "field 'coupon_timeq'");
    // The coupon type field is read from an id with the couponai prefix, unlike the other four.
    view = finder.findRequiredView(source, R.id.couponai_coupon_type, "field 'couponai_coupon_type'");
    target.couponai_coupon_type = finder.castView(view, R.id.couponai_coupon_type, "field 'couponai_coupon_type'");
  }

  @Override public void reset(T target) {
    target.coupon_name = null;
      target.coupon_money_limit = null;
    target.coupon_money = null;
    target.coupon_timeq = null;
      target.couponai_coupon_type = null;
  }
}
