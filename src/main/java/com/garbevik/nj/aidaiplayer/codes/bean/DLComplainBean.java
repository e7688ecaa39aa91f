/*
 * Holds the complaint detail payload as plain data. An outer envelope keeps code, success and msg
 * as strings and puts the body in data. That body carries the judgement in judge and a list of
 * DataListBean entries in dataList. Nothing is computed here, and every field stays null (or 0 for
 * complainedNumber) until something sets it, so readers must check each level in turn, data, then
 * judge, then its lists, before walking down.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * Description: Complain详情
 */

public class DLComplainBean {

    public String code;
    /**
     * success is a String, not a boolean, so checking it is a text comparison, and a missing value
     * reads as null.
     */
    public String success;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public JudgeBean judge;
        /**
         * The only primitive in this payload: with no value supplied it reads as 0, so a count of
         * zero and an absent count look the same.
         */
        public int complainedNumber;
        public String stage;
        public String managerHandle;
        /**
         * Null until set, which is not the same as an empty list, so iteration needs a null guard
         * first.
         */
        public List<DataListBean> dataList;

        /**
         * Amounts such as overtimeMoney, sealMoney, refundMoney and rankRefundMoney are all
         * Strings, so any sum or comparison must parse them first.
         */
        public static class JudgeBean {

            public String createtime;
            public String appointHero;
            public String descs;
            public String punishReason;
            public String punishReasonId;
            public String overTimeText;
            public String notice;
            public String overtimeMoney;
            public String zerenType;
            public String punishment;
            public String delflag;
            public String determine;
            public String sealText;
            public String complainid;
            public String id;
            public String sealMoney;
            public String tenWinMoney;
            public String customerDx;
            public String rankRefundMoney;
            public String fallingStarMoney;
            public String plan;
            public String againStar;
            public String refundMoney;
            public String coupon;
            /**
             * refundList and paidList hold key/value pairs as public fields, while the two
             * added-service lists below are private and reachable only through their getters and
             * setters.
             */
            public List<RefundListBean> refundList;
            public List<PaidListBean> paidList;


            /**
             * The getter hands back this stored list itself and the setter keeps the caller's
             * reference, so a change made through either shows up here.
             */
            private List<AddedServiceRefundList> addedServiceRefundList;
            // 退款附加服务
            public List<AddedServiceRefundList> getAddedServiceRefundList(){
                return addedServiceRefundList;
            }
            public void setAddedServiceRefundList(List<AddedServiceRefundList> addedServiceRefundList){
                this.addedServiceRefundList=addedServiceRefundList;
            }

            /**
             * A title/value row with plain accessors and no checks, so either value may be null.
             */
            public static class AddedServiceRefundList {

                private String title;
                private String value;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
            /**
             * Same private-field-plus-accessor pattern as addedServiceRefundList, holding
             * AddedServicePaidList title/value rows.
             */
            private List<AddedServicePaidList> addedServicePaidList;
            // 已付附加服务
            public List<AddedServicePaidList> getAddedServicePaidList(){
                return addedServicePaidList;
            }
            public void setAddedServicePaidList(List<AddedServicePaidList> addedServicePaidList){
                this.addedServicePaidList=addedServicePaidList;
            }
            public static class AddedServicePaidList {

                private String title;
                private String value;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            public static class RefundListBean {

                public String key;
                public String value;
            }

            public static class PaidListBean {

                public String key;
                public String value;
            }
        }

        /**
         * imgList is a List<String> that stays null unless set, so code that iterates it must
         * guard against null; userType and typeImg are free text.
         */
        public static class DataListBean {

            public String time;
            public String desc;
            public List<String> imgList;
            public String userType;
            public String typeImg;
        }
    }
}
