/*
 * Response with data, msg and result, all three kept as plain Strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class AliPayChong {

    public String data;
    public String msg;
    public String result;
}
