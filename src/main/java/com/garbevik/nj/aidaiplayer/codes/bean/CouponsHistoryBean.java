package com.garbevik.nj.aidaiplayer.codes.bean;

public class CouponsHistoryBean {
    public static class DataListBean {
    }
}
