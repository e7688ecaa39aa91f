/*
 * Binds the seven views of a service-center category row to the matching ServiceHolder fields by
 * id, casting each view to the field's type: title, extra title text, arrow, icon, nested list,
 * body and toggle area. If a view is missing from the layout, findRequiredView fails with the
 * quoted field name in the message. reset sets the same seven fields back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class ServiceCenterAI$ServiceHolder$$ViewInjector<T extends ServiceCenterAI.ServiceHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_title, "field 'title'");
    target.title = finder.castView(view, R.id.item_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.item_titleMore, "field 'titleMore'");
    target.titleMore = finder.castView(view, R.id.item_titleMore, "field 'titleMore'");
    view = finder.findRequiredView(source, R.id.item_titleback, "field 'back'");
    target.back = finder.castView(view, R.id.item_titleback, "field 'back'");
    view = finder.findRequiredView(source, R.id.item_titleicon, "field 'icon'");
    target.icon = finder.castView(view, R.id.item_titleicon, "field 'icon'");
    // recycler must be set here, because ServiceCenterAI.onCreateViewHolder adds its item
    // decoration to it right after construction.
    view = finder.findRequiredView(source, R.id.item_recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.item_recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.itemBody, "field 'body'");
    target.body = finder.castView(view, R.id.itemBody, "field 'body'");
    view = finder.findRequiredView(source, R.id.item_switch, "field 'switchBtn'");
    target.switchBtn = finder.castView(view, R.id.item_switch, "field 'switchBtn'");
  }

  @Override public void reset(T target) {
    target.title = null;
    target.titleMore = null;
    target.back = null;
    target.icon = null;
    target.recycler = null;
    target.body = null;
    target.switchBtn = null;
  }
}
