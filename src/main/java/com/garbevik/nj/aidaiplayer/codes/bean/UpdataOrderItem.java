/*
 * Holds one order update: an order id, a service id, a main status, a complaint id, a dispute
 * value and an order status, all as strings behind plain getters and setters.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class UpdataOrderItem {
    private String orderId;
    private String gameServiceId;
    /**
     * mainStatus and orderStatus are independent fields; setting one leaves the other unchanged,
     * and nothing here keeps them in step.
     */
    private String mainStatus;
    private String complainId;
    private String dispute;
    private String orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGameServiceId() {
        return gameServiceId;
    }

    public void setGameServiceId(String gameServiceId) {
        this.gameServiceId = gameServiceId;
    }

    public String getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(String mainStatus) {
        this.mainStatus = mainStatus;
    }

    public String getComplainId() {
        return complainId;
    }

    public void setComplainId(String complainId) {
        this.complainId = complainId;
    }

    public String getDispute() {
        return dispute;
    }

    public void setDispute(String dispute) {
        this.dispute = dispute;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
