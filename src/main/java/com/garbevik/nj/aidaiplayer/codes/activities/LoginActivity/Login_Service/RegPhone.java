/*
 * Runs the three phone-registration requests (number check, code request and code check) as tasks
 * on the application-wide pool, each posting the caller's form to its own URL. The raw reply goes
 * to the matching RegPhoneListener method, and any caught failure goes to connFailed().
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class RegPhone implements IRegPhone{
    private Context context;
    private RegPhoneListener listener;

    public RegPhone(Context context, RegPhoneListener listener) {
        this.context = context;
        this.listener = listener;
    }
    /**
     * Looks the pool up from BaseApplication on every call instead of keeping a reference to it.
     */
    private ThreadPool getPool() {
        return BaseApplication.getPool();
    }
    @Override
    public void checkPhoneNum(final FormBody body) {
        getPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.gotCheckNumRes( OK3.getOk().Post(Urls.checkNum,body));
                } catch (IOException e) {
                    listener.connFailed();
                }
            }
        });
    }
    @Override
    public void getCode( final FormBody body) {
        getPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // The reply arrives in gotCodeRes unparsed, so the listener must interpret it.
                    listener.gotCodeRes(OK3.getOk().Post(Urls.gotSms,body));
                } catch (Exception e) {
                    listener.connFailed();
                }
            }
        });
    }
    @Override
    public void checkCodeState( final FormBody body) {
        getPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.gotCodeStateRes(OK3.getOk().Post(Urls.checkSms,body));
                } catch (Exception e) {
                    listener.connFailed();
                }
            }
        });
    }
}
