/*
 * Serializable payment holder like BankInfo, but with a single constructor and no serviceId,
 * okamiType or appointOrder fields. paySendId has no initializer here, so it starts as null.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;

public class BankNewInfo implements Serializable {


    public String price;//支付的金额
    public String info;//支付的描述信息
    public String orderId;//订单号
    public String type;//支付宝还是微信
    public String wxPrice;//微信金额

    public String passWord;//用户名登陆密码
    public String paySendId;//代付的玩家

    public BankNewInfo(String price, String info, String orderId, String type) {
        this.price = price;
        this.info = info;
        this.orderId = orderId;
        this.type = type;
    }
    public boolean isAce;//是否是女神本人
    public String payType;
}
