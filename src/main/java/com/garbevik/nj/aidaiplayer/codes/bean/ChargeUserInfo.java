package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * The user's coin balance for the top-up screen (the djCurrency of the user info reply).
 */
public class ChargeUserInfo {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String djCurrency;

        public String getDjCurrency() {
            return djCurrency;
        }
    }
}
