/*
 * Holds a response with code, success and message strings and a list of entries. payMoney and
 * sendMoney are boxed Doubles, so they can be null.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class VoucherInfo {

    public String code;
    public String success;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String paySendId;
        public Double payMoney;
        public Double sendMoney;
        public String scene;
        public String type;
        public String discountRate;
        public String cornerImg;
    }
}
