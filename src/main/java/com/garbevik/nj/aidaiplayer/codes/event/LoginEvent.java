/*
 * Bus event with no payload; its class is the signal, and its tag is 0.
 */
package com.garbevik.nj.aidaiplayer.codes.event;

public class LoginEvent extends IBus.AbsEvent{
    @Override
    public int getTag() {
        return 0;
    }
}
