package com.garbevik.nj.aidaiplayer.codes.bean;

public class GameListBean {
    public static class DataBean {
        public static class OkamiGamesBean {
            public static class AddedServiceListBean {
            }
        }
    }
}
