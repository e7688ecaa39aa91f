package com.garbevik.nj.aidaiplayer.codes.bean;

public class CanclePWStrBean {
    public static class DataBeanX {
        public static class DataBean {
        }
    }
}
