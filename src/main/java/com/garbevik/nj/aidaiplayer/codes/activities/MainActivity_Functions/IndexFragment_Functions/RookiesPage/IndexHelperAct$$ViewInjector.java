/*
 * Binds the views of IndexHelperAct's layout to its fields and routes clicks to its Click method.
 * inject looks up each id in source through the finder, casts the view to the field's type and,
 * for the four labels and the back button, attaches a listener that passes the clicked view to
 * target.Click. reset later nulls the same ten fields.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.RookiesPage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class IndexHelperAct$$ViewInjector<T extends IndexHelperAct> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws when an id is missing from source, so every id listed here must
     * exist in the inflated layout; the quoted strings appear only in that error message. The
     * single view variable is reused, so each listener is attached right after its own lookup,
     * before view is reassigned.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.viewpager_c, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.viewpager_c, "field 'mViewPager'");
        view = (View) finder.findRequiredView(source, R.id.viewPagerContainer_c, "field 'mViewPagerContainer'");
        target.mViewPagerContainer = (RelativeLayout) finder.castView(view, R.id.viewPagerContainer_c, "field 'mViewPagerContainer'");
        view = (View) finder.findRequiredView(source, R.id.help_t1_tv, "field 't1h' and method 'Click'");
        target.t1h = (TextView) finder.castView(view, R.id.help_t1_tv, "field 't1h'");
        // The debouncing listener ignores further clicks until its posted re-enable runs, so a
        // fast double tap reaches Click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.Click(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.help_t2_tv, "field 't2h' and method 'Click'");
        target.t2h = (TextView) finder.castView(view, R.id.help_t2_tv, "field 't2h'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.Click(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.help_t3_tv, "field 't3h' and method 'Click'");
        target.t3h = (TextView) finder.castView(view, R.id.help_t3_tv, "field 't3h'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.Click(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.help_t4_tv, "field 't4h' and method 'Click'");
        target.t4h = (TextView) finder.castView(view, R.id.help_t4_tv, "field 't4h'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.Click(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.dot1, "field 'd1'");
        target.d1 = (ImageView) finder.castView(view, R.id.dot1, "field 'd1'");
        view = (View) finder.findRequiredView(source, R.id.dot2, "field 'd2'");
        target.d2 = (ImageView) finder.castView(view, R.id.dot2, "field 'd2'");
        view = (View) finder.findRequiredView(source, R.id.dot3, "field 'd3'");
        target.d3 = (ImageView) finder.castView(view, R.id.dot3, "field 'd3'");
        view = (View) finder.findRequiredView(source, R.id.dot4, "field 'd4'");
        target.d4 = (ImageView) finder.castView(view, R.id.dot4, "field 'd4'");
        // The back button only gets a listener; it has no field, so reset has nothing to clear for
        // it.
        view = (View) finder.findRequiredView(source, R.id.helper_backbtn, "method 'Click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.Click(p0);
            }
        });
    }
    /**
     * Only clears the field references; the click listeners set in inject stay on the views.
     */
    @Override public void reset(T target) {
        target.mViewPager = null;
        target.mViewPagerContainer = null;
        target.t1h = null;
        target.t2h = null;
        target.t3h = null;
        target.t4h = null;
        target.d1 = null;
        target.d2 = null;
        target.d3 = null;
        target.d4 = null;
    }
}
