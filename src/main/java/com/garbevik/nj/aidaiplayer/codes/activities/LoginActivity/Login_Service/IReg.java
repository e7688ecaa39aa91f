/*
 * Contract for registering, logging in with name and password, and fetching the current account's
 * details.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service;

import okhttp3.FormBody;

public interface IReg {
    //注册
    void upRegInfo(FormBody body);
    //登陆
    void loginAccount(String userName,String userPwd);
    //获取账号信息
    void getAccountInfo();
}
