/*
 * Holds a tiered price response: a code and msg at the top, plus a DataBean that carries a common,
 * a self-support and a preference price block, each paired with its own title string. Every value,
 * prices and flags included, is stored as a String, so callers parse numbers themselves and must
 * cope with null for any field that was never set. The three block classes declare the same
 * fourteen fields and accessors but share no supertype, so code that treats them alike has to
 * handle each type on its own. Nothing here validates or computes anything; the classes only keep
 * what is set on them.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Mutable holder with only the implicit no-argument constructor, so code, msg and data all start
 * as null until their setters run.
 */
public class PriceDLBean{


    /**
     * code : success
     * msg : 操作成功
     * data : {"commonPrice":{"iden":"binary96","isCanOneY":0,"text":"Y价","originalPrice":"100","price":"100"},"selfSupportPrice":{"iden":"","isCanOneY":0,"text":"","originalPrice":"88","price":"66"},"preferencePrice":{"iden":"","isCanOneY":0,"text":"","originalPrice":"88","price":"66"},"preference":"优惠价","common":"普通价格","selfSupport":"自营价格"}
     */

    private String code;
    /**
     * 回执信息
     */
    private String msg;

    /**
     * Stays null until setData is called; getData hands back that same instance, so changes made
     * through it show up in this bean.
     */
    private DataBean data;

    /**
     * Returns the raw status text, for example success in the sample above; no fixed set of values
     * is checked here.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Callers must check for null before reading the blocks, since no DataBean is created by
     * default.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the three price blocks with three title strings; each block is paired with a title by
     * name, for example commonPrice with common and selfSupportPrice with selfSupport.
     */
    public static class DataBean {


        /**
         * iden : binary96
         * isCanOneY : 0  --是否是Y价 0 不是 1 为是 2 代表口令价
         * text : Y价
         * originalPrice : 100
         * price : 100
         */

        /**
         * 普通与标题
         */
        private CommonPriceBean commonPrice;
        /**
         * 自营与标题
         */
        private SelfSupportPriceBean selfSupportPrice;
        /**
         * 优惠与标题
         */
        private PreferencePriceBean preferencePrice;
        /**
         * 优惠单位标题
         */
        private String preference;
        /**
         * 普通价格单位标题
         */
        private String common;
        /**
         * 自营价格单位标题
         */
        private String selfSupport;

        /**
         * Returns the stored block as it is, without copying; null when no common block was set.
         */
        public CommonPriceBean getCommonPrice() {
            return commonPrice;
        }

        public void setCommonPrice(CommonPriceBean commonPrice) {
            this.commonPrice = commonPrice;
        }

        /**
         * Same rule as getCommonPrice: the stored self-support block or null.
         */
        public SelfSupportPriceBean getSelfSupportPrice() {
            return selfSupportPrice;
        }

        public void setSelfSupportPrice(SelfSupportPriceBean selfSupportPrice) {
            this.selfSupportPrice = selfSupportPrice;
        }

        /**
         * Same rule again for the preference block; in the sample it carries originalPrice 88 and
         * price 66.
         */
        public PreferencePriceBean getPreferencePrice() {
            return preferencePrice;
        }

        public void setPreferencePrice(PreferencePriceBean preferencePrice) {
            this.preferencePrice = preferencePrice;
        }

        /**
         * Title text shown beside the self-support block; it is independent of the block, so one
         * can be set while the other stays null.
         */
        public String getSelfSupport() {
            return selfSupport;
        }

        public void setSelfSupport(String selfSupport) {
            this.selfSupport = selfSupport;
        }

        /**
         * Title string for the common block; null unless set.
         */
        public String getCommon() {
            return common;
        }

        public void setCommon(String common) {
            this.common = common;
        }

        /**
         * Title string for the preference block; null unless set.
         */
        public String getPreference() {
            return preference;
        }

        public void setPreference(String preference) {
            this.preference = preference;
        }

