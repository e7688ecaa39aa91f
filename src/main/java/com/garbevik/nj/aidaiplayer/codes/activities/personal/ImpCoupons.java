/*
 * Implements ICoupons by submitting each request as a Runnable to the given ThreadPool, so every
 * call returns at once. Each Runnable reads the stored token, which is an empty string when none
 * is saved, builds a form body and posts it through OK3. It then hands the raw response to the
 * matching ICouponsListener callback, or calls failed() when its try block throws. The callbacks
 * run inside the Runnable, on whatever thread the pool uses.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Context;
import android.util.Log;

import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import okhttp3.FormBody;

public class ImpCoupons implements ICoupons {
    private Context context;
    private ThreadPool pool;
    private ICouponsListener listener;

    public ImpCoupons(Context context, ThreadPool pool, ICouponsListener listener) {
        this.context = context;
        this.pool = pool;
        setCouponListener(listener);

    }

    private ImpCoupons setCouponListener(ICouponsListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Sends the paging fields plus a fixed wsywgq=1 flag and the price. Token lookup and body
     * building sit inside the try here, so their exceptions also report failed().
     */
    @Override
    public void queryCoupons(final String page, final String count, final String price) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String token = SharePreferenUtils.getString(context, "token", "");
                    FormBody body = new FormBody.Builder()
                            .add("token", token)
                            .add("pageNo", page)
                            .add("pageSize", count)
                            .add("wsywgq", "1")
                            .add("price", price)
                            .build();
                    String URL = Urls.URL_IMPCOUPONS;
                    listener.couponsRes(OK3.getOk().Post(URL, body));
                } catch (Exception e) {
                    listener.failed();
                }
            }
        });

    }

    @Override
    public void queryCouponsHistory(final String page, final String count) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String token = SharePreferenUtils.getString(context, "token", "");
                FormBody body = new FormBody.Builder()
                        .add("token", token)
                        .add("pageNo", page)
                        .add("pageSize", count)
                        .add("gqysy", "1")
                        .build();
                String URL = Urls.coupons_history;

                // Unlike queryCoupons, only the post is inside this try. The body carries the page
                // fields and a fixed gqysy=1 flag.
                try {

                    listener.couponsHistoryRes(OK3.getOk().Post(URL, body));
                } catch (Exception e) {
                    listener.failed();
                }
            }
        });

    }

    @Override
    public void getCoupons(final String code) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String URL = Urls.coupon_got;
                // Logs the URL and coupon code under the tag "tag" before posting, and logs them
                // again with the exception text on failure.
                Log.i("tag", "sss" + URL + "|" + code);
                String token = SharePreferenUtils.getString(context, "token", "");

                // The code argument is sent as sjbhCoupon alongside the token.
                FormBody formBody = new FormBody.Builder()
                        .add("token", token)
                        .add("sjbhCoupon", code)
                        .build();

                try {
                    listener.couponsGottenRes(OK3.getOk().Post(URL, formBody));
                } catch (Exception e) {
                    Log.i("tag", "sss" + URL + "|" + code + "e" + e.toString());
                    listener.failed();
                }
            }
        });

    }
}
