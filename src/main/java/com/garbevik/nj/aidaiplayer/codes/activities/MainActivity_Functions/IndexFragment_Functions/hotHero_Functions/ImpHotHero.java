/*
 * Fetches the hot-hero list. getHotHeros submits a task to the shared pool that posts the saved
 * token with a fixed isStrong value of "1". The raw response goes to HotHeroListener, or to
 * tokenError() when the body contains tokenError.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.hotHero_Functions;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import okhttp3.FormBody;

public class ImpHotHero implements IHotHero {
    ThreadPool      pool    = BaseApplication.getPool();
    Context         context;
    HotHeroListener listener;

    public ImpHotHero(Context context, HotHeroListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void getHotHeros() {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String URL     = Urls.getHotHero;
                String token   = SharePreferenUtils.getString(context, "token", "");
                // The form is built before the try, so the catch below covers only the request and
                // the callbacks.
                FormBody formBody = new FormBody.Builder().add("token", token).add("isStrong", "1").build();
                try {
                    String res = OK3.getOk().Post(URL, formBody);
                    if(res.contains("tokenError")){
                            listener.tokenError();
                    }else {
                        listener.gotHotHero(res);
                    }
                } catch (Exception e) {
                    // Any Exception ends here, including one thrown by gotHotHero or tokenError,
                    // so the listener can get both a result callback and failed().
                    listener.failed();
                }
            }
        });
    }
}
