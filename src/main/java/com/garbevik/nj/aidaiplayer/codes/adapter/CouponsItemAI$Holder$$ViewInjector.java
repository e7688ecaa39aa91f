/*
 * Binds the five TextView fields of CouponsItemAI.Holder to the row views with the matching
 * couponItem ids, and clears them again. ButterKnife.inject in the holder's constructor reaches
 * inject, and reset undoes it.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class CouponsItemAI$Holder$$ViewInjector<T extends CouponsItemAI.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // row, and castView does the same if the view does not fit the field type.
    view = finder.findRequiredView(source, R.id.couponItem_price, "field 'price'");
    target.price = finder.castView(view, R.id.couponItem_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.couponItem_h1, "field 'h1'");
    target.h1 = finder.castView(view, R.id.couponItem_h1, "field 'h1'");
    view = finder.findRequiredView(source, R.id.couponItem_p1, "field 'p1'");
    target.p1 = finder.castView(view, R.id.couponItem_p1, "field 'p1'");
    view = finder.findRequiredView(source, R.id.couponItem_p2, "field 'p2'");
    target.p2 = finder.castView(view, R.id.couponItem_p2, "field 'p2'");
    view = finder.findRequiredView(source, R.id.couponItem_p3, "field 'p3'");
    target.p3 = finder.castView(view, R.id.couponItem_p3, "field 'p3'");
  }

  @Override public void reset(T target) {
    // Nulls every bound field so the holder drops its view references.
    target.price = null;
    target.h1 = null;
    target.p1 = null;
    target.p2 = null;
    target.p3 = null;
  }
}
