/*
 * Fills the seven view fields of a SysTipsAI.Holder from a row layout and clears them again.
 * inject looks each view up by resource id through the ButterKnife finder, casts it to the field's
 * widget type and stores it on the target, and reset sets the same seven fields back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class SysTipsAI$Holder$$ViewInjector<T extends SysTipsAI.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: the finder fails when the id is absent from the source, and the
    // quoted field name is the label it uses in that error, so a layout lacking any of these ids
    // cannot be bound.
    view = (View) finder.findRequiredView(source, R.id.systips_time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.systips_time, "field 'time'");
    view = (View) finder.findRequiredView(source, R.id.systips_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.systips_title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.systips_title2, "field 'title2'");
    target.title2 = (TextView) finder.castView(view, R.id.systips_title2, "field 'title2'");
    view = (View) finder.findRequiredView(source, R.id.systips_month, "field 'month'");
    target.month = (TextView) finder.castView(view, R.id.systips_month, "field 'month'");
    view = (View) finder.findRequiredView(source, R.id.systips_pic, "field 'pic'");
    target.pic = (ImageView) finder.castView(view, R.id.systips_pic, "field 'pic'");
    // The details container is bound to the field named btn, and the item_body container to body,
    // which SysTipsAI uses as the row's click target.
    view = (View) finder.findRequiredView(source, R.id.systips_details, "field 'btn'");
    target.btn = (RelativeLayout) finder.castView(view, R.id.systips_details, "field 'btn'");
    view = (View) finder.findRequiredView(source, R.id.item_body, "field 'body'");
    target.body = (LinearLayout) finder.castView(view, R.id.item_body, "field 'body'");
  }

  @Override public void reset(T target) {
    target.time = null;
    target.title = null;
    target.title2 = null;
    target.month = null;
    target.pic = null;
    target.btn = null;
    target.body = null;
  }
}
