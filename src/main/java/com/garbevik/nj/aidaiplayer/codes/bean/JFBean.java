/*
 * Holds one row of points history as three text fields: what happened, the points with their sign,
 * and the time.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Points history rows; integralNum starts with "+" for points gained.
 */
public class JFBean {

    public static class DataListBean {

        public String content;
        public String integralNum;
        public String transactionTime;

        public String getContent() {
            return content;
        }

        public String getIntegralNum() {
            return integralNum;
        }

        public String getTransactionTime() {
            return transactionTime;
        }
    }
}
