package com.garbevik.nj.aidaiplayer.codes.bean;

public class CouponsItemBean {
    public static class DataBean {
    }
}
