package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * EventBus event: a coupon notice arrived ("优惠券") or was read ("read").
 */
public class EventMessageConpous {

    private String msg;

    public EventMessageConpous(String msg) {
        this.msg = msg;
    }
}
