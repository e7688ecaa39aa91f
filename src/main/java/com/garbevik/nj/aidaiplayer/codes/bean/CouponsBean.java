/*
 * Defines the row type of exchanged coupons; the outer class holds no fields. Unlike
 * CouponsHistoryBean, a row has maxMoney but no timeEnd or moneyType.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Exchanged coupons, as listed by CouponsAdapter.
 */
public class CouponsBean {

    public static class DataListBean {

        public String couponMoney;
        public String timeStart;
        /**
         * minMoney and maxMoney are text and need parsing before any numeric comparison.
         */
        public String minMoney;
        public String maxMoney;
        public String yhjmc;

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getTimeStart() {
            return timeStart;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public String getMaxMoney() {
            return maxMoney;
        }

        public String getYhjmc() {
            return yhjmc;
        }
    }
}
