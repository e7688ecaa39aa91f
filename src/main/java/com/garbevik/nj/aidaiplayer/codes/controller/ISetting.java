/*
 * Declares two calls that each take an OkHttp FormBody; ImpSetting implements both.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

import okhttp3.FormBody;

public interface ISetting {

    void getSmsCode(FormBody flow);

    void getCheckCodeRes(FormBody flow);
}
