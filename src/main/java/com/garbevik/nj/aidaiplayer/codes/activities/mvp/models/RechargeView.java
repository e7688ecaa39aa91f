/*
 * Drives a top-up screen: it shows the selectable amounts in a two-column grid, tracks the chosen
 * payment channel, posts a recharge request and then launches Alipay or WeChat payment with what
 * the server returns. The state lives on RechargeActivity. payTag selects the channel, payInfo and
 * the amount text follow the tapped grid item, and BANNER_MONEY chooses between banner and voucher
 * data and decides whether success opens the wallet. Alipay results end in onPaySuccess or
 * onPayCancle, while WeChat responses arrive through onResp.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.models;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.RechargeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.RechargeAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.InjectWechatBean;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.PayResult;
import com.garbevik.nj.aidaiplayer.codes.utils.PxConvertUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.view.GridDividerItemDecoration;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IWXAPIEventHandler so that handleIntent in postToWechat can deliver WeChat requests
 * and responses to onReq and onResp.
 */
public class RechargeView implements IWXAPIEventHandler {

    RechargeActivity act;

    public RechargeView(RechargeActivity activity) {
        act = activity;
        init();
    }

    public void init() {
        UnitTo.setBorder(act, R.color.color_e52d24, "#e52d24", act.submitBtn);

        // Alipay starts as the selected channel; chooseBg pairs icon1 with Alipay and icon2 with
        // WeChat.
        act.icon1.setImageResource(R.mipmap.ic_circle_on);
        act.icon2.setImageResource(R.mipmap.ic_circle_off);

        // With a non-empty BANNER_MONEY, the grid is built at once from bannerInfo; otherwise it
        // waits for a later notifyPage call.
        if (act.BANNER_MONEY.compareTo("") != 0) {
            notifyPage();
        }

    }

    /**
     * An empty BANNER_MONEY selects voucherInfo with isFromBanner false; a value such as "50"
     * selects bannerInfo with isFromBanner true.
     */
    public void notifyPage() {
        VoucherInfo info;
        boolean isFromBanner;
        if (act.BANNER_MONEY.compareTo("") == 0) {
            info = act.voucherInfo;
            isFromBanner = false;
        } else {
            info = act.bannerInfo;
            isFromBanner = true;
        }

        act.manager = new GridLayoutManager(act, 2);
        act.recycler.setLayoutManager(act.manager);
        // Spaces the grid cells with white 5 dp gaps, converted to pixels for the current screen.
        act.recycler.addItemDecoration(new GridDividerItemDecoration(PxConvertUtil.dip2px(act, 5), act.getResources().getColor(R.color.white)));
        act.adapter = new RechargeAdapter(act, info, isFromBanner, new RechargeAdapter.ClickListener() {
            @Override
            public void onClick(int position, VoucherInfo.DataBean info, String money) {//adapter中点击金额项时回调
                // Positions 0 to 4 each log their own TalkingData event; higher positions log
                // nothing but still update the selection.
                switch (position) {
                    case 0:
                        TCAgent.onEvent(act, "cz_zs01");
                        break;
                    case 1:
                        TCAgent.onEvent(act, "cz_zs02");
                        break;
                    case 2:
                        TCAgent.onEvent(act, "cz_zs03");
                        break;
                    case 3:
                        TCAgent.onEvent(act, "cz_zs04");
                        break;
                    case 4:
                        TCAgent.onEvent(act, "cz_zs05");
                        break;
                }

                // Keeps the tapped item on the activity and shows its amount text as the sum to
                // pay.
                act.payInfo = info;
                act.tv_recharge_pay_money.setText(money);
            }
        });

        act.recycler.setAdapter(act.adapter);
    }

