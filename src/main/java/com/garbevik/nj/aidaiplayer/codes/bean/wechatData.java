/*
 * Holds the seven values of a WeChat Pay request as public strings with a getter and a setter
 * each, so the pay screen can both fill and read them.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * WeChat Pay request read from the pay screen's extras; packageX is the "package" value.
 */
public class wechatData {

    public String appid;
    /**
     * Named packageX because package is a Java keyword; the code that builds the pay call must map
     * it back to the "package" key.
     */
    public String packageX;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    /**
     * Kept as text, not a number, so no conversion happens here.
     */
    public String timestamp;
    /**
     * Kept as received; nothing here computes or checks it.
     */
    public String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
