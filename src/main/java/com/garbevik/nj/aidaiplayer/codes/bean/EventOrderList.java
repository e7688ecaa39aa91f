package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * EventBus event: the order list is to be reloaded (refresh true), or, as EventOrderListItem,
 * one order row is to be updated.
 */
public class EventOrderList {

    private boolean refresh;

    public EventOrderList(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public static class EventOrderListItem {

        public UpdataOrderItem orderItem;

        public UpdataOrderItem getOrderItem() {
            return orderItem;
        }
    }
}
