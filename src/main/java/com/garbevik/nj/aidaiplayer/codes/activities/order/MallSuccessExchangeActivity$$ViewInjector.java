/*
 * Binds the exchange-success page's views for MallSuccessExchangeActivity. inject looks up five
 * views by id from source, stores each in the matching target field, and wires the two buttons to
 * target.onClick, while reset clears those fields.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class MallSuccessExchangeActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.order.MallSuccessExchangeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // the layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.tv_success_pay_home, "field 'tv_success_pay_home' and method 'onClick'");
    target.tv_success_pay_home = finder.castView(view, R.id.tv_success_pay_home, "field 'tv_success_pay_home'");
    // Both buttons share one onClick, which tells them apart by view id; the debouncing listener
    // filters rapid repeat clicks before doClick forwards them.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_success_pay_order, "field 'tv_success_pay_order' and method 'onClick'");
    target.tv_success_pay_order = finder.castView(view, R.id.tv_success_pay_order, "field 'tv_success_pay_order'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_success_content, "field 'tv_success_content'");
    target.tv_success_content = finder.castView(view, R.id.tv_success_content, "field 'tv_success_content'");
    view = finder.findRequiredView(source, R.id.tv_success_exchange_title, "field 'tv_success_exchange_title'");
    target.tv_success_exchange_title = finder.castView(view, R.id.tv_success_exchange_title, "field 'tv_success_exchange_title'");
  }

  /**
   * Sets each field bound in inject back to null so the target no longer holds references to the
   * views.
   */
  @Override public void reset(T target) {
    target.tv_success_pay_home = null;
    target.tv_success_pay_order = null;
    target.tv_title = null;
    target.tv_success_content = null;
    target.tv_success_exchange_title = null;
  }
}
