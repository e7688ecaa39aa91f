package com.garbevik.nj.aidaiplayer.codes.bean;

public class EventOrderList {
    public static class EventOrderListItem {
    }
}
