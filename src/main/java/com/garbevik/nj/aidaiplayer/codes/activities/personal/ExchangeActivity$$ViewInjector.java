/*
 * Binds the exchange screen's views and click handlers. inject looks up each required view in
 * source in a fixed order and casts it into the matching field of target. For the three pay
 * options, the submit button and the agreement link, it attaches a listener that forwards the
 * click to target.onClick, so a single switch in the activity handles all of them. reset sets
 * those same fields back to null so the activity no longer holds the views.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

/**
 * T is bounded by the activity type, so the field writes and onClick calls resolve against its
 * members, which must be visible from this package.
 */
public class ExchangeActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.personal.ExchangeActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when an id is missing from the layout instead of returning null, so
   * injection stops at the first absent view. The quoted description is the text used in that
   * error.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.view_recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.tv_recharge_balance, "field 'tv_recharge_balance'");
    target.tv_recharge_balance = finder.castView(view, R.id.tv_recharge_balance, "field 'tv_recharge_balance'");
    // The description names both a field and a method because this id both fills view_pay1 and
    // gets a click listener below.
    view = finder.findRequiredView(source, R.id.view_pay1, "field 'view_pay1' and method 'onClick'");
    target.view_pay1 = finder.castView(view, R.id.view_pay1, "field 'view_pay1'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on a pay
    // option or the submit button reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The view with id view_pay2 is stored in the field named wechatPay; the message string names
    // that field.
    view = finder.findRequiredView(source, R.id.view_pay2, "field 'wechatPay' and method 'onClick'");
    target.wechatPay = finder.castView(view, R.id.view_pay2, "field 'wechatPay'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_icon1, "field 'icon1'");
    target.icon1 = finder.castView(view, R.id.view_icon1, "field 'icon1'");
    view = finder.findRequiredView(source, R.id.view_icon2, "field 'icon2'");
    target.icon2 = finder.castView(view, R.id.view_icon2, "field 'icon2'");
    view = finder.findRequiredView(source, R.id.view_pay3, "field 'view_pay3' and method 'onClick'");
    target.view_pay3 = finder.castView(view, R.id.view_pay3, "field 'view_pay3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_icon3, "field 'icon3'");
    target.icon3 = finder.castView(view, R.id.view_icon3, "field 'icon3'");
    view = finder.findRequiredView(source, R.id.tv_exchange_balance, "field 'tv_exchange_balance'");
    target.tv_exchange_balance = finder.castView(view, R.id.tv_exchange_balance, "field 'tv_exchange_balance'");
    view = finder.findRequiredView(source, R.id.iv_bank_pay, "field 'iv_bank_pay'");
    target.iv_bank_pay = finder.castView(view, R.id.iv_bank_pay, "field 'iv_bank_pay'");
    view = finder.findRequiredView(source, R.id.tv_exchange_unit, "field 'tv_exchange_unit'");
    target.tv_exchange_unit = finder.castView(view, R.id.tv_exchange_unit, "field 'tv_exchange_unit'");
    view = finder.findRequiredView(source, R.id.tv_exchange_pay_unit, "field 'tv_exchange_pay_unit'");
    target.tv_exchange_pay_unit = finder.castView(view, R.id.tv_exchange_pay_unit, "field 'tv_exchange_pay_unit'");
    view = finder.findRequiredView(source, R.id.tv_exchange_pay_money, "field 'tv_exchange_pay_money'");
    target.tv_exchange_pay_money = finder.castView(view, R.id.tv_exchange_pay_money, "field 'tv_exchange_pay_money'");
    view = finder.findRequiredView(source, R.id.view_submitBtn, "field 'view_submitBtn' and method 'onClick'");
    target.view_submitBtn = finder.castView(view, R.id.view_submitBtn, "field 'view_submitBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pay_sendmoney, "field 'tv_pay_sendmoney'");
    target.tv_pay_sendmoney = finder.castView(view, R.id.tv_pay_sendmoney, "field 'tv_pay_sendmoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_wxsendmoney, "field 'tv_pay_wxsendmoney'");
    target.tv_pay_wxsendmoney = finder.castView(view, R.id.tv_pay_wxsendmoney, "field 'tv_pay_wxsendmoney'");
    // view_voucherInfo is looked up only to attach its click listener. No field keeps it, so reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.view_voucherInfo, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The list of fields must match the ones inject assigns. A field injected but left out here
   * would keep referencing its view after reset.
   */
  @Override public void reset(T target) {
    target.recycler = null;
    target.tv_recharge_balance = null;
    target.view_pay1 = null;
    target.wechatPay = null;
    target.icon1 = null;
    target.icon2 = null;
    target.view_pay3 = null;
    target.icon3 = null;
    target.tv_exchange_balance = null;
    target.iv_bank_pay = null;
    target.tv_exchange_unit = null;
    target.tv_exchange_pay_unit = null;
    target.tv_exchange_pay_money = null;
    target.view_submitBtn = null;
    target.tv_pay_sendmoney = null;
    target.tv_pay_wxsendmoney = null;
  }
}
