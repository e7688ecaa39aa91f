/*
 * Carries four strings for paying an order: a new order id, okamiType, a game service id and an
 * amount. Each is a private field with a plain getter and setter, and none is checked or
 * converted.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class OrderPayBean {

    private String newOrderId;
    private String okamiType;
    private String gameServiceId;
    private String realMoney;

    public String getNewOrderId() {
        return newOrderId;
    }

    public void setNewOrderId(String newOrderId) {
        this.newOrderId = newOrderId;
    }

    public String getOkamiType() {
        return okamiType;
    }

    public void setOkamiType(String okamiType) {
        this.okamiType = okamiType;
    }

    public String getGameServiceId() {
        return gameServiceId;
    }

    public void setGameServiceId(String gameServiceId) {
        this.gameServiceId = gameServiceId;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }
}
