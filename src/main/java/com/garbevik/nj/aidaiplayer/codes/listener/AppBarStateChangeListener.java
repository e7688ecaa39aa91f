/*
 * Turns the AppBarLayout's continuous offset callbacks into a three-state signal and calls
 * onStateChanged only when the state differs from the last one reported.
 */
package com.garbevik.nj.aidaiplayer.codes.listener;

import android.support.design.widget.AppBarLayout;

/**
 * Reports only changes between fully expanded, fully collapsed and in between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so callbacks between the two ends report nothing until one end is reached.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        State state;
        if (offset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state, offset);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int offset);
}
