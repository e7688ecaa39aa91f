package com.garbevik.nj.aidaiplayer.codes.bean;

public class PlayWithModel {
    public static class DataBean {
    }
}
