/*
 * Payload-free bus event; its type alone is the signal, and its tag is 0.
 */
package com.garbevik.nj.aidaiplayer.codes.event;

public class GotoHomeRecharge extends IBus.AbsEvent{
    @Override
    public int getTag() {
        return 0;
    }
}
