package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * EventBus event from a push: tag "1" with the seller's account, or "2" with the order id.
 */
public class EventMessageShowIteam {

    private String tag;
    private String value;

    public EventMessageShowIteam(String tag, String value) {
        this.tag = tag;
        this.value = value;
    }
}
