/*
 * Bus event reporting a payment outcome as a result code and a message, with the code also
 * returned as the tag.
 */
package com.garbevik.nj.aidaiplayer.codes.event;

public class PayResultEvent extends IBus.AbsEvent{
    public int isSucc;
    public String msg;
    public PayResultEvent(int isSucc,String msg) {
        this.isSucc = isSucc;
        this.msg = msg;
    }

    @Override
    public int getTag() {
        return isSucc;
    }
}
