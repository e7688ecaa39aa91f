/*
 * Requests an order time value. getMillionTime posts a form built by the caller to a fixed URL on
 * the application pool and passes the raw response to gotMillionTime. It calls connFailed() on
 * IOException, and it adds no token and makes no tokenError check.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.pay;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class Pay implements IPay {

    PayListener listener ;
    public Pay(PayListener listener){
        this.listener = listener;
    }

    @Override
    public void getMillionTime(final FormBody body) {
        // Read before submitting and kept in a final local so the anonymous task can use it.
        final String url = Urls.GET_ORDER_LAST_TIME;
        getPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String res = OK3.getOk().Post(url,body);
                    listener.gotMillionTime(res);
                } catch (IOException e) {
                    listener.connFailed();
                }
            }
        });
    }

    private ThreadPool getPool(){
        return BaseApplication.getPool();
    }
}
