package com.garbevik.nj.aidaiplayer.codes.bean;

public class JFBean {
    public static class DataListBean {
    }
}
