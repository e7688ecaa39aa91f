package com.garbevik.nj.aidaiplayer.codes.bean;

public class ComplainHistoryBean {
    public static class DataBean {
        public static class ListAllBean {
            public static class ListWordBean {
            }
        }
    }
}
