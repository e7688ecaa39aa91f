package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * A card code of an order: card number and password.
 */
public class KalmanBean {

    public String cardNo;
    public String cardPassword;

    public String getCardNo() {
        return cardNo;
    }

    public String getCardPassword() {
        return cardPassword;
    }
}
