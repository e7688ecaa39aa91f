/*
 * Response wrapper holding an AccountInfo payload plus msg and result strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class AccountNewInfoBean {

    public AccountInfo data;
    public String msg;
    public String result;


}
