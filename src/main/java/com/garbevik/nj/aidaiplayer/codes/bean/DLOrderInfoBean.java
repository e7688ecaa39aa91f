/*
 * Holds an order's fields together with its additional-service rows as DataBean items, and renders
 * them all as one string through toString. The outer fields are public and have no accessors. The
 * nested DataBean is created only through its five-argument constructor and also offers getters
 * and setters.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class DLOrderInfoBean {
    public String roleId;//角色id
    public String dwStart;//开始段位
    public String dwEnd;//结束段位
    public String isCoupons;//是否使用优惠券
    public String orderMoney;//原价
    public String dwQ;//Q点
    public String source;
    public String dwZ;//紫钻
    public String system; //系统区

    public String aceId;

    public String reallMoney;
    public String extraState;//订单额外状态

    /**
     * The element type is the nested DataBean; toString prints this list by calling each element's
     * own toString, and prints null when the list is unset.
     */
    public List<DataBean> additionalList;
    public String okamiType;
    public String loginPassword;//登录密码
    public String isCspf;//是否超时赔付

    @Override
    public String toString() {
        // The output order differs from the declaration order, and string concatenation turns a
        // null field into the text null, so an unset roleId shows as roleId='null'.
        return "DLOrderInfoBean{" +
                "loginPassword='" + loginPassword + '\'' +
                ", okamiType='" + okamiType + '\'' +
                ", orderMoney='" + orderMoney + '\'' +
                ", roleId='" + roleId + '\'' +
                ", reallMoney='" + reallMoney + '\'' +
                ", dwStart='" + dwStart + '\'' +
                ", dwEnd='" + dwEnd + '\'' +
                ", dwQ='" + dwQ + '\'' +
                ", dwZ='" + dwZ + '\'' +
                ", source='" + source + '\'' +
                ", extraState='" + extraState + '\'' +
                ", isCoupons='" + isCoupons + '\'' +
                ", isCspf='" + isCspf + '\'' +
                ", aceId='" + aceId + '\'' +
                ", system='" + system + '\'' +
                ", additionalList=" + additionalList +
                '}';
    }

    /**
     * Declaring a constructor removes the implicit no-argument one, so every instance is built
     * with all five values in this order: id, orderId, serviceType, serviceContent, servicePrice.
     */
    public static class DataBean {
        public String id;
        public String orderId;
        public String serviceType;
        public String serviceContent;
        public String servicePrice;

        /**
         * Arguments are stored as given with no checks, so passing null leaves that field null.
         */
        public DataBean(String id, String orderId, String serviceType, String serviceContent, String servicePrice) {
            this.id = id;
            this.orderId = orderId;
            this.serviceType = serviceType;
            this.serviceContent = serviceContent;
            this.servicePrice = servicePrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getServiceContent() {
            return serviceContent;
        }

        public void setServiceContent(String serviceContent) {
            this.serviceContent = serviceContent;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        @Override
        public String toString() {
            // The output labels orderId as ORDER_ID, so it reads like DataBean{id='1',
            // ORDER_ID='7', ...}, and any text matching on it must use that label.
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", ORDER_ID='" + orderId + '\'' +
                    ", serviceType='" + serviceType + '\'' +
                    ", serviceContent='" + serviceContent + '\'' +
                    ", servicePrice='" + servicePrice + '\'' +
                    '}';
        }
    }
}
