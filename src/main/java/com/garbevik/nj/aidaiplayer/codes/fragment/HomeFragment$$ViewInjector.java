/*
 * Binds HomeFragment's layout views and click handling. inject looks up each view by resource id
 * inside source and casts it into the matching target field. For five ids it also attaches a
 * listener that forwards taps to target.onClick. reset clears the five view fields again.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

// Generated code from Butter Knife. Do not modify!
public class HomeFragment$$ViewInjector<T extends HomeFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // field or method in that error. A layout missing any of these ids therefore fails here
        // rather than later through a null field.
        view = finder.findRequiredView(source, R.id.activity_main_tab, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.activity_main_tab, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.activity_main_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.activity_main_pager, "field 'viewPager'");
        // ll_main_activity_ggl is both a bound field and a click target, so the same view gets the
        // listener right after being cast.
        view = finder.findRequiredView(source, R.id.ll_main_activity_ggl, "field 'll_main_activity_ggl' and method 'onClick'");
        target.ll_main_activity_ggl = finder.castView(view, R.id.ll_main_activity_ggl, "field 'll_main_activity_ggl'");
        // DebouncingOnClickListener drops rapid repeated taps. doClick passes the tapped view on
        // so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_main_match_hot, "field 'iv_main_match_hot'");
        target.iv_main_match_hot = finder.castView(view, R.id.iv_main_match_hot, "field 'iv_main_match_hot'");
        view = finder.findRequiredView(source, R.id.iv_main_feedback_hot, "field 'iv_main_feedback_hot'");
        target.iv_main_feedback_hot = finder.castView(view, R.id.iv_main_feedback_hot, "field 'iv_main_feedback_hot'");
        // The next four ids are only click targets: no field is set, and each view is looked up
        // just to attach the listener.
        view = finder.findRequiredView(source, R.id.iv_home_more_game, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_main_activity_coupon, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_main_activity_feedback, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_main_activity_match, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the five view fields are nulled; the click listeners stay attached to the views.
     */
    @Override public void reset(T target) {
        target.tabLayout = null;
        target.viewPager = null;
        target.ll_main_activity_ggl = null;
        target.iv_main_match_hot = null;
        target.iv_main_feedback_hot = null;
    }
}
