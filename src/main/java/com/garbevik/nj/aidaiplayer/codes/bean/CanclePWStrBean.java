package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Cancel reasons of a companion order, as listed by CancelGodOrderReasonAdapter.
 */
public class CanclePWStrBean {

    public static class DataBeanX {

        public static class DataBean {

            public String id;
            public String reasonName;
        }
    }
}
