/*
 * Wraps the order-detail server calls behind DLBean.I: each method posts form parameters through
 * OkHttpNewUtils and hands the raw response string to one DLLisener callback. Every request
 * follows one path: read the token from the stored context, build the POST, then in the callback
 * send network errors to failed(), send any body containing "tokenError" to tokenError(), and
 * otherwise forward the body. Two cancellation calls also parse the body and require a "code" of
 * "200" before reporting success. The class keeps no state between calls beyond the context and
 * listener given at construction, so calls need no set order.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones.DLBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The context is read on every call by UnitTo.getToken and is the request tag for most calls, so
 * it must stay valid while requests are in flight.
 */
public class ImpDL implements DLBean.I {
    Context context;

    /**
     * Callback contract for every request here; failed() and tokenError() come from
     * FailedListener, and each result method gets the unparsed response body.
     */
    public interface DLLisener extends FailedListener {
        void gotOrderInfo(String response);

        void gotOrderCancleReason(String response, String isPay);

        void settedOrderCancled(String response);

        void gotOrderPayPermission(String response);

        void gotOrderPayInfo(String response);

        void gotConfirmClock(String response);

        void gotDisscussState(String response);

        void settedOrderTime(String response);

        void settedOrderFinish(String response);

        void gotOrderRefundReason(String response);

        void settedOrderRefund(String response);

        /**
         * The info argument is the object passed to getRefundState, returned untouched so the
         * caller can link the state to the reason it picked.
         */
        void gotRefundState(String response, OrderCancleReasonBean.DataBean info);

        void gotTimeForPay(String response);
    }

    ;

    /**
     * Called from network callbacks with no null check, so the constructor must receive a non-null
     * listener.
     */
    DLLisener lisener;

    public ImpDL(Context context, DLLisener lisener) {
        this.context = context;
        this.lisener = lisener;
    }

