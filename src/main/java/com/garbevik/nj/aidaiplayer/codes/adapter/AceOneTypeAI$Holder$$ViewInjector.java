/*
 * Binds AceOneTypeAI.Holder: inject looks up the label TextView and its enclosing RelativeLayout
 * by id, casts and assigns them, and fails with the quoted field name if either is absent. reset
 * sets both fields to null.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class AceOneTypeAI$Holder$$ViewInjector<T extends AceOneTypeAI.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_aceonetype_box, "field 'box'");
    target.box = finder.castView(view, R.id.item_aceonetype_box, "field 'box'");
    view = finder.findRequiredView(source, R.id.item_aceonetype_body, "field 'body'");
    target.body = finder.castView(view, R.id.item_aceonetype_body, "field 'body'");
  }

  @Override public void reset(T target) {
    target.box = null;
    target.body = null;
  }
}
