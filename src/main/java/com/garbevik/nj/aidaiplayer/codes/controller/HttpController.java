/*
 * Base for classes that send HTTP requests through the RequestManager singleton and receive
 * replies as their own IOnHttpResponseListener. The overloads fill in defaults and funnel into
 * three RequestManager calls: doPost, doPostNoData and doUpload. Each instance creates a random
 * UUID tag and attaches it to most requests, so cancelRequest can cancel them together.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IOnHttpResponseListener;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.RequestHeader;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.RequestManager;

import java.io.File;
import java.util.Map;
import java.util.UUID;

/**
 * 网络处理
 */
public abstract class HttpController implements IOnHttpResponseListener {

    /**
     * Unique per instance, so cancelRequest only names requests this object tagged.
     */
    String tag = UUID.randomUUID().toString();

    public String getRequestURL() {
        return null;
    }

    public Map<String, Object> getRequestParams() {
        return null;
    }

    /**
     * Subclasses supply the URL and params by overriding the two getters, whose defaults are null.
     * This object is passed both as the listener and as the extra obj argument.
     */
    public void sendRequest() {
        sendRequest(getRequestURL(), getRequestParams(), this);
    }

    public void sendRequest(String url, Map<String, Object> params, Object obj) {
        sendRequest(url, params, this, obj);
    }

    public void sendRequestNodata(String url, Map<String, Object> params) {
        // Sends with no header and an empty tag instead of the instance tag. cancelRequest cancels
        // by the instance tag, so it does not name this request.
        sendRequestNoData(url, null, params, "", this);
    }

    public void sendRequest(String url, Map<String, Object> params, IOnHttpResponseListener listener, Object obj) {
        sendRequest(url, params, tag, listener, obj);
    }

    public void sendRequest(String url, Map<String, Object> params, String requestTag, IOnHttpResponseListener listener, Object obj) {
        sendRequest(url, null, params, requestTag, listener, obj);
    }

    public void sendRequest(String url, RequestHeader header, Map<String, Object> params, String requestTag, IOnHttpResponseListener listener, Object obj) {
        RequestManager manager = RequestManager.getInstance();
        manager.doPost(url, header, params, listener, requestTag, obj);
    }

    public void sendRequestNoData(String url, RequestHeader header, Map<String, Object> params, String requestTag, IOnHttpResponseListener listener) {
        RequestManager manager = RequestManager.getInstance();
        manager.doPostNoData(url, header, params, listener, requestTag);
    }

    public void cancelRequest() {
        RequestManager.getInstance().cancel(tag);
    }

    /**
     * Argument order here is files then params, the reverse of the other sendFiles overloads.
     */
    public void sendFiles(String url, Map<String, File> files, Map<String, Object> params) {
        sendFiles(url, params, files, this);
    }


    public void sendFiles(String url, Map<String, Object> params, Map<String, File> files, IOnHttpResponseListener listener) {
        sendFiles(url, null, params, files, listener);
    }

    public void sendFiles(String url, RequestHeader header, Map<String, Object> params, Map<String, File> files, IOnHttpResponseListener listener) {
        // Fails before contacting RequestManager, so a missing file map never reaches the upload.
        if (files == null) {
            throw new NullPointerException("param files can not be null");
        }
        RequestManager manager = RequestManager.getInstance();
        manager.doUpload(url, header, params, files, listener, tag);
    }

}
