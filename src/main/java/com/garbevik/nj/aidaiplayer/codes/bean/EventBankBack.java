package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * EventBus event: an ace took the waiting order; msg is the ace's info (key "okamiInfo").
 */
public class EventBankBack {

    private String key;
    private String msg;

    public EventBankBack(String key, String msg) {
        this.key = key;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
