package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * EventBus event sent with EventMessageConpous: a coupon notice arrived or was read.
 */
public class EventMessageGoFirst {

    private String msg;

    public EventMessageGoFirst(String msg) {
        this.msg = msg;
    }
}
