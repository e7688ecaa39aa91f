/*
 * Binds the views of the gift-list layout to the fields of SelectedGiftListActivity and routes
 * clicks on ll_selected_goto to its onClick. inject must run once the layout exists in source, and
 * reset later drops the four field references.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class SelectedGiftListActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.personal.SelectedGiftListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each binding pairs findRequiredView with castView, and the quoted text names the field in
    // the error ButterKnife raises when the id is missing from source.
    view = finder.findRequiredView(source, R.id.viewPagerSelected, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPagerSelected, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.lineLayout_dot, "field 'lineLayout_dot'");
    target.lineLayout_dot = finder.castView(view, R.id.lineLayout_dot, "field 'lineLayout_dot'");
    view = finder.findRequiredView(source, R.id.tv_selected_nodata, "field 'tv_selected_nodata'");
    target.tv_selected_nodata = finder.castView(view, R.id.tv_selected_nodata, "field 'tv_selected_nodata'");
    view = finder.findRequiredView(source, R.id.tv_selected_tv, "field 'tv_selected_tv'");
    target.tv_selected_tv = finder.castView(view, R.id.tv_selected_tv, "field 'tv_selected_tv'");
    view = finder.findRequiredView(source, R.id.ll_selected_goto, "method 'onClick'");
    // The debouncing listener drops clicks that arrive in quick succession, then passes the
    // clicked view on to target.onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the four bound fields are cleared, so the click listener set in inject stays on its view.
   */
  @Override public void reset(T target) {
    target.viewPager = null;
    target.lineLayout_dot = null;
    target.tv_selected_nodata = null;
    target.tv_selected_tv = null;
  }
}
