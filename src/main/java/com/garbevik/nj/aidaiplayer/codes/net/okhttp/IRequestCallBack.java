/*
 * Callback for request completion, with success and failure hooks receiving a Result.
 */
package com.garbevik.nj.aidaiplayer.codes.net.okhttp;

/**
 * com.garbevik.nj.aidaiplayer.codes.net.okhttp
 */

public interface IRequestCallBack {
    void onHttpResponse();
    void onRequestSuccessful(Result result);
    void onRequestFailed(Result result);
}
