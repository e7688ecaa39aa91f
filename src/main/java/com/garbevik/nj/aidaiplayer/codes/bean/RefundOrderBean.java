package com.garbevik.nj.aidaiplayer.codes.bean;

public class RefundOrderBean {
    public static class DataBean {
        public static class AddedServiceList {
        }
    }
}
