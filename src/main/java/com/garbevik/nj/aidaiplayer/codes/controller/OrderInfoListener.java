/*
 * Receives raw reply strings for the five order requests that ImpUser sends; each of them can
 * instead end in failed().
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

public interface OrderInfoListener  extends FailedListener {
    void gotOrderCouponsAndUse(String json) ;

    void gotOrderVipInfo(String json) ;

    void settedOrderInfo(String s) ;

    void settedOrderMrInfo(String s) ;

    void settedOrderRedies(String s);
}
