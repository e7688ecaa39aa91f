/*
 * Callback that receives the password-change reply text, or "no" on failure.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service;

public interface LosePwdListener {
    void changeRes(String res);
}
