/*
 * Binds PropActivity's four view fields by id and sends taps on the ll_prop_login view to its
 * onClick; reset clears those fields again.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class PropActivity$$ViewInjector<T extends PropActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, and
    // castView then casts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.viewPagerMine, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPagerMine, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.lineLayout_prop_dot, "field 'lineLayout_dot'");
    target.lineLayout_dot = finder.castView(view, R.id.lineLayout_prop_dot, "field 'lineLayout_dot'");
    view = finder.findRequiredView(source, R.id.tv_prop_nodata, "field 'tv_prop_nodata'");
    target.tv_prop_nodata = finder.castView(view, R.id.tv_prop_nodata, "field 'tv_prop_nodata'");
    view = finder.findRequiredView(source, R.id.tv_prop_number, "field 'tv_prop_number'");
    target.tv_prop_number = finder.castView(view, R.id.tv_prop_number, "field 'tv_prop_number'");
    view = finder.findRequiredView(source, R.id.ll_prop_login, "method 'onClick'");
    // The debouncing listener drops a repeat tap that arrives before its shared gate re-enables,
    // so a quick double tap reaches onClick once.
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
   * Only the four fields are nulled; the click listener stays on the login view.
   */
  @Override public void reset(T target) {
    target.viewPager = null;
    target.lineLayout_dot = null;
    target.tv_prop_nodata = null;
    target.tv_prop_number = null;
  }
}
