/*
 * Looks up view_strName and view_strPrice in a row and assigns them to the name and price fields
 * of DLComplainServiceNewAI.Holder. It fails with the quoted field name if either view is missing,
 * and reset nulls both fields.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class DLComplainServiceNewAI$Holder$$ViewInjector<T extends DLComplainServiceNewAI.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_strName, "field 'name'");
    target.name = finder.castView(view, R.id.view_strName, "field 'name'");
    view = finder.findRequiredView(source, R.id.view_strPrice, "field 'price'");
    target.price = finder.castView(view, R.id.view_strPrice, "field 'price'");
  }

  @Override public void reset(T target) {
    target.name = null;
    target.price = null;
  }
}
