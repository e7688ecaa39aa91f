/*
 * Sends a caller-built password-change form to the server as a pooled task and reports the outcome
 * through a LosePwdListener. The listener receives either the server's reply text or a fixed
 * failure marker, so one callback covers both results.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class ImpLosePwd implements ILosePwd
{
    private ThreadPool pool;
    private Context context;
    private LosePwdListener listener;
    public ImpLosePwd(ThreadPool pool, Context context,LosePwdListener listener)
    {
        this.pool = pool;
        this.context = context;
        setLosePwdListener(listener);
    }
    /**
     * Replaces the listener that each task reads when it runs, queued tasks included; returns this
     * for chaining.
     */
    public ImpLosePwd setLosePwdListener(LosePwdListener listener)
    {
        this.listener = listener;
        return this;
    }
    @Override
    public void changePwd(final FormBody body)
    {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String url = Urls.login_forgePwd_ChangePwd;
                try {
                    String json = OK3.getOk().Post(url,body);
                    listener.changeRes(json);
                } catch (IOException e) {
                    // A failed request yields the literal "no", which the listener must tell apart
                    // from a real server reply.
                    listener.changeRes("no");
                }
            }
        });
    }
}
