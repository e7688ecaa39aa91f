package com.garbevik.nj.aidaiplayer.codes.bean;

public class AceThreeBean {
    public static class DataBean {
        public static class DataListBean {
        }
    }
}
