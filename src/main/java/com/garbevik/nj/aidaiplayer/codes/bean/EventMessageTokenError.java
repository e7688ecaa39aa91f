package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * EventBus event: the session ended (token error or logout).
 */
public class EventMessageTokenError {

    private String msg;

    public EventMessageTokenError(String msg) {
        this.msg = msg;
    }
}
