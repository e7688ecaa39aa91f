package com.garbevik.nj.aidaiplayer.codes.bean;

public class GiftFragmentOneBean {
    public static class DataBean {
    }
}
