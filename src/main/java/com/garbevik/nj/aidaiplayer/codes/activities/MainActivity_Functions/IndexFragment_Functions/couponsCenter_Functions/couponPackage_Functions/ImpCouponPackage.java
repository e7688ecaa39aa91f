/*
 * Loads coupon-package data for one package id on the shared pool. Each method posts the saved
 * token and the id as packageId to its own URL, then hands the raw body to the matching
 * CouponPackageListener callback. A body containing tokenError goes to tokenError() instead, and
 * an IOException from the request goes to failed(). getThisPackage differs only in its URL, its
 * callback and an extra constant system field.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions.couponPackage_Functions;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class ImpCouponPackage implements ICouponPackage {

    Context context;
    CouponPackageListener listener;
    ThreadPool pool = BaseApplication.getPool();

    public ImpCouponPackage(Context context, CouponPackageListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void getDataByCageId(final String id) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String URL = Urls.getcouponsInPackageInfo;
                    // The token comes from shared preferences when the task runs, not when the
                    // method is called.
                    String token = SharePreferenUtils.getString(context, "token", "");
                    FormBody body = new FormBody.Builder().add("token", token).add("packageId", id).build();
                    String res   = OK3.getOk().Post(URL, body);
                    // This is a substring match on the raw body, so the check works whether or not
                    // the response is valid JSON.
                    if (res.contains("tokenError")) {
                        listener.tokenError();
                    }else {
                        listener.gotDataByCageId(res);
                    }
                } catch (IOException e) {
                    // Only IOException is handled; other exceptions thrown in the task reach the
                    // pool without any callback.
                    listener.failed();
                }
            }
        });
    }

    @Override
    public void getThisPackage(final String id) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String  URL   = Urls.getcouponsPackageById;
                    String  token = SharePreferenUtils.getString(context, "token", "");
                    // The form is the same as in getDataByCageId, plus a constant system value of
                    // "0" sent on every call.
                    FormBody body = new FormBody.Builder().add("token", token).add("packageId", id).add("system", "0").build();
                    String res   = OK3.getOk().Post(URL, body);
                    if (res.contains("tokenError")) {
                        listener.tokenError();
                    }else {
                        listener.gotThisPackage(res);
                    }
                } catch (IOException e) {
                    listener.failed();
                }
            }
        });
    }
}
