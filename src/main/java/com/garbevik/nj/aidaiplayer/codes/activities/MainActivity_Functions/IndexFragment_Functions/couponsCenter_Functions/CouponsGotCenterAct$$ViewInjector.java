/*
 * Binds the tab and pager fields of CouponsGotCenterAct to their layout views through ButterKnife,
 * and routes clicks on the back-button container to the activity's Click method. inject needs the
 * activity's layout to be in place, because findRequiredView fails when an id is missing. reset
 * clears the two view fields but leaves the click listener attached.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class CouponsGotCenterAct$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions.CouponsGotCenterAct> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.couponCenter_tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.couponCenter_tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.couponCenter_pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.couponCenter_pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.couponCenter_backBtn_rl, "method 'Click'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches Click only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Click(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tab = null;
    target.pager = null;
  }
}
