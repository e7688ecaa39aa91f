/*
 * Builds Alibaba Cloud OSS upload requests for image files, uploads images asynchronously and
 * downloads an object back as a Bitmap, all against the bucket in Bucket. Every method that
 * creates an OSSClient or reads SharePreferenUtils passes the static context, so context must be
 * assigned before any of them runs. The OssImg* methods only compose a PutObjectRequest and store
 * the chosen object key in shared preferences. The upload and download methods each build their
 * own client from the current key fields. The ossid field is shared state: the OssImg* methods
 * write it and both upload methods clear it on failure.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;

public class OssUtils {

    /**
     * Application context used to build every OSSClient and to read the "id" preference; null here
     * makes those calls fail.
     */
    public static Context context;
    /**
     * Last key composed as type/openid/millis.jpg by the OssImg* methods; set to null when an
     * upload reports a failure.
     */
    private static String ossid;
    /**
     * Read once at class load from the "aidaiplayer.oss" system property, falling back to the
     * Hangzhou endpoint when it is unset.
     */
    private static String endpoint = System.getProperty("aidaiplayer.oss", "http://oss-cn-hangzhou.aliyuncs.com");
    public static final String Bucket = "adyx-pro";
    public static String accessKeyId = "YOUR_ACCESS_KEY_ID";
    public static String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";

    private static Bitmap bm;
    /**
     * Built once at class initialisation from the key fields' values at that moment, so later
     * changes to accessKeyId or accessKeySecret do not reach this provider; the upload and
     * download methods build fresh providers instead.
     */
    public static OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
    public static OSS oss;

    // 未设置oss时每次返回一个新的客户端
    public static synchronized OSS getOss(){
        // A client created here is not stored in oss, so the shared instance exists only if some
        // caller assigns the field.
        return oss == null ? new OSSClient(context, endpoint, credentialProvider) : oss;
    }

    /**
     * Returns an unsent request whose object key is
     * id/renzheng/<month><date><weekday><random>.jpg, not the ossid value; e.g. on a Thursday 5
     * March with random 42 the tail is "2"+"5"+"5"+"42" = "25542.jpg", because Calendar.MONTH
     * counts from 0 and DAY_OF_WEEK counts Sunday as 1. The parts have no separators, so different
     * dates and randoms can yield the same key.
     */
    public static PutObjectRequest OssImg(String type, String openid, String imagePath) {
        LogUtils.i(type + openid + imagePath);

        String id = SharePreferenUtils.getString(context, "id", "");
        String mBucket = Bucket;
        long time = System.currentTimeMillis();
        ossid = type + "/" + openid + "/" + time + ".jpg";

        Calendar calendar1 = Calendar.getInstance();
        Random random111 = new Random();
        // nextInt(999999) gives 0 to 999998 with no zero padding, so the number of digits in the
        // key varies.
        int random11 = random111.nextInt(999999);
        String imagename = id + "/renzheng/" + calendar1.get(Calendar.MONTH) + calendar1.get(Calendar.DATE) +
                calendar1.get(Calendar.DAY_OF_WEEK) + random11 + ".jpg";
        // Saved under "img" so later code can find the key after the upload; each call overwrites
        // the previous value.
        SharePreferenUtils.SaveString(BaseApplication.getContext(), "img", imagename);
        PutObjectRequest put = new PutObjectRequest(mBucket, imagename, imagePath);
        return put;
    }

    /**
     * Same key scheme as OssImg except that reportType replaces "renzheng" as the second segment;
     * it also writes "img", replacing any key saved by OssImg.
     */
    public static PutObjectRequest OssImgReporter(String type, String reportType, String imagePath) {
        LogUtils.i(type + reportType + imagePath);

        String id = SharePreferenUtils.getString(context, "id", "");
        String mBucket = Bucket;
        long time = System.currentTimeMillis();
        ossid = type + "/" + reportType + "/" + time + ".jpg";

        Calendar calendar1 = Calendar.getInstance();
        Random random111 = new Random();
        int random11 = random111.nextInt(999999);
        String imagename = id + "/" + reportType + "/" + calendar1.get(Calendar.MONTH) + calendar1.get(Calendar.DATE) +
                calendar1.get(Calendar.DAY_OF_WEEK) + random11 + ".jpg";
        SharePreferenUtils.SaveString(BaseApplication.getContext(), "img", imagename);
        PutObjectRequest put = new PutObjectRequest(mBucket, imagename, imagePath);
        return put;
    }

    //裁剪图片阿里云oss设置参数
    public static PutObjectRequest OssImgCut(String type, String openid, String imagePath) {
        LogUtils.i(type + openid + imagePath);
        String id = SharePreferenUtils.getString(context, "id", "");
        String mBucket = Bucket;
        long time = System.currentTimeMillis();
        ossid = type + "/" + openid + "/" + time + ".jpg";

        Calendar calendar1 = Calendar.getInstance();
        Random random111 = new Random();
        int random11 = random111.nextInt(999999);
        String imagename = id + "/" + openid + "/" + calendar1.get(Calendar.MONTH) + calendar1.get(Calendar.DATE) +
                calendar1.get(Calendar.DAY_OF_WEEK) + random11 + ".jpg";
        SharePreferenUtils.SaveString(BaseApplication.getContext(), "cutShareImg", imagename);
        PutObjectRequest put = new PutObjectRequest(mBucket, imagename, imagePath);
        return put;
    }

    //异步上传图片到阿里云oss,返回对象key
    public static String upImage(String type, String openid, String imagePath) {
        LogUtils.i(type + openid + imagePath);
        String mBucket = Bucket;
        long time = System.currentTimeMillis();
        final String key = type + "/" + openid + "/" + time + ".jpg";
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        // A new client is built on every call from the current accessKeyId and accessKeySecret.
        OSS oss = new OSSClient(context, endpoint, credentialProvider);
        PutObjectRequest put = new PutObjectRequest(mBucket, key, imagePath);
        // asyncPutObject returns at once and the SDK invokes the callback later, on its own
        // thread.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.i("UploadSuccess");
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    ossid = null;
                    LogUtils.i("阿里云上传失败");
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    ossid = null;
                    LogUtils.i("阿里云上传失败1");
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
        LogUtils.i("我来到阿里云方法第一个走了");
        // Reached before the upload finishes, so the key says nothing about success.
        return key;
    }

    //阿里云中下载图片
    public static Bitmap downLoadImage(String objectkey) {
        String bucketName = Bucket;

        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        OSS oss = new OSSClient(context, endpoint, credentialProvider);
        GetObjectRequest get = new GetObjectRequest(bucketName, objectkey);
        GetObjectResult getResult;
        // This local shadows the static bm field, which stays untouched.
        Bitmap bm = null;
        try {
            getResult = oss.getObject(get);
            LogUtils.i("下载文件" + getResult.getContentLength());
            InputStream inputStream = getResult.getObjectContent();
            try {
                bm = BitmapFactory.decodeStream(inputStream);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            LogUtils.i("Bitmap是否为空?" + bm);
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            e.printStackTrace();
        }
        return bm;
    }


    /**
     * @param type     对象key的第一级目录
     * @param openid   对象key的第二级目录
     * @param imagePath  文件路径
     * @param ossuplowder 是否上传成功的回调接口
     */
    public static String upImageTwo(String type, String openid, String imagePath,final Ossuplowder ossuplowder) {
        LogUtils.i(type + openid + imagePath);
        String mBucket = Bucket;
        Calendar calendar1 = Calendar.getInstance();
        Random random111 = new Random();
        int random11 = random111.nextInt(999999);
        final String key = type + "/" + openid + "/" + calendar1.get(Calendar.MONTH) + calendar1.get(Calendar.DATE) +
                calendar1.get(Calendar.DAY_OF_WEEK) + random11 + ".jpg";
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        OSS oss = new OSSClient(context, endpoint, credentialProvider);
        PutObjectRequest put = new PutObjectRequest(mBucket, key, imagePath);

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.i("UploadSuccess");
                ossuplowder.isSuccessUplowder(true);
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // Each non-null exception reports false on its own, so the callback runs once
                    // per non-null exception.
                    ossuplowder.isSuccessUplowder(false);
                    ossid = null;
                    LogUtils.i("阿里云上传失败");
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    ossuplowder.isSuccessUplowder(false);
                    ossid = null;
                    LogUtils.i("阿里云上传失败1");
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
        LogUtils.i("我来到阿里云方法第一个走了");
        return key;

    }
    /**
     * Receives true after a successful upload and false when the client or the service reports an
     * error.
     */
    public interface Ossuplowder {
        public void isSuccessUplowder(boolean issuccess);
    }


}
