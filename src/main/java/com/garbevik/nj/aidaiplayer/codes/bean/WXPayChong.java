/*
 * Holds a message, a result string and an InjectWechatBean payload.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class WXPayChong {
    public String msg;
    public String result;
    public InjectWechatBean data;
}
