package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * EventBus event from a push: an order was taken.
 */
public class EventMessageOrderRob {

    private String msg;

    public EventMessageOrderRob(String msg) {
        this.msg = msg;
    }
}
