/*
 * Response with code, msg and success strings and a DataBean holding two status Strings.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class AceStateInfo {

    public String code;
    public DataBean data;
    public String msg;
    public String success;

    public static class DataBean{

        public String appointSwitch;
        public String sellerStatus;

    }
}
