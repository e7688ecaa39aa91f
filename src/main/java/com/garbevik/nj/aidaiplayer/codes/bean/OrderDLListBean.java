package com.garbevik.nj.aidaiplayer.codes.bean;

public class OrderDLListBean {
    public static class DataListBean {
    }
}
