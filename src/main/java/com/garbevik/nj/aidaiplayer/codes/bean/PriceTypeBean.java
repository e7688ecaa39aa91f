/*
 * Holds the list of price option rows shown to a user; each row carries a title, up to four price
 * strings, two time strings, two boolean switches, a type and a number, all fixed through
 * constructors rather than setters.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class PriceTypeBean {

    /**
     * data 代表所有的价格选项（包括优惠）
     */
    public List<Data> data;

    /**
     * Stores the given list as it is, not a copy, so later changes to that list show here; null is
     * accepted.
     */
    public PriceTypeBean(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        public String title;
        public String price1;
        public String price2;
        public String price3;
        public String price4;
        public String time;
        public String serviceTime;
        public boolean isOpen;
        public boolean isOn;
        public String type;
        public String number;

        /**
         * Copies each argument into the field of the same name; serviceTime is assigned before
         * price4 and time, which changes nothing since each line sets a different field.
         */
        public Data(String title, String price1, String price2, String price3, String price4, String time, String serviceTime, boolean isOpen, boolean isOn, String type, String number) {
            this.title = title;
            this.price1 = price1;
            this.price2 = price2;
            this.price3 = price3;
            this.serviceTime = serviceTime;
            this.price4 = price4;
            this.time = time;
            this.isOpen = isOpen;
            this.isOn = isOn;
            this.type = type;
            this.number = number;
        }
    }

}
