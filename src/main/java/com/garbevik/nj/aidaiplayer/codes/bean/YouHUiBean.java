package com.garbevik.nj.aidaiplayer.codes.bean;

public class YouHUiBean {
    public static class DataListBean {
    }
}
