/*
 * Connects the ten view fields of an AceTwoAI.Holder to views looked up by id in a row layout, and
 * clears them again. inject resolves each id through the ButterKnife finder, casts the found view
 * to the field's declared type and stores it on the holder. reset sets the same ten fields back to
 * null, so the holder stops referring to those views.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class AceTwoAI$Holder$$ViewInjector<T extends AceTwoAI.Holder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.AceTwoItem_body, "field 'body'");
    target.body = finder.castView(view, R.id.AceTwoItem_body, "field 'body'");
    view = finder.findRequiredView(source, R.id.AceTwoItem_see, "field 'seeNum'");
    target.seeNum = finder.castView(view, R.id.AceTwoItem_see, "field 'seeNum'");
    view = finder.findRequiredView(source, R.id.AceTwoItem_title, "field 'title'");
    target.title = finder.castView(view, R.id.AceTwoItem_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.AceTwoItem_head, "field 'head'");
    target.head = finder.castView(view, R.id.AceTwoItem_head, "field 'head'");
    // This id is spelled AceTwoitem_top, with a lowercase i, exactly as on the Holder's top field.
    view = finder.findRequiredView(source, R.id.AceTwoitem_top, "field 'top'");
    target.top = finder.castView(view, R.id.AceTwoitem_top, "field 'top'");
    view = finder.findRequiredView(source, R.id.AceTwoItem_img, "field 'img'");
    target.img = finder.castView(view, R.id.AceTwoItem_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.AceTwoItem_name, "field 'name'");
    target.name = finder.castView(view, R.id.AceTwoItem_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.AceTwoItem_minute, "field 'hotMin'");
    target.hotMin = finder.castView(view, R.id.AceTwoItem_minute, "field 'hotMin'");
    view = finder.findRequiredView(source, R.id.AceTwoItem_good, "field 'goodNum'");
    target.goodNum = finder.castView(view, R.id.AceTwoItem_good, "field 'goodNum'");
    view = finder.findRequiredView(source, R.id.AceTwoItem_bad, "field 'badNum'");
    target.badNum = finder.castView(view, R.id.AceTwoItem_bad, "field 'badNum'");
  }

  @Override public void reset(T target) {
    target.body = null;
    target.seeNum = null;
    target.title = null;
    target.head = null;
    target.top = null;
    target.img = null;
    target.name = null;
    target.hotMin = null;
    target.goodNum = null;
    target.badNum = null;
  }
}
