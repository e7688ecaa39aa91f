/*
 * Carries one message; the constructor replaces the empty default.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class GodUpdataData {
    public String msg = "";
    public GodUpdataData(String message){
        msg=message;
    }
}
