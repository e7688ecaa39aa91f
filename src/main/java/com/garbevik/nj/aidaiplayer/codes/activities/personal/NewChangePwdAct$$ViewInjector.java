/*
 * Binds the views of NewChangePwdAct once its layout exists: inject looks up each required view by
 * resource id in the given source, casts it into the matching field of the target, and wires four
 * of them to the target's DoClick handler. reset clears the seven view fields again, so inject
 * must run before any field is used, and reset undoes only the field assignments, not the
 * listeners.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class NewChangePwdAct$$ViewInjector<T extends NewChangePwdAct> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout; the
    // description string only names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.act_login_back_ll, "field 'act_login_back_ll' and method 'DoClick'");
    target.act_login_back_ll = finder.castView(view, R.id.act_login_back_ll, "field 'act_login_back_ll'");
    // The debouncing listener forwards to DoClick, which switches on the view id, so all four
    // clickable views share one handler while rapid repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.DoClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_login_top_title_tv, "field 'act_login_top_title_tv'");
    target.act_login_top_title_tv = finder.castView(view, R.id.act_login_top_title_tv, "field 'act_login_top_title_tv'");
    view = finder.findRequiredView(source, R.id.change_pwd_show_phone, "field 'change_pwd_show_phone'");
    target.change_pwd_show_phone = finder.castView(view, R.id.change_pwd_show_phone, "field 'change_pwd_show_phone'");
    view = finder.findRequiredView(source, R.id.et_put_sms_cod, "field 'et_put_sms_cod'");
    target.et_put_sms_cod = finder.castView(view, R.id.et_put_sms_cod, "field 'et_put_sms_cod'");
    view = finder.findRequiredView(source, R.id.get_sms_code, "field 'get_sms_code' and method 'DoClick'");
    target.get_sms_code = finder.castView(view, R.id.get_sms_code, "field 'get_sms_code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.DoClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_login_pwd, "field 'et_login_pwd'");
    target.et_login_pwd = finder.castView(view, R.id.et_login_pwd, "field 'et_login_pwd'");
    view = finder.findRequiredView(source, R.id.new_step, "field 'new_step' and method 'DoClick'");
    target.new_step = finder.castView(view, R.id.new_step, "field 'new_step'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.DoClick(p0);
      }
    });
    // change_all has no field in the target; only its click is bound, and it reaches DoClick like
    // the others.
    view = finder.findRequiredView(source, R.id.change_all, "method 'DoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.DoClick(p0);
      }
    });
  }

  /**
   * Nulls every field assigned in inject; the views keep their click listeners, which still
   * reference the target.
   */
  @Override public void reset(T target) {
    target.act_login_back_ll = null;
    target.act_login_top_title_tv = null;
    target.change_pwd_show_phone = null;
    target.et_put_sms_cod = null;
    target.get_sms_code = null;
    target.et_login_pwd = null;
    target.new_step = null;
  }
}
