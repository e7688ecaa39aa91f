/*
 * Defines the coupon type of a coupon package; the outer class holds no fields. Each coupon keeps
 * name, kind, amount, threshold, business name and validity window as strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * The coupons of a coupon package, as listed by CouponsItemAI; moneyType "zk" or "mj".
 */
public class CouponsItemBean {

    public static class DataBean {

        public String couponName;
        public String moneyType;
        /**
         * The meaning of couponMoney depends on moneyType: with "zk" it is a rate, and with "mj"
         * it is an amount taken off, so the same "8" reads differently.
         */
        public String couponMoney;
        public String minMoney;
        public String businessName;
        public String timeStart;
        public String timeEnd;

        public String getCouponName() {
            return couponName;
        }

        public String getMoneyType() {
            return moneyType;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getTimeStart() {
            return timeStart;
        }

        public String getTimeEnd() {
            return timeEnd;
        }
    }
}
