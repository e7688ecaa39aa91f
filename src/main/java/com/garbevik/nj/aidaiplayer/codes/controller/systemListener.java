/*
 * Receives the raw system tips reply from ImpUser.getSysTips, or failed().
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

public interface systemListener  extends FailedListener{
    void gotSysTips(String s) ;
}
