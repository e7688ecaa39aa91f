/*
 * Wires the activity's views and click handlers from a ButterKnife Finder and source. inject looks
 * up each required view by id and stores it on the target: the list, the refresh layout, the
 * dimming background, and four sort-arrow images collected into iv_sort in a fixed order. It also
 * routes clicks on six views to the target's single onClick method. reset clears the stored view
 * fields so the target stops holding them.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;

/**
 * The type bound means target can be any BattleHallActivity subclass, and every field written here
 * must be reachable from this package.
 */
public class BattleHallActivity$$ViewInjector<T extends BattleHallActivity> implements ButterKnife.Injector<T> {

    /**
     * Runs once per bind. Each lookup goes through findRequiredView, which fails with the quoted
     * field or method description when the id is absent from source.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The local is reused for every lookup. Each findRequiredView result is either stored on
        // the target or given a listener before the next assignment replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'");
        target.smartrefresh = finder.castView(view, R.id.smartrefresh, "field 'smartrefresh'");
        view = finder.findRequiredView(source, R.id.view_battle_hall_bg, "field 'view_battle_hall_bg'");
        // The background view is stored as a plain View, so no cast is needed here.
        target.view_battle_hall_bg = view;
        view = finder.findRequiredView(source, R.id.ll_battle_hall_screen_condition, "method 'onClick'");
        // The debouncing listener drops extra clicks that arrive in the same burst. Every one of
        // these anonymous listeners forwards the clicked view to target.onClick, which then
        // branches on the view id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {

                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.ll_condition_money, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {

                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.ll_condition_time, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {

                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_battle_fabu, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {

                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.title_bar_menu, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {

                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_battlehall_mine, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {

                        target.onClick(p0);
                    }
                }
        );
        // The list order is up-money, up-time, down-money, down-time. The activity relies on these
        // positions, using indexes 0 and 2 for bonus and 1 and 3 for time.
        target.iv_sort = ButterKnife.Finder.listOf(
                finder.<ImageView>findRequiredView(source, R.id.iv_condition_money_up, "field 'iv_sort'"),
                finder.<ImageView>findRequiredView(source, R.id.iv_condition_time_up, "field 'iv_sort'"),
                finder.<ImageView>findRequiredView(source, R.id.iv_condition_money_down, "field 'iv_sort'"),
                finder.<ImageView>findRequiredView(source, R.id.iv_condition_time_down, "field 'iv_sort'"));
    }

    /**
     * Only the stored fields are cleared here. The click listeners stay on their views.
     */
    @Override
    public void reset(T target) {
        target.recyclerView = null;
        target.smartrefresh = null;
        target.view_battle_hall_bg = null;
        target.iv_sort = null;
    }
}
