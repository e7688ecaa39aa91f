/*
 * Binds MainActivity's ten annotated view fields to the views in its layout and wires three of
 * them to the activity's click handler. inject looks up each view by resource id through the
 * ButterKnife finder, casts it to the field's type and stores it on the target. tv_main_online,
 * fl_on_line_guide and tv_main_message also get a debouncing listener that forwards taps to
 * MainActivity.onClick. reset nulls the same ten fields so the activity no longer refers to the
 * views.
 */
package com.garbevik.nj.aidaiplayer.codes;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class MainActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.MainActivity> implements ButterKnife.Injector<T> {
    /**
     * The finder searches source for each id; a missing view makes findRequiredView throw, and the
     * quoted description names the field in that error, so a layout change that drops one of these
     * ids fails here rather than later with a null field.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.main_logo, "field 'logo'");
        target.logo = finder.castView(view, R.id.main_logo, "field 'logo'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.titlebar = finder.castView(view, R.id.titlebar, "field 'titlebar'");
        view = finder.findRequiredView(source, R.id.tv_main_online, "field 'tv_main_online' and method 'onClick'");
        target.tv_main_online = finder.castView(view, R.id.tv_main_online, "field 'tv_main_online'");
        // Each of the three clickable views gets this same wrapper; the debouncing base class
        // drops a second tap that arrives before its posted re-enable runs, and
        // MainActivity.onClick then dispatches on the view id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                  @Override public void doClick(
                    View p0
                  ) {
                    target.onClick(p0);
                  }
                });
        view = finder.findRequiredView(source, R.id.iv_main_guide_online, "field 'iv_main_guide_online'");
        target.iv_main_guide_online = finder.castView(view, R.id.iv_main_guide_online, "field 'iv_main_guide_online'");
        view = finder.findRequiredView(source, R.id.fl_on_line_guide, "field 'fl_on_line_guide' and method 'onClick'");
        target.fl_on_line_guide = finder.castView(view, R.id.fl_on_line_guide, "field 'fl_on_line_guide'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                  @Override public void doClick(
                    View p0
                  ) {
                    target.onClick(p0);
                  }
                });
        view = finder.findRequiredView(source, R.id.iv_dot_home_msg, "field 'iv_dot_home_msg'");
        target.iv_dot_home_msg = finder.castView(view, R.id.iv_dot_home_msg, "field 'iv_dot_home_msg'");
        view = finder.findRequiredView(source, R.id.tv_main_message, "field 'tv_main_message' and method 'onClick'");
        target.tv_main_message = finder.castView(view, R.id.tv_main_message, "field 'tv_main_message'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                  @Override public void doClick(
                    View p0
                  ) {
                    target.onClick(p0);
                  }
                });
        view = finder.findRequiredView(source, R.id.bottom_bar, "field 'mBottomBar'");
        target.mBottomBar = finder.castView(view, R.id.bottom_bar, "field 'mBottomBar'");
    }

    /**
     * Only the fields are cleared; the click listeners set in inject stay on the views themselves.
     */
    @Override public void reset(T target) {
        target.toolbar = null;
        target.logo = null;
        target.tv_title = null;
        target.titlebar = null;
        target.tv_main_online = null;
        target.iv_main_guide_online = null;
        target.fl_on_line_guide = null;
        target.iv_dot_home_msg = null;
        target.tv_main_message = null;
        target.mBottomBar = null;
    }
}
