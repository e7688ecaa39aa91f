/*
 * Runs the two settings requests as tasks submitted to the application's ThreadPool. Each task
 * posts the given form with OK3 to a Urls endpoint and hands the raw response string to the
 * listener. Only an IOException is routed to listener.failed(). The callbacks run on whatever
 * thread the pool uses for the task, so UI work in them must be moved to the main thread.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

import android.app.Activity;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class ImpSetting implements ISetting{

    private SettingBindPhone1Listener listener;
    private Activity activity;
    /**
     * Fetched once per instance, when the object is built.
     */
    private ThreadPool pool = BaseApplication.getPool();

    public ImpSetting(Activity activity, SettingBindPhone1Listener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void getSmsCode(FormBody flow) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = OK3.getOk().Post(Urls.gotSms, flow);
                    listener.gotSmsCode(result);
                } catch (IOException e) {
                    listener.failed();
                }
            }
        });
    }

    @Override
    public void getCheckCodeRes(FormBody flow) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = OK3.getOk().Post(Urls.checkSms, flow);
                    listener.gotCheckCodeRes(result);
                } catch (IOException e) {
                    listener.failed();
                }
            }
        });
    }

}
