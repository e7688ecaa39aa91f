/*
 * Serializable payment holder with public fields. Constructors fill the common price, info,
 * orderId and type; other fields keep their initializers or are set directly by callers.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;

public class BankInfo implements Serializable{

    public String price;//支付的金额
    public String info;//支付的描述信息
    public String orderId;//订单号
    public String type;//支付宝还是微信
    public String wxPrice;//微信金额
    public String serviceId;
    public String passWord;//用户名登陆密码
    /**
     * These start as empty strings, not null. A constructor given null for okamiType or
     * appointOrder replaces that default.
     */
    public String paySendId="";//代付的玩家
    public String okamiType="";

    public String appointOrder = "";

    public BankInfo(String price, String info, String orderId, String type) {
        this.price = price;
        this.info = info;
        this.orderId = orderId;
        this.type = type;
    }

    /**
     * Here type moves to the last parameter, while the four-argument form takes it fourth. In new
     * BankInfo("10","x","o1","wx"), "wx" is the type, but in this form the fourth argument is
     * serviceId.
     */
    public BankInfo(String price, String info, String orderId, String serviceId, String okamiType, String type) {
        this.price = price;
        this.info = info;
        this.serviceId = serviceId;
        this.okamiType = okamiType;
        this.orderId = orderId;
        this.type = type;
    }

    public BankInfo(String price, String info, String orderId, String serviceId, String okamiType, String type, String appointOrder) {
        this.price = price;
        this.info = info;
        this.serviceId = serviceId;
        this.okamiType = okamiType;
        this.orderId = orderId;
        this.type = type;
        this.appointOrder = appointOrder;
    }





    /**
     * Defaults to false, and payType to null, since no constructor sets either of them.
     */
    public boolean isAce;//是否是女神本人
    public String payType;
}
