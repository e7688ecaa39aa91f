/*
 * Binds the views of the registration layout into RegistAct's fields and sends clicks from four of
 * them to its Click method. inject looks up each id through the Finder, casts the view to the
 * field's type and stores it. For the two checkboxes, the submit button and the back view, it also
 * attaches a debouncing click listener. reset later clears the same fields, so the two calls are
 * meant to be used as a pair around the view's lifetime.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.view.AniCheckBox;

/**
 * The type bound lets the injector write RegistAct's package-visible fields directly, for
 * RegistAct or any subclass of it.
 */
public class RegistAct$$ViewInjector<T extends RegistAct> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what the Finder reports if the id is absent or the cast fails. For
    // views that carry both a field and a click binding, it names both.
    view = finder.findRequiredView(source, R.id.reg_checkbox_one, "field 'check_one' and method 'Click'");
    target.check_one = (AniCheckBox) finder.castView(view, R.id.reg_checkbox_one, "field 'check_one'");
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap on a checkbox or the submit button reaches Click only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.reg_checktxt_one, "field 'checktxt_one'");
    target.checktxt_one = (TextView) finder.castView(view, R.id.reg_checktxt_one, "field 'checktxt_one'");
    view = finder.findRequiredView(source, R.id.reg_checkbox_two, "field 'check_two' and method 'Click'");
    target.check_two = (AniCheckBox) finder.castView(view, R.id.reg_checkbox_two, "field 'check_two'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.reg_checktxt_two, "field 'checktxt_two'");
    target.checktxt_two = (TextView) finder.castView(view, R.id.reg_checktxt_two, "field 'checktxt_two'");
    view = finder.findRequiredView(source, R.id.reg_name_et, "field 'et_name'");
    target.et_name = (EditText) finder.castView(view, R.id.reg_name_et, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.reg_pwd_et, "field 'et_pwd'");
    target.et_pwd = (EditText) finder.castView(view, R.id.reg_pwd_et, "field 'et_pwd'");
    view = finder.findRequiredView(source, R.id.reg_paypwd_et, "field 'et_paypwd'");
    target.et_paypwd = (EditText) finder.castView(view, R.id.reg_paypwd_et, "field 'et_paypwd'");
    view = finder.findRequiredView(source, R.id.reg_invatecode_et, "field 'et_invatecode'");
    target.et_invatecode = (EditText) finder.castView(view, R.id.reg_invatecode_et, "field 'et_invatecode'");
    view = finder.findRequiredView(source, R.id.reg_btn, "field 'btn' and method 'Click'");
    target.btn = (LinearLayout) finder.castView(view, R.id.reg_btn, "field 'btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Click(p0);
        }
      });
    // The back view has a click binding but no field, so nothing is cast for it here and nothing
    // is cleared for it in reset.
    view = finder.findRequiredView(source, R.id.regist_back, "method 'Click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Click(p0);
        }
      });
  }

  /**
   * Nulls every field that inject assigned, so the activity stops holding view references. The
   * click listeners attached to the views are not removed here.
   */
  @Override public void reset(T target) {
    target.check_one = null;
    target.checktxt_one = null;
    target.check_two = null;
    target.checktxt_two = null;
    target.et_name = null;
    target.et_pwd = null;
    target.et_paypwd = null;
    target.et_invatecode = null;
    target.btn = null;
  }
}
