package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Reply of the video share request: code "200" with the share url in data.
 */
public class VideoShareBean {

    public String code;
    public String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
