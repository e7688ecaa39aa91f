/*
 * Runs the coupon-center requests on the application's shared pool. Each public method submits a
 * task that reads the saved token from shared preferences, posts a form to its own coupon URL and
 * reports to the single listener given at construction. A body containing tokenError goes to
 * tokenError(), any other body is passed through raw, and a request failure goes to failed().
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class ImpCouponCenter implements ICouponCenter {

    Context          context;
    CouponCenterListener listener;
    /**
     * Taken from BaseApplication once, when the instance is created, rather than on each call.
     */
    ThreadPool       pool = BaseApplication.getPool();

    //构造函数
    public ImpCouponCenter(Context context, CouponCenterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    //获取优惠券列表
    public void getAllCoupons() {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // Only IOException maps to failed(); an unchecked exception from the request or
                // from a listener callback leaves run() with no callback at all.
                try {
                    String Url = Urls.getAllCoupons;
                    // The token is read when the task runs, not when getAllCoupons is called, so a
                    // token saved in between is still picked up.
                    String        token    = SharePreferenUtils.getString(context, "token", "");
                    FormBody      body     = new FormBody.Builder().add("token", token).build();
                    String res = OK3.getOk().Post(Url, body);
                    // This is a plain substring test over the whole body, so any response that
                    // contains the text tokenError anywhere goes to tokenError() and
                    // gotAllCoupons() is skipped.
                    if (res.contains("tokenError")) {
                        listener.tokenError();
                    }else {
                        listener.gotAllCoupons(res);
                    }
                } catch (IOException e) {
                    listener.failed();
                }
            }
        });
    }

    @Override
    //获取优惠券包
    public void getCouponPackage() {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // Unlike getAllCoupons, this catches every Exception, including one thrown by
                // gotCouponPackage itself, which then also calls failed().
                try {
                    String   URL   = Urls.getcouponPackage;
                    String   token = SharePreferenUtils.getString(context, "token", "");
                    FormBody body  = new FormBody.Builder().add("token", token).build();
                    String   res   = OK3.getOk().Post(URL, body);
                    if (res.contains("tokenError")) {
                        listener.tokenError();
                    }else {
                        listener.gotCouponPackage(res);
                    }
                } catch (Exception e) {
                    listener.failed();
                }
            }
        });
    }

    @Override
    // 领取优惠券
    public void getCouponById(final String couponID, final String packageID) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String   token = SharePreferenUtils.getString(context, "token", "");
                    String   URL   = Urls.getCouponById;
                    // The form carries token, couponId and packageId, with both ids taken
                    // unchanged from the caller.
                    FormBody body  = new FormBody.Builder().add("token", token).add("couponId", couponID).add("packageId", packageID).build();
                    String   res   = OK3.getOk().Post(URL, body);
                    if (res.contains("tokenError")) {
                        listener.tokenError();
                    }else {
                        listener.gotCouponById(res);
                    }
                } catch (IOException e) {
                    listener.failed();
                }
            }
        });
    }

    //内部接口 刷新页面
    public interface ICouponRefreshListener {
        void refresh();
    }
}
