package com.garbevik.nj.aidaiplayer.codes.bean;

public class MatchAreaWeexBean {
    public static class PickcontentBean {
    }
}
