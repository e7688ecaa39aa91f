/*
 * Binds the login screen's views to LoginActivity's fields and wires its click handler through
 * ButterKnife's injector contract. inject looks up each view in source by resource id and casts it
 * into the matching field. For clickable views it attaches a DebouncingOnClickListener that
 * forwards to target.onClick, so every button ends in the same switch on the view id. The two
 * protocol links get only a listener and no field. reset nulls each field that inject assigned and
 * leaves the listeners on the views.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

/**
 * The bound T extends LoginActivity lets inject write LoginActivity's package-private fields
 * directly, which only compiles while this class stays in the same package.
 */
public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  /**
   * Each id must exist in the inflated layout, because findRequiredView fails when the view is
   * missing. The quoted description names the field or method in that failure message, so it only
   * changes the message text.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backbtn, "field 'backbtn' and method 'onClick'");
    // castView casts to the field's declared type, so an id whose view class differs from the
    // field type fails here at injection rather than later at first use.
    target.backbtn = finder.castView(view, R.id.backbtn, "field 'backbtn'");
    // The debouncing listener drops rapid repeat clicks, which keeps a fast double tap on a button
    // from running onClick twice in a row.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_submitBtn, "field 'act_login_btn' and method 'onClick'");
    target.act_login_btn = finder.castView(view, R.id.login_submitBtn, "field 'act_login_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Input fields and layout containers get a field only; their behaviour comes from the watchers
    // and focus listeners that LoginActivity sets in initView.
    view = finder.findRequiredView(source, R.id.Login_name, "field 'login_nameet'");
    target.login_nameet = finder.castView(view, R.id.Login_name, "field 'login_nameet'");
    view = finder.findRequiredView(source, R.id.Login_pwd, "field 'login_pwdet'");
    target.login_pwdet = finder.castView(view, R.id.Login_pwd, "field 'login_pwdet'");
    view = finder.findRequiredView(source, R.id.act_login_now, "field 'act_login_now' and method 'onClick'");
    target.act_login_now = finder.castView(view, R.id.act_login_now, "field 'act_login_now'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Login_clearImg, "field 'clean_txt' and method 'onClick'");
    target.clean_txt = finder.castView(view, R.id.Login_clearImg, "field 'clean_txt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.send_code_tv, "field 'send_code_tv' and method 'onClick'");
    target.send_code_tv = finder.castView(view, R.id.send_code_tv, "field 'send_code_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pwd_common_rl, "field 'pwd_common_rl'");
    target.pwd_common_rl = finder.castView(view, R.id.pwd_common_rl, "field 'pwd_common_rl'");
    view = finder.findRequiredView(source, R.id.pwd_code_rl, "field 'pwd_code_rl'");
    target.pwd_code_rl = finder.castView(view, R.id.pwd_code_rl, "field 'pwd_code_rl'");
    view = finder.findRequiredView(source, R.id.Login_code_et, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.Login_code_et, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.login_code_clear_pwd_Img, "field 'login_code_clear_pwd_Img' and method 'onClick'");
    target.login_code_clear_pwd_Img = finder.castView(view, R.id.login_code_clear_pwd_Img, "field 'login_code_clear_pwd_Img'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_type_tv, "field 'id_type_tv' and method 'onClick'");
    target.id_type_tv = finder.castView(view, R.id.id_type_tv, "field 'id_type_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Login_clear_pwd_Img, "field 'Login_clear_pwd_Img' and method 'onClick'");
    target.Login_clear_pwd_Img = finder.castView(view, R.id.Login_clear_pwd_Img, "field 'Login_clear_pwd_Img'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Login_pwdImg, "field 'act_login_pwd_iv' and method 'onClick'");
    target.act_login_pwd_iv = finder.castView(view, R.id.Login_pwdImg, "field 'act_login_pwd_iv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_login_forget, "field 'act_login_forget' and method 'onClick'");
    target.act_login_forget = finder.castView(view, R.id.act_login_forget, "field 'act_login_forget'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_regist_ll, "field 'act_regist_ll'");
    target.act_regist_ll = finder.castView(view, R.id.act_regist_ll, "field 'act_regist_ll'");
    view = finder.findRequiredView(source, R.id.login_pwdBtn_ll, "field 'login_pwdBtn_ll'");
    target.login_pwdBtn_ll = finder.castView(view, R.id.login_pwdBtn_ll, "field 'login_pwdBtn_ll'");
    view = finder.findRequiredView(source, R.id.tv_login_type, "field 'tv_login_type'");
    target.tv_login_type = finder.castView(view, R.id.tv_login_type, "field 'tv_login_type'");
    // The two protocol links have no field and are only routed to onClick, where each one opens a
    // web page screen.
    view = finder.findRequiredView(source, R.id.LoginRCode_protocol1, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.LoginRCode_protocol2, "method 'onClick'");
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
   * Clears the same eighteen fields inject set, so the activity holds no view references
   * afterwards; the listeners stay on the views and still point at target.
   */
  @Override public void reset(T target) {
    target.backbtn = null;
    target.act_login_btn = null;
    target.login_nameet = null;
    target.login_pwdet = null;
    target.act_login_now = null;
    target.clean_txt = null;
    target.send_code_tv = null;
    target.pwd_common_rl = null;
    target.pwd_code_rl = null;
    target.etCode = null;
    target.login_code_clear_pwd_Img = null;
    target.id_type_tv = null;
    target.Login_clear_pwd_Img = null;
    target.act_login_pwd_iv = null;
    target.act_login_forget = null;
    target.act_regist_ll = null;
    target.login_pwdBtn_ll = null;
    target.tv_login_type = null;
  }
}
