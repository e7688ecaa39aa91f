/*
 * Sends form-encoded POST requests with OkHttp and returns the reply body as text. Post derives a
 * per-call client from one shared static OkHttpClient, adds a CustomInterceptor and two fixed
 * headers, and blocks until the reply arrives, so it must run off the main thread; builder makes
 * the FormBody it sends.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.kingiistools;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.utils.MacUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.CustomInterceptor;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OK3 {

    private static OK3 ok;
    private static OkHttpClient client = new OkHttpClient();

    public static OK3 getOk(){
        return ok==null ? new OK3():ok;
    }
    public static synchronized OkHttpClient getClient(){
        return client == null ? new OkHttpClient() : client;
    }

    /**
     * Returns the body text on a 2xx status and an empty string otherwise, closing the failed
     * response first; I/O failures propagate as IOException.
     */
    public String Post(String URL,FormBody Form) throws IOException {
        String result = "";
        Request request = new Request.Builder().url(URL).addHeader("userType","0")
                .addHeader("imei", MacUtils.getMobileMAC(BaseApplication.getInstance())).post(Form).build();
        OkHttpClient client_reuse =client.newBuilder()
                .addInterceptor(new CustomInterceptor("adyx")).build();
        Response  response = client_reuse.newCall(request).execute();
        if (!response.isSuccessful()) {
            Log.i(URL+"post请求失败，ERROR code："+(response));
            response.close();
            return "";
        }
        result = response.body().string();
        return result;
    }

    /**
     * Returns null, not an empty form, for a null or empty map; a map of "a" to "1" becomes the
     * body a=1.
     */
    public static FormBody builder(Map<String, String> hash) {
        FormBody formBody=null;
        if (hash != null && hash.size() != 0) {
            FormBody.Builder formBuilder = new FormBody.Builder();

            Set<String> de=  hash.keySet();
            for (String s : de) {
                formBuilder.add(s,hash.get(s));
            }
            formBody  =  formBuilder.build();
        }
        return formBody;
    }
}
