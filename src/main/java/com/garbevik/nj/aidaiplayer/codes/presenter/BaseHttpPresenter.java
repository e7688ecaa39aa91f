/*
 * Joins HttpController's result hook to an IRequestCallBack, so a screen can send a request and
 * receive the split outcome without handling Result routing itself.
 */
package com.garbevik.nj.aidaiplayer.codes.presenter;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.controller.HttpController;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;

import java.util.Map;

/**
 * Sends requests through HttpController and hands every result to the callback:
 * onHttpResponse first, then onRequestSuccessful or onRequestFailed by the result's success flag.
 */
public class BaseHttpPresenter extends HttpController {

    private IRequestCallBack callback;

    public BaseHttpPresenter(Context context, IRequestCallBack callback) {
        this.callback = callback;
    }

    public void sendRequest(String url, Map<String, Object> params) {
        sendRequest(url, params, null);
    }

    public void sendRequestNoData(String url, Map<String, Object> params) {
        sendRequestNodata(url, params);
    }

    @Override
    public void onHttpResp(Result res) {
        // Called before the split so the callback can close loading UI on either outcome;
        // BasePagerFragment dismisses its dialog here.
        callback.onHttpResponse();
        if (res.isSuccess()) {
            callback.onRequestSuccessful(res);
        } else {
            callback.onRequestFailed(res);
        }
    }

    /**
     * Progress reports are ignored, so uploads and downloads through this presenter show no
     * progress.
     */
    @Override
    public void onProgress(String requestUrl, long current, long total) {
    }

    /**
     * Lets a request object supply its url and params together.
     */
    public interface IRequest {
        String getRequestURL();

        Map<String, Object> getRequestParams();
    }
}
