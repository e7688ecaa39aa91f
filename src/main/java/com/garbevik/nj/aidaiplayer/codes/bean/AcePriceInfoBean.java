/*
 * Serializable counterpart of the AcePriceBean shape: the same result, msg and data wrapper and
 * the same eleven String price fields, plus isCanOneY. Fields are reached only through plain
 * getters and setters that store and return values unchanged. Null stays null, and callers must
 * parse numeric text themselves.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and objects serialized before such a change then fail to
 * deserialize.
 */
public class AcePriceInfoBean implements Serializable {

    private DataBean data;
    private String msg;
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so serializing it carries no hidden reference to an outer instance, and it
     * can be created without one.
     */
    public static class DataBean implements Serializable {

        private String cutPrice;
        private String dwEndName;
        private String dwEndNum;
        private String iden;
        private String isCanOneY;
        private String orderPattern;
        private String price;
        private String text;
        private String time;
        private String win;
        private String couponNumber;
        private String couponPice;

        /**
         * The one field here that AcePriceBean's DataBean lacks; like the rest, it is a String.
         */
        public String getIsCanOneY() {
            return isCanOneY;
        }

        public void setIsCanOneY(String isCanOneY) {
            this.isCanOneY = isCanOneY;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIden() {
            return iden;
        }

        public void setIden(String iden) {
            this.iden = iden;
        }

        public String getCouponNumber() {
            return couponNumber;
        }

        public void setCouponNumber(String couponNumber) {
            this.couponNumber = couponNumber;
        }

        public String getCouponPice() {
            return couponPice;
        }

        public void setCouponPice(String couponPice) {
            this.couponPice = couponPice;
        }

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getOrderPattern() {
            return orderPattern;
        }

        public void setOrderPattern(String orderPattern) {
            this.orderPattern = orderPattern;
        }


        public String getCutPrice() {
            return cutPrice;
        }

        public void setCutPrice(String cutPrice) {
            this.cutPrice = cutPrice;
        }

        public String getDwEndName() {
            return dwEndName;
        }

        public void setDwEndName(String dwEndName) {
            this.dwEndName = dwEndName;
        }

        public String getDwEndNum() {
            return dwEndNum;
        }

        public void setDwEndNum(String dwEndNum) {
            this.dwEndNum = dwEndNum;
        }
    }
}
