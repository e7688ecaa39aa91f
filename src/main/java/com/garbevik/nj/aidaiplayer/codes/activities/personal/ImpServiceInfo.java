/*
 * Fetches service information for the signed-in user and reports the outcome to a
 * ServiceInfoListener. getServiceInfo posts the stored token and a fixed app_name to the
 * SERVICE_INFO address, tags the request with the given context, and calls either gotServiceInfo
 * with the raw reply or failed.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ImpServiceInfo implements IServiceInfo {
    ServiceInfoListener listener;

    public ImpServiceInfo(ServiceInfoListener listener){
        this.listener = listener;
    }
    public interface ServiceInfoListener extends FailedListener{
        void gotServiceInfo(String info);
    }
    @Override
    public void getServiceInfo(Context context) {
        try {
            String token = SharePreferenUtils.getString("token");
            OkHttpNewUtils.newPost().url(Urls.SERVICE_INFO).tag(context)
                    .addParams("token", token)
                    .addParams("app_name","androidPay")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    listener.failed();
                }

                @Override
                public void onResponse(String response, int id) {
                    // A reply counts as a success if its text contains "success" anywhere; the
                    // whole body, not a parsed field, is passed on.
                    if (response.contains("success")){
                        listener.gotServiceInfo(response);
                    }else {
                        listener.failed();
                    }
                }
            });
        }catch (Exception e){
            // An exception thrown while building or starting the request is reported the same way
            // as a network error.
            listener.failed();
        }
    }
}
