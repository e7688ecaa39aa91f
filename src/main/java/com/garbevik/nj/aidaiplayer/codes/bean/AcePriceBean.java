/*
 * Holds a pricing response: result and msg strings plus a DataBean with eleven String fields,
 * covering price, cut price, the coupon pair, time, text and several others. All access goes
 * through plain getters and setters with no checks or conversion. A field that was never set reads
 * back as null, and numeric text must be parsed by the caller.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Not Serializable, unlike AcePriceInfoBean, so it cannot be passed as a Serializable extra or
 * through Java serialization.
 */
public class AcePriceBean {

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
     * Static nested, so a DataBean can be built on its own without an AcePriceBean instance.
     */
    public static class DataBean {

        private String cutPrice;
        private String dwEndName;
        private String dwEndNum;
        private String iden;
        private String orderPattern;
        private String price;
        private String text;
        private String time;
        private String win;

        private String couponNumber;
        private String couponPice;

        /**
         * The price is text. Parse it before any arithmetic, and expect null if it was never set.
         */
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

        /**
         * The getter and setter names follow the field spelling couponPice exactly.
         */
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
