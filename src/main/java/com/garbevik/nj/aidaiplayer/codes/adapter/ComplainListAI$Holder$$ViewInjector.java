/*
 * Binds the eight view fields of a complaint-list row holder to views looked up by id in the row
 * layout, and clears them again. inject asks the finder for each required view, passing the quoted
 * field name for its error message, then casts the view to the field's widget type. reset sets
 * every field back to null so the holder stops referring to the row's views.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

import me.iwf.photopicker.widget.MultiPickResultView;

public class ComplainListAI$Holder$$ViewInjector<T extends ComplainListAI.Holder> implements ButterKnife.Injector<T> {

    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The tab field is declared as a plain View, so it needs no cast step, unlike the other
        // seven fields.
        view = (View) finder.findRequiredView(source, R.id.view_tab, "field 'tab'");
        target.tab = view;
        view = (View) finder.findRequiredView(source, R.id.view_type2, "field 'type2'");
        target.type2 = (RelativeLayout) finder.castView(view, R.id.view_type2, "field 'type2'");
        view = (View) finder.findRequiredView(source, R.id.view_strTime, "field 'type2time'");
        target.type2time = (TextView) finder.castView(view, R.id.view_strTime, "field 'type2time'");
        view = (View) finder.findRequiredView(source, R.id.view_type1, "field 'type1'");
        target.type1 = (LinearLayout) finder.castView(view, R.id.view_type1, "field 'type1'");
        view = (View) finder.findRequiredView(source, R.id.view_strTime2, "field 'type1time'");
        target.type1time = (TextView) finder.castView(view, R.id.view_strTime2, "field 'type1time'");
        view = (View) finder.findRequiredView(source, R.id.view_titleStr, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.view_titleStr, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.view_strDesc, "field 'desc'");
        target.desc = (TextView) finder.castView(view, R.id.view_strDesc, "field 'desc'");
        // multipick is the photo-picker result widget that the adapter later fills with each
        // entry's image list.
        view = (View) finder.findRequiredView(source, R.id.multipick, "field 'multipick'");
        target.multipick = (MultiPickResultView) finder.castView(view, R.id.multipick, "field 'multipick'");
    }

    /**
     * 释放属性
     */
    public void reset(T target) {
        // reset must null the same eight fields that inject sets, or a field would keep its view
        // after release.
        target.tab = null;
        target.type2 = null;
        target.type2time = null;
        target.type1 = null;
        target.type1time = null;
        target.title = null;
        target.desc = null;
        target.multipick = null;
    }
}
