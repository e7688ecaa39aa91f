package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * A wallet history row; money is a signed number as text.
 */
public class WalletHistroyListBean {

    public String money;
    public String content;
    public String transactionTime;

    public String getMoney() {
        return money;
    }

    public String getContent() {
        return content;
    }

    public String getTransactionTime() {
        return transactionTime;
    }
}
