package com.garbevik.nj.aidaiplayer.codes.bean;

public class AddedMoneyBean {
    public static class DataBean {
    }
}
