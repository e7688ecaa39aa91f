/*
 * Binds the TextView with id view_btnstr into the str field of StateNewBtnAdapter.Holder. The
 * lookup fails if that view is missing, and reset sets the field back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class StateNewBtnAdapter$Holder$$ViewInjector<T extends StateNewBtnAdapter.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_btnstr, "field 'str'");
    target.str = finder.castView(view, R.id.view_btnstr, "field 'str'");
  }

  @Override public void reset(T target) {
    target.str = null;
  }
}
