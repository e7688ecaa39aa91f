/*
 * Binds the views of BankAct's layout to its public fields and routes their clicks to its single
 * onClick handler. inject assigns sixteen fields and attaches eight click listeners, and each
 * listener calls target.onClick with the clicked view so the activity can branch on its id. reset
 * is the counterpart that clears those sixteen field references again.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

/**
 * The generic bound lets the same injector serve BankAct or any subclass of it, since only the
 * fields and onClick declared in BankAct are touched.
 */
public class BankAct$$ViewInjector<T extends BankAct> implements ButterKnife.Injector<T> {
  /**
   * Each binding is a pair of calls: findRequiredView looks the id up in the source and fails if
   * the layout lacks it, using the quoted text to name the field in the error, then castView
   * converts the plain View to the field's declared type. The one local variable is reused for
   * every lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_clock, "field 'clock'");
    target.clock = finder.castView(view, R.id.view_clock, "field 'clock'");
    view = finder.findRequiredView(source, R.id.view_count, "field 'count'");
    target.count = finder.castView(view, R.id.view_count, "field 'count'");
    view = finder.findRequiredView(source, R.id.view_strPrice, "field 'price'");
    target.price = finder.castView(view, R.id.view_strPrice, "field 'price'");
    view = finder.findRequiredView(source, R.id.view_pay1title, "field 'pay1title'");
    target.pay1title = finder.castView(view, R.id.view_pay1title, "field 'pay1title'");
    view = finder.findRequiredView(source, R.id.view_pay1tip, "field 'pay1tip'");
    target.pay1tip = finder.castView(view, R.id.view_pay1tip, "field 'pay1tip'");
    view = finder.findRequiredView(source, R.id.view_iconPayType1, "field 'iconBalance'");
    target.iconBalance = finder.castView(view, R.id.view_iconPayType1, "field 'iconBalance'");
    view = finder.findRequiredView(source, R.id.view_iconPayType2, "field 'iconZfb'");
    target.iconZfb = finder.castView(view, R.id.view_iconPayType2, "field 'iconZfb'");
    view = finder.findRequiredView(source, R.id.view_iconPayType3, "field 'iconWx'");
    target.iconWx = finder.castView(view, R.id.view_iconPayType3, "field 'iconWx'");
    view = finder.findRequiredView(source, R.id.view_btnPayTypeBalance, "field 'btnBalance' and method 'onClick'");
    target.btnBalance = finder.castView(view, R.id.view_btnPayTypeBalance, "field 'btnBalance'");
    // The debouncing listener collapses rapid repeated taps before forwarding; every clickable
    // view in this method forwards to the same onClick, so a change of click behaviour belongs
    // there, not here.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_btnPayTypeZfb, "field 'btnZfb' and method 'onClick'");
    target.btnZfb = finder.castView(view, R.id.view_btnPayTypeZfb, "field 'btnZfb'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_btnPayTypeWx, "field 'btnWx' and method 'onClick'");
    target.btnWx = finder.castView(view, R.id.view_btnPayTypeWx, "field 'btnWx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bank_cancel_tip, "field 'tv_bank_cancel_tip'");
    target.tv_bank_cancel_tip = finder.castView(view, R.id.tv_bank_cancel_tip, "field 'tv_bank_cancel_tip'");
    view = finder.findRequiredView(source, R.id.view_tipConfirm, "field 'view_tipConfirm' and method 'onClick'");
    target.view_tipConfirm = finder.castView(view, R.id.view_tipConfirm, "field 'view_tipConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_tipCancle, "field 'view_tipCancle' and method 'onClick'");
    target.view_tipCancle = finder.castView(view, R.id.view_tipCancle, "field 'view_tipCancle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_submitBtn, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.view_submitBtn, "field 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_tip, "field 'tip' and method 'onClick'");
    target.tip = finder.castView(view, R.id.view_tip, "field 'tip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The back button is bound only for its click and stored in no field, which is why reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.view_backBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the fields inject assigned so the activity stops holding the views; the click
   * listeners set on the views are not removed here.
   */
  @Override public void reset(T target) {
    target.clock = null;
    target.count = null;
    target.price = null;
    target.pay1title = null;
    target.pay1tip = null;
    target.iconBalance = null;
    target.iconZfb = null;
    target.iconWx = null;
    target.btnBalance = null;
    target.btnZfb = null;
    target.btnWx = null;
    target.tv_bank_cancel_tip = null;
    target.view_tipConfirm = null;
    target.view_tipCancle = null;
    target.submit = null;
    target.tip = null;
  }
}
