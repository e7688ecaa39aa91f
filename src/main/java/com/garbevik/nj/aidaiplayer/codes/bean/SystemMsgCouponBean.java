package com.garbevik.nj.aidaiplayer.codes.bean;

public class SystemMsgCouponBean {
    public static class DataListBean {
    }
}
