package com.garbevik.nj.aidaiplayer.codes.bean;

public class AceVideoBean {
    public static class DataBean {
        public static class DataListBean {
        }
    }
}
