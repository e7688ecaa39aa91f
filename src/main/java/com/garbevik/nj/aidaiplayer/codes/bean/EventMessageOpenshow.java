/*
 * Wraps one message; the constructor overwrites the empty-string default, so passing null stores
 * null.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class EventMessageOpenshow {
    public String msg = "";

    public EventMessageOpenshow(String msg) {
        this.msg = msg;
    }

}
