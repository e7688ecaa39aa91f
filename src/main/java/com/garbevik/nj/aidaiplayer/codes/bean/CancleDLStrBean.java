package com.garbevik.nj.aidaiplayer.codes.bean;

public class CancleDLStrBean {
    public static class DataBean {
    }
}
