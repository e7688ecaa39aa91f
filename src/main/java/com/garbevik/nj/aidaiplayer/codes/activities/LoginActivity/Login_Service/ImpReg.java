/*
 * Runs the registration, login and account-lookup requests as tasks on a shared pool and reports
 * each result to one Reglistener. Registration replies are reduced to an integer status by IsUse,
 * while login and account replies are passed on as raw text. Login encrypts the password with Des3
 * and sends the device ID from Spy, and account lookup sends the token saved in shared
 * preferences. Caught request failures go to Failed().
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class ImpReg implements IReg {

    Reglistener listener;
    //线程池
    private ThreadPool pool;
    private Context context;

    public ImpReg(ThreadPool pool, Context context,Reglistener listener) {
        this.pool = pool;
        this.context = context;
        setRegListener(listener);
    }
    /**
     * Replaces the listener that each task reads when it runs; returns this for chaining.
     */
    public ImpReg setRegListener(Reglistener listener){
        this.listener=listener;
        return this;
    }
    @Override
    public void upRegInfo(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
             String URL= Urls.regUser;
                try {
                    String json=OK3.getOk().Post(URL,body);
                    // IsUse turns the reply into the numeric status listed on Reglistener; for
                    // example, a message of "have" becomes 2.
                    listener.regRes(IsUse(json));
                } catch (IOException e) {
                    // A network failure goes to Failed() rather than to regRes(0).
                    listener.Failed();
                }
            }
        });
    }

    @Override
    public void loginAccount(final String userName,final String userPwd) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                   String en_pwd= Des3.encode(userPwd);
                    FormBody body=new FormBody.Builder()
                            .add("account",userName)
                            .add("password",en_pwd)
                            .add("system","android")
                            .add("registration_id",Spy.getDeviceId())
                            .add("app_name","djb")
                            .build();
                    String url=Urls.login;
                    listener.loginRes(OK3.getOk().Post(url,body));
                } catch (Exception e) {
                    listener.Failed();

                }
            }
        });
    }

    @Override
    public void getAccountInfo() {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // With no saved token, the request is sent with an empty token.
                    String token= SharePreferenUtils.getString(context,"token","");
                    FormBody body=new FormBody.Builder().add("token",token).build();
                    String url=Urls.GET_USERINFO;
                    listener.accountRes(OK3.getOk().Post(url,body));
                } catch (IOException e) {
                    listener.Failed();
                }
            }
        });
    }
    /**
     * Maps the reply's "message" field to a status code; null or empty input and any unrecognised
     * message both give 0.
     */
    private int IsUse(String json) {
        //json为空认为注册失败(检查网络)
        if (json == null || json.length()==0) {
            return 0;
        }
        //json不为空
        String res = JSONObject.parseObject(json).getString("message");
        LogUtils.i("我注册后的deviceID"+res);
        switch (res) {
            case "error":
                return 3;
            case "success":
                return 1;
            case "have":
                return 2;
            case "deviceIdError":
                return 6;
            case "codeError":
                return 5;
            case "dateError":
                return 4;
        }
        return 0;
    }

}
