/*
 * Binds the two views of an OrderListNewActivity. inject finds the required tabLayout and
 * viewPager by id in the source and casts each into the target's field. reset sets both fields
 * back to null.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class OrderListNewActivity$$ViewInjector<T extends OrderListNewActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
      target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
      target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Drops both view references so the target no longer holds the views after unbinding.
   */
  @Override public void reset(T target) {
      target.tabLayout = null;
      target.viewPager = null;
  }
}
