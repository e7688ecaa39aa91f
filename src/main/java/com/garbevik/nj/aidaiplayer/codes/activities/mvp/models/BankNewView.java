/*
 * Runs the payment screen for one order: it reads the order from the launching intent, fills in
 * the screen, and sends each network response, matched by URL, to a handler that updates the UI or
 * starts a payment. The chosen method is kept in act.payType ("0" balance, "1" Alipay, "8"
 * WeChat); notifyPayType sets it, and onPayStart and notifyInfo read it. When the balance is below
 * the price, isNeedVoucher makes the balance path open the voucher popup instead of paying. A
 * payment started from that popup sets isVouchering, so the next success pays the order from
 * balance instead of finishing. All shared state is held in fields of the owning activity, which
 * this class reads and writes directly.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.models;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.BankNewAct;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderListNewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.SuccessPayActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.BankAccountInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.BankInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.DLOrderAllInfoBean;
import com.garbevik.nj.aidaiplayer.codes.bean.InjectWechatBean;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;
import com.garbevik.nj.aidaiplayer.codes.utils.DialogUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.PayResult;
import com.garbevik.nj.aidaiplayer.codes.utils.Price;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.PayNewVoucherPop;
import com.garbevik.nj.aidaiplayer.codes.view.KingPassWordEditTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the WeChat event handler and as the callback for the BaseHttpPresenter it creates;
 * those presenter callbacks dismiss act.dialog, so the dialog must already exist when they fire.
 */
public class BankNewView implements IWXAPIEventHandler, IRequestCallBack {
    /**
     * init runs inside the constructor, so the activity's views and intent must be ready before
     * this object is built.
     */
    public BankNewView(BankNewAct context) {
        act = context;
        init();
    }

    /**
     * Set by notifyWalletInfo when the balance is below the order price; inputPassWord and
     * notifyVoucherInfo use it to choose the voucher popup over a direct balance payment.
     */
    boolean isNeedVoucher = false;
    /**
     * True from the popup's starPay until onPaySuccess or onPayCancle clears it; while it is set,
     * a success means the voucher payment finished, not the order.
     */
    public boolean isVouchering = false;
    public boolean voucherIsWx = false;
    boolean isVoucheredNeedPay = false;
    int reRetryTimes = 15;
    private BankNewAct act;
    private KingPassWordEditTextView pwdInput;

    /**
     * initData must run first because notifyPayType(0) reads act.bankInfo.price; if wallet info
     * has not arrived yet, the balance comparison throws inside notifyPayType's try and the button
     * text is left unchanged.
     */
    public void init() {
        initData();
        UnitTo.setBorder(act, R.color.color_e52d24, "#e52d24", act.submit, 4);
        notifyPayType(0);
        // Alpha is on a 0 to 255 scale, so 130 leaves the tip background about half opaque.
        act.tip.getBackground().setAlpha(130);
    }

    public void initData() {
        // Requires a serializable BankInfo under "data"; if it is missing, the type check on the
        // next line throws.
        act.bankInfo = (BankInfo) act.getIntent().getSerializableExtra("data");
        // Only recharge orders get these replacement texts for the cancel dialog; every other type
        // uses the shared string resource.
        if (act.bankInfo.type.equals("payRechargeOrder")) {
            TCAgent.onEvent(act, "czhycg_ddcx");
            act.tv_bank_cancel_tip.setText("您是否确认放弃支付");
            act.view_tipConfirm.setText("执意放弃");
            act.view_tipCancle.setText("我再想想");
            act.view_tipCancle.setTextColor(Color.parseColor("#148BF1"));
        } else {
            act.tv_bank_cancel_tip.setText(R.string.pay_cancle_order_tip);
        }

        // Only types "0", "27" and "payRechargeOrder" ask for the remaining pay time; for other
        // types the clock stays as laid out.
        switch (act.bankInfo.type) {
            case "0":
                getTimeLimit();
                break;
            case "27":
                getTimeLimit();
                break;
            case "payRechargeOrder":
                getTimeLimit();
                break;
        }
        act.price.setText(Kits.getMoneyType(act.bankInfo.price));
    }

