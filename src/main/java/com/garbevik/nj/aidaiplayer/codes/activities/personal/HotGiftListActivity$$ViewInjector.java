/*
 * Binds HotGiftListActivity's injected fields for ButterKnife. Each required view is looked up by
 * id, cast to the field's type and stored, so a missing id or a wrong view type fails inside
 * inject(). The ll_hot_goto view gets a debouncing click listener that forwards to the fragment's
 * onClick. reset() nulls the four view fields so the fragment stops referencing those views.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class HotGiftListActivity$$ViewInjector<T extends HotGiftListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.lineLayout_dot, "field 'lineLayout_dot'");
    target.lineLayout_dot = (LinearLayout) finder.castView(view, R.id.lineLayout_dot, "field 'lineLayout_dot'");
    view = finder.findRequiredView(source, R.id.tv_hot_nodata, "field 'tv_hot_nodata'");
    target.tv_hot_nodata = (TextView) finder.castView(view, R.id.tv_hot_nodata, "field 'tv_hot_nodata'");
    view = finder.findRequiredView(source, R.id.tv_diamonds, "field 'tv_diamonds'");
    target.tv_diamonds = (TextView) finder.castView(view, R.id.tv_diamonds, "field 'tv_diamonds'");
    // This view itself is not stored; only its listener keeps a reference to target.
    view = finder.findRequiredView(source, R.id.ll_hot_goto, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  @Override public void reset(T target) {
    target.viewPager = null;
    target.lineLayout_dot = null;
    target.tv_hot_nodata = null;
    target.tv_diamonds = null;
  }
}
