/*
 * Runs a checkout screen: it shows the amount to pay, offers three pay-type buttons and a submit
 * button, and hands pay-type changes, the start of payment and its outcome to a BankNewView model
 * created in initListener. Each onResume asks for the wallet and, once bankInfo and
 * bankAccountInfo are both set, for the voucher list. Replies come back through onHttpRespone and
 * go to model.notifyInfo, while the recharge request's result arrives in onRequestSuccessful and
 * starts the selected payment. The payment outcome returns as a broadcast caught by receiver,
 * which calls the model's success or cancel handler. Leaving the screen goes through the tip
 * overlay rather than the back key.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.models.BankNewView;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderListNewActivity;
import com.garbevik.nj.aidaiplayer.codes.baseclass.bact.BaseAct;
import com.garbevik.nj.aidaiplayer.codes.bean.BankAccountInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.BankInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.DLOrderAllInfoBean;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.broadcoastreciver.OrderLoadingActivity;
import com.garbevik.nj.aidaiplayer.codes.event.CoWebViewAct;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;
import com.garbevik.nj.aidaiplayer.codes.utils.GetResIdUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

public class BankNewAct extends BaseAct implements IRequestCallBack {

    protected BaseHttpPresenter httpPresenter;

    /**
     * Created on the first call and reused after that; the activity is passed as both constructor
     * arguments.
     */
    public BaseHttpPresenter getHttpPresenter() {
        if (httpPresenter == null) {
            httpPresenter = new BaseHttpPresenter(this, this);
        }
        return httpPresenter;
    }

    @InjectView(R.id.view_clock)
    public RelativeLayout clock;
    @InjectView(R.id.view_count)
    public CountdownView count;
    @InjectView(R.id.view_strPrice)
    public TextView price;
    @InjectView(R.id.iv_bank_pay)
    public ImageView iv_bank_pay;
    @InjectView(R.id.tv_bank_pay_unit)
    public TextView tv_bank_pay_unit;
    @InjectView(R.id.view_pay1title)
    public TextView pay1title;
    @InjectView(R.id.view_pay1tip)
    public TextView pay1tip;
    @InjectView(R.id.view_iconPayType1)
    public ImageView iconBalance;
    @InjectView(R.id.view_iconPayType2)
    public ImageView iconZfb;
    @InjectView(R.id.view_iconPayType3)
    public ImageView iconWx;
    @InjectView(R.id.view_btnPayTypeBalance)
    public RelativeLayout btnBalance;
    @InjectView(R.id.view_btnPayTypeZfb)
    public RelativeLayout btnZfb;
    @InjectView(R.id.view_btnPayTypeWx)
    public RelativeLayout btnWx;
    @InjectView(R.id.view_voucherInfo)
    public LinearLayout view_voucherInfo;
    @InjectView(R.id.view_submitBtn)
    public TextView submit;
    @InjectView(R.id.view_tip)
    public RelativeLayout tip;
    @InjectView(R.id.tv_bank_cancel_tip)
    public TextView tv_bank_cancel_tip;
    @InjectView(R.id.view_tipConfirm)
    public TextView view_tipConfirm;
    @InjectView(R.id.view_tipCancle)
    public TextView view_tipCancle;

    /**
     * Assigned in initListener; onBackPressed, receiver, onClick and the HTTP callbacks all call
     * it without a null check, so they rely on initListener having run first.
     */
    public BankNewView model;

    public String payType = "0";
    public String paySendId = "";
    public String orderId;
    public String orderType;
    public String orderPrice;
    public String money = "";
    public DLOrderAllInfoBean dlOrderInfo;
    /**
     * Boxed, so these are null until assigned, and unboxing either one before that throws
     * NullPointerException.
     */
    public Double mBalance;
    public Double mOrderPrice;
    public VoucherInfo voucherInfo;
    public BankInfo bankInfo;
    public BankAccountInfo bankAccountInfo;
    public BankInfo voucherBankInfo;
    public Dialog dialog;
    public PopupWindow pPop;


    /**
     * Finds the drawable by its name instead of a compiled R id, then loads it into iv_bank_pay
     * with Glide with the disk cache skipped.
     */
    @Override
    public void initView() {
        int resId = GetResIdUtil.getDrawableId(this, "icon_recharge_yue");
        Glide.with(this).load(resId)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_bank_pay);
    }

    /**
     * Runs in onCreate, before onResume asks for the wallet, so model exists when the reply comes.
     * The receiver calls into model, so model must be assigned before any pay broadcast is
     * delivered.
     */
    @Override
    public void initListener() {
        initReciver();
        model = new BankNewView(this);
    }

    /**
     * Runs on every return to this screen, so wallet and voucher data are requested again each
     * time the user comes back from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOkHttp().getUserWallet();
        // Both fields start null; until both are set, a resume asks only for the wallet.
        if (bankAccountInfo != null & bankInfo != null) {
            // The second argument comes from bankInfo.type: recharge orders send "3", type "0"
            // sends "2", and any other type sends "1"; for example, type "5" gives a nonzero
            // compareTo and so "1".
            if (bankInfo.type.equals("payRechargeOrder")) {//充值
                getOkHttp().getVoucherList(bankInfo.price, "3", bankAccountInfo.balance);
            } else {
                getOkHttp().getVoucherList(bankInfo.price, bankInfo.type.compareTo("0") == 0 ? "2" : "1", bankAccountInfo.balance);
            }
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

    /**
     * Always finishes this screen. It opens OrderLoadingActivity with isIm true and the service
     * id, unless okamiType is "0" and appointOrder is not "1"; in that case it opens the order
     * list and shows a toast. The comparisons put the constant first, so a null value takes the
     * else branch, but bankInfo itself must be non-null.
     */
    public void goOrderList() {
        if ("0".equals(bankInfo.okamiType)) {
            if ("1".equals(bankInfo.appointOrder)) {
                Intent intent = new Intent();
                intent.setClass(this, OrderLoadingActivity.class);
                intent.putExtra("isIm", true);
                intent.putExtra("serviceId", bankInfo.serviceId);
                startActivity(intent);
            } else {
                startActivity(new Intent().setClass(BankNewAct.this, OrderListNewActivity.class));
                TwoS.show("下单成功，已安排大神接单", 0);
            }
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(this, OrderLoadingActivity.class);
            intent.putExtra("isIm", true);
            intent.putExtra("serviceId", bankInfo.serviceId);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public int getLayout() {
        return R.layout.act_bank;
    }

    /**
     * A reply containing tokenError anywhere clears the saved token and leaves through the model
     * before notifyInfo ever sees it; every other reply, for any url, is passed on with json first
     * and url second.
     */
    @Override
    public void onHttpRespone(String url, String json) {
        if (json.contains("tokenError")) {
            SharePreferenUtils.SaveString("token", "");
            TwoS.show("登录过期,请重新登陆", 0);
            model.finishAndOpenOrderPager();
            return;
        }
        model.notifyInfo(json, url);
    }

    /**
     * Re-enables submit on any network error, whichever url failed, so the user can try again.
     */
    @Override
    public void onHttpError(String e, String url) {
        submit.setEnabled(true);
        TwoS.show("网络状况不佳，请稍后重试。", 0);
    }

    @Override
    public void onHttpResponse() {
    }

    /**
     * The guard below returns only when bankInfo, bankAccountInfo and voucherInfo are all null;
     * once any one is set, every branch runs, and the submit branch reads bankInfo.type, so that
     * branch needs bankInfo itself.
     */
    @OnClick({R.id.view_backBtn, R.id.view_btnPayTypeBalance, R.id.view_btnPayTypeZfb,
            R.id.view_btnPayTypeWx, R.id.view_submitBtn, R.id.view_voucherInfo, R.id.view_tip,
            R.id.view_tipConfirm, R.id.view_tipCancle})
    void onClick(View v) {
        // nothing has been loaded yet
        if (bankInfo == null & bankAccountInfo == null & voucherInfo == null) {
            TwoS.show("加载中,请稍候", 0);
            return;
        }
        switch (v.getId()) {
            // The back arrow only shows the tip overlay. The screen is left through
            // view_tipConfirm, while tapping the overlay or view_tipCancle hides it again.
            case R.id.view_backBtn:
                TCAgent.onEvent(this, "syt_fh");
                tip.setVisibility(View.VISIBLE);
                break;
            // The balance, Zfb and Wx buttons pass 0, 1 and 8 to notifyPayType; the numbers are
            // not consecutive button indexes.
            case R.id.view_btnPayTypeBalance:
                model.notifyPayType(0);
                break;
            case R.id.view_btnPayTypeZfb:
                model.notifyPayType(1);
                break;
            case R.id.view_btnPayTypeWx:
                model.notifyPayType(8);
                break;
            case R.id.view_voucherInfo:
                UnitTo.openAct(this, CoWebViewAct.class, new String[]{"url", "isApplication"},
                        new String[]{"http://static.cashier.example/app/question_a/recharge.html", "1"});
                TCAgent.onEvent(this, "syt_czxy");
                break;
            // The extra analytics event is logged only for recharge orders, but the model starts
            // the payment for every order type and is given the tapped view.
            case R.id.view_submitBtn:
                if (bankInfo.type.equals("payRechargeOrder")) {
                    TCAgent.onEvent(this, "czyxsyt_qrzf");
                }
                model.onPayStart(v);
                break;
            case R.id.view_tip:
                tip.setVisibility(View.GONE);
                break;
            case R.id.view_tipConfirm:
                TCAgent.onEvent(this, "syt_qyyj");
                model.finishAndOpenOrderPager();
                break;
            case R.id.view_tipCancle:
                TCAgent.onEvent(this, "syt_zxx");
                tip.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * While model.isVouchering is true, the back key only shows a toast; otherwise it shows the
     * same exit overlay as the back arrow. super is never called, so the key alone never closes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (model.isVouchering) {
            TwoS.show("正在为您支付订单,请稍候", 0);
        } else {
            tip.setVisibility(View.VISIBLE);
        }
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action becomes an empty string, because a switch on a null String throws; the
            // empty string matches no case and is ignored.
            String action = intent.getAction() == null ? "" : intent.getAction();
            switch (action) {
                case "com.tian.rui.nj.paysucess_regist":
                    // Unregistering on success means a repeated success broadcast is not
                    // delivered, so onPaySuccess runs at most once; onDestroy catches the
                    // exception from unregistering again.
                    unregisterReceiver(this);
                    model.onPaySuccess();
                    break;
                case "com.tian.rui.nj.pay_user_cancle":
                // User cancel and payment failure lead to the same model call.
                case "com.tian.rui.nj.pay_filed":
                    model.onPayCancle();
                    break;
            }
        }
    };

    private void initReciver() {
        IntentFilter filter = new IntentFilter();
        //支付成功
        filter.addAction("com.tian.rui.nj.paysucess_regist");
        //支付取消
        filter.addAction("com.tian.rui.nj.pay_user_cancle");
        //支付失败
        filter.addAction("com.tian.rui.nj.pay_filed");

        // Other apps cannot deliver these pay actions.
        UnitTo.registerOwnReceiver(this, receiver, filter);
    }

    /**
     * Only a failure of the recharge request counts as a cancelled payment; for any other url this
     * just dismisses the loading indicator.
     */
    @Override
    public void onRequestFailed(Result r) {
        dismissLoading();
        if (Urls.PAY_RECHARGE.equals(r.getUrl())) {
            model.onPayCancle();
        }
    }

    @Override
    public void onRequestSuccessful(Result r) {
        dismissLoading();

        if (Urls.PAY_RECHARGE.equals(r.getUrl())) {
            // The recharge reply is handed on differently for each channel: for Wx the whole
            // result object as a JSON string, otherwise only its string member named result.
            if (model.voucherIsWx) {
                model.payByNewWx(r.getResult().toString());
            } else {
                model.payByNewZFB(r.getResult().get("result").getAsString());
            }
        }
    }
}
