package com.garbevik.nj.aidaiplayer.codes.event;

/**
 * RxBus event: orders changed; true makes the order lists reload, false the order counts.
 */
public class OrderCount extends IBus.AbsEvent {

    private boolean refresh;

    public OrderCount(boolean refresh) {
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
