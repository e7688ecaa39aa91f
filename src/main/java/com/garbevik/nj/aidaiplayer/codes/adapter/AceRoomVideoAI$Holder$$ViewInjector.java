/*
 * Binds AceRoomVideoAI.Holder: inject assigns the views with ids acevideos, acevideostr and
 * itemBody to the img, title and body fields. It casts each one and fails with the quoted field
 * name if a view is missing. reset sets all three fields back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class AceRoomVideoAI$Holder$$ViewInjector<T extends AceRoomVideoAI.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.acevideos, "field 'img'");
    target.img = finder.castView(view, R.id.acevideos, "field 'img'");
    view = finder.findRequiredView(source, R.id.acevideostr, "field 'title'");
    target.title = finder.castView(view, R.id.acevideostr, "field 'title'");
    view = finder.findRequiredView(source, R.id.itemBody, "field 'body'");
    target.body = finder.castView(view, R.id.itemBody, "field 'body'");
  }

  @Override public void reset(T target) {
    target.img = null;
    target.title = null;
    target.body = null;
  }
}