    @Override
    public void getOrderInfo(String orderId) {
        OkHttpNewUtils.newPost().tag(context).url(Urls.URL_ORDER_LIST_PAY_BY_ID)
                .addParams("orderId", orderId)
                .addParams("token", UnitTo.getToken(context))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lisener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    lisener.tokenError();
                } else {
                    lisener.gotOrderInfo(response);
                }
            }
        });
    }

    @Override
    public void getOrderCancleReason(String orderReasonType, String isPay) {
        // Tagged with this instance rather than the context, unlike the other requests here.
        OkHttpNewUtils.newPost().tag(this).url(Urls.URL_FIND_CANCLE_REASON)
                .addParams("token", UnitTo.getToken(context))
                .addParams("cancleType", orderReasonType)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lisener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    lisener.tokenError();
                } else {
                    // Needs a JSON body with a "code" field; compareTo of 0 means the string is
                    // exactly "200", so "200 " or "201" both go to failed().
                    if (JSONObject.parseObject(response).getString("code").compareTo("200") == 0) {
                        // isPay is not sent to the server; the closure carries it through to the
                        // callback so the caller gets back the value it passed in.
                        lisener.gotOrderCancleReason(response, isPay);
                    } else {
                        lisener.failed();
                    }
                }
            }
        });
    }

    @Override
    public void setOrderCancled(String orderId, String reasonId, String reasonStr, String isPay) {
        // orderType is fixed at "0" and messageType is sent empty; the reason is sent both as its
        // id and as text.
        OkHttpNewUtils.newPost().url(Urls.ORDER_CANCLED).tag(context)
                .addParams("token", UnitTo.getToken(context))
                .addParams("orderId", orderId)
                .addParams("orderType", "0")
                .addParams("isPay", isPay)
                .addParams("reasonId", reasonId)
                .addParams("reason", reasonStr)
                .addParams("messageType", "")
                . build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lisener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    lisener.tokenError();
                } else {
                    // Same strict "200" check as getOrderCancleReason; any other code reports
                    // failed() and the body is dropped.
                    if (JSONObject.parseObject(response).getString("code").compareTo("200") == 0) {
                        lisener.settedOrderCancled(response);
                    } else {
                        lisener.failed();
                    }
                }
            }
        });
    }

    @Override
    public void getOrderPayPermission(String orderId) {
        // Sends orderType "1", while setOrderCancled sends "0", on a separate endpoint.
        OkHttpNewUtils.newPost().url(Urls.GET_ORDERID_STATE).tag(context)
                .addParams("token", UnitTo.getToken(context))
                .addParams("orderType", "1")
                .addParams("orderId", orderId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lisener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    lisener.tokenError();
                } else {
                    lisener.gotOrderPayPermission(response);
                }
            }
        });
    }

    @Override
    public void getOrderPayInfo(String orderId) {
        // Posts the same URL and parameters as getTimeForPay (type "1"); only the listener method
        // that gets the body differs, so callers pick a method by which callback they want.
        OkHttpNewUtils.newPost().url(Urls.GET_ORDER_LAST_TIME)
                .addParams("orderId", orderId)
                .addParams("token", UnitTo.getToken(context))
                .addParams("type", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lisener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    lisener.tokenError();
                } else {
                    lisener.gotOrderPayInfo(response);
                }
            }
        });
    }

    @Override
    public void getConfirmClock(String orderId) {
        // Sends only orderId and token; the body goes to gotConfirmClock unparsed.
        OkHttpNewUtils.newPost().url(Urls.URL_POST_append_order_timer)
                .addParams("orderId", orderId)
                .addParams("token", UnitTo.getToken(context))
                .tag(context).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lisener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    lisener.tokenError();
                } else {
                    lisener.gotConfirmClock(response);
                }
            }
        });
    }

    @Override
    public void getDisscussState(String orderId, String userId) {
        // Sends both userId and orderId.
        OkHttpNewUtils.newPost().url(Urls.URL_POST_PING).tag(context)
                .addParams("userId", userId)
                .addParams("orderId", orderId)
                .addParams("token", UnitTo.getToken(context))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lisener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    lisener.tokenError();
                } else {
                    lisener.gotDisscussState(response);
                }
            }
        });
    }

    @Override
    public void setOrderTime(String orderId, String hour) {
        // Sends only orderId and the hours value, passed through as given.
        OkHttpNewUtils.newPost().url(Urls.URL_UPDATE_IS_DELAY)
                .addParams("orderId", orderId)
                .addParams("hours", hour)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        lisener.failed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response.contains("tokenError")) {
                            lisener.tokenError();
                        } else {
                            lisener.settedOrderTime(response);
                        }
                    }
                });
    }

    @Override
    public void setOrderFinish(String orderId, String encodePwd) {
        // payPass is sent exactly as the caller gives it; this class does no encoding, and
        // vipLevel is always sent empty.
        OkHttpNewUtils.newPost().url(Urls.URL_POST_Ok)
                .addParams("orderId", orderId)
                .addParams("vipLevel", "")
                .addParams("payPass", encodePwd)
                .addParams("token", UnitTo.getToken(context))
                .tag(context).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lisener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    lisener.tokenError();
                } else {
                    lisener.settedOrderFinish(response);
                }
            }
        });
    }

    @Override
    public void getOrderRefundReason() {
        // Same endpoint as getOrderCancleReason with cancleType fixed at "4", but the body is
        // forwarded without the "200" check.
        OkHttpNewUtils.newPost().tag(context).url(Urls.URL_FIND_CANCLE_REASON)
                .addParams("token", UnitTo.getToken(context))
                .addParams("cancleType","4").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lisener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    lisener.tokenError();
                } else {
                    lisener.gotOrderRefundReason(response);
                }
            }
        });
    }

    @Override
    public void setOrderRefund(String orderId, String refundTitle, String refundType, String responsible,
            String isOverTime) {
        // All five refund fields go through as strings with no checks here; a body without
        // "tokenError" is reported as settedOrderRefund whatever its code.
        OkHttpNewUtils.newPost().tag(context).url(Urls.SET_REFUND)
                .addParams("token", UnitTo.getToken(context))
                .addParams("orderId", orderId)
                .addParams("refundTitle", refundTitle)
                .addParams("refundType", refundType)
                .addParams("responsible", responsible)
                .addParams("isOverTime", isOverTime)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lisener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    lisener.tokenError();
                } else {
                    lisener.settedOrderRefund(response);
                }
            }
        });
    }

    @Override
    public void getRefundState(String orderId, OrderCancleReasonBean.DataBean info) {
        // Only orderId is sent; info never reaches the server and is only handed back in
        // gotRefundState.
        OkHttpNewUtils.newPost().tag(context).url(Urls.GET_REFUND_STATE)
                .addParams("token", UnitTo.getToken(context))
                .addParams("orderId", orderId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lisener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    lisener.tokenError();
                } else {
                    lisener.gotRefundState(response, info);
                }
            }
        });
    }

    @Override
    public void getTimeForPay(String orderId) {
        // Duplicate of the getOrderPayInfo request, routed to gotTimeForPay.
        OkHttpNewUtils.newPost().tag(context).url(Urls.GET_ORDER_LAST_TIME)
                .addParams("orderId", orderId)
                .addParams("token", UnitTo.getToken(context))
                .addParams("type", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                lisener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    lisener.tokenError();
                } else {
                    lisener.gotTimeForPay(response);
                }
            }
        });
    }
}
