package com.garbevik.nj.aidaiplayer.codes.bean;

public class SuggestPushTwoBean {
    public static class DataBean {
    }
}
