/*
 * Binds RechargeActivity's ten view fields by id and installs click handlers that call its
 * onClick. The handlers sit on the two payment rows, the submit button and the voucher-info view,
 * which has no field. reset nulls the ten fields and leaves the listeners in place.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class RechargeActivity$$ViewInjector<T extends RechargeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.view_recycler, "field 'recycler'");
    // One lookup serves both the field and the listener, which is why the description names both;
    // a missing id fails with that text.
    view = finder.findRequiredView(source, R.id.view_pay1, "field 'aliPay' and method 'onClick'");
    target.aliPay = finder.castView(view, R.id.view_pay1, "field 'aliPay'");
    // Each handler is a debouncing listener, so a repeat tap arriving before the shared gate
    // re-enables is dropped; this keeps a fast double tap on submitBtn from calling onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_pay2, "field 'wechatPay' and method 'onClick'");
    target.wechatPay = finder.castView(view, R.id.view_pay2, "field 'wechatPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_icon1, "field 'icon1'");
    target.icon1 = finder.castView(view, R.id.view_icon1, "field 'icon1'");
    view = finder.findRequiredView(source, R.id.view_icon2, "field 'icon2'");
    target.icon2 = finder.castView(view, R.id.view_icon2, "field 'icon2'");
    view = finder.findRequiredView(source, R.id.view_submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = finder.castView(view, R.id.view_submitBtn, "field 'submitBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_recharge_balance, "field 'tv_recharge_balance'");
    target.tv_recharge_balance = finder.castView(view, R.id.tv_recharge_balance, "field 'tv_recharge_balance'");
    view = finder.findRequiredView(source, R.id.tv_recharge_balance_type, "field 'tv_recharge_balance_type'");
    target.tv_recharge_balance_type = finder.castView(view, R.id.tv_recharge_balance_type, "field 'tv_recharge_balance_type'");
    view = finder.findRequiredView(source, R.id.tv_recharge_content, "field 'tv_recharge_content'");
    target.tv_recharge_content = finder.castView(view, R.id.tv_recharge_content, "field 'tv_recharge_content'");
    view = finder.findRequiredView(source, R.id.tv_recharge_pay_money, "field 'tv_recharge_pay_money'");
    target.tv_recharge_pay_money = finder.castView(view, R.id.tv_recharge_pay_money, "field 'tv_recharge_pay_money'");
    // view_voucherInfo is looked up only for its listener, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.view_voucherInfo, "method 'onClick'");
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
    target.aliPay = null;
    target.wechatPay = null;
    target.icon1 = null;
    target.icon2 = null;
    target.submitBtn = null;
    target.tv_recharge_balance = null;
    target.tv_recharge_balance_type = null;
    target.tv_recharge_content = null;
    target.tv_recharge_pay_money = null;
  }
}
