/*
 * Holds a code, a message and data, all as public mutable strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class IsJudgeTime {

    public String code;
    public String msg;
    public String data;
}
