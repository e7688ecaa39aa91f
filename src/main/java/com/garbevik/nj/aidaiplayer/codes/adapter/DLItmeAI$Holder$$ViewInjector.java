/*
 * Binds view_str1 and view_str2 as the TextViews str1 and str2 of DLItmeAI.Holder, and view_line
 * as its plain View; reset nulls all three.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class DLItmeAI$Holder$$ViewInjector<T extends DLItmeAI.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_str1, "field 'str1'");
    target.str1 = finder.castView(view, R.id.view_str1, "field 'str1'");
    view = finder.findRequiredView(source, R.id.view_str2, "field 'str2'");
    target.str2 = finder.castView(view, R.id.view_str2, "field 'str2'");
    // line is kept as a plain View, so no cast step is needed.
    target.line = finder.findRequiredView(source, R.id.view_line, "field 'line'");
  }

  @Override public void reset(T target) {
    target.str1 = null;
    target.str2 = null;
    target.line = null;
  }
}
