package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * EventBus event from a push: an ace took the order or a companion notice (the text).
 */
public class EventMessagAceCool {

    private String msg;

    public EventMessagAceCool(String msg) {
        this.msg = msg;
    }
}
