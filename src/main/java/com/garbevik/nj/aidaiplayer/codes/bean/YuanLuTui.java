/*
 * Holds data, message and result values, all as public strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class YuanLuTui {

    public String data;
    public String msg;
    public String result;
}
