package com.garbevik.nj.aidaiplayer.codes.event;

/**
 * RxBus event: the wallet history month changed; true makes the history pages reload.
 */
public class HistoryEvent extends IBus.AbsEvent {

    private boolean refresh;

    public HistoryEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    @Override
    public int getTag() {
        return 0;
    }
}
