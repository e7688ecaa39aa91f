/*
 * Screen where the user picks one of two payment options and submits a payment. init registers a
 * broadcast receiver and builds a VoucherBean and a VoucherView, each given this activity. Taps on
 * the two payment rows call model.chooseBg with true or false, and submit calls model.callPay.
 * When the pay-success broadcast arrives, the receiver unregisters itself and calls
 * model.onPaySuccess. receiverRegistered records whether onDestroy still has to unregister it.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones.VoucherBean;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.models.VoucherView;
import com.garbevik.nj.aidaiplayer.codes.adapter.VoucherAI;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.event.CoWebViewAct;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

public class VoucherAct extends BaseActivity {
    @InjectView(R.id.view_recycler)
    public RecyclerView recycler;
    @InjectView(R.id.view_pay1)
    public RelativeLayout aliPay;
    @InjectView(R.id.view_pay2)
    public RelativeLayout wechatPay;
    @InjectView(R.id.view_icon1)
    public ImageView icon1;
    @InjectView(R.id.view_icon2)
    public ImageView icon2;
    @InjectView(R.id.view_submitBtn)
    public TextView submitBtn;

    public GridLayoutManager manager;
    public VoucherAI adapter;

    public VoucherBean drone;
    public VoucherView model;

    public IWXAPI api;
    public VoucherInfo.DataBean payInfo;
    public VoucherInfo.DataBean payingInfo;
    public boolean payTag = true;
    public String BANNER_MONEY = "";

    public VoucherInfo voucherInfo;
    public VoucherInfo bannerInfo = new VoucherInfo();

    @Override
    public void InitView() {
        init();
    }

    @Override
    public int SetView() {
        return R.layout.act_voucher;
    }

    @Override
    public void BeforeEndView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume puts the submit button and both payment rows back to enabled, whatever
        // state they were left in.
        submitBtn.setEnabled(true);
        aliPay.setEnabled(true);
        wechatPay.setEnabled(true);
    }

    @OnClick({R.id.view_backBtn, R.id.view_submitBtn, R.id.view_voucherInfo, R.id.view_pay1, R.id.view_pay2})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_backBtn:
                finish();
                break;
            case R.id.view_submitBtn:
                model.callPay();
                break;
            case R.id.view_voucherInfo:
                // Records an analytics event before opening the info page in CoWebViewAct.
                TCAgent.onEvent(context, "cz_czxy");
                UnitTo.openAct(context, CoWebViewAct.class, new String[]{"url", "isApplication"},
                        new String[]{"http://static.vendor.example/app/question_a/recharge.html", "1"});
                break;
            case R.id.view_pay1:
                model.chooseBg(true);
                break;
            case R.id.view_pay2:
                model.chooseBg(false);
                break;
        }
    }


    public void init() {
        initReciver();
        TCAgent.onEvent(context, "cz_zs");
        drone = new VoucherBean(this);
        model = new VoucherView(this);
    }

    private void initReciver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tian.rui.nj.paysucess_regist");
        UnitTo.registerOwnReceiver(this, receiver, filter);
        // Set right after registering so onDestroy knows the receiver is still registered.
        // onReceive clears it when the receiver unregisters itself first.
        receiverRegistered = true;
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the flag keeps the call to one.
        if (receiverRegistered) {
            receiverRegistered = false;
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    private boolean receiverRegistered = false;

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // compareTo returns 0 only when the action string matches exactly. The receiver
            // unregisters and clears the flag before calling onPaySuccess, so a repeated broadcast
            // cannot run it twice and onDestroy skips the unregister.
            if (intent.getAction().compareTo("com.tian.rui.nj.paysucess_regist") == 0) {
                unregisterReceiver(receiver);
                receiverRegistered = false;
                model.onPaySuccess();
            }
        }
    };

}
