/*
 * Holds a single price result: a flag, a price, a time, a coupon count and amount, a win value, a
 * text, an order pattern and a cut-price flag, all as private Strings with getters and setters. It
 * uses the same field names as the price blocks in PriceDLBean but omits dwEndName, dwEndNum,
 * originalPrice and okamiType. It implements Serializable so it can be written with Java
 * serialization, and every field stays null until its setter runs.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;

public class SearchPriceBean implements Serializable {
    /**
     * Kept as text, so it is compared as a string such as "1".
     */
    private String isCanOneY;
    private String price;
    private String time;
    private String iden;
    private String couponNumber;
    private String couponPice;
    private String win;
    private String text;
    private String orderPattern;
    private String cutPrice;
    /**
     * Returns the raw flag, or null if never set.
     */
    public String getIsCanOneY() {
        return isCanOneY;
    }

    public void setIsCanOneY(String isCanOneY) {
        this.isCanOneY = isCanOneY;
    }

    /**
     * Price as text; callers parse it and handle null.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIden() {
        return iden;
    }

    public void setIden(String iden) {
        this.iden = iden;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    /**
     * Coupon amount as text; it pairs with couponNumber only by name.
     */
    public String getCouponPice() {
        return couponPice;
    }

    public void setCouponPice(String couponPice) {
        this.couponPice = couponPice;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getOrderPattern() {
        return orderPattern;
    }

    public void setOrderPattern(String orderPattern) {
        this.orderPattern = orderPattern;
    }

    public String getCutPrice() {
        return cutPrice;
    }

    public void setCutPrice(String cutPrice) {
        this.cutPrice = cutPrice;
    }
}
