package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * An order row change sent over RxBus ("orderItem"): title names the change (e.g. "订单已接"),
 * status carries its value; position is the row found for it.
 */
public class OrderItem {

    private String orderId;
    private String content;
    private String status;
    private String title;
    private int position;

    public OrderItem(String orderId, String content, String status, String title) {
        this.orderId = orderId;
        this.content = content;
        this.status = status;
        this.title = title;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
