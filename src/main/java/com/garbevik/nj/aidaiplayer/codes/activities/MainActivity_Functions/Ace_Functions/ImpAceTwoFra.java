/*
 * Fetches the first page of a list from the getVideos endpoint and passes the raw response string
 * to a listener. getVideo reads the stored token and posts it with fixed access-system, version
 * and page-number values, plus the caller's page size and a findList value. The asynchronous
 * callback sends transport errors to failed(), responses containing tokenError to tokenError(),
 * and every other response to gotVideo().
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

public class ImpAceTwoFra implements IAceTwoFra {
    Context context;
    AceTwoFraListener listener;

    public ImpAceTwoFra(Context context, AceTwoFraListener listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void getVideo(String size, String state) {
        // The token is looked up fresh per request, so changes made after construction take
        // effect.
        String token = SharePreferenUtils.getString(context, "token", "");
        OkHttpNewUtils.newPost()
                .url(Urls.getVideos)
                .tag(context)
                .addParams("token", token)
                .addParams("accessSystem", "1")
                .addParams("currentVersion", "2.0")
                .addParams("pageNo", "1")
                .addParams("pageSize", size)
                .addParams("findList", state)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.failed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("jieguo2 " + response);
                        // Substring matching means the marker anywhere in the body triggers
                        // tokenError() instead of gotVideo().
                        if (response.contains("tokenError")) {
                            listener.tokenError();
                        } else {
                            listener.gotVideo(response);
                        }
                    }
                });
    }

    /**
     * Package-private, so only classes in this package can implement or name it.
     */
    interface AceTwoFraListener extends FailedListener {
        void gotVideo(String s);

    }
}
