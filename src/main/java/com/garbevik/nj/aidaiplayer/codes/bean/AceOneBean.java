package com.garbevik.nj.aidaiplayer.codes.bean;

public class AceOneBean {
    public static class DataBean {
        public static class DataListBean {
        }
    }
}
