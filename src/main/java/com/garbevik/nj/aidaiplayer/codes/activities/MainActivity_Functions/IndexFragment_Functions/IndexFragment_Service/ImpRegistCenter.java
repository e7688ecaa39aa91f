/*
 * Drives a registration flow: querying state, uploading registration data, starting the service,
 * uploading an image to OSS, and posting to a check endpoint, all reporting to one
 * RegistCenterListener. Network calls run as ThreadPool tasks that post forms through OK3 and
 * answer with the raw response or "no". The image upload instead uses the OSS client's own
 * asynchronous put. setRegistCenterListener must be called before any request, because every path
 * calls the listener without a null check.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.IndexFragment_Service;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.OssUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.DataSafe;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class ImpRegistCenter implements IRegistCenter {
    private Context context;
    private ThreadPool pool;

    public ImpRegistCenter(ThreadPool pool, Context context) {
        this.pool = pool;
        this.context = context;
    }

    private RegistCenterListener listener;

    /**
     * Returns this so the setter can be chained after construction.
     */
    public ImpRegistCenter setRegistCenterListener(RegistCenterListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public void GetRegState() {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String token = SharePreferenUtils.getString(context, "token", "");
                FormBody body = new FormBody.Builder().add("token", token).build();
                String URL = Urls.bullyState;
                try {
                    String json = OK3.getOk().Post(URL, body);
                    // A response that DataSafe.IsUseful rejects and a thrown exception both reach
                    // the listener as "no", so the caller cannot tell them apart.
                    if (DataSafe.IsUseful(json)) {
                        listener.GotStateRes(json);
                    } else {
                        listener.GotStateRes("no");
                    }
                } catch (Exception e) {
                    listener.GotStateRes("no");
                }
            }
        });
    }

    @Override
    public void UploadBullyRegInfo(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.i("提交一次");
                    String URL = Urls.bullyInfoReg;
                    String json = OK3.getOk().Post(URL, body);
                    if (DataSafe.IsUseful(json)) {
                      listener.GotUploadInfoRes(json);
                    } else {
                        listener.GotUploadInfoRes("no");
                    }
                } catch (Exception e) {
                    listener.GotUploadInfoRes("no");
                }
            }
        });
    }

    @Override
    public void StartBullyLife() {
        pool.submit(new Runnable() {

            @Override
            public void run() {
                String token = SharePreferenUtils.getString(context, "token", "");
                FormBody body = new FormBody.Builder().add("token", token)
                        .build();
                String URL = Urls.bullyStart;
                try {
                    String json = OK3.getOk().Post(URL, body);
                    // Both branches pass the raw response on, so the listener sees "no" only when
                    // the request throws and must check the text itself.
                    if (DataSafe.IsUseful(json)) {
                        listener.GotGoBullySettingRes(json);
                    } else {
                        listener.GotGoBullySettingRes(json);
                    }
                } catch (Exception e) {
                    listener.GotGoBullySettingRes("no");
                }
            }
        });
    }

    /**
     * Obtained once when the instance is built and reused for every OssPic upload.
     */
    OSS oss = OssUtils.getOss();

    /**
     * Set by OssPic to the latest activity passed in.
     */
    Activity activity;
    MessageKing king = new MessageKing(activity) {
        @Override
        public void DoSwitch(Message msg) {
            switch (msg.what) {
                default:
                    return;
            }
        }
    };
    @Override
    public void OssPic(Activity activity, final String path){
            this.activity = activity;
            PutObjectRequest post = OssUtils.OssImg(SharePreferenUtils.getString(context,"id",""),"renzheng",path);
            oss.asyncPutObject(post, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Reports the value saved under img; it is cleared to an empty string only
                    // after this call and the log, so moving the clear earlier would report an
                    // empty string.
                    listener.GotPicRes(SharePreferenUtils.getString(context,"img",""));
                    Log.i("successUp"+SharePreferenUtils.getString(context,"img","")+"|path"+path);
                    SharePreferenUtils.SaveString(context,"img","");
                }
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Client and service failures are reported the same way, as "no".
                    listener.GotPicRes("no");
              }
            });
    }

    @Override
    public void turnUrl1(final FormBody body) {
      pool.submit(new Runnable() {
          @Override
          public void run() {
              try {
                  Log.i( "1"+ Urls.checkOssUrl);
                  // The same URL is logged before and after the call, so a lone first log marks a
                  // request that did not return normally.
                  listener.gotOssUrl1(OK3.getOk().Post(Urls.checkOssUrl,body));
                  Log.i("1"+ Urls.checkOssUrl);
              }catch (IOException e){
                  listener.gotOssUrlFailed();
              }
          }
      });
    }

    @Override
    public void turnUrl2(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.i( "2"+Urls.checkOssUrl);
                    listener.gotOssUrl2(OK3.getOk().Post(Urls.checkOssUrl,body));
                    Log.i("2"+ Urls.checkOssUrl);
                }catch (IOException e){
                    listener.gotOssUrlFailed();
                }
            }
        });
    }

    @Override
    public void turnUrl3(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.i( "3"+Urls.checkOssUrl);
                    listener.gotOssUrl3(OK3.getOk().Post(Urls.checkOssUrl,body));
                    Log.i("3"+ Urls.checkOssUrl);
                }catch (IOException e){
                    listener.gotOssUrlFailed();
                }
            }
        });
    }

    @Override
    public void turnUrl4(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.i( "4"+Urls.checkOssUrl);
                    listener.gotOssUrl4(OK3.getOk().Post(Urls.checkOssUrl,body));
                    Log.i("4"+ Urls.checkOssUrl);
                }catch (IOException e){
                    listener.gotOssUrlFailed();
                }
            }
        });
    }
}
