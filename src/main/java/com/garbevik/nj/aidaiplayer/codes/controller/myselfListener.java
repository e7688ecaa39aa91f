/*
 * Receives the seller and buyer order list replies; both share one failed().
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

public interface myselfListener  extends FailedListener{
    void gotSellerOrderList(String s);

    void gotBuyerOrderList(String s) ;
}
