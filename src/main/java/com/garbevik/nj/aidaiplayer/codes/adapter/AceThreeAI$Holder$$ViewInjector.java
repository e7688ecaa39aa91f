/*
 * Binds each view field of an AceThreeAI.Holder to its view in the item layout, and clears those
 * fields again. inject looks up each id under source with the ButterKnife Finder, then castView
 * converts the found view to the field's declared type. findRequiredView fails with the quoted
 * field description when the id is absent. reset nulls the same eighteen fields. The Holder
 * constructor calls ButterKnife.inject, which reaches this class, so every field is set before
 * that constructor reads step.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

/**
 * The bound T extends AceThreeAI.Holder, so inject and reset also work for any subclass of Holder.
 */
public class AceThreeAI$Holder$$ViewInjector<T extends AceThreeAI.Holder> implements ButterKnife.Injector<T> {
    /**
     * One local view variable is reused for every lookup. Each find and cast pair passes the same
     * id and field description, so a failure message names the right field.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.AceThreeItem_body, "field 'body'");
        target.body = finder.castView(view, R.id.AceThreeItem_body, "field 'body'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_btn, "field 'focusBtn'");
        target.focusBtn = finder.castView(view, R.id.AceThreeItem_btn, "field 'focusBtn'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_head, "field 'head'");
        target.head = finder.castView(view, R.id.AceThreeItem_head, "field 'head'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_sexIc, "field 'sex'");
        target.sex = finder.castView(view, R.id.AceThreeItem_sexIc, "field 'sex'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_headBorder, "field 'headBorder'");
        target.headBorder = finder.castView(view, R.id.AceThreeItem_headBorder, "field 'headBorder'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_step, "field 'step'");
        target.step = finder.castView(view, R.id.AceThreeItem_step, "field 'step'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_name, "field 'name'");
        target.name = finder.castView(view, R.id.AceThreeItem_name, "field 'name'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_rank, "field 'rank'");
        target.rank = finder.castView(view, R.id.AceThreeItem_rank, "field 'rank'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_win, "field 'win'");
        target.win = finder.castView(view, R.id.AceThreeItem_win, "field 'win'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_position, "field 'positionTag'");
        target.positionTag = finder.castView(view, R.id.AceThreeItem_position, "field 'positionTag'");
        // The five hero slots are filled into h1 to h5 in this order, and onBindViewHolder loads
        // hero images into them in the same order.
        view = finder.findRequiredView(source, R.id.AceThreeitem_hero1, "field 'h1'");
        target.h1 = finder.castView(view, R.id.AceThreeitem_hero1, "field 'h1'");
        view = finder.findRequiredView(source, R.id.AceThreeitem_hero2, "field 'h2'");
        target.h2 = finder.castView(view, R.id.AceThreeitem_hero2, "field 'h2'");
        view = finder.findRequiredView(source, R.id.AceThreeitem_hero3, "field 'h3'");
        target.h3 = finder.castView(view, R.id.AceThreeitem_hero3, "field 'h3'");
        view = finder.findRequiredView(source, R.id.AceThreeitem_hero4, "field 'h4'");
        target.h4 = finder.castView(view, R.id.AceThreeitem_hero4, "field 'h4'");
        view = finder.findRequiredView(source, R.id.AceThreeitem_hero5, "field 'h5'");
        target.h5 = finder.castView(view, R.id.AceThreeitem_hero5, "field 'h5'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_fBtn, "field 'btn'");
        target.btn = finder.castView(view, R.id.AceThreeItem_fBtn, "field 'btn'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_good, "field 'goodNum'");
        target.goodNum = finder.castView(view, R.id.AceThreeItem_good, "field 'goodNum'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_bad, "field 'badNum'");
        target.badNum = finder.castView(view, R.id.AceThreeItem_bad, "field 'badNum'");
    }

    /**
     * Nulls exactly the fields that inject sets, so the holder no longer references the item
     * views. A field added to inject must also be added here.
     */
    @Override public void reset(T target) {
        target.body = null;
        target.focusBtn = null;
        target.head = null;
        target.sex = null;
        target.headBorder = null;
        target.step = null;
        target.name = null;
        target.rank = null;
        target.win = null;
        target.positionTag = null;
        target.h1 = null;
        target.h2 = null;
        target.h3 = null;
        target.h4 = null;
        target.h5 = null;
        target.btn = null;
        target.goodNum = null;
        target.badNum = null;
    }
}
