package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * EventBus event: something was shared; it carries nothing.
 */
public class EvenShare {
}
