/*
 * Runs the personal settings requests on a shared ThreadPool and sends each result to the one
 * ISetActListener stored by the constructor. getSetInfo posts the token to fetch user info.
 * postOss uploads a local image through the OSS client. postPath posts a head path together with
 * the token. Every call returns at once, and results arrive later from a pool thread or from the
 * OSS callback, so the listener must not assume it is called on the caller's thread.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Context;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.OssUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class ImpSetAct implements ISetAct {
    private ThreadPool pool;
    private Context context;
    private ISetActListener listener;
    /**
     * The OSS client is taken from OssUtils once per instance, when the object is built.
     */
    OSS oss = OssUtils.getOss();

    public ImpSetAct(ThreadPool pool, Context context, ISetActListener listener) {
        this.pool = pool;
        this.context = context;
        setOnListener(listener);
    }

    /**
     * Returns this so the call can be chained; the constructor ignores the returned value.
     */
    private ImpSetAct setOnListener(ISetActListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void getSetInfo() {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                //获取token
                String token = SharePreferenUtils.getString(context, "token", "");
                //获取提交参数
                FormBody body = new FormBody.Builder().
                        add("token", token).build();
                //开始提交网络请求
                try {
                    // The reply of the blocking post goes to getSysInfo as it is, with no check of
                    // its content.
                    listener.getSysInfo(OK3.getOk().Post(Urls.GET_USERINFO, body));
                } catch (IOException e) {
                    // On an I/O error the listener gets the literal string "no" through the same
                    // getSysInfo callback, so it has to tell that value apart from a real reply.
                    listener.getSysInfo("no");
                }
            }
        });
    }

    @Override
    public void postOss(final String path) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 0;
                String id = SharePreferenUtils.getString(context, "id", "");
                long unix_time = System.currentTimeMillis();
                // The put request is built from the stored user id, the "head" key and the local
                // file path; asyncPutObject returns at once and the outcome comes to the callback
                // below.
                PutObjectRequest post = OssUtils.OssImg(id, "head", path);
                oss.asyncPutObject(post, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // The listener gets the value stored under "img" in preferences, not
                        // anything read from the upload result.
                        listener.ossPostSuccess(SharePreferenUtils.getString(context, "img", ""));
                        Log.i("上传完毕" + SharePreferenUtils.getString(context, "img", ""));
                    }

                    // A failed upload is reported to the listener through failed(); it is not
                    // queued again here.
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        //失败后通知监听者
                        listener.failed();
                    }
                });
            }
        });

    }

    @Override
    public void postPath(final String path) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                //获取token
                String token = SharePreferenUtils.getString(context, "token", "");
                //获取提交参数
                FormBody body = new FormBody.Builder().
                        add("token", token).add("head", path).build();
                // Posts the token and head fields to the head-setting address; unlike getSetInfo,
                // an I/O error here goes to failed() rather than a "no" string.
                String URL = Urls.URL_POST_Setting_HEAD;
                //开始提交网络请求
                try {
                    listener.submitPath(OK3.getOk().Post(URL, body));
                } catch (IOException e) {
                    listener.failed();
                }
            }
        });
    }
}
