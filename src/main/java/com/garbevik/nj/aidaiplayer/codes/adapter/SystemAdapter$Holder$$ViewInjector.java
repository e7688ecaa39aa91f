/*
 * Binds the single required view_str text view of a SystemAdapter.Holder on inject and sets it
 * back to null on reset; a layout without that id fails to bind.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class SystemAdapter$Holder$$ViewInjector<T extends SystemAdapter.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.view_str, "field 'str'");
    target.str = (TextView) finder.castView(view, R.id.view_str, "field 'str'");
  }

  @Override public void reset(T target) {
    target.str = null;
  }
}
