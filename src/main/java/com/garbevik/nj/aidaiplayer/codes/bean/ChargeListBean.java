package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * The coin top-up tiers: coins (djb), price in yuan (cash) and coins per yuan (moneyRate).
 */
public class ChargeListBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String djb;
        public String cash;
        public String moneyRate;

        public String getDjb() {
            return djb;
        }

        public String getCash() {
            return cash;
        }

        public String getMoneyRate() {
            return moneyRate;
        }
    }
}
