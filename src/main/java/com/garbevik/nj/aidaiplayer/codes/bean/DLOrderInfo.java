/*
 * Holds an order-detail response: code and msg beside a DataBean payload with the order's fields
 * and its additional-service rows. Values are public fields set from outside and read directly,
 * with no accessors or logic. Unlike the other order beans, createTime is a long, so an unset
 * value reads as 0 rather than null.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * 代练-订单详情
 */
public class DLOrderInfo {

    /**
     * Has code, data and msg but no success field, unlike DLComplainBean and DLRefundBean.
     */
    public String code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String id;
        public String status;
        /**
         * A long, not a String: an unset value is 0, and this class records no unit for turning it
         * into a date.
         */
        public long createTime;
        public String updateTime;
        public String deviceId;
        public String system;
        public String orderType;
        public String orderStatus;
        public String refundStatus;
        public String userId;
        public String gameAccount;
        public String roleId;
        public String gameId;
        public String aceId;
        public String payType;
        public String nickName;
        public String heroType;
        public String source;
        public String appVersion;
        public String fwdj;
        public String fwlx;
        public String fwtz;
        public String ygwcsj;
        public String commission;
        public String commissionRate;
        public String sjbh;
        public String isZk;
        public String orderMoney;
        public String reallMoney;
        /**
         * dwQ and dwZ sit beside dwStart and dwEnd as separate strings, with no link between them.
         */
        public String dwQ;
        public String dwZ;
        public String isWorkroom;
        public String isCoupons;
        public String isCspf;
        public String isJf;
        public String sellerMoney;
        public String sellerGradeMoney;
        public String sellerAdditionalMoney;
        public String gradeMoney;
        public String gradeRefundMoney;
        public String discountGradeMoney;
        public String additionalSumMoney;
        public String additionalRefundSumMoney;
        public String platformGradeMoney;
        public String platformAdditionalMoney;
        public String orderTotalReallyMoney;
        public String dwStart;
        public String dwEnd;
        public String extraState;
        public String orderHall;
        public String dlsj;
        public String isspeed;
        public String serverName;

        public String buttonLogin  ;
        public String orPhone  ;
        public String isdelay  ;
        public String dltime ;
        public String ddzfsj ;
        public String dswcdlsj ;
        public String dsjsdldw ;
        public String dlstatus ;
        public String isZero ;
        public String okamiType  ;
        public String dsksdldw ;
        public String dsksdlfw ;
        public String dsjsdlfw  ;

        /**
         * Amount fields in this block, such as activityCost, couponPrice and playerIncome, are
         * text and must be parsed before any arithmetic.
         */
        public String activityCost;
        public String cancleReason;
        public String completionTime;
        public String couponName;
        public String couponPrice;
        public String ddqxsj;
        public String ddwcsj;
        public String dlsjSeller;
        public String dsjdsj;
        public String dsksdlsj;
        public String heroName;
        public String hoursLater;
        public String loginPassword;
        public String mjsqtksj;
        public String month;
        public String oldOrderStatus;
        public String orderTime;
        public String payId;
        public String payImgDw;
        public String payImgFw;
        public String playerIncome;
        public String prepayCoupon;
        public String sellerAccount;
        public String sellerMargin;
        public String sellerQx;
        public String sellerzhaqbzj;
        public String zfbh;

        /**
         * Rows of the nested AdditionalListBean, null until set; each row keeps dladditionalInfo
         * as raw text.
         */
        public List<AdditionalListBean> additionalList;

        /**
         * Same field set as DLOrderAllInfoBean.AdditionalListBean but not Serializable and a
         * distinct type, so values must be copied field by field between the two.
         */
        public static class AdditionalListBean {

            public String id;
            public String orderId;
            public String serviceType;
            public String serviceContent;
            public String servicePrice;
            public String commissionRate;
            public String dladditionalInfo;
        }
    }
}
