package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * EventBus event from a push: a customer-service message (its text).
 */
public class EventMessageKFPJ {

    private String msg;

    public EventMessageKFPJ(String msg) {
        this.msg = msg;
    }
}
