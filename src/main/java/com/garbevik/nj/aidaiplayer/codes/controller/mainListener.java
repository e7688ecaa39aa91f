/*
 * Receives the rank data and HXmsg replies; ImpUser calls it through runMain.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

public interface mainListener  extends FailedListener{
    void gotRankData(String s) ;

    void settedHXmsg(String s);
}
