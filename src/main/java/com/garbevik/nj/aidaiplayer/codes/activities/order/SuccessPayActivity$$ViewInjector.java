/*
 * Binds the two button views of the payment success page to the activity's fields by id. Each gets
 * a debouncing click listener that passes the tapped view to the activity's onClick. Both ids must
 * be found in the source view, and reset nulls the two fields again.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class SuccessPayActivity$$ViewInjector<T extends SuccessPayActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view serves as both field and click target, so the listener is set on the view that was
    // just cast.
    view = finder.findRequiredView(source, R.id.tv_success_pay_home, "field 'tv_success_pay_home' and method 'onClick'");
    target.tv_success_pay_home = finder.castView(view, R.id.tv_success_pay_home, "field 'tv_success_pay_home'");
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
  }

  @Override public void reset(T target) {
    target.tv_success_pay_home = null;
    target.tv_success_pay_order = null;
  }
}