    /**
     * Each check is a separate if on a URL substring, so a URL that contains more than one
     * constant runs every handler that matches.
     */
    public void notifyInfo(String result, String url) {
        if (url.contains(Urls.WALLET_INFO)) {
            notifyWalletInfo(result);
        }

        if (url.contains(Urls.GET_VOUCHER_INFO)) {
            notifyVoucherInfo(result);
        }

        //获取支付剩余时间-----------------------------------------------------------------
        if (url.contains(Urls.GET_NEW_ORDER_LAST_TIME)) {
            notifyTimeOnClock(result);
        }

        //支付宝支付------------------------------------------------------------------------
        if (url.contains(Urls.WALLET_PAY_ZHIFUBAO)) {
            payByZFB(result);
        }

        //微信支付--------------------------------------------------------------------------
        if (url.contains(Urls.WALLET_PAY_WX)) {
            payByWx(result);
        }

        //支付订单--------------------------------------------------------------------------
        if (url.contains(Urls.PAY_NEW_ORDER)) {
            // The method selected when the response arrives decides the handler, so switching
            // methods between submit and response changes how the reply is read.
            if (act.payType.equals("0")) {//余额支付
                notifyBalancePay(result);
            } else if (act.payType.equals("1")) {//支付宝支付
                payByNewZFB(result);
            } else {//微信支付
                payByNewWx(result);
            }
        }
        if (url.contains(Urls.URL_ORDER_LIST_PAY_BY_ID)) {
            // The order details are stored on the activity before goOrderList, which runs after
            // them.
            act.dlOrderInfo = JSONObject.parseObject(result, DLOrderAllInfoBean.class);
            act.goOrderList();
        }
        if (url.contains(Urls.INSERT_REDIS)) {
            act.goOrderList();
        }
    }


