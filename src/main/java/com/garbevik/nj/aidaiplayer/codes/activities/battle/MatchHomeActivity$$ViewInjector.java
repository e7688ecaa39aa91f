/*
 * Binds views of the match home screen's layout by resource id. Nine views are found, cast and
 * stored in the target's fields. Six views get click listeners that all forward to target.onClick,
 * which then switches on the view id. inject must run against the inflated layout before any of
 * those fields are read, and reset later drops the field references. Each lookup uses
 * findRequiredView, so a layout missing any listed id fails during injection rather than later
 * with a null field.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

/**
 * The bound type T lets inject assign the package-private fields of MatchHomeActivity or any
 * subclass.
 */
public class MatchHomeActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchHomeActivity> implements ButterKnife.Injector<T> {

    /**
     * source is the root the finder searches. The quoted descriptions are used only in the error
     * message when an id is absent or its view has an unexpected type.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView takes its target type from the field being assigned, so the found View is cast
        // to TextView here. A type mismatch in the layout fails at this point.
        view = finder.findRequiredView(source, R.id.tv_match_sports_title, "field 'tv_match_sports_title'");
        target.tv_match_sports_title = finder.castView(view, R.id.tv_match_sports_title, "field 'tv_match_sports_title'");
        view = finder.findRequiredView(source, R.id.tv_match_sports_content, "field 'tv_match_sports_content'");
        target.tv_match_sports_content = finder.castView(view, R.id.tv_match_sports_content, "field 'tv_match_sports_content'");
        view = finder.findRequiredView(source, R.id.tv_match_entertainment_title, "field 'tv_match_entertainment_title'");
        target.tv_match_entertainment_title = finder.castView(view, R.id.tv_match_entertainment_title, "field 'tv_match_entertainment_title'");
        view = finder.findRequiredView(source, R.id.tv_match_entertainment_content, "field 'tv_match_entertainment_content'");
        target.tv_match_entertainment_content = finder.castView(view, R.id.tv_match_entertainment_content, "field 'tv_match_entertainment_content'");
        view = finder.findRequiredView(source, R.id.tv_match_small_title, "field 'tv_match_small_title'");
        target.tv_match_small_title = finder.castView(view, R.id.tv_match_small_title, "field 'tv_match_small_title'");
        view = finder.findRequiredView(source, R.id.tv_match_small_content, "field 'tv_match_small_content'");
        target.tv_match_small_content = finder.castView(view, R.id.tv_match_small_content, "field 'tv_match_small_content'");
        view = finder.findRequiredView(source, R.id.ll_match, "field 'll_match'");
        target.ll_match = finder.castView(view, R.id.ll_match, "field 'll_match'");
        // tv_main_online is both stored in a field and wired for clicks, so one lookup serves both
        // uses. The description names both for the error text.
        view = finder.findRequiredView(source, R.id.tv_main_online, "field 'tv_main_online' and method 'onClick'");
        target.tv_main_online = finder.castView(view, R.id.tv_main_online, "field 'tv_main_online'");
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself
        // on the next main-thread pass. A quick double tap therefore reaches onClick once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.iv_dot_match_red, "field 'iv_dot_match_red'");
        target.iv_dot_match_red = finder.castView(view, R.id.iv_dot_match_red, "field 'iv_dot_match_red'");
        // The remaining five views are looked up only to attach listeners. No field keeps them, so
        // reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.ll_match_home, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.ll_match_entertainment, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.ll_match_small, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_main_message, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_match_help, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(p0);
                }
            });
    }

    /**
     * Nulls exactly the nine fields set in inject. The click listeners stay attached to the views
     * themselves.
     */
    @Override public void reset(T target) {
        target.tv_match_sports_title = null;
        target.tv_match_sports_content = null;
        target.tv_match_entertainment_title = null;
        target.tv_match_entertainment_content = null;
        target.tv_match_small_title = null;
        target.tv_match_small_content = null;
        target.ll_match = null;
        target.tv_main_online = null;
        target.iv_dot_match_red = null;
    }

}
