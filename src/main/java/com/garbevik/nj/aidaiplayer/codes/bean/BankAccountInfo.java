/*
 * Account snapshot with balance, bond, margins, currency, integral, coupon and timestamps. Every
 * field is a String, so amounts need parsing before arithmetic.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class BankAccountInfo {

    public String balance;
    public String bond;
    public String couponId;
    public String createTime;
    public String djCurrency;
    public String efficiencyMargin;
    public String id;
    public String integral;
    public String safetyMargin;
    public String sjbh;
    public String status;
    public String updateTime;
    public String userId;

}
