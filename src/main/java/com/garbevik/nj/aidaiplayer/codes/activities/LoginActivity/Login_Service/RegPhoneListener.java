/*
 * Receives the raw reply of each phone-registration step; failures arrive through the inherited
 * connFailed().
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service;

import com.garbevik.nj.aidaiplayer.codes.baseclass.BFailedListener;

public interface RegPhoneListener extends BFailedListener {
    void  gotCheckNumRes(String res);
    void gotCodeRes(String res);
    void gotCodeStateRes(String res);
}
