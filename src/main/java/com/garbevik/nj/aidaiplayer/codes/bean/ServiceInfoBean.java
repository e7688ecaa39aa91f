package com.garbevik.nj.aidaiplayer.codes.bean;

public class ServiceInfoBean {
    public static class DataBean {
        public static class ClassifyBean {
            public static class ConsultInfoListBean {
            }
        }
        public static class NotiesBean {
        }
    }
}
