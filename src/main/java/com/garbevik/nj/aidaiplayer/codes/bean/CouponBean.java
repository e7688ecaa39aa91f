package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * A coupon of the user; moneyType "zk" (discount rate) or "mj" (amount off), ifUse "0" usable,
 * yhjmc the coupon's name.
 */
public class CouponBean {

    public String couponMoney;
    public String moneyType;
    public String ifUse;
    public String yhjmc;
    public String minMoney;
    public String timeStart;
    public String timeEnd;

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getIfUse() {
        return ifUse;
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
