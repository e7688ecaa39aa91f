package com.garbevik.nj.aidaiplayer.codes.bean;

public class OrderCancleReasonBean {
    public static class DataBean {
    }
}