        /**
         * 优惠
         */
        public static class PreferencePriceBean {
            /**
             * Holds a label that goes with dwEndNum below; the class keeps the two as separate
             * strings and does not check that they agree.
             */
            private String dwEndName;//单位标识

            /**
             * Stored next to couponPice further down; this class does not tie a coupon count to a
             * coupon amount, so callers pair them.
             */
            private String couponNumber;
            /**
             * Raw text, no fixed set of values is enforced here.
             */
            private String orderPattern;
            /**
             * Kept beside price so callers can show a reduction: in the sample, originalPrice 88
             * and price 66 give a difference of 22 once both are parsed.
             */
            private String originalPrice;
            /**
             * Opaque text passed through as received; in the sample it is empty for this block.
             */
            private String iden;
            /**
             * A String even though the comment names 0, 1 and 2, so checks must compare text such
             * as "1" rather than ints; the sample writes it as a bare 0.
             */
            private String isCanOneY;/*--是否是Y价 0 不是 1 为是  2为口令Y价*/
            private String price;
            /**
             * Flag kept as text; the allowed values are not fixed by this class.
             */
            private String cutPrice;/*--是否砍价*/
            private String text;
            /**
             * Both time and win are free text; no format or range is checked.
             */
            private String time;
            private String win;
            private String dwEndNum;

            /**
             * Amount that pairs with couponNumber above; empty or null means the caller has
             * nothing to show.
             */
            private String couponPice;

            /**
             * Per its comment, "1" and "2" are the expected values; nothing here rejects other
             * text.
             */
            private String okamiType;//上分1，下分2


            public String getDwEndName() {
                return dwEndName;
            }

            public void setDwEndName(String dwEndName) {
                this.dwEndName = dwEndName;
            }

            public String getCouponNumber() {
                return couponNumber;
            }

            public void setCouponNumber(String couponNumber) {
                this.couponNumber = couponNumber;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getOrderPattern() {
                return orderPattern;
            }

            public void setOrderPattern(String orderPattern) {
                this.orderPattern = orderPattern;
            }

            public String getDwEndNum() {
                return dwEndNum;
            }

            public void setDwEndNum(String dwEndNum) {
                this.dwEndNum = dwEndNum;
            }

            /**
             * Returns the raw flag, null if never set, so a form like "1".equals(getIsCanOneY())
             * avoids a NullPointerException.
             */
            public String getIsCanOneY() {
                return isCanOneY;
            }

            public void setIsCanOneY(String isCanOneY) {
                this.isCanOneY = isCanOneY;
            }

            public String getOkamiType() {
                return okamiType;
            }

            public void setOkamiType(String okamiType) {
                this.okamiType = okamiType;
            }

            public String getCouponPice() {
                return couponPice;
            }

            public void setCouponPice(String couponPice) {
                this.couponPice = couponPice;
            }

            public String getIden() {
                return iden;
            }

            public void setIden(String iden) {
                this.iden = iden;
            }

            /**
             * Returns the price as text; parsing it, for example with Double.parseDouble, throws
             * on null or non-numeric input, so callers guard for that.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Returns the raw flag text or null.
             */
            public String getCutPrice() {
                return cutPrice;
            }

            public void setCutPrice(String cutPrice) {
                this.cutPrice = cutPrice;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }
        }

        /**
         * 普通价格
         */
        public static class CommonPriceBean {

            /**
             * Declares the same fields, meanings and accessors as PreferencePriceBean; a field
             * added to one class does not appear in the others unless added there as well.
             */
            private String dwEndName;//单位标识

            private String couponNumber;
            private String orderPattern;
            private String originalPrice;
            private String iden;
            /**
             * Same three-value text flag as in PreferencePriceBean, compared as a string.
             */
            private String isCanOneY;/*--是否是Y价 0 不是 1 为是  2为口令Y价*/
            private String price;
            private String cutPrice;/*--是否砍价*/
            private String text;
            private String time;
            private String win;
            private String dwEndNum;

            private String couponPice;

