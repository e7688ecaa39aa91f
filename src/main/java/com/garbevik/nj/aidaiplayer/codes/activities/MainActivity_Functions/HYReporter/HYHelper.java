/*
 * Runs three form posts on the application's shared thread pool: fetching reporter types,
 * submitting reporter info and checking image URLs. Each hands its raw response string to an
 * HYListener. Every method returns right away, and the listener is called from inside the
 * submitted task, so callers must not assume it runs on the calling thread. An IOException from
 * any post is reported as failed.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.HYReporter;

import android.content.Context;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.controller.AigoWall;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class HYHelper implements IHYHelper {

    HYListener listener;
    Context context;

    public HYHelper(Context context, HYListener listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void getReporterTypes(final FormBody body) {

        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // The caller builds the form body and it is passed through unchanged. OK3
                    // returns the response as a string or throws, so the post completes inside the
                    // task before either callback fires.
                    String res = OK3.getOk().Post(Urls.getReporterTypes, body);
                    if (!AigoWall.isTokenError(res)) {
                        listener.tokenError();
                    } else {
                        listener.gotReporterTypes(res);
                    }
                } catch (IOException e) {
                    listener.failed();
                }

            }
        });

    }

    @Override
    public void setReporterInfo(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String res = OK3.getOk().Post(Urls.setReporte, body);
                    Log.i(Urls.setReporte + "结果" + res);
                    if (!AigoWall.isTokenError(res)) {
                        listener.tokenError();
                    } else {
                        listener.settedReporterInfo(res);
                    }
                } catch (IOException e) {
                    listener.failed();
                }
            }
        });
    }


    @Override
    public void turn2Url(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Unlike the other two calls, this response skips the token check and goes
                    // straight to imgUrls.
                    String s = OK3.getOk().Post(Urls.checkOssUrl, body);
                    listener.imgUrls(s);
                } catch (IOException e) {
                    listener.failed();
                }
            }
        });

    }


    /**
     * The field initialiser runs as part of construction, before the constructor body, so the pool
     * is ready for every method even though it is declared last.
     */
    ThreadPool pool = BaseApplication.getPool();
}
