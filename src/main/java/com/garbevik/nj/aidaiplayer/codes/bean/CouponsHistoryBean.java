/*
 * Defines the row type of used or expired coupons; the outer class holds no fields. Each row keeps
 * name, amount, threshold and validity dates as strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Used or expired coupons, as listed by CouponsHistoryAdapter; moneyType "zk" or "mj".
 */
public class CouponsHistoryBean {

    public static class DataListBean {

        public String couponMoney;
        /**
         * moneyType has no getter, so it is read through the public field.
         */
        public String moneyType;
        public String yhjmc;
        public String minMoney;
        public String timeStart;
        public String timeEnd;

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getYhjmc() {
            return yhjmc;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public String getTimeStart() {
            return timeStart;
        }

        public String getTimeEnd() {
            return timeEnd;
        }
    }
}
