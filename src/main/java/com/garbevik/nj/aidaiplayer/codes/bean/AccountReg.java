package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * What the registration screen gathers before it sends the account; sex is "1" or "0".
 */
public class AccountReg {

    public String id;
    public String code;
    public String account;
    public String password;
    public String payPassword;
    public String userName;
    public String inviteCode;
    public String sex;
    public String source;

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }
}
