/*
 * Holds a refund-record response: code, success and msg as strings, with the record in data. The
 * record carries its amounts and statuses as text, plus two lists: reContentList of refund entries
 * and dLadditionalList of additional-service rows whose detail is a nested object. All members are
 * public fields with no logic, null until set.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * Description: 接收用户退款记录的实体类
 */

public class DLRefundBean {

    public String code;
    public String success;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String orderId;
        /**
         * totalMoney, sumMoney, refundMoney and the other amounts are Strings stored
         * independently; nothing here sums them or checks them against each other.
         */
        public String totalMoney;
        public String refundReason;
        public String suppleRefundReason;
        public String refundScpz;
        public String suppleRefundScpz;
        public String createTime;
        public String sumMoney;
        public String backReason;
        public String backPzlj;
        public String responsible;
        public String duanMoney;
        public String mainTitle;
        public String status;
        public String refundType;
        public String refundStatus;
        public String id;

        public String autoRefundTime;
        public String discountGradeMoney;
        public String securityMoney;
        public String againRefund;
        public String uploadPicture;
        public String compensateMoney;
        public String refundMoney;
        public String efficiencyMoney;

        public String isagree;
        public String sjbh;
        public String additionalSumMoney;
        public String uploadEvaluate;

        public List<ReContentListBean> reContentList;
        public List<DLadditionalListBean> dLadditionalList;

        /**
         * Carries its own refundStatus, refundType and sjbh, separate from the fields of the same
         * names on the enclosing DataBean, and nothing keeps them in step.
         */
        public static class ReContentListBean {

            public String id;
            public String isCservice;
            public String refundMoney;
            public String refundStatus;
            public String refundTitle;
            public String refundReason;
            public String discription;
            public String uploadPz;
            public String refundId;
            public String refundType;
            public String createTime;
            public String serverType;
            public String time;
            public String sumMoney;
            public String sjbh;
        }

        public static class DLadditionalListBean {

            public String id;
            public String orderId;
            public String serviceType;
            public String serviceContent;
            public String servicePrice;
            /**
             * A nested object here, whereas the order beans keep dladditionalInfo as a String, so
             * the two row types are not interchangeable.
             */
            public DladditionalInfoBean dladditionalInfo;

            public static class DladditionalInfoBean {

                public String id;
                public String serviceName;
                public String tip;
                public String promise;
                public String description;
                public String cost;
                public String status;
            }
        }
    }
}
