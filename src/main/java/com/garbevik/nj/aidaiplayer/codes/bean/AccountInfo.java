package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * The user's profile as shown on the account screen (data of AccountNewInfoBean).
 */
public class AccountInfo {

    public String userName;
    public String sex;
    public String qq;
    public String head;

    public String getUserName() {
        return userName;
    }

    public String getSex() {
        return sex;
    }

    public String getQq() {
        return qq;
    }

    public String getHead() {
        return head;
    }
}
