package com.garbevik.nj.aidaiplayer.codes.bean;

public class BangCoinBean {
    public static class DataBean {
        public static class DataListBean {
        }
    }
}
