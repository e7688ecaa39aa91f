/*
 * Contract for submitting a password-change form built by the caller.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service;

import okhttp3.FormBody;

public interface ILosePwd  {
    void changePwd(FormBody body);
}
