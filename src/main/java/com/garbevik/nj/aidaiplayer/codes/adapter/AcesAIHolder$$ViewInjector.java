/*
 * Connects the thirteen view fields of an AcesAIHolder to views looked up by id in a row layout,
 * and clears them again. inject resolves each id through the ButterKnife finder, casts the view to
 * the field's declared type and stores it on the holder. reset sets those thirteen fields to null.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class AcesAIHolder$$ViewInjector<T extends AcesAIHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_headborder, "field 'headBorder'");
    target.headBorder = finder.castView(view, R.id.item_headborder, "field 'headBorder'");
    view = finder.findRequiredView(source, R.id.item_head, "field 'head'");
    target.head = finder.castView(view, R.id.item_head, "field 'head'");
    view = finder.findRequiredView(source, R.id.item_sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.item_sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'name'");
    target.name = finder.castView(view, R.id.item_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.item_index, "field 'number'");
    target.number = finder.castView(view, R.id.item_index, "field 'number'");
    view = finder.findRequiredView(source, R.id.item_rank, "field 'rank'");
    target.rank = finder.castView(view, R.id.item_rank, "field 'rank'");
    view = finder.findRequiredView(source, R.id.item_winlv, "field 'winlv'");
    target.winlv = finder.castView(view, R.id.item_winlv, "field 'winlv'");
    view = finder.findRequiredView(source, R.id.item_tags, "field 'tags'");
    target.tags = finder.castView(view, R.id.item_tags, "field 'tags'");
    view = finder.findRequiredView(source, R.id.item_num, "field 'gotNumbers'");
    target.gotNumbers = finder.castView(view, R.id.item_num, "field 'gotNumbers'");
    view = finder.findRequiredView(source, R.id.item_body, "field 'body'");
    target.body = finder.castView(view, R.id.item_body, "field 'body'");
    view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
    target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");
    view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
    target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");
    // line_2 is cast to TextView, the type the holder declares for it.
    view = finder.findRequiredView(source, R.id.line_2, "field 'line_2'");
    target.line_2 = finder.castView(view, R.id.line_2, "field 'line_2'");
  }

  /**
   * Clears each reference set by inject, in the same order, so the holder no longer refers to the
   * row's views.
   */
  @Override public void reset(T target) {
    target.headBorder = null;
    target.head = null;
    target.sex = null;
    target.name = null;
    target.number = null;
    target.rank = null;
    target.winlv = null;
    target.tags = null;
    target.gotNumbers = null;
    target.body = null;
    target.img_1 = null;
    target.img_2 = null;
    target.line_2 = null;
  }
}
