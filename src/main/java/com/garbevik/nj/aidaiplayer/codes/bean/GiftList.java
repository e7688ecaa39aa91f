package com.garbevik.nj.aidaiplayer.codes.bean;

public class GiftList {
    public static class DataBean {
    }
}
