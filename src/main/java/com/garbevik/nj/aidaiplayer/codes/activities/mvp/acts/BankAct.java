/*
 * Drives a payment screen: it shows an order price, lets the user pick one of three pay types,
 * submits the payment and reacts to its outcome. Most logic lives in a BankView model created in
 * initListener; the activity forwards HTTP responses, button clicks and payment broadcasts to it.
 * onResume refreshes the wallet and, once order and account data are both present, the voucher
 * list. Leaving the screen goes through a confirmation overlay.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.models.BankView;
import com.garbevik.nj.aidaiplayer.codes.baseclass.bact.BaseAct;
import com.garbevik.nj.aidaiplayer.codes.bean.BankAccountInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.BankInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

public class BankAct extends BaseAct  {


    /**
     * None of these data fields is assigned in this class; onResume and the loading guard in
     * onClick only read them.
     */
    public BankAccountInfo bankAccountInfo;
    public BankInfo bankInfo;
    public BankInfo voucherBankInfo;
    public VoucherInfo voucherInfo;
    public BankView model;
    @InjectView(R.id.view_clock) public RelativeLayout clock;
    @InjectView(R.id.view_count) public CountdownView count;
    @InjectView(R.id.view_strPrice) public TextView price;
    @InjectView(R.id.view_pay1title) public TextView pay1title;
    @InjectView(R.id.view_pay1tip) public TextView pay1tip;
    @InjectView(R.id.view_iconPayType1) public ImageView iconBalance;
    @InjectView(R.id.view_iconPayType2) public ImageView iconZfb;
    @InjectView(R.id.view_iconPayType3) public ImageView iconWx;
    @InjectView(R.id.view_btnPayTypeBalance) public RelativeLayout btnBalance;
    @InjectView(R.id.view_btnPayTypeZfb) public RelativeLayout btnZfb;
    @InjectView(R.id.view_btnPayTypeWx) public RelativeLayout btnWx;
    @InjectView(R.id.tv_bank_cancel_tip) public TextView  tv_bank_cancel_tip;
    @InjectView(R.id.view_tipConfirm) public TextView view_tipConfirm;
    @InjectView(R.id.view_tipCancle) public TextView view_tipCancle;
    @InjectView(R.id.view_submitBtn) public TextView submit;
    @InjectView(R.id.view_tip) public RelativeLayout tip;
    public  PopupWindow pPop ;
    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // The receiver registered here is unregistered either on payment success or in onDestroy.
        initReciver();
       model = new BankView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getOkHttp().getUserWallet();
        // The single & evaluates both sides, which is harmless here because both are plain null
        // checks.
        if(bankInfo!=null&bankAccountInfo!=null)
        {
            // The order type is encoded for the voucher request: a type equal to "0" sends "2",
            // any other type sends "1", together with the price and current balance.
            getOkHttp().getVoucherList(bankInfo.price,(bankInfo.type.compareTo("0")==0)?"2":"1",bankAccountInfo.balance);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // already unregistered after a successful payment
        }
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.act_bank;
    }

    @Override
    public void onHttpError(String action, String response) {
        // Re-enabling submit lets the user retry a payment after any failed request.
        submit.setEnabled(true);
        TwoS.show("网络状况不佳，请稍后重试。",0);
    }

    @Override
    public void onHttpRespone(String action, String response) {
        // A response containing tokenError clears the stored token and never reaches the model;
        // every other response goes to model.notifyInfo with its action so the model can tell
        // requests apart.
        if(response.contains("tokenError"))
        {
            SharePreferenUtils.SaveString("token","");
            TwoS.show("登录过期,请重新登陆",0);
        }else {
            model.notifyInfo(response,action);
        }
    }

    @OnClick({R.id.view_backBtn, R.id.view_btnPayTypeBalance, R.id.view_btnPayTypeZfb, R.id.view_btnPayTypeWx,R.id.view_submitBtn,R.id.view_tip,R.id.view_tipConfirm,R.id.view_tipCancle})
    void onClick(View view) {
        // still loading only while all three pieces of data are missing
        boolean notLoaded = bankInfo==null;
        // The single & means both compound assignments always run, so notLoaded ends as the AND of
        // all three checks; with only voucherInfo missing it is false and the click proceeds.
        if((notLoaded&=bankAccountInfo==null)
                &(notLoaded&=voucherInfo==null))
        {
            TwoS.show("加载中,请稍候",0);
            return;
        }
        switch (view.getId()) {
            case R.id.view_backBtn:
                tip.setVisibility(View.VISIBLE);
                break;
            case R.id.view_btnPayTypeBalance:
                model.notifyPayType(0);
                break;
            case R.id.view_btnPayTypeZfb:
                model.notifyPayType(1);
                break;
            case R.id.view_btnPayTypeWx:
                model.notifyPayType(2);
                break;
            case R.id.view_submitBtn:
                model.onPayStart(view);
                break;
            case R.id.view_tipConfirm:
                finish();
                break;
            // No break: cancelling falls through to the view_tip case and just hides the overlay,
            // as tapping the overlay itself does.
            case R.id.view_tipCancle:

            case R.id.view_tip:
                tip.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // While the model reports a payment in progress the back key is swallowed; otherwise it
        // only shows the exit overlay, and finishing happens solely through view_tipConfirm.
        if(model.isVouchering){
            TwoS.show("正在为您支付订单,请稍候",0);
        }else{
            tip.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void displayLoading() {
        // The short overloads supply defaults, a null message and no HTTP cancellation, and every
        // variant delegates to the controller.
        displayLoading(null);
    }

    @Override
    public void dismissLoading() {
        dismissLoading(false);
    }

    @Override
    public void dismissLoading(boolean cancelHttp) {
        getController().dismissLoading(cancelHttp);
    }

    @Override
    public void displayLoading(String msg) {
        getController().displayLoading(msg);
    }

    @Override
    public void displayLoading(String msg, DialogInterface.OnCancelListener cancelListener) {
        getController().displayLoading(msg,cancelListener);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing action becomes an empty string because switching on a null String throws;
            // the empty string matches no case.
            String action =intent.getAction()==null?"":intent.getAction();
            switch (action)
            {
                case "com.tian.rui.nj.paysucess_regist":
                    // Unregistering before notifying keeps a repeated success broadcast from
                    // reaching onPaySuccess twice.
                    unregisterReceiver(receiver);
                    model.onPaySuccess();
                    break;
                case "com.tian.rui.nj.pay_user_cancle":
                    model.onPayCancle();
                    break;
                // A failed payment is handled exactly like a user cancellation.
                case "com.tian.rui.nj.pay_filed":
                    model.onPayCancle();
                    break;
            }
        }
    };
    private void initReciver() {
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.tian.rui.nj.paysucess_regist");
        intentFilter.addAction("com.tian.rui.nj.pay_user_cancle");
        intentFilter.addAction("com.tian.rui.nj.pay_filed");
        UnitTo.registerOwnReceiver(this, receiver, intentFilter);
    }
}
