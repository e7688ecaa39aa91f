/*
 * Holds one page of the user's orders, with each row a DataListBean. Most values are text,
 * including status codes, prices and times, so checks on them are string comparisons, while the
 * complaint and refund counts are ints and shared is a boolean. Only mainStatus, dispute and
 * shared have setters, so a row can be changed in place without reloading the page.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.ArrayList;

/**
 * A page of the user's orders. placeOrderType "10" boosting, "20" companion, "21" top-up;
 * mainStatus and dispute are status codes as text; orderStatus is the status shown.
 */
public class OrderDLListBean {

    /**
     * Declared as ArrayList, and the getter returns this list itself, so adding to the returned
     * list changes the bean.
     */
    public ArrayList<DataListBean> dataList;

    public ArrayList<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        public String orderId;
        public String orderNumber;
        /**
         * Compare with the constant first, as "20".equals(placeOrderType), so a missing value
         * gives false rather than an exception.
         */
        public String placeOrderType;
        public String mainStatus;
        public String dispute;
        public String orderStatus;
        public String mainTitle;
        public String firstTitle;
        public String secondTitle;
        public String thirdTitle;
        public String head;
        public String gameIcon;
        public String okamiType;
        public String sellerType;
        /**
         * The price is text; parse it, for example with new BigDecimal(price), before arithmetic,
         * since joining "9.9" and "1" as strings gives "9.91".
         */
        public String price;
        public String workRoom;
        public String appointOrder;
        public String gameServiceId;
        /**
         * Times are text as received and must be parsed before any time difference is taken.
         */
        public String nowTime;
        public String createTimeShow;
        public String payTime;
        public String supervisorReview;
        /**
         * The counts are ints and stay 0 if never set.
         */
        public int complainNumber;
        public int complainUserType;
        public int refundCount;
        /**
         * shared starts as false and is one of the three fields with a setter.
         */
        public boolean shared;
        /**
         * complainId, payId and sellerId have no getters and are read directly as public fields.
         */
        public String complainId;
        public String payId;
        public String sellerId;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getPlaceOrderType() {
            return placeOrderType;
        }

        public String getMainStatus() {
            return mainStatus;
        }

        public void setMainStatus(String mainStatus) {
            this.mainStatus = mainStatus;
        }

        public String getDispute() {
            return dispute;
        }

        public void setDispute(String dispute) {
            this.dispute = dispute;
        }

        public String getMainTitle() {
            return mainTitle;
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

        public String getHead() {
            return head;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getOkamiType() {
            return okamiType;
        }

        public String getSellerType() {
            return sellerType;
        }

        public String getPrice() {
            return price;
        }

        public String getWorkRoom() {
            return workRoom;
        }

        public String getAppointOrder() {
            return appointOrder;
        }

        public String getGameServiceId() {
            return gameServiceId;
        }

        public String getNowTime() {
            return nowTime;
        }

        public String getCreateTimeShow() {
            return createTimeShow;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getSupervisorReview() {
            return supervisorReview;
        }

        public int getComplainNumber() {
            return complainNumber;
        }

        public int getComplainUserType() {
            return complainUserType;
        }

        public int getRefundCount() {
            return refundCount;
        }

        public boolean isShared() {
            return shared;
        }

        public void setShared(boolean shared) {
            this.shared = shared;
        }
    }
}