    /**
     * Any code other than "0" builds a new popup and dismisses the old one; with code "0" no popup
     * is made, and a short balance then ends at the error toast in inputPassWord.
     */
    private void notifyVoucherInfo(String result) {
        act.voucherInfo = JSONObject.parseObject(result, VoucherInfo.class);
        if (!"0".equals(act.voucherInfo.code)) {//有代金券-----------------------------------------------------------------
            if (act.pPop != null) act.pPop.dismiss();
            act.pPop = PayNewVoucherPop.getPop(act.voucherInfo, act, act.mBalance, act.mOrderPrice, new PayNewVoucherPop.onPay() {

                @Override
                public void starPay(boolean isWx) {
                    voucherIsWx = isWx;
                    isVouchering = true;
                    if (act.pPop != null && act.pPop.isShowing()) act.pPop.dismiss();
                    if (isVouchering) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("paySendId", act.paySendId);
                        map.put("money", act.money);
                        // Type "0" sends scenario "20", "payRechargeOrder" sends "50", and every
                        // other type sends "40".
                        map.put("applicationScenario", act.bankInfo.type.compareTo("0") == 0 ? "20" : (act.bankInfo.type.equals("payRechargeOrder") ? "50" : "40"));
                        // Choosing the non-WeChat option sends payId 1 and WeChat sends 8, the
                        // same codes used for act.payType.
                        if (!voucherIsWx) {
                            map.put("payId", "1");
                        } else {
                            map.put("payId", 8);
                        }
                        act.displayLoading();
                        act.getHttpPresenter().sendRequest(Urls.PAY_RECHARGE, map);
                    } else {
                        if (act.pPop != null && act.pPop.isShowing()) act.pPop.dismiss();
                    }
                }
            });

            // If wallet info already showed a short balance, the popup opens at once instead of
            // waiting for another tap on submit.
            if (isNeedVoucher) {//余额支付且余额不足-----------------------------------------------------------------
                inputPassWord();
            }
        }
    }

    /**
     * Stores balance and price as doubles for the popup; Double.valueOf throws on text that is not
     * a number, and nothing here catches it.
     */
    private void notifyWalletInfo(String result) {
        act.bankAccountInfo = JSONObject.parseObject(result, BankAccountInfo.class);
        act.mBalance = Double.valueOf(act.bankAccountInfo.balance);
        act.mOrderPrice = Double.valueOf(act.bankInfo.price);

        if ("0".equals(act.payType)) //余额支付
        {
            // Example: balance "50" and price "80" gives 50 < 80, so isNeedVoucher becomes true,
            // the title turns grey and the button asks for a top-up.
            if (act.mBalance >= act.mOrderPrice) {
                isNeedVoucher = false;
                act.pay1title.setTextColor(act.getResources().getColor(R.color.color_333333));
                act.submit.setText("立即支付");
            } else {//显示兑换券-----------------------------------------------------------------
                isNeedVoucher = true;
                //设置支付按钮默认-----------------------------------------------------------------
                act.pay1title.setTextColor(act.getResources().getColor(R.color.color_cccccc));
                act.submit.setText("余额不足，充值" + Kits.getMoneyType());
            }
        }
        // The title is updated for every pay type, not only for balance.
        act.pay1title.setText(Kits.getMoneyType() + "支付  (" + Kits.getMoneyType(act.bankAccountInfo.balance + " ") + ")");
        if ((act.bankAccountInfo != null) & (act.bankInfo != null)) {
            //获取代金券信息-----------------------------------------------------------------
            if (act.bankInfo.type.equals("payRechargeOrder")) {
                // The voucher scene is "3" for recharge orders, "2" for type "0" and "1"
                // otherwise; the reply returns through notifyInfo to notifyVoucherInfo.
                act.getOkHttp().getVoucherList(act.bankInfo.price, "3", act.bankAccountInfo.balance);
            } else {
                act.getOkHttp().getVoucherList(act.bankInfo.price, (act.bankInfo.type.compareTo("0") == 0 ? "2" : "1"), act.bankAccountInfo.balance);
            }
        }
    }

    /**
     * CountdownView.start takes milliseconds. A null or non-numeric "data" makes Long.valueOf
     * throw, and the catch hides the clock; zero or a negative value starts no timer.
     */
    private void notifyTimeOnClock(String result) {
        String data = JSONObject.parseObject(result).getString("data");
        try {
            Long time = Long.valueOf(data);
            if (time > 0) {
                //剩余不足10秒时关闭页面
                act.count.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {

                    @Override
                    public void onInterval(CountdownView cv, long remainTime) {
                        // The screen closes once under 10 000 ms remain, before the end listener
                        // would fire; a start value below 10 s closes at the first one-second
                        // tick.
                        if (remainTime < 10 * 1000) {
                            act.overridePendingTransition(0, 0);
                            act.finish();
                        }
                    }
                });
                //时间到
                act.count.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        act.overridePendingTransition(0, 0);
                        act.finish();
                    }
                });
                //开始时间
                act.count.start(time);
                act.clock.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            act.clock.setVisibility(View.GONE);
        }
    }

    /**
     * The response body is not checked; any reply to PAY_NEW_ORDER while paying by balance is
     * treated as success.
     */
    public void notifyBalancePay( String result) {
        //支付成功
        onPaySuccess();
    }

    /**
     * Only 0, 1 and 8 match a case; any other value leaves payType and the icons as they were.
     */
    public void notifyPayType(int payType) {
        //重置支付方式-----------------------------------------------------------------
        switch (payType) {
            case 0://余额支付-----------------------------------------------------------------
                act.payType = "0";
                setBtnPic(act.iconBalance);
                // The try covers a null bankAccountInfo before the wallet reply and prices that
                // are not numbers; in either case the button keeps its earlier text.
                try {
                    Double blance = Double.valueOf(act.bankAccountInfo.balance);
                    Double price = Double.valueOf(act.bankInfo.price);
                    if (blance >= price) {
                        act.pay1title.setTextColor(act.getResources().getColor(R.color.color_333333));
                        act.submit.setText("确认支付    "+act.getString(R.string.string_yuan_s,act.bankInfo.price));
                    } else {
                        act.pay1title.setTextColor(act.getResources().getColor(R.color.color_cccccc));
                        act.submit.setText(R.string.string_gotopay);
                    }
                } catch (Exception e) {
                }
                break;
            case 1://支付宝支付-----------------------------------------------------------------
                act.payType = "1";
                setBtnPic(act.iconZfb);
                act.submit.setText("确认支付    "+act.getString(R.string.string_yuan_s,act.bankInfo.price));

                break;
            case 8://微信支付-----------------------------------------------------------------
                act.payType = "8";
                setBtnPic(act.iconWx);
                act.submit.setText("确认支付    "+act.getString(R.string.string_yuan_s,act.bankInfo.price));

                break;
        }
    }

    /**
     * Alipay and WeChat disable submit here, and the result handlers or onPayCancle enable it
     * again; balance goes through inputPassWord, which may open the voucher popup instead.
     */
    public void onPayStart(View view) {
        //开始支付-----------------------------------------------------------------
        switch (act.payType) {
            case "0":
                inputPassWord();

                break;
            case "1":
                act.submit.setEnabled(false);
                act.getOkHttp().setOrderPayByBalance(act.bankInfo.orderId, "1");
                break;
            case "8":
                act.submit.setEnabled(false);
                // The price is converted to cents and the fraction dropped; for example, if "12.5"
                // times 100 prints as "1250.0", the split keeps "1250".
                String wxPrice = "" + Price.mul(act.bankInfo.price, "100");
                act.bankInfo.wxPrice = wxPrice.split("\\.")[0];
                act.getOkHttp().setOrderPayByBalance(act.bankInfo.orderId, "8");
                break;
        }
    }

    /**
     * With isVouchering set, the order is then paid from balance through inputPassWordBank. That
     * reply comes back through notifyInfo to notifyBalancePay while payType is "0", reaches this
     * method again with the flag cleared, and fetches the order details that lead to goOrderList.
     */
    public void onPaySuccess() {
        //成功后移到另一个页面-----------------------------------------------------------------
        reRetryTimes = 15;
        if (isVouchering) {
            isVouchering = !isVouchering;
            if (act.pPop != null && act.pPop.isShowing()) act.pPop.dismiss();
            inputPassWordBank();

        } else {
            if (act.payType.compareTo("0") != 0) {//微信与支付宝
                act.getOkHttp().getOrderInfoByIdForDaiLian(act.bankInfo.orderId);
            } else {//余额支付-----------------------------------------------------------------
                act.getOkHttp().getOrderInfoByIdForDaiLian(act.bankInfo.orderId);
            }
        }
    }

    /**
     * Clears voucher mode so the next success is not treated as a top-up, and enables submit again
     * for another attempt.
     */
    public void onPayCancle() {
        if (isVouchering) {
            isVouchering = !isVouchering;
        }
        act.submit.setEnabled(true);
        TwoS.show(act.getString(R.string.string_pay_cancle),Toast.LENGTH_SHORT);
    }

    /**
     * Works like a radio group: all three icons are switched off first, then the chosen one is
     * switched on, so the order of these calls matters.
     */
    private synchronized void setBtnPic(ImageView img) {
        act.iconBalance.setImageResource(R.mipmap.ic_payoff);
        act.iconZfb.setImageResource(R.mipmap.ic_payoff);
        act.iconWx.setImageResource(R.mipmap.ic_payoff);
        img.setImageResource(R.mipmap.ic_payon);
    }


    private void getTimeLimit() {
        act.getOkHttp().getTimeOfNewOrderPay(act.bankInfo.orderId, act.bankInfo.type);
    }

    //开始支付-----------------------------------------------------------------
    private void inputPassWord() {
        // For a short balance this only shows the popup, or a failure toast if no popup has been
        // built, and then returns without paying.
        if (isNeedVoucher) {
            TCAgent.onEvent(act, "syt_yecz");
            if (act.pPop != null) {
                if (!act.pPop.isShowing()) {
                    act.pPop.showAtLocation(act.submit, Gravity.CENTER, 0, 0);
                    UnitTo.backgroundAlpha(act, 0.6f);
                }
            } else {
                TwoS.show("支付失败，请联系客服",Toast.LENGTH_SHORT);
            }
            return;
        }
        // The loading dialog is created once and reused across attempts.
        if (act.dialog == null) {
            DialogUtil util = new DialogUtil(act);
            act.dialog = util.getLoadingDialog("正在支付...");
        }
        if (!act.dialog.isShowing()) {
            act.dialog.show();
        }
        if (act.bankInfo.type.equals("payRechargeOrder")) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("orderId", act.bankInfo.orderId);
            // The presenter has this object as its callback, so the result arrives at
            // onRequestSuccessful or onRequestFailed and not at notifyInfo.
            getHttpPresenter().sendRequest(Urls.PayRechargeOrder, map);
        } else {
            act.getOkHttp().setOrderPayByBalance(act.bankInfo.orderId, "0");
        }
    }

    protected BaseHttpPresenter httpPresenter;

    /**
     * Created on first use and kept for later requests, so every request goes through one
     * presenter bound to this callback.
     */
    private BaseHttpPresenter getHttpPresenter() {
        if (httpPresenter == null) {
            httpPresenter = new BaseHttpPresenter(act, this);
        }
        return httpPresenter;
    }

    //使用代金券支付-----------------------------------------------------------------

    private void inputPassWordBank() {
        // Unlike inputPassWord, this always builds a new dialog and replaces act.dialog.
        DialogUtil util = new DialogUtil(act);
        act.dialog = util.getLoadingDialog("正在支付...");
        act.dialog.show();
        act.getOkHttp().setOrderPayByBalance(act.bankInfo.orderId, "0");
    }

    //新支付宝支付
    public void payByNewZFB(String data) {
        // payV2 blocks until Alipay returns, so it runs on act.pool and the result is handled on
        // the UI thread; passing true asks the SDK to show its own loading view.
        final String orderInfo = data;   // 订单信息
        act.pool.submit(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(act);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PayResult payResult = new PayResult(result);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        switch (resultStatus) {
                            case "9000":
                                onPaySuccess();
                                break;
                            // "4000" re-enables the button and, like onPayCancle, leaves voucher
                            // mode, so back works and the next payment is not taken for a top-up.
                            case "4000":
                                isVouchering = false;
                                TwoS.show("网络繁忙,请稍后重试",Toast.LENGTH_SHORT);
                                act.submit.setEnabled(true);
                                break;
                            default:
                                // 判断resultStatus 为非"9000"则代表可能支付失败
                                // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                                onPayCancle();
                                break;
                        }
                    }
                });

            }
        });

    }

    /**
     * 微信
     */
    public IWXAPI api;

    /**
     * Copies the server's prepay fields into a PayReq and hands it to the WeChat app with sendReq;
     * packageValue is always "Sign=WXPay", and submit stays disabled after sending.
     */
    public void payByNewWx(String json) {
        InjectWechatBean bean = JsonUtil.json2Entity(json, InjectWechatBean.class);
        api = WXAPIFactory.createWXAPI(act, "YOUR_WECHAT_APP_ID");
        api.handleIntent(act.getIntent(), this);
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        api.sendReq(request);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    // 支付宝---------------------------------------------------------------------------------------
    private void payByZFB(String json) {
        // The reply is an envelope with "result" and "data"; only the exact value "success" starts
        // the Alipay task, and anything else enables submit again with a failure toast.
        String result = JSONObject.parseObject(json).getString("result");
        String data = JSONObject.parseObject(json).getString("data");
        if (result.compareTo("success") == 0) {
            //对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
            //判断 resultStatus 为9000则代表支付成功----------------------------------
            final String orderInfo = data;   // 订单信息
            act.pool.submit(new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(act);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PayResult payResult = new PayResult(result);
                            /**
                             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                             */
                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            switch (resultStatus) {
                                case "9000":
                                    onPaySuccess();
                                    break;
                                case "4000":
                                    TwoS.show("网络繁忙,请稍后重试",Toast.LENGTH_SHORT);
                                    act.submit.setEnabled(true);
                                    break;
                                default:
                                    // 判断resultStatus 为非"9000"则代表可能支付失败
                                    // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                                    onPayCancle();
                                    break;
                            }
                        }
                    });

                }
            });
        } else {
            act.submit.setEnabled(true);
            TwoS.show(act.getString(R.string.string_zfb_use_failed),Toast.LENGTH_SHORT);
        }
    }

    //微信支付-----------------------------------------------------------------
    private void payByWx(String json) {
        // Same envelope as payByZFB; a failure result, or "data" that does not parse into the
        // WeChat order, goes to onPayCancle, which enables submit again.
        String result = JSONObject.parseObject(json).getString("result");
        String data = JSONObject.parseObject(json).getString("data");
        if (result.compareTo("success") == 0) {
            try {
                //微信支付----------------------------------
                final InjectWechatBean wxOrder = JSONObject.parseObject(data, InjectWechatBean.class);
                api = WXAPIFactory.createWXAPI(act, "YOUR_WECHAT_APP_ID");
                api.handleIntent(act.getIntent(), this);
                PayReq request = new PayReq();
                request.appId = wxOrder.getAppid();
                request.partnerId = wxOrder.getPartnerid();
                request.prepayId = wxOrder.getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wxOrder.getNoncestr();
                request.timeStamp = wxOrder.getTimestamp();
                request.sign = wxOrder.getSign();
                api.sendReq(request);
            } catch (Exception e) {
                //支付失败-----------------------------------------------------------------
                onPayCancle();
            }
        } else {
            //支付失败-----------------------------------------------------------------
            onPayCancle();
        }
    }

    /**
     * Opens the order list and closes this screen with no transition animation.
     */
    public void finishAndOpenOrderPager() {
        act.startActivity(new Intent().setClass(act, OrderListNewActivity.class));
        // 无动画 跳转至订单
        act.overridePendingTransition(0, 0);
        act.finish();
    }

    @Override
    public void onRequestFailed(Result result) {
        // Only hides the dialog; submit and isVouchering keep their current values.
        act.dialog.dismiss();
    }

    @Override
    public void onRequestSuccessful(Result result) {
        // Finishing first is fine because the activity can still start the success screen until it
        // is destroyed.
        act.dialog.dismiss();
        act.finish();
        act.startActivity(new Intent().setClass(act, SuccessPayActivity.class));
    }

    @Override
    public void onHttpResponse() {
        // Runs for each presenter response and hides the loading dialog.
        act.dialog.dismiss();
    }
}
