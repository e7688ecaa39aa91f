package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * EventBus event: the chat ended and its messages are to be uploaded.
 */
public class EventMessageSaveChatMessage {

    private String msg;

    public EventMessageSaveChatMessage(String msg) {
        this.msg = msg;
    }
}
