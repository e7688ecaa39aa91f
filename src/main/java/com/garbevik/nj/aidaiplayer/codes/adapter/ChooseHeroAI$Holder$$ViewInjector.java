/*
 * Binds the three widgets of a ChooseHeroAI.Holder by resource id. inject finds each required view
 * in source, casts it to its field's type and stores it, and the quoted field name goes into the
 * finder's error text. reset sets the three fields back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class ChooseHeroAI$Holder$$ViewInjector<T extends ChooseHeroAI.Holder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.hero_img, "field 'heroIcon'");
        target.heroIcon = (ImageView) finder.castView(view, R.id.hero_img, "field 'heroIcon'");
        View view2 = (View) finder.findRequiredView(source, R.id.hero_text, "field 'nameStr'");
        target.nameStr = (TextView) finder.castView(view2, R.id.hero_text, "field 'nameStr'");
        View view3 = (View) finder.findRequiredView(source, R.id.hero_grid_item_bg_ll, "field 'body'");
        // body is the view that ChooseHeroAI attaches its click listener to.
        target.body = (LinearLayout) finder.castView(view3, R.id.hero_grid_item_bg_ll, "field 'body'");
    }

    @Override
    public void reset(T target) {
        target.heroIcon = null;
        target.nameStr = null;
        target.body = null;
    }
}
