/*
 * Binds VoucherAct's six view fields and makes five views forward their clicks to its onClick.
 * inject finds each id with findRequiredView, casts the view with castView and assigns it to the
 * target. The two payment rows and the submit button are both fields and click targets. reset
 * nulls the six fields.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class VoucherAct$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.VoucherAct> implements ButterKnife.Injector<T> {
  /**
   * view is reused for every id, so each listener is attached before the next lookup overwrites
   * it. Any id missing from the layout, or a view of the wrong type, fails with the quoted
   * description.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_recycler, "field 'recycler'");
    target.recycler = (RecyclerView) finder.castView(view, R.id.view_recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.view_pay1, "field 'aliPay' and method 'onClick'");
    target.aliPay = (RelativeLayout) finder.castView(view, R.id.view_pay1, "field 'aliPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_pay2, "field 'wechatPay' and method 'onClick'");
    target.wechatPay = (RelativeLayout) finder.castView(view, R.id.view_pay2, "field 'wechatPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_icon1, "field 'icon1'");
    target.icon1 = (ImageView) finder.castView(view, R.id.view_icon1, "field 'icon1'");
    view = finder.findRequiredView(source, R.id.view_icon2, "field 'icon2'");
    target.icon2 = (ImageView) finder.castView(view, R.id.view_icon2, "field 'icon2'");
    // Because of the debouncing listener, a quick double tap on submit calls onClick, and through
    // it model.callPay, only once.
    view = finder.findRequiredView(source, R.id.view_submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = (TextView) finder.castView(view, R.id.view_submitBtn, "field 'submitBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_voucherInfo, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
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

  /**
   * view_voucherInfo and view_backBtn have no fields, so only the six bound fields are cleared
   * here.
   */
  @Override public void reset(T target) {
    target.recycler = null;
    target.aliPay = null;
    target.wechatPay = null;
    target.icon1 = null;
    target.icon2 = null;
    target.submitBtn = null;
  }
}
