package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Cancel reasons of a boosting order, as listed by CancelOrderReasonAdapter.
 */
public class CancleDLStrBean {

    public static class DataBean {

        public String reason;

        public String getReason() {
            return reason;
        }
    }
}
