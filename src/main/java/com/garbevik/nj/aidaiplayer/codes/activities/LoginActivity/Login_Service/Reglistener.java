package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service;

public interface Reglistener {
    //注册响应
    void regRes(int i);
    //登录响应
    void loginRes(String res);
    //获取账号响应
    void accountRes(String res);
    /***********注册结果**************/
    //int 1注册成功 0网络异常 2该用户已存在 3错误 4验证码过期 5验证码错误 6不可用deviceID
    /*
    * error 错误
      success 注册成功
      deviceIdError 错误的或不可用的deviceId
      codeError  验证码错误
      dateError 验证码过期
      have 该用户已经存在*/
    void Failed();
}
