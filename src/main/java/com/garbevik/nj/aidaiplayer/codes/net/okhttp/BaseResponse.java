/*
 * Holds a parsed response: a header plus a body that is either a JSON object or a JSON array. Both
 * body fields are mapped from the same "body" key. The constructor sets all three fields as given.
 */
package com.garbevik.nj.aidaiplayer.codes.net.okhttp;

import android.support.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * com.garbevik.nj.aidaiplayer.codes.net.okhttp
 */

public class BaseResponse {

    @SerializedName("body")
    private JsonObject body;
    @SerializedName("body")
    private JsonArray array;
    @SerializedName("header")
    private ResponseHeader head;

    public BaseResponse(JsonObject body, JsonArray array, ResponseHeader head) {
        this.array = array;
        this.body = body;
        this.head = head;
    }

    @NonNull
    public JsonObject getBody() {
        return this.body;
    }

    @NonNull
    public JsonArray getBodyArray() {
        return this.array;
    }

    public ResponseHeader getHead() {
        return head;
    }
}
