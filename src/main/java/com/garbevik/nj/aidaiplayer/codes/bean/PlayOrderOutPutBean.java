/*
 * Holds a response's result, msg and data, all as public plain strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class PlayOrderOutPutBean {

    public String result;
    public String msg;
    public String data;
}
