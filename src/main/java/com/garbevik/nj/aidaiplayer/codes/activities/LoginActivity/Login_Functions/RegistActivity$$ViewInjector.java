/*
 * Copies each annotated view of the registration activity from the source into the activity's
 * fields, and routes clicks on the back row and the confirm button to the activity's DoClick.
 * inject must run after the layout is in place, since every lookup is a required one. reset clears
 * the same seven fields so the views are no longer held once the activity is done with them.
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

public class RegistActivity$$ViewInjector<T extends RegistActivity>
    implements ButterKnife.Injector<T>
{

    /**
     * Each lookup passes a description string that ButterKnife puts into its error when the id is
     * absent or the view has the wrong type.
     */
    public void inject(final ButterKnife.Finder finder, final T target, final Object source)
    {
        android.view.View view;
        // The view is kept in a local because it needs both a cast into the field and a click
        // listener; the description names the method as well, since both depend on this id.
        view = (android.view.View)finder.findRequiredView(source, R.id.act_login_back_ll, "field 'act_login_back_ll' and method 'DoClick'");
        target.act_login_back_ll = (RelativeLayout)finder.castView(view, R.id.act_login_back_ll, "field 'act_login_back_ll'");
        // The debouncing listener drops a tap that arrives before the previous one has finished
        // being handled, which limits how often DoClick runs on rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener()
        {

            public void doClick(View view1)
            {
                target.DoClick(view1);
            }

        });
        // These views have no handlers, so the lookup and the cast are done in one expression.
        target.act_login_Dologin_tv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.act_login_Dologin_tv, "field 'act_login_Dologin_tv'"), R.id.act_login_Dologin_tv, "field 'act_login_Dologin_tv'");
        target.act_login_top_title_tv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.act_login_top_title_tv, "field 'act_login_top_title_tv'"), R.id.act_login_top_title_tv, "field 'act_login_top_title_tv'");
        view = (android.view.View)finder.findRequiredView(source, R.id.act_regist_confirm_btn_ll, "field 'act_regist_confirm_btn_ll' and method 'DoClick'");
        target.act_regist_confirm_btn_ll = (LinearLayout)finder.castView(view, R.id.act_regist_confirm_btn_ll, "field 'act_regist_confirm_btn_ll'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {

            public void doClick(View view1)
            {
                target.DoClick(view1);
            }

        });
        target.act_regist_newpwd_et = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.act_regist_newpwd_et, "field 'act_regist_newpwd_et'"), R.id.act_regist_newpwd_et, "field 'act_regist_newpwd_et'");
        target.act_regist_nicheng_et = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.act_regist_nicheng_et, "field 'act_regist_nicheng_et'"), R.id.act_regist_nicheng_et, "field 'act_regist_nicheng_et'");
        target.act_regist_sharcode_et = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.act_regist_sharcode_et, "field 'act_regist_sharcode_et'"), R.id.act_regist_sharcode_et, "field 'act_regist_sharcode_et'");
    }

    public void reset(T t)
    {
        t.act_login_back_ll = null;
        t.act_login_Dologin_tv = null;
        t.act_login_top_title_tv = null;
        t.act_regist_confirm_btn_ll = null;
        t.act_regist_newpwd_et = null;
        t.act_regist_nicheng_et = null;
        t.act_regist_sharcode_et = null;
    }
}
