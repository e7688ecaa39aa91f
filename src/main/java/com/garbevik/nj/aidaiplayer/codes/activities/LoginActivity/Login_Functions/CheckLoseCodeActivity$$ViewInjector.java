/*
 * Binds the views of CheckLoseCodeActivity's layout to the activity's fields and routes clicks
 * from seven of them to its DoClick method. inject looks up each id in the layout, casts the view
 * to the field's type and stores it. It attaches a debouncing click listener to the seven ids that
 * the activity lists in its @OnClick annotation. reset clears the thirteen fields again, so inject
 * must run before the activity touches them and reset after it stops using them.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

public class CheckLoseCodeActivity$$ViewInjector<T extends CheckLoseCodeActivity> implements ButterKnife.Injector<T> {
    /**
     * Each findRequiredView call fails with its description string when the id is absent, so every
     * listed id must exist in the layout. The single `view` local is reused, so each listener has
     * to be attached before the next lookup reassigns it.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.backbtn, "field 'backbtn' and method 'DoClick'");
        target.backbtn = finder.castView(view, R.id.backbtn, "field 'backbtn'");
        // ButterKnife's DebouncingOnClickListener drops a repeat click fired before the previous
        // one has finished dispatching, so a double tap reaches DoClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.DoClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_confirm_btn_ll, "field 'act_confirm_btn_ll' and method 'DoClick'");
        target.act_confirm_btn_ll = finder.castView(view, R.id.act_confirm_btn_ll, "field 'act_confirm_btn_ll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.DoClick(p0);
            }
        });
        // These views are only stored and get no listener, so clicks on them never reach DoClick.
        view = finder.findRequiredView(source, R.id.act_confirm_btn_text_tv, "field 'act_confirm_btn_text_tv'");
        target.act_confirm_btn_text_tv = finder.castView(view, R.id.act_confirm_btn_text_tv, "field 'act_confirm_btn_text_tv'");
        view = finder.findRequiredView(source, R.id.act_checklosecode_phonenum_et, "field 'act_checklosecode_phonenum_et'");
        target.act_checklosecode_phonenum_et = finder.castView(view, R.id.act_checklosecode_phonenum_et, "field 'act_checklosecode_phonenum_et'");
        view = finder.findRequiredView(source, R.id.act_checklosecode_code_et, "field 'act_checklosecode_code_et'");
        target.act_checklosecode_code_et = finder.castView(view, R.id.act_checklosecode_code_et, "field 'act_checklosecode_code_et'");
        // The id act_checkphone_scode_ll lands in the field named getCode, not in a field named
        // after the id.
        view = finder.findRequiredView(source, R.id.act_checkphone_scode_ll, "field 'getCode' and method 'DoClick'");
        target.getCode = finder.castView(view, R.id.act_checkphone_scode_ll, "field 'getCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.DoClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.chekphon_msm_tx, "field 'chekphon_msm_tx'");
        target.chekphon_msm_tx = finder.castView(view, R.id.chekphon_msm_tx, "field 'chekphon_msm_tx'");
        view = finder.findRequiredView(source, R.id.Login_pwd, "field 'Login_pwd'");
        target.Login_pwd = finder.castView(view, R.id.Login_pwd, "field 'Login_pwd'");
        view = finder.findRequiredView(source, R.id.Login_pwdImg, "field 'Login_pwdImg' and method 'DoClick'");
        target.Login_pwdImg = finder.castView(view, R.id.Login_pwdImg, "field 'Login_pwdImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.DoClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Login_clear_pwd_Img, "field 'Login_clear_pwd_Img' and method 'DoClick'");
        target.Login_clear_pwd_Img = finder.castView(view, R.id.Login_clear_pwd_Img, "field 'Login_clear_pwd_Img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.DoClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sure_Login_pwd, "field 'sure_Login_pwd'");
        target.sure_Login_pwd = finder.castView(view, R.id.sure_Login_pwd, "field 'sure_Login_pwd'");
        view = finder.findRequiredView(source, R.id.sure_Login_pwdImg, "field 'sure_Login_pwdImg' and method 'DoClick'");
        target.sure_Login_pwdImg = finder.castView(view, R.id.sure_Login_pwdImg, "field 'sure_Login_pwdImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.DoClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sure_Login_clear_pwd_Img, "field 'sure_Login_clear_pwd_Img' and method 'DoClick'");
        target.sure_Login_clear_pwd_Img = finder.castView(view, R.id.sure_Login_clear_pwd_Img, "field 'sure_Login_clear_pwd_Img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.DoClick(p0);
            }
        });
    }

    /**
     * Nulls exactly the thirteen fields that inject assigned. The click listeners stay attached to
     * the views themselves.
     */
    @Override public void reset(T target) {
        target.backbtn = null;
        target.act_confirm_btn_ll = null;
        target.act_confirm_btn_text_tv = null;
        target.act_checklosecode_phonenum_et = null;
        target.act_checklosecode_code_et = null;
        target.getCode = null;
        target.chekphon_msm_tx = null;
        target.Login_pwd = null;
        target.Login_pwdImg = null;
        target.Login_clear_pwd_Img = null;
        target.sure_Login_pwd = null;
        target.sure_Login_pwdImg = null;
        target.sure_Login_clear_pwd_Img = null;
    }
}
