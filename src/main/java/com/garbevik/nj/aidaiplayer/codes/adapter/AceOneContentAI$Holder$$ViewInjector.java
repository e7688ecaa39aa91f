/*
 * Binds AceOneContentAI.Holder fields to the AceOneContent_* views. inject looks up the body,
 * cover image, title and three text fields by id, casts each to its field type and assigns it.
 * reset nulls all six fields so the holder drops its view references.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class AceOneContentAI$Holder$$ViewInjector<T extends AceOneContentAI.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing or mistyped view stops inject with an error naming the
    // quoted field, so later code can use the fields without null checks.
    view = finder.findRequiredView(source, R.id.AceOneContent_body, "field 'body'");
    target.body = finder.castView(view, R.id.AceOneContent_body, "field 'body'");
    view = finder.findRequiredView(source, R.id.AceOneContent_iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.AceOneContent_iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.AceOneContent_title, "field 'title'");
    target.title = finder.castView(view, R.id.AceOneContent_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.AceOneContent_see, "field 'see'");
    target.see = finder.castView(view, R.id.AceOneContent_see, "field 'see'");
    view = finder.findRequiredView(source, R.id.AceOneContent_commit, "field 'commit'");
    target.commit = finder.castView(view, R.id.AceOneContent_commit, "field 'commit'");
    view = finder.findRequiredView(source, R.id.AceOneContent_user, "field 'user'");
    target.user = finder.castView(view, R.id.AceOneContent_user, "field 'user'");
  }

  @Override public void reset(T target) {
    target.body = null;
    target.iv = null;
    target.title = null;
    target.see = null;
    target.commit = null;
    target.user = null;
  }
}
