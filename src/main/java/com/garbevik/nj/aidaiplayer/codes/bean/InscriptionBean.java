package com.garbevik.nj.aidaiplayer.codes.bean;

public class InscriptionBean {
    public static class PickcontentBean {
    }
}
