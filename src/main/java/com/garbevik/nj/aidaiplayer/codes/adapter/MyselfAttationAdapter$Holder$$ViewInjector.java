/*
 * Binds the sixteen views of a MyselfAttationAdapter.Holder from a row by resource id, and unbinds
 * them again. inject looks up each id in source through the finder, casts the view to the field's
 * declared type and stores it on the target. reset nulls the same fields. ButterKnife.inject in
 * the Holder constructor finds this class by its name. So the ids here must match both the
 * Holder's @InjectView annotations and the item_acethreeai layout, and each field set in inject
 * needs a matching null in reset.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class MyselfAttationAdapter$Holder$$ViewInjector<T extends MyselfAttationAdapter.Holder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The one local is reused for every lookup. The quoted text passed with each id names the
        // target field and is only used in the message of a failed lookup or cast.
        View view;
        // findRequiredView fails with an exception when the id is absent from source. A layout
        // missing any of these ids therefore stops the whole holder from binding, rather than
        // leaving one field null.
        view = finder.findRequiredView(source, R.id.AceThreeItem_head, "field 'head'");
        // castView checks the view against the field's type. Changing a widget in the layout from
        // ImageView to another class shows up here as a cast failure naming 'head'.
        target.head = (ImageView) finder.castView(view, R.id.AceThreeItem_head, "field 'head'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_headBorder, "field 'headBorder'");
        target.headBorder = (ImageView) finder.castView(view, R.id.AceThreeItem_headBorder, "field 'headBorder'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_step, "field 'step'");
        target.step = (TextView) finder.castView(view, R.id.AceThreeItem_step, "field 'step'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_name, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.AceThreeItem_name, "field 'name'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_rank, "field 'rank'");
        target.rank = (TextView) finder.castView(view, R.id.AceThreeItem_rank, "field 'rank'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_win, "field 'win'");
        target.win = (TextView) finder.castView(view, R.id.AceThreeItem_win, "field 'win'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_position, "field 'positionTag'");
        target.positionTag = (TextView) finder.castView(view, R.id.AceThreeItem_position, "field 'positionTag'");
        // The five hero ids are spelled AceThreeitem with a lower-case i, unlike the other ids.
        // They must match the layout exactly as written.
        view = finder.findRequiredView(source, R.id.AceThreeitem_hero1, "field 'h1'");
        target.h1 = (ImageView) finder.castView(view, R.id.AceThreeitem_hero1, "field 'h1'");
        view = finder.findRequiredView(source, R.id.AceThreeitem_hero2, "field 'h2'");
        target.h2 = (ImageView) finder.castView(view, R.id.AceThreeitem_hero2, "field 'h2'");
        view = finder.findRequiredView(source, R.id.AceThreeitem_hero3, "field 'h3'");
        target.h3 = (ImageView) finder.castView(view, R.id.AceThreeitem_hero3, "field 'h3'");
        view = finder.findRequiredView(source, R.id.AceThreeitem_hero4, "field 'h4'");
        target.h4 = (ImageView) finder.castView(view, R.id.AceThreeitem_hero4, "field 'h4'");
        view = finder.findRequiredView(source, R.id.AceThreeitem_hero5, "field 'h5'");
        target.h5 = (ImageView) finder.castView(view, R.id.AceThreeitem_hero5, "field 'h5'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_fBtn, "field 'btn'");
        target.btn = (ImageView) finder.castView(view, R.id.AceThreeItem_fBtn, "field 'btn'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_good, "field 'goodNum'");
        target.goodNum = (TextView) finder.castView(view, R.id.AceThreeItem_good, "field 'goodNum'");
        view = finder.findRequiredView(source, R.id.AceThreeItem_bad, "field 'badNum'");
        target.badNum = (TextView) finder.castView(view, R.id.AceThreeItem_bad, "field 'badNum'");
        // This RelativeLayout is the row body that onBindViewHolder gives the row-wide click
        // handler that opens WeexAct.
        view = finder.findRequiredView(source, R.id.AceThreeItem_body, "field 'AceThreeItem_body'");
        target.AceThreeItem_body = (RelativeLayout) finder.castView(view, R.id.AceThreeItem_body, "field 'AceThreeItem_body'");
    }

    @Override
    public void reset(T target) {
        // Clears every reference inject set, in the same order, so the holder no longer points at
        // any of the row's views.
        target.head = null;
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
        target.AceThreeItem_body = null;
    }
}
