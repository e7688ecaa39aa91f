/*
 * Receives the raw reply of the nickname change; failed() comes from FailedListener.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

public interface NickNameListener extends FailedListener {
    void settedNickName(String json) ;
}
