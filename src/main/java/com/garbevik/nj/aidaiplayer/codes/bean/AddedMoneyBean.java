package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * The added services of an order with their prices; calculationModel "0" means price is a rate
 * of the order price, "1" a fixed price.
 */
public class AddedMoneyBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String serviceName;
        public String description;
        public String calculationModel;
        public String price;

        public String getServiceName() {
            return serviceName;
        }

        public String getDescription() {
            return description;
        }

        public String getCalculationModel() {
            return calculationModel;
        }

        public String getPrice() {
            return price;
        }
    }
}
