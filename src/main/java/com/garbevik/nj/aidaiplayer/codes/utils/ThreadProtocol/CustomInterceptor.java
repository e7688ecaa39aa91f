/*
 * OkHttp interceptor that logs method and URL before the call proceeds and the status code after,
 * passing the response through unchanged.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol;

import com.garbevik.nj.aidaiplayer.codes.log.L;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and the status of its response under the given tag.
 */
public class CustomInterceptor implements Interceptor {

    private final String tag;

    public CustomInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        L.i(tag, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // If proceed throws, this line is skipped and the exception propagates to the caller.
        L.i(tag, response.code() + " " + request.url());
        return response;
    }
}
