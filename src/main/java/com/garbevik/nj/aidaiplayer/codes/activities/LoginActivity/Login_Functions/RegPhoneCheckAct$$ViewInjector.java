/*
 * Binds the views of a RegPhoneCheckAct layout to the activity's fields and sends taps on five
 * views to its single Click method. Views that have both a field and a listener are looked up
 * once; that same View object is then cast for the field and given the listener. reset clears the
 * six bound fields.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class RegPhoneCheckAct$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions.RegPhoneCheckAct> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports a missing id using the quoted description, so every id listed here
    // must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.act_checkphone_phonenum_et, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.act_checkphone_phonenum_et, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.act_checkphone_code_et, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.act_checkphone_code_et, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.act_checkphone_scode_ll, "field 'getCode' and method 'Click'");
    target.getCode = finder.castView(view, R.id.act_checkphone_scode_ll, "field 'getCode'");
    // All five listeners forward to the same Click method, which tells the views apart by id;
    // DebouncingOnClickListener drops further clicks until the current one has been handed off.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.chekphon_msm_tx, "field 'code_tv'");
    target.code_tv = finder.castView(view, R.id.chekphon_msm_tx, "field 'code_tv'");
    view = finder.findRequiredView(source, R.id.act_checkphone_protocol_tv, "field 'protocal'");
    target.protocal = finder.castView(view, R.id.act_checkphone_protocol_tv, "field 'protocal'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'btn' and method 'Click'");
    target.btn = finder.castView(view, R.id.next_btn, "field 'btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Click(p0);
        }
      });
    // The back button and the two protocol text views get only a listener, because the activity
    // keeps no field for them.
    view = finder.findRequiredView(source, R.id.backbtn, "method 'Click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_checkphone_protocol_tv1, "method 'Click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_checkphone_protocol_tv2, "method 'Click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Click(p0);
        }
      });
  }

  /**
   * Only the six field references are nulled here; the click listeners set in inject stay attached
   * to their views.
   */
  @Override public void reset(T target) {
    target.etPhone = null;
    target.etCode = null;
    target.getCode = null;
    target.code_tv = null;
    target.protocal = null;
    target.btn = null;
  }
}
