package com.garbevik.nj.aidaiplayer.codes.bean;

public class CouponPackageBean {
    public static class DataBean {
    }
}
