/*
 * Carries a share request: type picks the target, the four share strings make up the message and
 * orderId ties it to an order.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * A share asked for by a web page: type "23" WeChat moments, "997" WeChat, "998" QQ.
 */
public class ShareBean {

    /**
     * A string code, so compare it with equals.
     */
    public String type;
    public String orderId;
    public String sharetitle;
    public String sharetext;
    public String shareimg;
    public String shareurl;

    public String getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public String getSharetext() {
        return sharetext;
    }

    public String getShareimg() {
        return shareimg;
    }

    public String getShareurl() {
        return shareurl;
    }
}
