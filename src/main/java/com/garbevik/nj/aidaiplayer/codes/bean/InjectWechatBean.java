package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * WeChat Pay prepay order as the server sends it, handed on to the WeChat SDK's PayReq.
 */
public class InjectWechatBean {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
