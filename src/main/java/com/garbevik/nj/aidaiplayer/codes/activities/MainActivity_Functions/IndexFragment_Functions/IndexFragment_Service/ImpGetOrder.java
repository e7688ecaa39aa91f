/*
 * Sends order requests on a ThreadPool through OK3 and passes each raw response to the
 * GetOrderListener fixed at construction. orderRes builds its own form from the saved token and an
 * order id. getThisOrder posts a body the caller assembled, so that body must carry any token
 * itself.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.IndexFragment_Service;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class ImpGetOrder implements IGetOrder {
    private Context context;
    private ThreadPool pool;
    private GetOrderListener listener;
    private ImpGetOrder setListener(GetOrderListener listener){
        this.listener = listener;
        return this;
    }
    /**
     * The private setter is only reached from here, so the listener cannot be swapped after
     * construction.
     */
    public ImpGetOrder(Context context, ThreadPool pool , GetOrderListener listener){
        this.context  = context;
        this.pool = pool;
        setListener(listener);
    }
    @Override
    public void orderRes(final String extra) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String token = SharePreferenUtils.getString(context,"token","");
             FormBody body = new FormBody.Builder().add("token",token).add("orderId",extra).build();
                String URL = Urls.order_id_info;
               try {
                       // Any exception, including one thrown by OrderRes, is reported as failed().
                       listener.OrderRes(OK3.getOk().Post(URL,body));
               }catch (Exception e){
                   listener.failed();
               }
            }
        });
    }

    @Override
    public void getThisOrder(final FormBody body) {
    pool.submit(new Runnable() {
        @Override
        public void run() {
            try {
             String    URL = Urls.seller_getOrder;
             listener.gotOrderRes(OK3.getOk().Post(URL,body));
            }catch (IOException e){
               listener.failed();
            }
        }
    });
    }
}
