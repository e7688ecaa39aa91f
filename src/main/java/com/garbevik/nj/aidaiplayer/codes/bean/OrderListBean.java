package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * A game of the "more games" list with its services; posted on EventBus when picked.
 */
public class OrderListBean {

    public String id;
    public String name;
    public List<ServiceListBean> serviceList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public static class ServiceListBean {

        public String serviceId;
        public String serviceName;

        public String getServiceId() {
            return serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }
    }
}
