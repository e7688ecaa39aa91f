package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Single public message field with no accessors.
 */
public class NewChangePwdBean {

    public String message;
}
