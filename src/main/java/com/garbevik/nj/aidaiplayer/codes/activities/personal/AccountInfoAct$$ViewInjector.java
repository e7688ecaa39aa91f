/*
 * Binds the views of an AccountInfoAct screen to that activity's fields and routes clicks on five
 * of them to its Click method. inject looks up each id in source through the finder, casts the
 * view into the matching field and, where a click is wanted, attaches a debounced listener. reset
 * later clears the fields that inject filled.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class AccountInfoAct$$ViewInjector<T extends AccountInfoAct> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails with the given description if the id is absent from source,
   * so every id listed here must exist in the layout that target inflates.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.account_iconUpLoading, "field 'iconLoading'");
    target.iconLoading = finder.castView(view, R.id.account_iconUpLoading, "field 'iconLoading'");
    view = finder.findRequiredView(source, R.id.account_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.account_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.account_nick_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.account_nick_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.account_sex_tv, "field 'sexTv'");
    target.sexTv = finder.castView(view, R.id.account_sex_tv, "field 'sexTv'");
    view = finder.findRequiredView(source, R.id.account_part_one, "field 'itemOne' and method 'Click'");
    target.itemOne = finder.castView(view, R.id.account_part_one, "field 'itemOne'");
    // The debouncing listener drops a second tap that arrives before the first has been handed on.
    // Each of the five listeners funnels into the one Click method, which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.account_part_two, "field 'itemTwo' and method 'Click'");
    target.itemTwo = finder.castView(view, R.id.account_part_two, "field 'itemTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.account_part_three, "field 'itemThree' and method 'Click'");
    target.itemThree = finder.castView(view, R.id.account_part_three, "field 'itemThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_part_two, "field 'set_part_two' and method 'Click'");
    target.set_part_two = finder.castView(view, R.id.set_part_two, "field 'set_part_two'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_qq_tv, "field 'qq'");
    target.qq = finder.castView(view, R.id.setting_qq_tv, "field 'qq'");
    // The back button gets only a listener and no field, which is why reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.account_backbtn, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Click(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.iconLoading = null;
    target.icon = null;
    target.nameTv = null;
    target.sexTv = null;
    target.itemOne = null;
    target.itemTwo = null;
    target.itemThree = null;
    target.set_part_two = null;
    target.qq = null;
  }
}
