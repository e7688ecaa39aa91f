/*
 * Holds one answer: the constructors set every field, and only getters follow, so a Result does
 * not change after it is built.
 */
package com.garbevik.nj.aidaiplayer.codes.net.okhttp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Map;

/**
 * One HTTP result as RequestManager hands it to the listeners: the request url, the parsed
 * "data" (object or array), the server's code, message and success flag, and the params sent.
 */
public class Result {

    private String url;
    /**
     * Callers read result or resultArray depending on the shape of the request's data; both come
     * straight from the constructor arguments.
     */
    private JsonObject result;
    private JsonArray resultArray;
    /**
     * The server's own code, separate from the success flag, which BaseHttpPresenter uses to
     * choose between onRequestSuccessful and onRequestFailed.
     */
    private int rCode;
    private String rMessage;
    private boolean success;
    private Map<String, Object> bodyParams;

    public Result(File file, ResponseHeader header, boolean isCache, int code, JsonObject body, JsonArray array,
                  String msg, String token, String url, boolean success) {
        this.rCode = code;
        this.result = body;
        this.resultArray = array;
        this.rMessage = msg;
        this.url = url;
        this.success = success;
    }

    /**
     * Delegates to the ten-argument constructor and then adds the sent params. Results built with
     * the shorter constructor return null from getBodyParams.
     */
    public Result(File file, ResponseHeader header, boolean isCache, int code, JsonObject body, JsonArray array,
                  String msg, String token, String url, boolean success, Object rebackObj, Map<String, Object> bodyParams) {
        this(file, header, isCache, code, body, array, msg, token, url, success);
        this.bodyParams = bodyParams;
    }

    public String getUrl() {
        return url;
    }

    public JsonObject getResult() {
        return result;
    }

    public JsonArray getResultArray() {
        return resultArray;
    }

    public int getrCode() {
        return rCode;
    }

    public String getrMessage() {
        return rMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Lets a callback read back the params that went out with the request.
     */
    public Map<String, Object> getBodyParams() {
        return bodyParams;
    }
}
