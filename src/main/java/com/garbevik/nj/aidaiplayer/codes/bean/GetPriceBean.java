/*
 * Holds the three price tiers of a boosting order and whether each tier is open. Each tier's
 * PriceBean arrives with its price, reduced price and time, and later receives its usable coupon
 * count through the matching setter; every PriceBean has fields for all three counts. A tier must
 * be checked for null before it is read or given a count.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * The three price tiers of a boosting order; a tier is null when not offered. Entrance "0" closes
 * a tier. The usable coupon count of each tier is set after a second request.
 */
public class GetPriceBean {

    public PriceBean commonPrice;
    public PriceBean preferencePrice;
    public PriceBean officialPrice;
    /**
     * Entrances are text; "0".equals(entrance) tests for a closed tier without failing on null.
     */
    public String commonEntrance;
    public String preferenceEntrance;
    public String officialEntrance;

    public PriceBean getCommonPrice() {
        return commonPrice;
    }

    public PriceBean getPreferencePrice() {
        return preferencePrice;
    }

    public PriceBean getOfficialPrice() {
        return officialPrice;
    }

    public String getCommonEntrance() {
        return commonEntrance;
    }

    public String getPreferenceEntrance() {
        return preferenceEntrance;
    }

    public String getOfficialEntrance() {
        return officialEntrance;
    }

    public static class PriceBean {

        public String price;
        public String cutPrice;
        public String time;
        /**
         * The three counts are the only mutable fields of a tier; price, cutPrice and time stay as
         * received.
         */
        public String commonNumber;
        public String preferenceNumber;
        public String officialNumber;

        public String getPrice() {
            return price;
        }

        public String getCutPrice() {
            return cutPrice;
        }

        public String getTime() {
            return time;
        }

        public String getCommonNumber() {
            return commonNumber;
        }

        public void setCommonNumber(String commonNumber) {
            this.commonNumber = commonNumber;
        }

        public String getPreferenceNumber() {
            return preferenceNumber;
        }

        public void setPreferenceNumber(String preferenceNumber) {
            this.preferenceNumber = preferenceNumber;
        }

        public String getOfficialNumber() {
            return officialNumber;
        }

        public void setOfficialNumber(String officialNumber) {
            this.officialNumber = officialNumber;
        }
    }
}
