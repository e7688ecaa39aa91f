/*
 * Runs the checkout screen for one order held by a BankAct: it reads the order from the intent,
 * shows its price and, for order types 0 and 27, a pay countdown, then starts balance, Alipay or
 * WeChat payment. Network results come back through notifyInfo, which picks a handler by matching
 * the request URL. Four fields carry the flow between calls: isNeedVoucher (set when the wallet
 * balance is below the price) makes balance payment open a top-up voucher popup instead of paying.
 * isVouchering and voucherIsWx track that top-up, and reRetryTimes marks that a top-up came before
 * the balance charge. Wallet info must be parsed before the voucher list is requested and the
 * popup built.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.models;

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
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.BankAct;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderListNewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.ChangePwdActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.BankAccountInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.BankInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.InjectWechatBean;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.controller.DialogController;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.PayResult;
import com.garbevik.nj.aidaiplayer.codes.utils.Price;
import com.garbevik.nj.aidaiplayer.codes.utils.Strings;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.PayVoucherPop;

import java.util.Map;

public class BankView implements IWXAPIEventHandler {

    public IWXAPI api;
    protected DialogController dialogController;


    /**
     * Set by notifyWalletInfo; when true, choosing balance payment in onPayStart opens the voucher
     * popup instead of charging the balance.
     */
    boolean isNeedVoucher = false;//是否需要代金券传true
    /**
     * True only while a voucher top-up is in flight; cleared on its success (which then charges
     * the balance), on cancel, and on Alipay failures.
     */
    public boolean isVouchering = false;//是否使用代金券

    /**
     * Chooses the channel for the voucher top-up: true sends voucherBankInfo through WeChat, false
     * through Alipay.
     */
    boolean voucherIsWx = false;

    int reRetryTimes = 0;// 如果使用代金券，支付成功 用户 提示


    private BankAct act;


    /**
     * init runs here, so the activity's views and intent must already be available when this is
     * constructed.
     */
    public BankView(BankAct act) {
        this.act = act;
        init();
    }

    /**
     * Creates the controller on first use and reuses it afterwards.
     */
    public DialogController getController() {
        if (dialogController == null) {
            dialogController = new DialogController(act);
        }
        return dialogController;
    }

    public void init() {
        initData();
        UnitTo.setBorder(act, R.color.color_e52d24, "#e52d24", act.submit, 4);

        // Balance is the default method; if act.bankAccountInfo is not parsed yet, the colour
        // update inside notifyPayType throws and is swallowed, and notifyWalletInfo applies the
        // colours later.
        notifyPayType(0);
        // An alpha of 130 out of 255 leaves the tip background about half transparent.
        act.tip.getBackground().setAlpha(130);
    }

    public void initData() {
        // The order comes from the "data" extra; if it or its type is null, the switch on type
        // throws.
        act.bankInfo = (BankInfo) act.getIntent().getSerializableExtra("data");
        // Only order types "0" and "27" request a remaining pay time; other types show no
        // countdown.
        switch (act.bankInfo.type) {
            case "0":
                getTimeLimit();
                break;
            case "27":
                getTimeLimit();
                break;
            default:
                break;

        }
        act.price.setText(act.getString(R.string.string_yuan_s, act.bankInfo.price));
    }

    /**
     * The checks are separate ifs, not else-ifs, so a URL containing more than one key runs every
     * matching handler in this order.
     */
    public void notifyInfo(String data, String url) {
        if (url.contains(Urls.WALLET_INFO)) {
            notifyWalletInfo(data);
        }
        if (url.contains(Urls.GET_VOUCHER_INFO)) {
            notifyVoucherInfo(data);
        }
        if (url.contains(Urls.GET_ORDER_LAST_TIME)) {
            notifyTimeOnClock(data);
        }
        if (url.contains(Urls.USER_BANK_PAY_BALANCE)) {
            act.dismissLoading();
            notifyBalancePay(data);
        }
        if (url.contains(Urls.WALLET_PAY_ZHIFUBAO)) {
            payByZFB(data);
        }
        if (url.contains(Urls.WALLET_PAY_WX)) {
            payByWx(data);
        }
        if (url.contains(Urls.URL_ORDER_LIST_PAY_BY_ID)) {
            onPaySuccessToOrder(data);
        }
        // The insert response body is not needed, so an empty string is passed on and the screen
        // simply closes.
        if (url.contains(Urls.INSERT_REDIS)) {
            onPaySuccessToOrder("");
        }
    }

    private void notifyVoucherInfo(String data) {//获取各个代金券的接口
        // Parses the voucher list; the popup is built only when code is not "0", otherwise
        // act.pPop keeps whatever it held and onPayStart shows a loading toast while it is null.
        act.voucherInfo = JSONObject.parseObject(data, VoucherInfo.class);
        if (isNeedVoucher) {
        }

        if (!"0".equals(act.voucherInfo.code)) {
            act.pPop = PayVoucherPop.getPop(act.voucherInfo, act, new PayVoucherPop.onPay() {
                @Override
                public void onChooseOne(String money, String paySendId, boolean isWx) {
                    // Picking a voucher only records it in act.voucherBankInfo; nothing is sent
                    // until starPay.
                    voucherIsWx = isWx;
                    act.voucherBankInfo = new BankInfo(money, act.getString(R.string.string_pay), "1", "3");
                    act.voucherBankInfo.paySendId = paySendId;
                    // Both channels use type "3"; only WeChat also copies the voucher amount into
                    // wxPrice as given.
                    if (voucherIsWx) {
                        act.voucherBankInfo.wxPrice = money;
                        act.voucherBankInfo.type = "3";
                    } else {
                        act.voucherBankInfo.type = "3";
                    }
                }

                @Override
                public void starPay() {
                    // Marks the top-up as running so onPaySuccess, onPayCancle and payByZFB know
                    // the next result belongs to the voucher.
                    isVouchering = true;
                    if (act.pPop != null && act.pPop.isShowing()) {
                        act.pPop.dismiss();
                    }
                    if (isVouchering) {
                        if (voucherIsWx) {
                            act.getOkHttp().setOrderPayByWx(act.voucherBankInfo);
                        } else {
                            act.getOkHttp().setOrderPayByZFB(act.voucherBankInfo);
                        }
                    } else {
                        if (act.pPop != null && act.pPop.isShowing()) {
                            act.pPop.dismiss();
                        }
                    }
                }
            });
        }
    }

    private void notifyWalletInfo(String data) {//获取面钱包信息的结果
        act.bankAccountInfo = JSONObject.parseObject(data, BankAccountInfo.class);
        // Both strings must parse as numbers; for example balance "50.00" and price "80" gives 50
        // < 80, so isNeedVoucher becomes true, the balance title turns grey and the button shows
        // the go-to-pay text.
        Double mBalance = Double.valueOf(act.bankAccountInfo.balance);
        Double mOrderPrice = Double.valueOf(act.bankInfo.price);
        if (mBalance >= mOrderPrice) {
            isNeedVoucher = false;
            act.pay1title.setTextColor(act.getResources().getColor(R.color.color_333333));
            act.submit.setText("确认支付    " + act.getString(R.string.string_yuan_s, act.bankInfo.price));
        } else {
            isNeedVoucher = true;
            act.pay1title.setTextColor(act.getResources().getColor(R.color.color_cccccc));
            act.submit.setText(R.string.string_gotopay);
        }
        act.pay1title.setText("余额支付  (" + act.getString(R.string.string_yuan_s, act.bankAccountInfo.balance) + ")");
        if ((act.bankAccountInfo != null) & (act.bankInfo != null)) {
            // Asks for vouchers with the price, "2" for order type "0" and "1" for any other type,
            // and the current balance; the answer arrives in notifyVoucherInfo.
            act.getOkHttp().getVoucherList(
                    act.bankInfo.price,
                    act.bankInfo.type.compareTo("0") == 0 ? "2" : "1",
                    act.bankAccountInfo.balance);
        }

    }

    private void notifyTimeOnClock(String data) {
        // The server's message holds the remaining time in milliseconds.
        String msg = JSONObject.parseObject(data).getString("message");
        try {
            // A non-numeric message throws here and the catch hides the clock; zero or a negative
            // value leaves the clock as it is and starts no countdown.
            Long millions = Long.valueOf(msg);
            if (millions > 0) {
                // Checked every 1000 ms: once under 10000 ms remain the screen closes, so with
                // "600000" (ten minutes) it closes with about ten seconds left, before onEnd
                // fires.
                act.count.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
                    @Override
                    public void onInterval(CountdownView cv, long remainTime) {
                        if (remainTime < 10000) {
                            act.overridePendingTransition(0, 0);
                            act.finish();
                        }
                    }
                });
                // Closes the screen when the countdown reaches zero, covering cases the interval
                // check does not catch.
                act.count.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        act.overridePendingTransition(0, 0);
                        act.finish();
                    }
                });
                act.count.start(millions);
                act.clock.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            act.clock.setVisibility(View.GONE);
        }

    }

    private void notifyBalancePay(String data) {
        // The body is parsed twice, once per field; a null result makes the switch throw, and
        // values other than "success" or "error" do nothing.
        String result = JSONObject.parseObject(data).getString("result");
        String msg = JSONObject.parseObject(data).getString("msg");
        switch (result) {
            case "success":
                onPaySuccess();
                break;
            case "error":
                int errorType = -1;//未知错误; 0 余额不足; 1 未设置密码; 2 网络链接失败
                switch (msg) {
                    case "1028":
                        errorType = 0;
                        break;
                    case "1029":
                        errorType = 1;
                        break;
                    case "1002":
                        errorType = 2;
                        break;
                }
                switch (errorType) {
                    case 0:
                        TwoS.show(act.getString(R.string.string_no_money), Toast.LENGTH_SHORT);
                        break;
                    case 1:
                        TwoS.show(act.getString(R.string.string_no_pwd), Toast.LENGTH_SHORT);
                        // Code 1029 opens the page that sets the payment password, as the
                        // password popup's link does; paying again would only fail again.
                        UnitTo.openAct(act, ChangePwdActivity.class, new String[]{Strings.account},
                                new String[]{UnitTo.getString(act, Strings.account)});
                        break;
                    case 2:
                        TwoS.show("网络状况不佳，请稍后重试。", Toast.LENGTH_SHORT);
                        break;
                    // Any unrecognised error code closes the screen without animation after the
                    // toast.
                    default:
                        TwoS.show("未知数据异常,请重试。", Toast.LENGTH_SHORT);
                        act.overridePendingTransition(0, 0);
                        act.finish();
                        break;
                }
                break;
        }
    }

    /**
     * Stores the chosen method as "0" balance, "1" Alipay or "2" WeChat and highlights its icon;
     * other values change nothing.
     */
    public void notifyPayType(int type) {
        switch (type) {
            case 0:
                act.bankInfo.payType = "0";
                setBtnPic(act.iconBalance);
                // act.bankAccountInfo may not be loaded yet; the exception is swallowed so
                // switching back to balance never fails.
                try {
                    Double mBalance = Double.valueOf(act.bankAccountInfo.balance);
                    Double mOrderPrice = Double.valueOf(act.bankInfo.price);
                    if (mBalance >= mOrderPrice) {
                        act.pay1title.setTextColor(act.getResources().getColor(R.color.color_333333));
                        act.submit.setText("确认支付    " + act.getString(R.string.string_yuan_s, act.bankInfo.price));
                    } else {
                        act.pay1title.setTextColor(act.getResources().getColor(R.color.color_cccccc));
                        act.submit.setText(R.string.string_gotopay);
                    }
                } catch (Exception e) {
                }
                break;
            case 1:
                act.bankInfo.payType = "1";
                setBtnPic(act.iconZfb);
                act.submit.setText("确认支付    " + act.getString(R.string.string_yuan_s, act.bankInfo.price));
                break;
            case 2:
                act.bankInfo.payType = "2";
                setBtnPic(act.iconWx);
                act.submit.setText("确认支付    " + act.getString(R.string.string_yuan_s, act.bankInfo.price));
                break;
        }
    }

    /**
     * Dispatches on the method saved by notifyPayType.
     */
    public void onPayStart(View view) {
        switch (act.bankInfo.payType) {
            case "0"://余额支付
                if (isNeedVoucher) {
                    TCAgent.onEvent(act, "syt_yecz");
                    if (act.pPop != null) {
                        if (!act.pPop.isShowing()) {
                            act.pPop.showAtLocation(view, Gravity.CENTER, 0, 0);
                            UnitTo.backgroundAlpha(act, 0.6f);
                        }
                    } else {
                        TwoS.show("加载中,请稍候", Toast.LENGTH_SHORT);
                    }
                } else {
                    inputPassWord();
                }
                break;
            case "1":
                // The button stays disabled until a cancel or failure path re-enables it, so a
                // second tap cannot send a second order request.
                act.submit.setEnabled(false);
                act.getOkHttp().setOrderPayByZFB(act.bankInfo);
                break;
            case "2":
                act.submit.setEnabled(false);
                // Converts yuan to the smallest unit and drops any decimals: price "12.5" times
                // 100 printed as "1250.0" is cut at the dot to "1250".
                String wxMoney = "" + Price.mul(act.bankInfo.price, "100");
                act.bankInfo.wxPrice = wxMoney.split("\\.")[0];
                act.getOkHttp().setOrderPayByWx(act.bankInfo);
                break;
        }
    }

    /**
     * After a voucher top-up succeeds, the flag is cleared and inputPassWord, now taking its
     * non-voucher branch, charges the order from the balance; a later success of that charge lands
     * in the else branch.
     */
    public void onPaySuccess() {
        if (isVouchering) {
            // Lets the following balance success show the combined top-up-and-pay toast.
            reRetryTimes = 1;
            isVouchering = isVouchering ? false : true;
            if (act.pPop != null && act.pPop.isShowing()) {
                act.pPop.dismiss();
            }
            inputPassWord();
        } else {
            if (reRetryTimes == 1) {
                TwoS.show("充值并支付成功，剩余金额在钱包查询", Toast.LENGTH_SHORT);
            }
            // Alipay and WeChat payments report the success to the server; balance payments reload
            // the order. Either response reaches onPaySuccessToOrder through notifyInfo and closes
            // the screen.
            if (act.bankInfo.payType.compareTo("0") != 0) {
                act.getOkHttp().setOrderPaySuccessInsertRedis(act.bankInfo.orderId);
            }else{
                act.getOkHttp().getOrderInfoByIdForDaiLian(act.bankInfo.orderId);// 验证更新后的订单 是 否是代练模式
            }
        }
    }

    /**
     * The response body is ignored; any answer closes the screen.
     */
    public void onPaySuccessToOrder(String data) {
        act.dismissLoading();
        act.finish();
    }

    public void onPayCancle() {
        // Drops an interrupted voucher top-up so the next attempt starts as a normal payment.
        if (isVouchering) {//代金券支付失败
            isVouchering = !isVouchering;
        }
        act.submit.setEnabled(true);
        TwoS.show(act.getString(R.string.string_pay_cancle), Toast.LENGTH_SHORT);
    }

    /**
     * Resets all three icons to off before turning the chosen one on, so exactly one shows as
     * selected.
     */
    private synchronized void setBtnPic(ImageView img) {
        act.iconBalance.setImageResource(R.mipmap.ic_payoff);
        act.iconZfb.setImageResource(R.mipmap.ic_payoff);
        act.iconWx.setImageResource(R.mipmap.ic_payoff);
        img.setImageResource(R.mipmap.ic_payon);
    }

    private void getTimeLimit() {
        act.getOkHttp().getTimeOfOrderPay(act.bankInfo.orderId, "0");
    }

    /**
     * Charges the voucher top-up through its channel while isVouchering is set; otherwise sends
     * the balance payment, whose response dismisses the loading view in notifyInfo.
     */
    private void inputPassWord() {
        if (isVouchering) {
            if (voucherIsWx) {
                act.getOkHttp().setOrderPayByWx(act.voucherBankInfo);
            } else {
                act.getOkHttp().setOrderPayByZFB(act.voucherBankInfo);
            }
        } else {
            act.displayLoading();
            act.getOkHttp().setOrderPayByBalance(act.bankInfo);
            TCAgent.onEvent(act, "syt_jymm");
        }
    }

    /**
     * payV2 blocks until the payment UI returns, so it runs on act.pool and the result is handed
     * back to the UI thread before touching views or state.
     */
    private void payByZFB(String data) {
        String result = JSONObject.parseObject(data).getString("result");
        final String data_ = JSONObject.parseObject(data).getString("data");
        if (result.compareTo("success") == 0) {
            act.pool.submit(new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(act);
                    final Map<String, String> result = alipay.payV2(data_, true);

                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PayResult payResult = new PayResult(result);
                            String resultStatus = payResult.getResultStatus();
                            // "9000" leads to onPaySuccess, which itself handles voucher versus
                            // direct payment, "4000" re-enables the button with a retry toast, and
                            // any other status is treated as a cancel.
                            switch (resultStatus) {
                                case "9000":
                                    onPaySuccess();// 内部自行判断
                                    break;
                                case "4000":
                                    isVouchering = false;
                                    TwoS.show("网络繁忙,请稍后重试", Toast.LENGTH_SHORT);
                                    act.submit.setEnabled(true);
                                    break;
                                default:
                                    onPayCancle();
                                    break;
                            }
                        }
                    });
                }
            });
        } else {
            isVouchering = false;
            act.submit.setEnabled(true);
            TwoS.show(act.getString(R.string.string_zfb_use_failed), Toast.LENGTH_SHORT);
        }
    }

    private void payByWx(String data) {
        String result = JSONObject.parseObject(data).getString("result");
        String data_ = JSONObject.parseObject(data).getString("data");
        // Builds a WeChat PayReq from the server's order fields; a parse failure or an
        // unsuccessful result goes through onPayCancle to re-enable the button.
        if (result.compareTo("success") == 0) {
            try {
                InjectWechatBean wxOrder = JSONObject.parseObject(data_, InjectWechatBean.class);
                api = WXAPIFactory.createWXAPI(act,
                        "YOUR_WX_APP_ID");
                api.handleIntent(act.getIntent(), this);
                PayReq req = new PayReq();
                req.appId = wxOrder.getAppid();
                req.partnerId = wxOrder.getPartnerid();
                req.prepayId = wxOrder.getPrepayid();
                // The package value is the fixed string the WeChat pay request uses instead of a
                // server-supplied field.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = wxOrder.getNoncestr();
                req.timeStamp = wxOrder.getTimestamp();
                req.sign = wxOrder.getSign();

                api.sendReq(req);
            } catch (Exception e) {
                onPayCancle();
            }
        } else {
            onPayCancle();
        }
    }

    /**
     * onReq and onResp have empty bodies, so this handler reacts to no WeChat callback itself.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
    }

    /**
     * Opens the order list and closes this screen without a transition animation.
     */
    public void finishAndOpenOrderPager() {
        UnitTo.openAct(act, OrderListNewActivity.class);
        act.overridePendingTransition(0, 0);
        act.finish();
    }
}
