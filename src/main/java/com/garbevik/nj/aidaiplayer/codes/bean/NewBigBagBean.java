/*
 * Holds the newcomer bag coupons as nested types, where only ListBean carries data: one coupon
 * with its amount, money type, business name, title, minimum amount, and start and end times, all
 * as text.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * The coupons of the newcomer gift bag, as listed by NewBigBagCouponsAI.
 */
public class NewBigBagBean {

    public static class DataBean {

        public static class ListBean {

            /**
             * Amounts are text and must be parsed before any comparison: compared as strings, "9"
             * sorts after "50".
             */
            public String couponMoney;
            public String moneyType;
            public String businessName;
            public String couponName;
            public String minMoney;
            public String timeStart;
            public String timeEnd;

            public String getCouponMoney() {
                return couponMoney;
            }

            public String getMoneyType() {
                return moneyType;
            }

            public String getBusinessName() {
                return businessName;
            }

            public String getCouponName() {
                return couponName;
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
}
