package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Companion service modes: price, time in hours, win rate, mode name (orderPattern) and text.
 */
public class PlayWithModel {

    public static class DataBean {

        public String price;
        public String time;
        public String win;
        public String orderPattern;
        public String text;

        public String getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }

        public String getWin() {
            return win;
        }

        public String getOrderPattern() {
            return orderPattern;
        }

        public String getText() {
            return text;
        }
    }
}
