/*
 * Sends user complaints to the server and resolves stored file paths into URLs through
 * DLUserComplainNewBean.I. getIconUrl checks a path, setComplainInfo creates a complaint, and
 * setComplainInfoMore adds a picture and text to an existing one by id. Each one posts with the
 * token from the stored context and passes the raw body to one DlUserComplainListener method, with
 * failed() for network errors and tokenError() for session errors.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones.DLUserComplainNewBean;
import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.Strings;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ImpDLUserNewComplain implements DLUserComplainNewBean.I {

    /**
     * gotIconUrl also receives the path that was asked for, since several lookups can be in flight
     * and their responses can return in any order.
     */
    public interface DlUserComplainListener extends FailedListener {
        void settedComplainInfo(String response);

        void gotIconUrl(String respones, String url);

        void addedComplainInfo(String response);
    }

    Context context;
    DlUserComplainListener listener;

    public ImpDLUserNewComplain(Context context, DlUserComplainListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void getOrderRefundReason() {

    }

    @Override
    public void getRefundInfo(String orderId, String playType) {

    }

    @Override
    public void setOrderRefund(String orderId, String refundTitle, String refundType, String responsible,
            String isOverTime) {

    }

    @Override
    public void getRefundState(String orderId) {

    }

    @Override
    public void setRefundCancle(String orderId) {

    }

    @Override
    public void getIconUrl(String path) {
        // The token is read once, before the request is built.
        String token = UnitTo.getToken(context);
        OkHttpNewUtils.newPost().tag(context).url(Urls.checkOssUrl)
                .addParams("token", token)
                .addParams("path", path)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                // Unlike the other calls, which match "tokenError" anywhere in the body, this one
                // treats only a body that is exactly "tokenError" as a session error; a JSON body
                // holding it goes to gotIconUrl.
                if (response.compareTo("tokenError")==0) {
                    listener.tokenError();
                } else {
                    // The path is captured by the callback and returned with the response so the
                    // listener can match the URL to its request.
                    listener.gotIconUrl(response, path);
                }
            }
        });
    }

    @Override
    public void setComplainInfo(String orderId, String inputStr, String picUrls, String userId, String aceId,
            String userType) {
        // Maps caller names to server fields: orderId becomes orderNo, inputStr descs, picUrls
        // imgUrl, userId payId and aceId okamiId; picUrls is sent as one string, so any joining of
        // several URLs happens before this call.
        OkHttpNewUtils.newPost().tag(context).url(Urls.SET_COMPLAIN_NEW)
                .addParams("token", UnitTo.getToken(context))
                .addParams("orderNo", orderId)
                .addParams("descs", inputStr)
                .addParams("imgUrl", picUrls)
                .addParams("payId", userId)
                .addParams("okamiId", aceId)
                .addParams("complainUserType", userType)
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
                    listener.settedComplainInfo(response);
                }
            }
        });
    }

    @Override
    public void setComplainInfoMore(String complainId, String imageUrl, String desc) {
        // Adds to an existing complaint, so complainId must come from an earlier response; the key
        // comes from the Strings.complainId constant.
        OkHttpNewUtils.newPost().tag(context).url(Urls.ADD_COMPLAIN_NEW)
                .addParams("token", UnitTo.getToken(context))
                .addParams(Strings.complainId, complainId)
                .addParams("imgUrl", imageUrl)
                .addParams("desc", desc)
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
                    listener.addedComplainInfo(response);
                }
            }
        });
    }
}
