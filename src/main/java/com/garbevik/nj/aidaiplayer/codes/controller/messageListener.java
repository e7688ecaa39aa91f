/*
 * Receives the raw seller order reply from ImpUser.getSellerOrder, or failed().
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

public interface messageListener  extends FailedListener{
    void gotSellerOrder(String s) ;
}
