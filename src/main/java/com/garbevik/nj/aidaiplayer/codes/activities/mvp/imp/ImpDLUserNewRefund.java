/*
 * Runs the refund steps for an order through DLUserComplainNewBean.I, the same interface
 * ImpDLUserNewComplain implements, with this class handling the refund calls. The steps are: fetch
 * refund info, fetch the list of reasons, submit a refund, query its state and cancel it. Each
 * request posts the token plus order fields, and also sends a userType header of "0" and an imei
 * header from MacUtils.getMobileMAC on the application instance. Responses follow one rule:
 * network errors go to failed(), a body containing "tokenError" goes to tokenError(), and anything
 * else goes unparsed to the matching DLUserRefundListener method.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones.DLUserComplainNewBean;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.MacUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ImpDLUserNewRefund implements DLUserComplainNewBean.I {

    /**
     * One result method per request; each receives the unparsed response body.
     */
    public interface DLUserRefundListener extends FailedListener {
        void gotRefundInfo(String response);

        void gotOrderRefundReason(String response);

        void settedOrderRefund(String response);

        void gotRefundState(String response);

        void settedRefundCancle(String response);
    }

    /**
     * Called from every network callback with no null check, so a non-null listener must be passed
     * in.
     */
    DLUserRefundListener listener;
    /**
     * Supplies the token and request tag; the imei header is read from BaseApplication rather than
     * this context.
     */
    Context context;

    public ImpDLUserNewRefund(Context context, DLUserRefundListener listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void getRefundInfo(String orderId, String playType) {
        // The order id is sent under the key orderNewId, and playType is forwarded as given.
        OkHttpNewUtils.newPost().tag(context).url(Urls.GET_REFUND_INFO_NEW)
                .addParams("token", UnitTo.getToken(context))
                .addParams("orderNewId", orderId)
                .addParams("playType", playType)
                .addHeader("userType", "0")
                .addHeader("imei", MacUtils.getMobileMAC(BaseApplication.getInstance()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    listener.tokenError();
                } else {
                    listener.gotRefundInfo(response);
                }
            }
        });
    }

    @Override
    public void getOrderRefundReason() {
        // Same endpoint and cancleType "4" as ImpDL.getOrderRefundReason, but with the userType
        // and imei headers added.
        OkHttpNewUtils.newPost().tag(context).url(Urls.URL_FIND_CANCLE_REASON)
                .addParams("token", UnitTo.getToken(context))
                .addParams("cancleType", "4")
                .addHeader("userType", "0")
                .addHeader("imei", MacUtils.getMobileMAC(BaseApplication.getInstance()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    listener.tokenError();
                } else {
                    listener.gotOrderRefundReason(response);
                }
            }
        });
    }

    @Override
    public void setOrderRefund(String orderId, String refundTitle, String refundType, String responsible,
            String isOverTime) {
        // Uses NEW_SET_REFUND with orderNewId, where ImpDL posts to SET_REFUND with orderId; the
        // other refund fields are sent as given.
        OkHttpNewUtils.newPost().tag(context).url(Urls.NEW_SET_REFUND)
                .addParams("token", UnitTo.getToken(context))
                .addParams("orderNewId", orderId)
                .addParams("refundTitle", refundTitle)
                .addParams("refundType", refundType)
                .addParams("responsible", responsible)
                .addParams("isOverTime", isOverTime)
                .addHeader("userType", "0")
                .addHeader("imei", MacUtils.getMobileMAC(BaseApplication.getInstance()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                // Any body without "tokenError" is reported as settedOrderRefund, whether or not
                // the server accepted the refund, so the listener must read the code itself.
                if (response.contains("tokenError")) {
                    listener.tokenError();
                } else {
                    listener.settedOrderRefund(response);
                }
            }
        });
    }

    @Override
    public void getRefundState(String orderId) {
        // Unlike the other refund calls in this class, this one sends the id under the key
        // orderId, not orderNewId.
        OkHttpNewUtils.newPost().tag(context).url(Urls.GET_REFUND_STATE_NEW)
                .addParams("token", UnitTo.getToken(context))
                .addParams("orderId", orderId)
                .addHeader("userType", "0")
                .addHeader("imei", MacUtils.getMobileMAC(BaseApplication.getInstance()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    listener.tokenError();
                } else {
                    listener.gotRefundState(response);
                }
            }
        });
    }

    @Override
    public void setRefundCancle(String orderId) {
        // Cancels by orderNewId; the result, accepted or not, goes to settedRefundCancle unparsed.
        OkHttpNewUtils.newPost().tag(context).url(Urls.SET_REFUND_CNACLE_NEW)
                .addParams("token", UnitTo.getToken(context))
                .addParams("orderNewId", orderId)
                .addHeader("userType", "0")
                .addHeader("imei", MacUtils.getMobileMAC(BaseApplication.getInstance()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    listener.tokenError();
                } else {
                    listener.settedRefundCancle(response);
                }
            }
        });
    }

    @Override
    public void getIconUrl(String ossUrl) {

    }

    @Override
    public void setComplainInfo(String orderId, String inputStr, String picUrls, String userId, String aceId,
            String userType) {

    }

    @Override
    public void setComplainInfoMore(String complainId, String imageUrl, String desc) {

    }
}
