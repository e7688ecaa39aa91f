/*
 * Copies the row views of a VideosHolder out of an inflated layout into the holder's fields, and
 * clears them again on reset. inject looks up each of seventeen resource ids in the source view
 * and casts the result to the field's declared type. reset nulls the same fields in the same
 * order. Each id and field pairing must match the @InjectView annotations on VideosHolder, because
 * the holder's constructor triggers this inject pass.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

/**
 * The type bound T extends VideosHolder lets inject write the package-private fields directly;
 * subclasses of the holder reuse this injector for the inherited fields.
 */
public class VideosHolder$$ViewInjector<T extends VideosHolder> implements ButterKnife.Injector<T> {
    /**
     * Each pair of calls first finds the view by id in source and then casts it to the field's
     * type. In ButterKnife, a missing id or a wrong view type fails with an exception whose
     * message includes the quoted field description, so layout and holder must stay in step.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_head, "field 'head'");
        target.head = finder.castView(view, R.id.item_head, "field 'head'");
        view = finder.findRequiredView(source, R.id.item_name, "field 'name'");
        target.name = finder.castView(view, R.id.item_name, "field 'name'");
        view = finder.findRequiredView(source, R.id.item_hotnumber, "field 'hotnumber'");
        target.hotnumber = finder.castView(view, R.id.item_hotnumber, "field 'hotnumber'");
        view = finder.findRequiredView(source, R.id.item_bigpic, "field 'bigPic'");
        target.bigPic = finder.castView(view, R.id.item_bigpic, "field 'bigPic'");
        // The ids do not follow the field names: item_btn3number fills godNumber, item_btn4number
        // fills godNumber2, item_btn2number fills commitNumber and item_btn1number fills
        // shareNumber. Keep these pairings when renaming either side.
        view = finder.findRequiredView(source, R.id.item_btn3number, "field 'godNumber'");
        target.godNumber = finder.castView(view, R.id.item_btn3number, "field 'godNumber'");
        view = finder.findRequiredView(source, R.id.item_btn4number, "field 'godNumber2'");
        target.godNumber2 = finder.castView(view, R.id.item_btn4number, "field 'godNumber2'");
        view = finder.findRequiredView(source, R.id.item_btn2number, "field 'commitNumber'");
        target.commitNumber = finder.castView(view, R.id.item_btn2number, "field 'commitNumber'");
        view = finder.findRequiredView(source, R.id.item_btn1, "field 'btn1'");
        target.btn1 = finder.castView(view, R.id.item_btn1, "field 'btn1'");
        view = finder.findRequiredView(source, R.id.item_btn1number, "field 'shareNumber'");
        target.shareNumber = finder.castView(view, R.id.item_btn1number, "field 'shareNumber'");
        view = finder.findRequiredView(source, R.id.item_title, "field 'title'");
        target.title = finder.castView(view, R.id.item_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.item_good, "field 'goodBtn'");
        target.goodBtn = finder.castView(view, R.id.item_good, "field 'goodBtn'");
        // goodPic and goodPic2 come from the btn3 and btn4 picture ids, which sit beside the
        // godNumber and godNumber2 texts.
        view = finder.findRequiredView(source, R.id.item_btn3pic, "field 'goodPic'");
        target.goodPic = finder.castView(view, R.id.item_btn3pic, "field 'goodPic'");
        view = finder.findRequiredView(source, R.id.item_btn4pic, "field 'goodPic2'");
        target.goodPic2 = finder.castView(view, R.id.item_btn4pic, "field 'goodPic2'");
        view = finder.findRequiredView(source, R.id.item_pictip, "field 'pictip'");
        target.pictip = finder.castView(view, R.id.item_pictip, "field 'pictip'");
        view = finder.findRequiredView(source, R.id.item_body1, "field 'body1'");
        target.body1 = finder.castView(view, R.id.item_body1, "field 'body1'");
        view = finder.findRequiredView(source, R.id.item_body2, "field 'body2'");
        target.body2 = finder.castView(view, R.id.item_body2, "field 'body2'");
        view = finder.findRequiredView(source, R.id.item_body3, "field 'body3'");
        target.body3 = finder.castView(view, R.id.item_body3, "field 'body3'");
    }

    /**
     * Drops every view reference taken by inject so the target no longer holds the row's views;
     * any field added to inject needs a matching line here.
     */
    @Override public void reset(T target) {
        target.head = null;
        target.name = null;
        target.hotnumber = null;
        target.bigPic = null;
        target.godNumber = null;
        target.godNumber2 = null;
        target.commitNumber = null;
        target.btn1 = null;
        target.shareNumber = null;
        target.title = null;
        target.goodBtn = null;
        target.goodPic = null;
        target.goodPic2 = null;
        target.pictip = null;
        target.body1 = null;
        target.body2 = null;
        target.body3 = null;
    }
}
