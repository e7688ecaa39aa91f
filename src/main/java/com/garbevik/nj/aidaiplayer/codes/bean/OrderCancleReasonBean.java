package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * Cancel or refund reasons of an order; responsible "0" means the party at fault is asked first.
 */
public class OrderCancleReasonBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String id;
        public String reason;
        public String responsible;

        public String getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }

        public String getResponsible() {
            return responsible;
        }
    }
}
