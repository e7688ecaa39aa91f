package com.garbevik.nj.aidaiplayer.codes.bean;

public class IdeaBean {
    public static class DataBean {
        public static class DataListBean {
        }
    }
}
