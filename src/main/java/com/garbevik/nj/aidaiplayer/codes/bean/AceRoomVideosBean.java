package com.garbevik.nj.aidaiplayer.codes.bean;

public class AceRoomVideosBean {
    public static class DataBean {
        public static class DataListBean {
        }
    }
}
