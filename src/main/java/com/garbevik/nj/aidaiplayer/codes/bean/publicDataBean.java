/*
 * Holds message, result and data values, all as public strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class publicDataBean {

    public String msg;
    public String result;
    public String data;
}
