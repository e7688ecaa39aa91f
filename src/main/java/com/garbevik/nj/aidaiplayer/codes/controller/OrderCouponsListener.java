/*
 * Receives the raw reply of the order coupon list, or failed() from FailedListener.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

public interface OrderCouponsListener extends FailedListener {
    void gotOrderCoupons(String json);
}
