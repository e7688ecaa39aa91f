package com.garbevik.nj.aidaiplayer.codes.bean;

public class SendGiftBean {
}
