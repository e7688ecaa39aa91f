/*
 * Holds a code, a message, a data value and a success value, all as public strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class SimpleJson {
    public String code;
    public String msg;
    public String data;
    public String success;
}
