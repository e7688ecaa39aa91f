package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * A hero filed under one role list: its name and image url.
 */
public class HeroType {

    private String name;
    private String url;

    public HeroType(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
