/*
 * Holds a refund reply as plain public fields with getters and no logic: an int code beside a
 * DataBean whose money amounts are kept as text, two lists of title/value charge rows and a list
 * of refund application records.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * Refund details of an order: code 200 on success; refundStatus "1" refunding, "2" refused,
 * "3" done; againRefund "0" allows a new application.
 */
public class RefundOrderBean {

    /**
     * Compared as a number, unlike the String code of VideoShareBean.
     */
    public int code;
    /**
     * Left null unless the reply fills it; getData returns it with no check.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Amounts here are strings, so callers parse them before doing any arithmetic.
         */
        public String discountGradeMoney;
        /**
         * addedServiceList and paidList share the AddedServiceList row type, so one row layout can
         * show either list.
         */
        public List<AddedServiceList> addedServiceList;
        public String totalAdditionalMoney;
        public List<AddedServiceList> paidList;
        public String totalMoney;
        /**
         * One entry per refund application record, with its title, creation time and reason all as
         * strings.
         */
        public List<ReContentListBean> reContentList;
        /**
         * A string code: compare it with equals, not ==.
         */
        public String refundStatus;
        public String autoRefundTime;
        /**
         * Also a string, so compare it with equals("0").
         */
        public String againRefund;

        public String getDiscountGradeMoney() {
            return discountGradeMoney;
        }

        public List<AddedServiceList> getAddedServiceList() {
            return addedServiceList;
        }

        public String getTotalAdditionalMoney() {
            return totalAdditionalMoney;
        }

        public List<AddedServiceList> getPaidList() {
            return paidList;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public List<ReContentListBean> getReContentList() {
            return reContentList;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getAutoRefundTime() {
            return autoRefundTime;
        }

        public String getAgainRefund() {
            return againRefund;
        }

        /**
         * A charge row (title, amount); also the rows of paidList.
         */
        public static class AddedServiceList {

            public String title;
            public String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }

        public static class ReContentListBean {

            public String refundTitle;
            public String createTime;
            public String refundReason;

            public String getRefundTitle() {
                return refundTitle;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRefundReason() {
                return refundReason;
            }
        }
    }
}
