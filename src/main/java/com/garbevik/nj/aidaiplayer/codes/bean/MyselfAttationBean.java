package com.garbevik.nj.aidaiplayer.codes.bean;

public class MyselfAttationBean {
    public static class DataBean {
        public static class DataListBean {
        }
    }
}
