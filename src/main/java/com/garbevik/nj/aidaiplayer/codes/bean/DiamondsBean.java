/*
 * Carries a balance, a rate and a list of DiamondsListBean entries, each entry with an id, two
 * double amounts and text fields; none of the classes computes anything from these values.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.ArrayList;

public class DiamondsBean {
    private String balance;
    /**
     * Boxed Double, so it can be null; unboxing a null result into a double throws
     * NullPointerException.
     */
    private Double cashRate;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only that class; the getter
     * returns the stored list itself.
     */
    private ArrayList<DiamondsListBean> diamondsList;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Double getCashRate() {
        return cashRate;
    }

    public void setCashRate(Double cashRate) {
        this.cashRate = cashRate;
    }

    public ArrayList<DiamondsListBean> getDiamondsList() {
        return diamondsList;
    }

    public void setDiamondsList(ArrayList<DiamondsListBean> diamondsList) {
        this.diamondsList = diamondsList;
    }

    public static class DiamondsListBean {

        /**
         * paySendId starts at 0 and payMoney and sendMoney at 0.0 when unset, since they are
         * primitives, while the String fields start at null.
         */
        private int paySendId;
        private double payMoney;
        private double sendMoney;
        /**
         * discountRate is kept as text, so it is not combined with payMoney or sendMoney here.
         */
        private String discountRate;
        private String scene;
        private String type;
        private String cornerImg;

        public int getPaySendId() {
            return paySendId;
        }

        public void setPaySendId(int paySendId) {
            this.paySendId = paySendId;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public double getSendMoney() {
            return sendMoney;
        }

        public void setSendMoney(double sendMoney) {
            this.sendMoney = sendMoney;
        }

        public String getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(String discountRate) {
            this.discountRate = discountRate;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCornerImg() {
            return cornerImg;
        }

        public void setCornerImg(String cornerImg) {
            this.cornerImg = cornerImg;
        }
    }
}
