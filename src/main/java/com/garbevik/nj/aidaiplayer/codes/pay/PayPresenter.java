/*
 * Drives a payment from order to SDK launch. It first asks the server for payment parameters,
 * either for an order or for a deposit, and then turns the server's response into an Alipay or
 * WeChat SDK call. For Alipay, the code the SDK returns is forwarded to PayResultActivity. WeChat
 * availability is checked before any request is sent. The WeChat and Alipay helpers are created
 * lazily and reused across calls. payCallback chooses how to read the response body from the
 * pay-method tag it is given.
 */
package com.garbevik.nj.aidaiplayer.codes.pay;

import static com.garbevik.nj.aidaiplayer.codes.pay.PayConstance.PayStatus.PAY_STATUS_ALI;
import static com.garbevik.nj.aidaiplayer.codes.pay.PayConstance.PayStatus.PAY_STATUS_WX;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.pay.alipay.AlipayManager;
import com.garbevik.nj.aidaiplayer.codes.pay.wxpay.WXPayUtil;
import com.garbevik.nj.aidaiplayer.codes.pay.wxpay.WXRequest;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class PayPresenter extends BasePresenter {
    /**
     * Created on first use by any of the WeChat entry points and then shared, so the support check
     * and the later startPay call use one instance.
     */
    WXPayUtil wxPayUtil;
    AlipayManager alipayManager;

    public PayPresenter(BaseActivity activity) {
        super(activity);
    }

    public PayPresenter(BaseFragment fragment) {
        super(fragment);
    }

    public void toGetAlipayInfo(String url, String orderCode) {
        toGetPayInfo(url, orderCode, PAY_STATUS_ALI);
    }

    public void toGetAliForegiftInfo(String url) {
        toGetPayForegiftInfo(url, PAY_STATUS_ALI);
    }

    public void toGetWXpayInfo(String url, String orderCode) {
        if (wxPayUtil == null) {
            wxPayUtil = new WXPayUtil(activity);
        }
        // If WeChat is missing or too old, only a toast is shown; no loading indicator or request
        // is started.
        if (!wxPayUtil.isSupport()) {
            Toast.makeText(activity, "您未安装微信或微信版本不支持支付功能", Toast.LENGTH_SHORT).show();
        } else {
            toGetPayInfo(url, orderCode, PAY_STATUS_WX);
        }
    }
    public void toGetWXForegiftpayInfo(String url) {
        if (wxPayUtil == null) {
            wxPayUtil = new WXPayUtil(activity);
        }
        if (!wxPayUtil.isSupport()) {
            Toast.makeText(activity, "您未安装微信或微信版本不支持支付功能", Toast.LENGTH_SHORT).show();
        } else {
            toGetPayForegiftInfo(url, PAY_STATUS_WX);
        }
    }

    /**
     * Deposit requests carry no order, so the request is sent with null params after the loading
     * indicator is shown.
     */
    public void toGetPayForegiftInfo(String url, String paystatus) {
        displayLoading();
        if (PAY_STATUS_WX.equals(paystatus)) {//微信支付和支付宝支付一起处理的
            sendRequest(url,null);
        } else {
            sendRequest(url,null);
        }
    }

    public void toGetPayInfo(String url, String orderCode, String paystatus) {
        // An empty or null order code stops here with a failure toast, before any loading
        // indicator or request.
        if (TextUtils.isEmpty(orderCode)) {
            Toast.makeText(activity, "获取支付信息失败", Toast.LENGTH_SHORT).show();
        } else {
            displayLoading();
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", orderCode);
            if (PAY_STATUS_WX.equals(paystatus)) {//微信支付和支付宝支付一起处理的
                sendRequest(url,params);

            } else {
                sendRequest(url,params);
            }
        }
    }

    public void payCallback(Result result, String paystatus) {
        // A null paystatus makes the String switch throw. An unknown tag, including UNION, does
        // nothing.
        switch (paystatus) {
            case PAY_STATUS_ALI://支付宝支付
                // For Alipay, the result object must contain an orderInfo string member, which is
                // handed to the SDK unchanged.
                alipayCallback(result.getResult().get("orderInfo").getAsString());
                break;
            case PAY_STATUS_WX://微信支付

                // For WeChat, the whole result object is turned back into JSON text and mapped
                // onto WXRequest.
                WXRequest wxRequest = JsonUtil.json2Entity(result.getResult().toString(), WXRequest.class);
                wxpayCallback(wxRequest);

                break;
        }
    }

    public void alipayCallback(String orderInfo) {
        if (alipayManager == null) {
            alipayManager = new AlipayManager(activity);
        }
        alipayManager.pay(orderInfo, new AlipayManager.IOnPayedListener() {
            @Override
            public void onPayed(boolean isSuccess, String code, String msg) {
                // Only the SDK's code string is forwarded, with type 0 and an empty price.
                // PayResultActivity parses it as an int and maps it; for example, "9000" becomes
                // PAY_RESULT_OK.
                gotoPayResultActivity(activity, 0, code, PAY_STATUS_ALI, "");
            }
        });
    }

    public void gotoPayResultActivity(Context context, int type, String result, String paystatus, String price) {
        // These extra keys must match the ones PayResultActivity reads. code is sent as a String
        // and parsed into an int there.
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("type", type);  //标识支付类型
        intent.putExtra("pay_status", paystatus);  //标识支付方式 ALI WX UNION
        intent.putExtra("code", result);  //标识支付的结果码
        intent.putExtra("price", price); //标识支付的金额
        context.startActivity(intent);
    }

    public void wxpayCallback(WXRequest wxRequest) {
        if (wxPayUtil == null) {
            wxPayUtil = new WXPayUtil(activity);
        }
        wxPayUtil.startPay(wxRequest);
    }
}
