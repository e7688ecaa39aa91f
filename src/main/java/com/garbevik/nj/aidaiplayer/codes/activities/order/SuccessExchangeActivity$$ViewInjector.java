/*
 * Binds the four text views of the exchange success page to the activity's fields by id. It gives
 * the two button views a debouncing click listener that passes the tapped view to the activity's
 * onClick. findRequiredView needs each id to be present in the source. reset clears the same four
 * fields, so the activity stops holding its views.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class SuccessExchangeActivity$$ViewInjector<T extends SuccessExchangeActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_success_pay_home, "field 'tv_success_pay_home' and method 'onClick'");
    target.tv_success_pay_home = finder.castView(view, R.id.tv_success_pay_home, "field 'tv_success_pay_home'");
    // Both listeners call the same onClick with the tapped view, so the activity tells the buttons
    // apart by view id.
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
  }

  /**
   * Nulls exactly the fields that inject set; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.tv_success_pay_home = null;
    target.tv_success_pay_order = null;
    target.tv_title = null;
    target.tv_success_content = null;
  }
}