            /**
             * Same "1" or "2" text as in PreferencePriceBean, not checked here.
             */
            private String okamiType;//上分1，下分2


            public String getDwEndName() {
                return dwEndName;
            }

            public void setDwEndName(String dwEndName) {
                this.dwEndName = dwEndName;
            }

            public String getCouponNumber() {
                return couponNumber;
            }

            public void setCouponNumber(String couponNumber) {
                this.couponNumber = couponNumber;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getOrderPattern() {
                return orderPattern;
            }

            public void setOrderPattern(String orderPattern) {
                this.orderPattern = orderPattern;
            }

            public String getDwEndNum() {
                return dwEndNum;
            }

            public void setDwEndNum(String dwEndNum) {
                this.dwEndNum = dwEndNum;
            }

            /**
             * Raw flag text or null, read the same way as in the other two blocks.
             */
            public String getIsCanOneY() {
                return isCanOneY;
            }

            public void setIsCanOneY(String isCanOneY) {
                this.isCanOneY = isCanOneY;
            }

            public String getOkamiType() {
                return okamiType;
            }

            public void setOkamiType(String okamiType) {
                this.okamiType = okamiType;
            }

            public String getCouponPice() {
                return couponPice;
            }

            public void setCouponPice(String couponPice) {
                this.couponPice = couponPice;
            }

            public String getIden() {
                return iden;
            }

            public void setIden(String iden) {
                this.iden = iden;
            }

            /**
             * Price as text; in the sample the common block shows 100 for both price and
             * originalPrice, so no reduction applies there.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCutPrice() {
                return cutPrice;
            }

            public void setCutPrice(String cutPrice) {
                this.cutPrice = cutPrice;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }
        }

        /**
         * 自营
         */
        public static class SelfSupportPriceBean {

            /**
             * Third copy of the same field set, for the self-support price; keep it in step with
             * the other two blocks when fields change.
             */
            private String dwEndName;//单位标识

            private String couponNumber;
            private String orderPattern;
            private String originalPrice;
            private String iden;
            /**
             * Text flag with the documented values 0, 1 and 2.
             */
            private String isCanOneY;/*--是否是Y价 0 不是 1 为是  2为口令Y价*/
            private String price;
            private String cutPrice;/*--是否砍价*/
            private String text;
            private String time;
            private String win;
            private String dwEndNum;

            private String couponPice;

            /**
             * Text flag with the documented values "1" and "2".
             */
            private String okamiType;//上分1，下分2


            public String getDwEndName() {
                return dwEndName;
            }

            public void setDwEndName(String dwEndName) {
                this.dwEndName = dwEndName;
            }

            public String getCouponNumber() {
                return couponNumber;
            }

            public void setCouponNumber(String couponNumber) {
                this.couponNumber = couponNumber;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getOrderPattern() {
                return orderPattern;
            }

            public void setOrderPattern(String orderPattern) {
                this.orderPattern = orderPattern;
            }

            public String getDwEndNum() {
                return dwEndNum;
            }

            public void setDwEndNum(String dwEndNum) {
                this.dwEndNum = dwEndNum;
            }

            /**
             * Raw flag text or null.
             */
            public String getIsCanOneY() {
                return isCanOneY;
            }

            public void setIsCanOneY(String isCanOneY) {
                this.isCanOneY = isCanOneY;
            }

            public String getOkamiType() {
                return okamiType;
            }

            public void setOkamiType(String okamiType) {
                this.okamiType = okamiType;
            }

            public String getCouponPice() {
                return couponPice;
            }

            public void setCouponPice(String couponPice) {
                this.couponPice = couponPice;
            }

            public String getIden() {
                return iden;
            }

            public void setIden(String iden) {
                this.iden = iden;
            }

            /**
             * Price as text; in the sample this block holds 66 against an originalPrice of 88.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCutPrice() {
                return cutPrice;
            }

            public void setCutPrice(String cutPrice) {
                this.cutPrice = cutPrice;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }
        }
    }
}
