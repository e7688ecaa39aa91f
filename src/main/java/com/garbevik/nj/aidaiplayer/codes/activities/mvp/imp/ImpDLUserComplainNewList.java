/*
 * Fetches the details of one complaint by id and passes the raw response to a listener.
 * getComplainInfo posts the token, the complaint id and type "0", with userType and imei headers.
 * Network errors are logged and reported through failed(), a body containing "tokenError" goes to
 * tokenError(), and any other body goes to gotComplainInfo.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp;

import android.content.Context;
import android.util.Log;

import com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones.DLUserComplainNewListBean;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.MacUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.Strings;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ImpDLUserComplainNewList implements DLUserComplainNewListBean.I {

    public interface DLUserComplainListListener extends FailedListener {
        public void gotComplainInfo(String response);
    }

    /**
     * Source of the token and tag for the request; the imei header is taken from the application
     * instance instead.
     */
    Context context;
    /**
     * Used with no null check, so it must be set at construction.
     */
    DLUserComplainListListener listener;

    public ImpDLUserComplainNewList(Context context, DLUserComplainListListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void getComplainInfo(String complainId) {
        // The parameter key comes from Strings.complainId, so the server field name follows that
        // constant.
        OkHttpNewUtils.newPost().url(Urls.URL_Complain_STATE_NEW)
                .addParams("token", UnitTo.getToken(context))
                .addParams(Strings.complainId, complainId)
                .addParams("type", "0")
                .addHeader("userType", "0")
                .addHeader("imei", MacUtils.getMobileMAC(BaseApplication.getInstance()))
                .tag(context).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Logs the exception text before reporting failure, so the cause is kept even
                // though the listener only learns that the call failed.
                Log.i("tag", "e|"+e.toString());
                listener.failed();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response.contains("tokenError")) {
                    listener.tokenError();
                } else {
                    listener.gotComplainInfo(response);
                }
            }
        });
    }
}
