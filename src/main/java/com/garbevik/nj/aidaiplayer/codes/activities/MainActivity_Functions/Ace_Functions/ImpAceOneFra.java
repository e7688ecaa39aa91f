/*
 * Requests videos for a hero position and state and passes the raw reply string to
 * AceOneFraListener. It always asks for page 1 and varies pageSize, so a larger pageSize returns a
 * longer list from the start. A reply containing tokenError clears the stored token before
 * notifying the listener, so later requests send an empty token. A network error calls failed.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ImpAceOneFra implements IAceOneFra {
    ThreadPool pool = BaseApplication.getPool();
    Context context;
    AceOneFraListener listener;

    public ImpAceOneFra(Context context, AceOneFraListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private OK3 getOk() {
        return OK3.getOk();
    }

    @Override
    public void getVideosByPage(final String pageSize, final String state, final String heroType) {
        String token = SharePreferenUtils.getString(context, "token", "");
        // tag(context) marks the request with the caller's context instead of this helper.
        OkHttpNewUtils.newPost().url(Urls.getVideosShow)
                .tag(context)
                .addParams("accessSystem", "1")
                .addParams("token", token)
                .addParams("currentVersion", "2.0")
                .addParams("pageNo", "1")//固定为第一页；
                .addParams("pageSize", pageSize)//数据量
                .addParams("searchPostition", heroType)//英雄位置
                .addParams("findList", state)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.failed();
            }
            @Override
            public void onResponse(String response, int id) {
                LogUtils.i("jieguo1 " + response);
                // Plain substring check on the raw body, so any reply containing tokenError, in
                // any field, counts as a token error.
                if (response.contains("tokenError")) {
                    SharePreferenUtils.SaveString(context,"token","");//清空token;
                    listener.tokenError();
                } else {
                    // The unparsed JSON string is passed on; the listener does the parsing.
                    listener.gotVideosByPage(response);
                }
            }
        });
    }

}
