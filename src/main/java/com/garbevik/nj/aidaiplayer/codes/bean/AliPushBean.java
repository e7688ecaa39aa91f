package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.Map;

/**
 * An opened push notice kept for resending: title, summary and the extras (msgBody, msgType).
 */
public class AliPushBean {

    private String title;
    private String summy;
    private Map<String, String> extras;

    public AliPushBean(String title, String summy, Map<String, String> extras) {
        this.title = title;
        this.summy = summy;
        this.extras = extras;
    }

    public String getTitle() {
        return title;
    }

    public String getSummy() {
        return summy;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
