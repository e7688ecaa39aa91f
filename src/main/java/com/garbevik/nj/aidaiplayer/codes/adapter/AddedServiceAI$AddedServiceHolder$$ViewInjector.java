/*
 * Binds the four views of an added-service row to its holder: inject looks up each id in the
 * source, throwing with the quoted field name if a view is missing, and casts it into body, name,
 * tip or price; reset sets those same four fields back to null, so the holder stops referring to
 * the views.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class AddedServiceAI$AddedServiceHolder$$ViewInjector<T extends AddedServiceAI.AddedServiceHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_body, "field 'body'");
    target.body = finder.castView(view, R.id.item_body, "field 'body'");
    view = finder.findRequiredView(source, R.id.item_nameStr, "field 'name'");
    target.name = finder.castView(view, R.id.item_nameStr, "field 'name'");
    view = finder.findRequiredView(source, R.id.item_tipStr, "field 'tip'");
    target.tip = finder.castView(view, R.id.item_tipStr, "field 'tip'");
    view = finder.findRequiredView(source, R.id.item_priceStr, "field 'price'");
    target.price = finder.castView(view, R.id.item_priceStr, "field 'price'");
  }

  @Override public void reset(T target) {
    target.body = null;
    target.name = null;
    target.tip = null;
    target.price = null;
  }
}
