package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Element type of an unused gift list field in GiftFragmentTwo.
 */
public class SendGiftBean {
}
