/*
 * Fetches the first page of a list from the getAces endpoint and hands the raw response string to
 * a listener. getAceList reads the stored token and posts it with fixed access-system, version and
 * page-number values, plus the caller's page size and ordering value. The asynchronous result goes
 * to one of three listener callbacks: transport errors go to failed(), responses containing
 * tokenError go to tokenError(), and anything else goes to gotAceList().
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ImpAceThreeFra implements IAceThreeFra {
    Context context;
    AceThreeFraListener listener;

    public ImpAceThreeFra(Context context, AceThreeFraListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void getAceList(String size, String STATE) {
        // The token is read on each call rather than in the constructor, so a token saved later is
        // still sent.
        String token = SharePreferenUtils.getString(context, "token", "");
        OkHttpNewUtils.newPost().url(Urls.getAces)
                .tag(context)
                .addParams("accessSystem", "1")
                .addParams("token", token)
                .addParams("currentVersion", "2.0")
                .addParams("pageNo", "1")
                .addParams("pageSize", size)
                .addParams("okamiOrderBy", STATE)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.failed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("jieguo3 " + response);
                        // A plain substring test decides the branch, so the text anywhere in the
                        // body counts as a token error; the JSON is not parsed here.
                        if (response.contains("tokenError")) {
                            listener.tokenError();
                        } else {
                            listener.gotAceList(response);
                        }
                    }
                });
    }

    /**
     * failed() and tokenError() come from FailedListener; this interface only adds the success
     * callback.
     */
    public interface AceThreeFraListener extends FailedListener {
        void gotAceList(String s);
    }
}
