package com.garbevik.nj.aidaiplayer.codes.bean;

public class NewBigBagBean {
    public static class DataBean {
        public static class ListBean {
        }
    }
}
