package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Reply of the daily picture query: code "200" with the picture url in data.
 */
public class DayPicBean {

    public String code;
    public String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
