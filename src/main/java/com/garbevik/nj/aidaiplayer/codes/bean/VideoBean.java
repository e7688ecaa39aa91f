package com.garbevik.nj.aidaiplayer.codes.bean;

public class VideoBean {
    public static class DataBean {
        public static class DataListBean {
        }
    }
}
