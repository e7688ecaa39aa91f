/*
 * Binds the SettingAct layout's views to SettingAct's fields and sends taps on five of them to its
 * Click method. inject looks up each id in source through the finder. It stores the view in the
 * matching field where there is one, and attaches a DebouncingOnClickListener that forwards to
 * Click. reset later clears only the fields. The quoted description strings name the field or
 * method in the finder's error when an id cannot be found.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class SettingAct$$ViewInjector<T extends SettingAct> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout rather than returning null, so
    // every view below must exist in act_setting.
    view = finder.findRequiredView(source, R.id.set_part_four, "field 'part_four' and method 'Click'");
    target.part_four = finder.castView(view, R.id.set_part_four, "field 'part_four'");
    // DebouncingOnClickListener ignores a further click until the main thread has handled the
    // first one, so a quick double tap reaches Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_part_seven, "field 'part_seven' and method 'Click'");
    target.part_seven = finder.castView(view, R.id.set_part_seven, "field 'part_seven'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_backbtn, "field 'backBtn' and method 'Click'");
    target.backBtn = finder.castView(view, R.id.set_backbtn, "field 'backBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // These three text views are display-only, so they get a field but no listener.
    view = finder.findRequiredView(source, R.id.set_pwd_tv, "field 'set_pwd_tv'");
    target.set_pwd_tv = finder.castView(view, R.id.set_pwd_tv, "field 'set_pwd_tv'");
    view = finder.findRequiredView(source, R.id.setting_number_tv, "field 'phone'");
    target.phone = finder.castView(view, R.id.setting_number_tv, "field 'phone'");
    view = finder.findRequiredView(source, R.id.setting_qq_tv, "field 'qq'");
    target.qq = finder.castView(view, R.id.setting_qq_tv, "field 'qq'");
    view = finder.findRequiredView(source, R.id.myself_notification_rl, "field 'myself_notification_rl' and method 'Click'");
    target.myself_notification_rl = finder.castView(view, R.id.myself_notification_rl, "field 'myself_notification_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_version, "field 'tv_setting_version'");
    target.tv_setting_version = finder.castView(view, R.id.tv_setting_version, "field 'tv_setting_version'");
    // The upload row gets a listener but no field, which is why reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_upload, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.part_four = null;
    target.part_seven = null;
    target.backBtn = null;
    target.set_pwd_tv = null;
    target.phone = null;
    target.qq = null;
    target.myself_notification_rl = null;
    target.tv_setting_version = null;
  }
}
