/*
 * Fetches the user's account info and the floating rate by posting the saved token to the server,
 * and reports each outcome through an AceChargeListener. Both requests read the token from shared
 * preferences under "token", defaulting to an empty string. Each result arrives through the HTTP
 * library's callback, so the listener hears back after the method has returned. A response body
 * containing "tokenError" anywhere counts as an expired session, and any network error goes to
 * failed.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions.AceInfo_Function;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ImpAceCharge implements IAceCharge {

    private Context context;
    private AceChargeListener listener;

    public ImpAceCharge(Context context, AceChargeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void getUserInfo() {
        String token = SharePreferenUtils.getString(context, "token","");
        OkHttpNewUtils.newPost().url(Urls.GET_USERINFO).tag(context).addParams
                ("token",token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                // This is a plain substring test: any response text that includes "tokenError" is
                // routed to tokenError. Here the stored token is left as it is, unlike in
                // getFloatingRate.
                if (response.contains("tokenError")) {
                    listener.tokenError();
                }else {
                    listener.gotUserInfo(response);
                }

            }
        });
    }

    @Override
    public void getFloatingRate() {
        String token = SharePreferenUtils.getString(context, "token","");
        OkHttpNewUtils.newPost().url(Urls.getFloatingRate).tag(context).addParams
                ("accessSystem","1").addParams("token",token).addParams("currentVersion","2.0")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    // Because the saved token is cleared before the listener is told, later
                    // requests send an empty token until a new one is stored.
                    SharePreferenUtils.SaveString(context,"token","");
                    listener.tokenError();
                }else {
                    listener.gotFloatingRate(response);
                }
            }
        });
    }

    public interface AceChargeListener extends FailedListener {
        void gotFloatingRate(String result);
        void gotUserInfo(String result);
    }
}
