package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * A game of the "more games" list with its services; posted on EventBus when picked.
 */
public class OrderListBean {

    public String id;
    public List<ServiceListBean> serviceList;

    public String getId() {
        return id;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public static class ServiceListBean {

        public String serviceId;

        public String getServiceId() {
            return serviceId;
        }
    }
}
