package com.garbevik.nj.aidaiplayer.codes.bean;

public class MatchDetailRoleBean {
    public static class MatchRoleList {
    }
}
