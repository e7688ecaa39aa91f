/*
 * Receives the raw replies of an SMS code request and a code check.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

public interface SettingBindPhone1Listener  extends FailedListener{
    void gotSmsCode(String json);

    void gotCheckCodeRes(String json) ;
}
