package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Reply of the start-up page query: code ("200" when an ad page is set) and the page.
 */
public class DailyBean {

    public String code;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String imgUrl;
        public String locationUrl;
        public String name;
        public String isApplication;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLocationUrl() {
            return locationUrl;
        }

        public String getName() {
            return name;
        }
    }
}
