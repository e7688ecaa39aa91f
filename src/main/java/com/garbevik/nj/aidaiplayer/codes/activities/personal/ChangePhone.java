/*
 * Shows the bound phone number in masked form and offers a rebind button. Pressing rebind records
 * analytics events, marks the visit as not a plain back exit and closes the screen. BeforeEndView
 * reports that flag and ends the tracking page started in InitView.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;

/**
 * 更换手机号
 */
public class ChangePhone extends BaseActivity implements View.OnClickListener {
    private RelativeLayout act_order_back_rl;
    private TextView act_order_top_title_tv;
    private TextView settting_phone_number;
    private TextView myinfo_huanbang;
    private String account;
    /**
     * Cleared when rebind is pressed, so the count in BeforeEndView records whether the user left
     * by rebinding.
     */
    private boolean back = true;
    @Override
    public void InitView() {
        TCAgent.onPageStart(context,"换绑新手机");//页面start标志"换绑新手机"
        act_order_back_rl = (RelativeLayout) findViewById(R.id.act_order_back_rl);
        act_order_top_title_tv = (TextView) findViewById(R.id.act_order_top_title_tv);
        settting_phone_number = (TextView) findViewById(R.id.settting_phone_number);
        myinfo_huanbang = (TextView) findViewById(R.id.myinfo_huanbang);
        act_order_top_title_tv.setText("手机号");
        myinfo_huanbang.setOnClickListener(this);
        act_order_back_rl.setOnClickListener(this);
        account = getIntent().getStringExtra("account");
        if (!account.isEmpty()){
            // Keeps the first three characters, inserts "****" and appends from index 7 on. For
            // example "13812345678" becomes "138****5678". The account needs at least seven
            // characters for this to work.
            String result = account.substring(0,3)+"****"+account.substring(7,account.length());
            settting_phone_number.setText(result);
        }
        LogUtils.i("intent拿到的手机号"+account);
    }

    @Override
    public int SetView() {
        return R.layout.act_main_fra_setting_change_phone;
    }

    @Override
    public void BeforeEndView() {
        Spy.setUmCount(context,Spy.s_167,back);
        TCAgent.onPageEnd(context,"换绑新手机");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.act_order_back_rl:
                finish();
                break;
            // Rebind only logs the event and count, clears back and closes the screen.
            case R.id.myinfo_huanbang:
                TCAgent.onEvent(context,"点击换绑");
                Spy.setUmCount(this,Spy.mineset_modifynum);
                back = false;
                finish();
                break;
        }
    }
}
