/*
 * Three public String fields, code, data and msg, each null until assigned.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class DianZanBean {

    public String code;
    public String data;
    public String msg;
}
