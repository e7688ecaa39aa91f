/*
 * Holds coupon rows only as the nested DataListBean; the outer class has no fields of its own.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * The user's coupons as listed by CouponsAI and ChooseCouponsAdapter; ifUse "0" usable.
 */
public class YouHUiBean {

    public static class DataListBean {

        public String id;
        public String couponType;
        /**
         * A string code; compare it with equals("0").
         */
        public String ifUse;
        /**
         * Money values and bounds are strings, as are the validity times, so callers parse them
         * before comparing.
         */
        public String couponMoney;
        public String moneyType;
        public String yhjmc;
        public String minMoney;
        public String maxMoney;
        public String timeStart;
        public String timeEnd;

        public String getId() {
            return id;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getIfUse() {
            return ifUse;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getMoneyType() {
            return moneyType;
        }

        public String getYhjmc() {
            return yhjmc;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public String getMaxMoney() {
            return maxMoney;
        }

        public String getTimeStart() {
            return timeStart;
        }

        public String getTimeEnd() {
            return timeEnd;
        }
    }
}
