/*
 * Holds a single public message string, with no methods and no other state.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class BaseDataBean {
    
    public String message;
    
}
