package com.garbevik.nj.aidaiplayer.codes.bean;

public class CouponsBean {
    public static class DataListBean {
    }
}
