package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * EventBus event from the customer-service chat; msg "false" means nothing was chatted yet.
 */
public class EventMessageKeFuChated {

    private String msg;

    public EventMessageKeFuChated(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
