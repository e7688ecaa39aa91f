/*
 * Fills each of HottesHolder's ten view fields from its layout id and sets them back to null on
 * reset. findRequiredView makes ButterKnife fail when an id is missing from the row layout.
 * castView checks the view against the field's type, ImageView, TextView or RelativeLayout.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class HottesHolder$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.adapter.HottesHolder> implements ButterKnife.Injector<T> {
    /**
     * Sets the fields in declaration order. The third argument of each call is the description
     * that ButterKnife reports when the view is missing or has the wrong type.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.item_headborder, "field 'headBorder'");
        target.headBorder = (ImageView) finder.castView(view, R.id.item_headborder, "field 'headBorder'");
        view = (View) finder.findRequiredView(source, R.id.item_head, "field 'head'");
        target.head = (ImageView) finder.castView(view, R.id.item_head, "field 'head'");
        view = (View) finder.findRequiredView(source, R.id.item_sex, "field 'sex'");
        target.sex = (ImageView) finder.castView(view, R.id.item_sex, "field 'sex'");
        view = (View) finder.findRequiredView(source, R.id.item_name, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.item_name, "field 'name'");
        view = (View) finder.findRequiredView(source, R.id.item_index, "field 'number'");
        target.number = (TextView) finder.castView(view, R.id.item_index, "field 'number'");
        view = (View) finder.findRequiredView(source, R.id.item_rank, "field 'rank'");
        target.rank = (TextView) finder.castView(view, R.id.item_rank, "field 'rank'");
        view = (View) finder.findRequiredView(source, R.id.item_winlv, "field 'winlv'");
        target.winlv = (TextView) finder.castView(view, R.id.item_winlv, "field 'winlv'");
        view = (View) finder.findRequiredView(source, R.id.item_tags, "field 'tags'");
        target.tags = (TextView) finder.castView(view, R.id.item_tags, "field 'tags'");
        view = (View) finder.findRequiredView(source, R.id.item_hot, "field 'hotNumbers'");
        target.hotNumbers = (TextView) finder.castView(view, R.id.item_hot, "field 'hotNumbers'");
        // The tap target for HottesAI's click listener.
        view = (View) finder.findRequiredView(source, R.id.item_body, "field 'body'");
        target.body = (RelativeLayout) finder.castView(view, R.id.item_body, "field 'body'");
    }

    /**
     * Nulls every field that inject set, dropping the holder's references to its views.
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
        target.hotNumbers = null;
        target.body = null;
    }
}
