package com.garbevik.nj.aidaiplayer.codes.net.okhttp;

/**
 * Header part of a server reply: code, message and success flag.
 */
public class ResponseHeader {

    private int code;
    private String message;
    private boolean success;

    public ResponseHeader(int code, String message, boolean success) {
        this.code = code;
        this.message = message;
        this.success = success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
