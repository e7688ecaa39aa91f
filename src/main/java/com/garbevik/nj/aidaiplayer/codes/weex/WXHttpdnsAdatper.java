/*
 * Builds an OkHttp request from the WXRequest, sends it asynchronously and reports through the
 * listener: onHttpStart first, then either a single onHttpFinish with error fields on failure, or
 * headers, progress with the full body length and onHttpFinish on a response.
 */
package com.garbevik.nj.aidaiplayer.codes.weex;

import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;
import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the HTTP requests of Weex pages over the app's shared OkHttp client. paramMap holds the
 * request headers; a body goes as form data unless a Content-Type header says otherwise.
 */
public class WXHttpdnsAdatper implements IWXHttpAdapter {

    @Override
    public void sendRequest(WXRequest request, final OnHttpListener listener) {
        listener.onHttpStart();
        Request.Builder builder = new Request.Builder().url(request.url);
        // Default body type; the last header named Content-Type, in any case, replaces it while
        // still being sent as a header.
        String type = "application/x-www-form-urlencoded";
        if (request.paramMap != null) {
            for (Map.Entry<String, String> e : request.paramMap.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
                if ("Content-Type".equalsIgnoreCase(e.getKey())) {
                    type = e.getValue();
                }
            }
        }
        // A missing method means GET; upper-casing lets lower-case methods match the checks below.
        String method = request.method == null ? "GET" : request.method.toUpperCase();
        // OkHttp rejects a body on GET and HEAD and requires one on POST, so these get none and
        // others get the body text, or an empty one when it is null.
        builder.method(method, "GET".equals(method) || "HEAD".equals(method) ? null
                : RequestBody.create(MediaType.parse(type), request.body == null ? "" : request.body));
        // Callbacks run on an OkHttp worker thread, not the main thread.
        OK3.getClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                WXResponse response = new WXResponse();
                // -1 marks a request that got no HTTP response.
                response.statusCode = "-1";
                response.errorCode = "-1";
                response.errorMsg = e.getMessage();
                listener.onHttpFinish(response);
            }

            @Override
            public void onResponse(Call call, Response res) throws IOException {
                listener.onHeadersReceived(res.code(), res.headers().toMultimap());
                WXResponse response = new WXResponse();
                response.statusCode = String.valueOf(res.code());
                try {
                    // The whole body is read into memory; a read failure is reported through
                    // onFailure, so the listener still gets one onHttpFinish.
                    response.originalData = res.body().bytes();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                listener.onHttpResponseProgress(response.originalData.length);
                if (!res.isSuccessful()) {
                    // Non-2xx responses keep their data but also carry the status as error code
                    // and the reason phrase as message.
                    response.errorCode = response.statusCode;
                    response.errorMsg = res.message();
                }
                listener.onHttpFinish(response);
            }
        });
    }
}
