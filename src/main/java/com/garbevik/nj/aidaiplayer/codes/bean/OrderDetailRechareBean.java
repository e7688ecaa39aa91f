/*
 * Carries the details of a top-up order for its detail screen: status codes and status text,
 * titles, order number, amounts, the time left to pay and rows of facts, each a title with its
 * value. Every field except the fact list is text, and nothing has a setter, so the bean is read
 * as received.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * Details of a top-up order; countDown is milliseconds left to pay, orderInfoJson the rows of
 * order facts (title, value).
 */
public class OrderDetailRechareBean {

    public String orderId;
    public String mainStatus;
    public String mainStatusText;
    public String mainTitle;
    public String gameIcon;
    public String firstTitle;
    public String secondTitle;
    public String thirdTitle;
    public String orderTime;
    public String orderNumber;
    /**
     * orderMoney and realMoney are separate amounts as text; compare them only after parsing.
     */
    public String orderMoney;
    public String realMoney;
    /**
     * Milliseconds as text, so parse to long before counting down; for example "90000" is 90
     * seconds.
     */
    public String countDown;
    public String placeOrderType;
    public String dispute;
    /**
     * Each element is one title and value pair, kept in list order.
     */
    public List<OrderInfoJsonBean> orderInfoJson;

    public String getOrderId() {
        return orderId;
    }

    public String getMainStatus() {
        return mainStatus;
    }

    public String getMainStatusText() {
        return mainStatusText;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public String getThirdTitle() {
        return thirdTitle;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public String getCountDown() {
        return countDown;
    }

    public String getPlaceOrderType() {
        return placeOrderType;
    }

    public String getDispute() {
        return dispute;
    }

    public List<OrderInfoJsonBean> getOrderInfoJson() {
        return orderInfoJson;
    }

    public static class OrderInfoJsonBean {

        public String title;
        public String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
