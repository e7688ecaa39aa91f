/*
 * Bus event with no payload; subscribers react to its type alone, and its tag is 0.
 */
package com.garbevik.nj.aidaiplayer.codes.event;

public class GoHomeEvent extends IBus.AbsEvent {

    @Override
    public int getTag() {
        return 0;
    }
}
