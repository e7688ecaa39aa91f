/*
 * Payload-free bus event whose type alone is the message; its tag is 0.
 */
package com.garbevik.nj.aidaiplayer.codes.event;

public class MatchDetailStatusEvent extends IBus.AbsEvent{
    @Override
    public int getTag() {
        return 0;
    }
}
