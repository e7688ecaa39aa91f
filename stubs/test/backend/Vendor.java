// Stand-in for the payment vendors (Alipay, WeChat Pay), whose apps are not here: under Robolectric the served
// Alipay SDK's PayTask cannot even be loaded instrumented, and the WeChat SDK's sendReq finds no WeChat app and never
// calls back. A route that starts a payment registers a trade (what the server settles once the vendor reports it
// paid) and hands its number to the app inside the order it returns: "out_trade_no=" in the Alipay order string,
// the "prepayid" of a WeChat order. The test-side com.alipay.sdk.app.PayTask asks alipay() below, and WXAPIFactory
// (shadowed, robolectric.properties) hands out the IWXAPI below. The vendor answers unpaid (Alipay 6001
// "用户中途取消"; WeChat errCode -2, delivered to the app's WXPayEntryActivity as the WeChat app would) unless test
// code set Backend.get().paid: then the trade settles first and the answer is paid (9000; errCode 0).
package backend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.ILog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Vendor {
    private static final Map<String, Runnable> TRADES = new ConcurrentHashMap<>();
    private static final AtomicInteger SEQ = new AtomicInteger(1);

    private Vendor() {
    }

    /** Registers a payment awaiting the vendor; `settle` runs (under the server's lock) when it is paid. */
    public static String trade(Runnable settle) {
        String no = "T" + SEQ.getAndIncrement();
        TRADES.put(no, settle);
        return no;
    }

    /** An Alipay order string for the trade, as the app hands it to PayTask.payV2. */
    public static String alipayOrder(String tradeNo, String money, String subject) {
        return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + tradeNo + "&total_amount=" + money
                + "&subject=" + subject;
    }

    /** A WeChat order for the trade: the fields the app copies into its PayReq. */
    public static Map<String, String> wechatOrder(String tradeNo) {
        Map<String, String> m = new HashMap<>();
        m.put("appid", "standin");
        m.put("partnerid", "standin");
        m.put("prepayid", tradeNo);
        m.put("noncestr", tradeNo);
        m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("sign", "standin");
        return m;
    }

    /** The vendor's side of a payment: paid only if the switch is on and the trade is open. */
    static boolean pay(String tradeNo) {
        Backend b = Backend.get();
        Runnable settle = b.paid && tradeNo != null ? TRADES.remove(tradeNo) : null;
        if (settle == null) {
            return false;
        }
        synchronized (b) {
            settle.run();
        }
        return true;
    }

    /** Alipay's answer to an order string (what PayTask.payV2 returns). */
    public static Map<String, String> alipay(String orderInfo) {
        String no = null;
        for (String kv : orderInfo.split("&")) {
            if (kv.startsWith("out_trade_no=")) {
                no = kv.substring(13);
            }
        }
        boolean ok = pay(no);
        Map<String, String> r = new HashMap<>();
        r.put("resultStatus", ok ? "9000" : "6001");
        r.put("memo", ok ? "" : "用户中途取消");
        r.put("result", ok ? "{\"out_trade_no\":\"" + no + "\"}" : "");
        return r;
    }

    /** WeChat's SDK object cannot be instrumented (its bytecode breaks), so the factory hands out this one:
     *  what the SDK does here with no WeChat app installed, and the pay answer WeChat would send back. */
    @Implements(WXAPIFactory.class)
    public static class ShadowWXAPIFactory {
        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature, int launchMode) {
            return new WXApi();
        }
    }

    static class WXApi implements IWXAPI {
        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq)) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.prepayId = ((PayReq) req).prepayId;
            resp.errCode = pay(resp.prepayId) ? 0 : -2;
            Bundle b = new Bundle();
            resp.toBundle(b);
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent i = new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                    .putExtras(b).putExtra("vendor", "wxpay").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RuntimeEnvironment.getApplication().startActivity(i);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !"wxpay".equals(intent.getStringExtra("vendor"))) {
                return false;
            }
            handler.onResp(new PayResp(intent.getExtras()));
            return true;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean registerApp(String appId, long flags) {
            return true;
        }

        @Override
        public void unregisterApp() {
        }

        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0;
        }

        @Override
        public boolean openWXApp() {
            return false;
        }

        @Override
        public boolean sendResp(BaseResp resp) {
            return false;
        }

        @Override
        public void detach() {
        }

        @Override
        public void setLogImpl(ILog log) {
        }
    }
}
