/*
 * Wraps the shared WeChat API from BaseApplication: isSupport checks that WeChat is installed and
 * new enough to pay, and startPay copies the server's prepay order into a PayReq and sends it.
 */
package com.garbevik.nj.aidaiplayer.codes.pay.wxpay;

import android.app.Activity;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Hands a prepay order to WeChat; the answer comes back through wxapi/WXPayEntryActivity.
 */
public class WXPayUtil {
    private IWXAPI api;

    public WXPayUtil(Activity activity) {
        api = BaseApplication.getWx();
    }

    public boolean isSupport() {
        // Call this before startPay; a WeChat older than PAY_SUPPORTED_SDK_INT cannot accept a
        // PayReq.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    public void startPay(WXRequest request) {
        PayReq req = new PayReq();
        req.appId = request.getAppid();
        req.partnerId = request.getPartnerid();
        req.prepayId = request.getPrepayid();
        // WeChat app payment expects this fixed package value. The other fields must be exactly
        // the ones the server signed, or the sign check fails.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = request.getNoncestr();
        req.timeStamp = request.getTimestamp();
        req.sign = request.getSign();
        api.sendReq(req);
    }
}
