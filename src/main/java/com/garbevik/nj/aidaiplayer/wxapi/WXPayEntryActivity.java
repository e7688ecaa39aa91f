/*
 * Receives the WeChat SDK's payment result and turns it into broadcasts that only this app's own
 * package receives. onCreate and onNewIntent both hand the launching intent to the shared IWXAPI
 * from BaseApplication, which calls back onReq or onResp on this activity. onResp maps the pay
 * error code to broadcasts and then closes the activity. A second path fills a wechatData bean
 * from Bundle keys and sends a PayReq built from it, after checking that WeChat is installed and
 * recent enough.
 */
package com.garbevik.nj.aidaiplayer.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.bean.wechatData;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.umeng.analytics.MobclickAgent;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    private IWXAPI api;
    private wechatData data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object comes from BaseApplication rather than being created here; handleIntent
        // dispatches into this activity's onReq or onResp, so the activity must be passed as the
        // handler.
        api = BaseApplication.getWx();
        api.handleIntent(getIntent(), this);
    }

    /**
     * Copies seven string keys from the Bundle into the bean; a missing key leaves that field
     * null, since Bundle.getString returns null for absent keys.
     */
    private wechatData InitData(Bundle data) {
        wechatData info = new wechatData();
        info.setAppid(data.getString("appid"));
        info.setPackageX(data.getString("package"));
        info.setPartnerid(data.getString("partnerid"));
        info.setPrepayid(data.getString("prepayid"));
        info.setNoncestr(data.getString("noncestr"));
        info.setTimestamp(data.getString("timestamp"));
        info.setSign(data.getString("sign"));
        return info;

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() pointing at the newest result when the
        // activity is reused instead of recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        //可以实现，不做也可以。
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled; any other type skips finish, so the activity stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                //全部请求都成功时，返回 OK。 直接做业务工作就ok
                case 0:
                    // Code 0 uses an ordered broadcast, so receivers run one at a time in priority
                    // order; setPackage limits delivery to this app.
                    Intent i = new Intent("com.tian.rui.nj.paysucess_regist");
                    i.putExtra("pay_sucess", "ok");
                    i.setPackage(getPackageName());
                    sendOrderedBroadcast(i, null);
                    break;
                //走了支付，但是错误或者用户返回。 -2
                case -2:
                    // For code -2, one analytics event is logged and two broadcasts with different
                    // actions are sent, both carrying pay_failed=ok.
                    MobclickAgent.onEvent(this, "005");
                    Log.i("tag", "-2" + "|" + resp.errStr);
                    Intent i_two = new Intent("com.tian.rui.nj.pay_filed");
                    i_two.putExtra("pay_failed", "ok");
                    i_two.setPackage(getPackageName());
                    sendBroadcast(i_two);


                    Intent intentagain = new Intent("com.tian.rui.nj.pay_user_cancle_error_2");
                    intentagain.putExtra("pay_failed", "ok");
                    intentagain.setPackage(getPackageName());
                    sendBroadcast(intentagain);

                    break;
                //支付失败 -1
                case -1:
                    // For code -1, two analytics events are recorded and two broadcasts are sent,
                    // both carrying pay_user_cancle=ok.
                    L.e("tag", "-1" + "|" + resp.errStr + "|" + resp.openId);
                    MobclickAgent.onEvent(this, "999");
                    MobclickAgent.onEvent(this, "005");
                    Intent intent = new Intent("com.tian.rui.nj.pay_user_cancle");
                    intent.putExtra("pay_user_cancle", "ok");
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);


                    Intent intent1 = new Intent("com.tian.rui.nj.pay_user_cancle_error_1");
                    intent1.putExtra("pay_user_cancle", "ok");
                    intent1.setPackage(getPackageName());
                    sendBroadcast(intent1);
                    break;
                // Any other error code sends nothing but still reaches finish below.
                default:
                    break;
            }
            finish();
        }
    }

    private void startWeiXinPay(wechatData data) {
        // With no API object, a dialog says WeChat is not installed and no request is sent.
        if (api == null) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(
                    WXPayEntryActivity.this, AlertDialog.THEME_HOLO_LIGHT);
            dialog.setMessage("你未安装微信！请选择其他支付方式");
            dialog.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                        }
                    });
            dialog.show();
        } else if (isWXAppInstalledAndSupported(api)) {
            String prepare_id = data.getPartnerid();
            // A null or empty partner id returns silently, so no PayReq is sent.
            if (prepare_id == null || prepare_id.length() == 0) {
                return;
            } else {
                PayReq req = new PayReq();
                req.appId = data.getAppid();
                req.partnerId = data.getPartnerid();
                req.prepayId = data.getPrepayid();
                req.packageValue = data.getPackageX();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                req.sign = data.getSign();
                api.sendReq(req);
            }

        }
    }

    private boolean isWXAppInstalledAndSupported(IWXAPI msgApi) {
        // Registration runs on every check, before the installed and version queries.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Both conditions must hold: WeChat is installed and reports an API level of at least
        // PAY_SUPPORTED_SDK_INT; otherwise startWeiXinPay sends nothing.
        boolean isPaySupported = msgApi.isWXAppInstalled() && msgApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;

        return isPaySupported;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
