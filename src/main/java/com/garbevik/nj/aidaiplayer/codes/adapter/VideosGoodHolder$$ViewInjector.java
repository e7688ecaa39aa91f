/*
 * Fills a VideosGoodHolder's view fields from its item layout when ButterKnife.inject is called on
 * it, and clears them again on reset. inject looks up each id in the source view with
 * findRequiredView, casts the result to the field's type and assigns it. The string passed along
 * names the field for the error raised when an id is missing or has the wrong type.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class VideosGoodHolder$$ViewInjector<T extends VideosGoodHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.item_seeNumber, "field 'seeNumber'");
    target.seeNumber = (TextView) finder.castView(view, R.id.item_seeNumber, "field 'seeNumber'");
    view = (View) finder.findRequiredView(source, R.id.item_commitNumber, "field 'commitNumber'");
    target.commitNumber = (TextView) finder.castView(view, R.id.item_commitNumber, "field 'commitNumber'");
    view = (View) finder.findRequiredView(source, R.id.item_username, "field 'userName'");
    target.userName = (TextView) finder.castView(view, R.id.item_username, "field 'userName'");
    view = (View) finder.findRequiredView(source, R.id.item_videoTitle, "field 'videoTitle'");
    target.videoTitle = (TextView) finder.castView(view, R.id.item_videoTitle, "field 'videoTitle'");
    view = (View) finder.findRequiredView(source, R.id.item_shadowup, "field 'shadowUp'");
    target.shadowUp = (ImageView) finder.castView(view, R.id.item_shadowup, "field 'shadowUp'");
    view = (View) finder.findRequiredView(source, R.id.item_shadowdown, "field 'shadowDown'");
    target.shadowDown = (ImageView) finder.castView(view, R.id.item_shadowdown, "field 'shadowDown'");
    view = (View) finder.findRequiredView(source, R.id.item_videoPic, "field 'videoPic'");
    target.videoPic = (ImageView) finder.castView(view, R.id.item_videoPic, "field 'videoPic'");
    view = (View) finder.findRequiredView(source, R.id.item_body, "field 'body'");
    target.body = (LinearLayout) finder.castView(view, R.id.item_body, "field 'body'");
  }

  @Override
  public void reset(T target) {
    target.seeNumber = null;
    target.commitNumber = null;
    target.userName = null;
    target.videoTitle = null;
    target.shadowUp = null;
    target.shadowDown = null;
    target.videoPic = null;
    target.body = null;
  }
}
