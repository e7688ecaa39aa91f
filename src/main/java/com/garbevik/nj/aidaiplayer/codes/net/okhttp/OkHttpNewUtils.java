/*
 * Thin static wrapper over OkHttpUtils: initClient installs the shared OkHttpClient, newPost
 * starts a form POST builder, and cancelTag cancels requests that were started with the given tag.
 */
package com.garbevik.nj.aidaiplayer.codes.net.okhttp;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Form POSTs through okhttputils (com.zhy), on the client set up by BaseApplication.
 */
public class OkHttpNewUtils {

    /**
     * A single eager instance; only cancelTag needs it, and the other helpers are static.
     */
    private static final OkHttpNewUtils instance = new OkHttpNewUtils();

    public static OkHttpNewUtils getInstance() {
        return instance;
    }

    public static void initClient(OkHttpClient client) {
        OkHttpUtils.initClient(client);
    }

    public static PostFormBuilder newPost() {
        return OkHttpUtils.post();
    }

    public void cancelTag(Object tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }
}
