/*
 * Sends follow and unfollow requests for an ace and reports each result to an AceFouceListener.
 * Both methods post the stored token, accessSystem "1", okamiId and currentVersion. Each reply is
 * parsed into a YuanLuTui, and its result string picks tokenError, a success callback or failed. A
 * network error also calls failed, so every call ends in exactly one listener callback.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.bean.YuanLuTui;
import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;

import okhttp3.Call;

public class ImpAceFouce implements IAceFouce {
    private Context context;
    private AceFouceListener listener;

    public ImpAceFouce(Context context, AceFouceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Adds success callbacks to FailedListener's failed and tokenError, which both requests also
     * call.
     */
    public interface AceFouceListener extends FailedListener {
        void foucedAce();

        void unFoucedAce();
    }

    @Override
    public void fouceAce(String AceID) {
        // With no stored token an empty string is sent, and the server decides the outcome.
        String token = SharePreferenUtils.getString(context, "token", "");
        // tag(this) marks the request with this instance, so requests from one ImpAceFouce can be
        // found by that tag.
        OkHttpNewUtils.newPost().url(Urls.URL_USER_FOLLOW).addParams("token", token).addParams("accessSystem", "1").addParams("okamiId", AceID)
                .addParams("currentVersion", ExtendUtil.getSeverVersion()).tag(this).build().execute(new SerializeCallback<YuanLuTui>(new JsonSerializator()) {
            @Override
            public void onError(Call call, Exception e) {
                listener.failed();
            }

            @Override
            public void onResponse(YuanLuTui response) {
                // A null reply or an empty result counts as failed rather than success.
                if(response!=null&&!StringUtils.isNullOrEmpty(response.result)){
                    Log.i("请求1"+response.result);
                    Log.i("请求1"+response.msg);
                    // tokenError is checked before success, so a result that contains both strings
                    // is treated as a token error.
                    if (response.result.contains("tokenError")) {
                        listener.tokenError();
                    } else if (response.result.contains("success")) {
                        listener.foucedAce();
                    } else {
                        listener.failed();
                    }
                }else{
                    listener.failed();
                }
            }
        });
    }

    @Override
    public void unFouceAce(String AceID) {
        // Same parameters as fouceAce, posted to Urls.CancelAttation.
        String token = SharePreferenUtils.getString(context, "token", "");
        OkHttpNewUtils.newPost().url(Urls.CancelAttation).addParams("token", token).addParams("accessSystem", "1").addParams("okamiId", AceID)
                .addParams("currentVersion", ExtendUtil.getSeverVersion()).tag(this).build().execute(new SerializeCallback<YuanLuTui>(new JsonSerializator()) {
            @Override
            public void onError(Call call, Exception e) {
                listener.failed();
            }

            @Override
            public void onResponse(YuanLuTui response) {
                if(response!=null&&!StringUtils.isNullOrEmpty(response.result)){
                    Log.i("请求2"+response.result);
                    Log.i("请求2"+response.msg);
                    // Same order as in fouceAce: token error first, then success, then failed.
                    if (response.result.contains("tokenError")) {
                        listener.tokenError();
                    } else if (response.result.contains("success")) {
                        listener.unFoucedAce();
                    } else {
                        listener.failed();
                    }
                }else{
                    listener.failed();
                }
            }
        });
    }
}
