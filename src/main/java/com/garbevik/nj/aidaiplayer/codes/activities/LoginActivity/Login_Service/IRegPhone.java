/*
 * Contract for the phone-registration steps: checking a number, requesting a code and verifying
 * that code.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service;

import okhttp3.FormBody;

public interface IRegPhone {
    //检查手机号是否可用
    void checkPhoneNum( FormBody body);
    //获取验证码
    void getCode(FormBody body);
    //检查验证码是否正确
    void checkCodeState( FormBody body);
}
