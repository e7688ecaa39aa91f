/*
 * Binds OrderCuidanActivity's button and content text by id, routes button clicks through a
 * debouncing listener to target.onClick, and nulls both fields in reset.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class OrderCuidanActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.order.OrderCuidanActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted description, so the layout must
    // define both ids.
    view = finder.findRequiredView(source, R.id.tv_order_cuidan_btn, "field 'tv_order_cuidan_btn' and method 'onClick'");
    target.tv_order_cuidan_btn = finder.castView(view, R.id.tv_order_cuidan_btn, "field 'tv_order_cuidan_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_content, "field 'tv_order_content'");
    target.tv_order_content = finder.castView(view, R.id.tv_order_content, "field 'tv_order_content'");
  }

  /**
   * Clears the two fields set in inject so the target drops its view references.
   */
  @Override public void reset(T target) {
    target.tv_order_cuidan_btn = null;
    target.tv_order_content = null;
  }
}
