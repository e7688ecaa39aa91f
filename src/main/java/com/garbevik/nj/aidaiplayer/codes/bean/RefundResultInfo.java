/*
 * Holds a refund query's result text and a data block of three money amounts, all as public
 * Strings that stay null until set.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class RefundResultInfo {

    public String result;
    public RefundResultInfoData data;

    public static class RefundResultInfoData {
        public String sumMoney;//总押金
        public String securityMoney;//保证金
        public String refundScpz;//可退申请押金
    }
}
