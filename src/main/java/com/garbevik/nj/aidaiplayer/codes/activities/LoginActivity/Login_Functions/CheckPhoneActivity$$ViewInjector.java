/*
 * Binds the views of the phone-check screen to the matching fields of a CheckPhoneActivity, wires
 * three of them to its DoClick handler, and clears those fields again on reset. inject looks up
 * each view by resource id in the given source, casts it to the field's type and stores it on the
 * target. The description strings only label the view in the failure raised when a required id is
 * absent from the source. After reset all nine fields are null, so the target must not touch its
 * views until inject runs again.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class CheckPhoneActivity$$ViewInjector<T extends CheckPhoneActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view variable is reused for every lookup, and each listener is attached right after
    // the cast, so it lands on the view that was just found.
    view = finder.findRequiredView(source, R.id.act_login_back_ll, "field 'act_login_back_ll' and method 'DoClick'");
    target.act_login_back_ll = finder.castView(view, R.id.act_login_back_ll, "field 'act_login_back_ll'");
    // DebouncingOnClickListener filters rapid repeated clicks, then forwards the clicked view to
    // DoClick, which branches on its id. The confirm row and the code-request row get identical
    // listeners below.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.DoClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_login_Dologin_tv, "field 'act_login_Dologin_tv'");
    target.act_login_Dologin_tv = finder.castView(view, R.id.act_login_Dologin_tv, "field 'act_login_Dologin_tv'");
    view = finder.findRequiredView(source, R.id.act_login_top_title_tv, "field 'act_login_top_title_tv'");
    target.act_login_top_title_tv = finder.castView(view, R.id.act_login_top_title_tv, "field 'act_login_top_title_tv'");
    view = finder.findRequiredView(source, R.id.act_confirm_btn_ll, "field 'act_confirm_btn_ll' and method 'DoClick'");
    target.act_confirm_btn_ll = finder.castView(view, R.id.act_confirm_btn_ll, "field 'act_confirm_btn_ll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.DoClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_confirm_btn_text_tv, "field 'act_confirm_btn_text_tv'");
    target.act_confirm_btn_text_tv = finder.castView(view, R.id.act_confirm_btn_text_tv, "field 'act_confirm_btn_text_tv'");
    view = finder.findRequiredView(source, R.id.act_checkphone_phonenum_et, "field 'act_checkphone_phonenum_et'");
    target.act_checkphone_phonenum_et = finder.castView(view, R.id.act_checkphone_phonenum_et, "field 'act_checkphone_phonenum_et'");
    view = finder.findRequiredView(source, R.id.act_checkphone_code_et, "field 'act_checkphone_code_et'");
    target.act_checkphone_code_et = finder.castView(view, R.id.act_checkphone_code_et, "field 'act_checkphone_code_et'");
    view = finder.findRequiredView(source, R.id.act_checkphone_scode_ll, "field 'act_checkphone_scode_ll' and method 'DoClick'");
    target.act_checkphone_scode_ll = finder.castView(view, R.id.act_checkphone_scode_ll, "field 'act_checkphone_scode_ll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.DoClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.chekphon_msm_tx, "field 'chekphon_msm_tx'");
    target.chekphon_msm_tx = finder.castView(view, R.id.chekphon_msm_tx, "field 'chekphon_msm_tx'");
  }

  /**
   * Nulls the same nine fields that inject set, so the target keeps no references to its views.
   * Listeners already set on the views themselves are left in place.
   */
  @Override public void reset(T target) {
    target.act_login_back_ll = null;
    target.act_login_Dologin_tv = null;
    target.act_login_top_title_tv = null;
    target.act_confirm_btn_ll = null;
    target.act_confirm_btn_text_tv = null;
    target.act_checkphone_phonenum_et = null;
    target.act_checkphone_code_et = null;
    target.act_checkphone_scode_ll = null;
    target.chekphon_msm_tx = null;
  }
}
