/*
 * Binds the views of MyselfAttationActivity to its fields and wires its back button. inject looks
 * up each required view in the source by id, casts it to the field's type and stores it on the
 * target. The back layout also gets a click listener that forwards to target.onClick. reset sets
 * the same five fields back to null, so the target no longer holds the views.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;

public class MyselfAttationActivity$$ViewInjector<T extends MyselfAttationActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not in the inflated layout; the description text
        // names the field and method for that error.
        view = finder.findRequiredView(source, R.id.act_order_back_rl, "field 'mBack' and method 'onClick'");
        target.mBack = finder.castView(view, R.id.act_order_back_rl, "field 'mBack'");
        // The debouncing listener ignores further clicks until it re-enables itself, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_no_attation, "field 'rl_no_attation'");
        target.rl_no_attation = finder.castView(view, R.id.rl_no_attation, "field 'rl_no_attation'");
        view = finder.findRequiredView(source, R.id.act_order_top_title_tv, "field 'mTitle_tv'");
        target.mTitle_tv = finder.castView(view, R.id.act_order_top_title_tv, "field 'mTitle_tv'");
        view = finder.findRequiredView(source, R.id.js_recycler, "field 'Main_List'");
         target.Main_List = finder.castView(view,R.id.js_recycler, "field 'Main_List'");
        view = finder.findRequiredView(source, R.id.refresh_tw, "field 'refresh'");
        target.refresh = finder.castView(view,R.id.refresh_tw, "field 'refresh'");
    }

    @Override
    public void reset(T target) {
        target.mBack = null;
        target.rl_no_attation = null;
        target.mTitle_tv = null;
        target.Main_List = null;
        target.refresh = null;
    }
}
