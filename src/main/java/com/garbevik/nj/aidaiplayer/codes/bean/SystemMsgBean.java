package com.garbevik.nj.aidaiplayer.codes.bean;

public class SystemMsgBean {
    public static class DataListBean {
    }
}
