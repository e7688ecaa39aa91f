/*
 * Fills the view fields of a PriceTypeAI.Holder from a layout and clears them again, for
 * ButterKnife. inject runs once per holder: for each field it looks the view up by resource id in
 * the source, then casts it to the field's declared type. reset sets the same fifteen fields back
 * to null, so the holder no longer refers to those views.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class PriceTypeAI$Holder$$ViewInjector<T extends PriceTypeAI.Holder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout lacking any of these ids fails here
   * rather than leaving a null field. The quoted field name is the label ButterKnife uses when it
   * reports the missing or mistyped view.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_titleStr, "field 'title'");
    target.title = finder.castView(view, R.id.view_titleStr, "field 'title'");
    view = finder.findRequiredView(source, R.id.view_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.view_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.view_p1Str, "field 'price1'");
    target.price1 = finder.castView(view, R.id.view_p1Str, "field 'price1'");
    view = finder.findRequiredView(source, R.id.view_p2Str, "field 'price2'");
    target.price2 = finder.castView(view, R.id.view_p2Str, "field 'price2'");
    view = finder.findRequiredView(source, R.id.view_time, "field 'timeStr'");
    target.timeStr = finder.castView(view, R.id.view_time, "field 'timeStr'");
    view = finder.findRequiredView(source, R.id.view_titleStr1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.view_titleStr1, "field 'title1'");
    view = finder.findRequiredView(source, R.id.view_icon1, "field 'icon1'");
    target.icon1 = finder.castView(view, R.id.view_icon1, "field 'icon1'");
    view = finder.findRequiredView(source, R.id.view_p1Str1, "field 'price11'");
    target.price11 = finder.castView(view, R.id.view_p1Str1, "field 'price11'");
    view = finder.findRequiredView(source, R.id.view_p2Str1, "field 'price21'");
    target.price21 = finder.castView(view, R.id.view_p2Str1, "field 'price21'");
    view = finder.findRequiredView(source, R.id.view_time1, "field 'timeStr1'");
    target.timeStr1 = finder.castView(view, R.id.view_time1, "field 'timeStr1'");
    // body is declared as a plain View, so the found view is stored as is, with no cast.
    view = finder.findRequiredView(source, R.id.view_body, "field 'body'");
    target.body = view;
    view = finder.findRequiredView(source, R.id.tv_price_type_unit, "field 'tv_price_type_unit'");
    target.tv_price_type_unit = finder.castView(view, R.id.tv_price_type_unit, "field 'tv_price_type_unit'");
    view = finder.findRequiredView(source, R.id.tv_price_type_unit2, "field 'tv_price_type_unit2'");
    target.tv_price_type_unit2 = finder.castView(view, R.id.tv_price_type_unit2, "field 'tv_price_type_unit2'");
    view = finder.findRequiredView(source, R.id.view_on, "field 'on'");
    target.on = finder.castView(view, R.id.view_on, "field 'on'");
    view = finder.findRequiredView(source, R.id.view_off, "field 'off'");
    target.off = finder.castView(view, R.id.view_off, "field 'off'");
  }

  /**
   * Must clear exactly the fields that inject sets; a field added to inject but not here would
   * keep its view.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.icon = null;
    target.price1 = null;
    target.price2 = null;
    target.timeStr = null;
    target.title1 = null;
    target.icon1 = null;
    target.price11 = null;
    target.price21 = null;
    target.timeStr1 = null;
    target.body = null;
    target.tv_price_type_unit = null;
    target.tv_price_type_unit2 = null;
    target.on = null;
    target.off = null;
  }
}
