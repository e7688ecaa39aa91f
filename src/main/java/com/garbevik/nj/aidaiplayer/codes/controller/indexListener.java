/*
 * Receives raw reply strings for the six index requests in ImpUser, all called from the pool
 * thread.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

public interface indexListener  extends FailedListener{
    void gotBanner(String s) ;

    void gotNotification(String s) ;

    void getBullyFlag(String s);

    void gotBullyCodeRes(String s) ;

    void gotRankPrice(String s) ;

    void gotTitle(String s);
}
