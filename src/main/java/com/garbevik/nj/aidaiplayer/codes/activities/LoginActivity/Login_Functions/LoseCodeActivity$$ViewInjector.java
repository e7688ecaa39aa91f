/*
 * Binds a LoseCodeActivity's views to its fields and sends their clicks to its DoClick method,
 * using the ButterKnife Finder to look each view up by resource id in source. inject must run
 * before the activity reads any of these fields. reset clears the fields but leaves the click
 * listeners on the views.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions;

import android.view.View;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

public class LoseCodeActivity$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions.LoseCodeActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call looks up one id in source and reports the quoted description if the
   * view is missing; castView then converts the view to the field's type. Four ids get a
   * DebouncingOnClickListener: the confirm button, both visibility switches and backbtn. Taps that
   * follow each other very closely are collapsed into a single DoClick call.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_confirm_btn_ll, "field 'btn' and method 'DoClick'");
    target.btn = finder.castView(view, R.id.act_confirm_btn_ll, "field 'btn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.DoClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_confirm_btn_text_tv, "field 'act_confirm_btn_text_tv'");
    target.act_confirm_btn_text_tv = finder.castView(view, R.id.act_confirm_btn_text_tv, "field 'act_confirm_btn_text_tv'");
    view = finder.findRequiredView(source, R.id.act_losecode_pwd_et, "field 'act_losecode_pwd_et'");
    target.act_losecode_pwd_et = finder.castView(view, R.id.act_losecode_pwd_et, "field 'act_losecode_pwd_et'");
    view = finder.findRequiredView(source, R.id.act_losecode_pwdagain_et, "field 'act_losecode_pwdagain_et'");
    target.act_losecode_pwdagain_et = finder.castView(view, R.id.act_losecode_pwdagain_et, "field 'act_losecode_pwdagain_et'");
    // The field whose name ends in _iv is bound to the act_losecode_pwd_switch_ll container, so it
    // holds that LinearLayout. The eye icon is bound separately, as act_losecode_pwd_iv.
    view = finder.findRequiredView(source, R.id.act_losecode_pwd_switch_ll, "field 'act_losecode_pwd_switch_iv' and method 'DoClick'");
    target.act_losecode_pwd_switch_iv = finder.castView(view, R.id.act_losecode_pwd_switch_ll, "field 'act_losecode_pwd_switch_iv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.DoClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_losecode_pwdagain_switch_ll, "field 'act_losecode_pwdagain_switch_iv' and method 'DoClick'");
    target.act_losecode_pwdagain_switch_iv = finder.castView(view, R.id.act_losecode_pwdagain_switch_ll, "field 'act_losecode_pwdagain_switch_iv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.DoClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_losecode_pwd_iv, "field 'act_losecode_pwd_iv'");
    target.act_losecode_pwd_iv = finder.castView(view, R.id.act_losecode_pwd_iv, "field 'act_losecode_pwd_iv'");
    view = finder.findRequiredView(source, R.id.act_losecode_pwdagain_iv, "field 'act_losecode_pwdagain_iv'");
    target.act_losecode_pwdagain_iv = finder.castView(view, R.id.act_losecode_pwdagain_iv, "field 'act_losecode_pwdagain_iv'");
    // backbtn is bound only for its click and has no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.backbtn, "method 'DoClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.DoClick(p0);
        }
      });
  }

  /**
   * Nulls the eight fields assigned in inject, in the same order.
   */
  @Override public void reset(T target) {
    target.btn = null;
    target.act_confirm_btn_text_tv = null;
    target.act_losecode_pwd_et = null;
    target.act_losecode_pwdagain_et = null;
    target.act_losecode_pwd_switch_iv = null;
    target.act_losecode_pwdagain_switch_iv = null;
    target.act_losecode_pwd_iv = null;
    target.act_losecode_pwdagain_iv = null;
  }
}