    /**
     * true selects Alipay and false selects WeChat, stored in payTag. A missing app only triggers
     * a toast and does not undo the choice.
     */
    public void chooseBg(boolean aliOrWechat) {
        if (aliOrWechat) {
            act.icon1.setImageResource(R.mipmap.ic_circle_on);
            act.icon2.setImageResource(R.mipmap.ic_circle_off);
            act.payTag = true;
            if (!UnitTo.checkAliPayInstalled(act)) {
                TwoS.show("您还未安装支付宝哦", Toast.LENGTH_SHORT);
            }

        } else {
            act.icon1.setImageResource(R.mipmap.ic_circle_off);
            act.icon2.setImageResource(R.mipmap.ic_circle_on);
            act.payTag = false;
            if (!UnitTo.isWeChatAppInstalled(act)) {
                TwoS.show("您还未安装微信哦", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Without a token, the user is sent to login and no request is made. The amount is checked
     * only when paySendId is empty: "0.5" stops with the minimum message and "1" passes. With a
     * paySendId, money is sent unchecked.
     */
    public void callPay(String money, String paySendId) {
        if (UnitTo.getToken(act).compareTo("") == 0) {
            UnitTo.openAct(act, LoginActivity.class, new String[0], new String[0]);
        } else {

            if (TextUtils.isEmpty(paySendId)) {

                if (TextUtils.isEmpty(money)) {
                    act.showToast("请选择充值金额");
                    return;
                }

                // Money text that is not a number makes parseDouble throw NumberFormatException
                // here.
                if (Double.parseDouble(money) < 1) {
                    act.showToast("最低充值不得少于1元");
                    return;
                }

            }
            Map<String, Object> params = new HashMap<>();
            // payTag true sends 1 (Alipay) and false sends 8 (WeChat). applicationScenario is
            // always "10".
            params.put("payId", act.payTag ? "1" : 8);//1-支付宝app支付，8-微信app支付
            params.put("money", money);
            params.put("paySendId", paySendId);
            params.put("applicationScenario", "10");

            // The loading view is shown before the request; the reply is handled through the
            // activity's HTTP presenter.
            act.displayLoading();

            act.getHttpPresenter().sendRequest(Urls.PAY_RECHARGE, params);
        }
    }

    public void postToAli(final String data) {

        // Alipay's payV2 blocks until payment ends, so it runs on the activity's pool, and the
        // result is posted back to the UI thread before any views are touched.
        act.pool.submit(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(act);
                final Map<String, String> result = alipay.payV2(data, true);
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PayResult payResult = new PayResult(result);
                        String resultStatus = payResult.getResultStatus();
                        // Only resultStatus "9000" counts as success; every other status is
                        // handled as a cancellation.
                        switch (resultStatus) {
                            case "9000": {
                                onPaySuccess();
                            }
                            break;
                            default: {
                                onPayCancle();
                            }
                            break;
                        }
                    }
                });
            }
        });


    }

    public void postToWechat(InjectWechatBean data) {
        // The API object is created and given this handler through handleIntent before the pay
        // request is sent.
        act.api = WXAPIFactory.createWXAPI(act, "YOUR_WECHAT_APP_ID");
        act.api.handleIntent(act.getIntent(), this);

        // Every field is copied from the server's prepay data, except packageValue.
        PayReq req = new PayReq();//拉起微信app支付
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = "Sign=WXPay";//固定值
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        act.api.sendReq(req);

    }

    @Override
    public void onReq(BaseReq baseReq) {
        TwoS.show("请稍候", Toast.LENGTH_SHORT);
    }

    /**
     * Type 5 only shows a success toast and does not call onPaySuccess, so the screen stays open;
     * every other response type goes to onPayCancle.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // 5 为微信支付的回调类型
        if (baseResp.getType() == 5) {
            TwoS.show("支付成功", Toast.LENGTH_SHORT);
        } else {
            onPayCancle();
        }
    }

    /**
     * Opens the wallet with success=1 only for the regular flow; from a banner, the activity
     * simply finishes.
     */
    public void onPaySuccess() {
        act.submitBtn.setEnabled(true);
        act.aliPay.setEnabled(true);
        act.wechatPay.setEnabled(true);

        if (act.BANNER_MONEY.compareTo("") == 0) {
            UnitTo.openAct(act, WalletActivity.class, new String[]{"success"}, new String[]{"1"});
        }
        act.finish();
    }

    /**
     * Re-enables the submit and channel controls so the user can start another payment.
     */
    public void onPayCancle() {
        TwoS.show("充值已取消", Toast.LENGTH_SHORT);
        act.submitBtn.setEnabled(true);
        act.aliPay.setEnabled(true);
        act.wechatPay.setEnabled(true);
    }
}
