/*
 * Binds the reward screen's views for ButterKnife: inject finds three required views by id in
 * source, casts them into the target's fields, and gives two of them click listeners that forward
 * to target.onClick. reset only clears those three fields.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;
import com.zhangyf.gift.RewardLayout;

public class RewardDialogFragment$$ViewInjector<T extends RewardDialogFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so each listed view
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.llgiftcontent, "field 'rewardLayout'");
    target.rewardLayout = finder.castView(view, R.id.llgiftcontent, "field 'rewardLayout'");
    view = finder.findRequiredView(source, R.id.tv_rewar_prop, "field 'tv_rewar_prop' and method 'onClick'");
    target.tv_rewar_prop = finder.castView(view, R.id.tv_rewar_prop, "field 'tv_rewar_prop'");
    // DebouncingOnClickListener drops rapid repeat taps before doClick forwards the view to
    // target.onClick, which dispatches by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout' and method 'onClick'");
    target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.rewardLayout = null;
    target.tv_rewar_prop = null;
    target.frameLayout = null;
  }
}
