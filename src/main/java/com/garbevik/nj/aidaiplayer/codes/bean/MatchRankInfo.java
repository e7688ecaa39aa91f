package com.garbevik.nj.aidaiplayer.codes.bean;

public class MatchRankInfo {
    public static class RankListBean {
    }
}
