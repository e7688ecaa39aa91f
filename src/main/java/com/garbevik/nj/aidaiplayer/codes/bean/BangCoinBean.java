/*
 * Nests a single history row type; the outer classes hold no fields. Each row keeps content,
 * amount and time as strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Coin history rows; djcurrencyNum starts with "-" for money out.
 */
public class BangCoinBean {

    public static class DataBean {

        public static class DataListBean {

            public String content;
            /**
             * The sign is part of the text, so "-20" is read as money out from its first
             * character.
             */
            public String djcurrencyNum;
            public String transactionTime;

            public String getContent() {
                return content;
            }

            public String getDjcurrencyNum() {
                return djcurrencyNum;
            }

            public String getTransactionTime() {
                return transactionTime;
            }
        }
    }
}
