/*
 * Binds four views into StrListAdapter.StrHolder. The views item_str and item_box are cast to the
 * field types, while item_line and item_body are stored as plain views. Each lookup fails if its
 * view is missing, and reset sets all four fields to null.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class StrListAdapter$StrHolder$$ViewInjector<T extends StrListAdapter.StrHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_str, "field 'str'");
    target.str = finder.castView(view, R.id.item_str, "field 'str'");
    view = finder.findRequiredView(source, R.id.item_box, "field 'box'");
    target.box = finder.castView(view, R.id.item_box, "field 'box'");
    view = finder.findRequiredView(source, R.id.item_line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.item_body, "field 'body'");
    target.body = view;
  }

  @Override public void reset(T target) {
    target.str = null;
    target.box = null;
    target.line = null;
    target.body = null;
  }
}
