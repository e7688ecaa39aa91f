/*
 * Holds a single message string in a public field.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class TokenBean {

    public String message;
}
