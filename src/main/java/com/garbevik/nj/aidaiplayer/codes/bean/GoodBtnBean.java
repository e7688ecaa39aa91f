package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Reply of the video like request: code "200" with the new like count in data, "1002" already liked.
 */
public class GoodBtnBean {

    public String code;
    public String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
