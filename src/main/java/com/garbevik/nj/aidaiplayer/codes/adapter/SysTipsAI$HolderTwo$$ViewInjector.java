/*
 * Fills the eight view fields of a SysTipsAI.HolderTwo and clears them again, in the same way as
 * the Holder injector: inject finds each required view by id, casts it and assigns it to the
 * target, and reset nulls the same eight fields. Unlike Holder it binds no picture but adds the
 * two zhuanshu text views.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class SysTipsAI$HolderTwo$$ViewInjector<T extends SysTipsAI.HolderTwo> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookups run in field order, and an id missing from the inflated layout stops injection
    // at that field with an error naming it, leaving the later fields unset.
    view = (View) finder.findRequiredView(source, R.id.systips_time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.systips_time, "field 'time'");
    view = (View) finder.findRequiredView(source, R.id.systips_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.systips_title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.systips_title2, "field 'title2'");
    target.title2 = (TextView) finder.castView(view, R.id.systips_title2, "field 'title2'");
    view = (View) finder.findRequiredView(source, R.id.systips_month, "field 'month'");
    target.month = (TextView) finder.castView(view, R.id.systips_month, "field 'month'");
    view = (View) finder.findRequiredView(source, R.id.systips_details, "field 'btn'");
    target.btn = (RelativeLayout) finder.castView(view, R.id.systips_details, "field 'btn'");
    view = (View) finder.findRequiredView(source, R.id.item_body, "field 'body'");
    target.body = (LinearLayout) finder.castView(view, R.id.item_body, "field 'body'");
    // These two text fields exist only on HolderTwo; onBindViewHolder fills them with the notice
    // name and the content of type-0 items.
    view = (View) finder.findRequiredView(source, R.id.tv_zhuanshu_title, "field 'tv_zhuanshu_title'");
    target.tv_zhuanshu_title = (TextView) finder.castView(view, R.id.tv_zhuanshu_title, "field 'tv_zhuanshu_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_zhuanshu_time, "field 'tv_zhuanshu_time'");
    target.tv_zhuanshu_time = (TextView) finder.castView(view, R.id.tv_zhuanshu_time, "field 'tv_zhuanshu_time'");
  }

  @Override public void reset(T target) {
    target.time = null;
    target.title = null;
    target.title2 = null;
    target.month = null;
    target.btn = null;
    target.body = null;
    target.tv_zhuanshu_title = null;
    target.tv_zhuanshu_time = null;
  }
}
