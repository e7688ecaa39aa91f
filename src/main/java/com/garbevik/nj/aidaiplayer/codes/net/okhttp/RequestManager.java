package com.garbevik.nj.aidaiplayer.codes.net.okhttp;

import android.os.Build;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.utils.SysUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadPoolUtil;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RequestManager HTTP Methods
 */

public class RequestManager {

    /**
     * Handed to HttpClientWrapper.getDefault on every request path; null until setCertificate is
     * called.
     */
    private String certificate = null;
    /**
     * 表头信息，包含请求的版本信息，用户信息等
     */
    private RequestHeader header;
    private Gson gson;
    private SparseArray<String> resultCodeMap;
    /**
     * Created eagerly at class load and never set to null in the code shown here.
     */
    private static RequestManager instance = new RequestManager();

    /**
     * 处理请求中所有的回调方法。 Subscription -> 包含回调方法，
     * Queue -> 每一个TAG对应一个回调方法队列，
     * <p>
     * "一个TAG对应一个回调方法队列"，是为了防止出现多个URL的TAG是同一个的情况，如果多个URL的TAG同一个，那么岂不是由于要
     * 判断URL而不得不每次都要从请求管理器里面取消所有TAG相同的请求，万一有多个不是同一个URL的请求正好这时发起申请，那么那个或多个都会被取消
     * 而动能收到回调。
     */
    private Map<String, Queue<Subscription>> requestCallBacks;


    /**
     * 私有构造
     */
    private RequestManager() {
        requestCallBacks = new HashMap<>();
        gson = new Gson();
    }

    /**
     * 设置证书
     *
     * @param certificate
     * @return
     */
    public RequestManager setCertificate(String certificate) {
        this.certificate = certificate;
        HttpClientWrapper.getDefault(certificate);
        return instance;
    }

    /**
     * 设置http 表头消息
     *
     * @param header
     * @return
     */
    public RequestManager setHeader(RequestHeader header) {
        this.header = header;
        return instance;
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                instance = new RequestManager();
            }
        }
        // Every getInstance call rewrites app version, OS version, model and type on the shared
        // header, creating one if setHeader was never called.
        instance.updateHeader();

        return instance;
    }

    /**
     * Built on first use by getHttpErrorMsg. LOGIN_FAILED, AUTH_FAILED and CHECK_ERROR have no
     * text here, so they map to "未知错误码".
     */
    private synchronized void initErrorDetail() {
        resultCodeMap = new SparseArray<>(5);
        resultCodeMap.put(RequestStates.ResultCode.SUCCESS, "请求成功");
        resultCodeMap.put(RequestStates.ResultCode.CONN_TIMEOUT, "服务器无响应");
        resultCodeMap.put(RequestStates.ResultCode.UNKNOW_URL, "连接服务器失败");
        resultCodeMap.put(RequestStates.ResultCode.SERVER_ERROR, "服务器端出现异常");
        resultCodeMap.put(RequestStates.ResultCode.OTHER_ERROR, "参数检验错误");
        resultCodeMap.put(RequestStates.ResultCode.AUTH_ERROR, "鉴权失效，请重新登录");
    }


    /**
     * Do download resource
     *
     * @param url      URL of the request
     * @param body     sending data
     * @param tag      a tag id for control the request
     * @param callback result callback
     * @throws Exception
     */
    public void download(String url, Map<String, Object> body, String tag, FileAsyncHttpResponseHandler callback) throws Exception {

        // Overloads without a header argument use the shared header field, which getFullRequest
        // would also fall back to when the header is null.
        download(url, header, body, tag, callback);

    }

    /**
     * Do download resource
     *
     * @param url      URL of the request
     * @param header   request header
     * @param body     sending data
     * @param tag      a tag id for control the request
     * @param callback result callback
     * @throws Exception
     */
    public void download(String url, RequestHeader header, Map<String, Object> body, String tag, FileAsyncHttpResponseHandler callback) throws Exception {
        HttpClientWrapper
                .getDefault(certificate)
                .download(url, getFullRequest(header, body), tag, callback);

    }


    /**
     * Execute a HTTP request
     *
     * @param url  URL of the request
     * @param body sending data
     * @param tag  a tag id for control the request
     * @return the HTTP response
     * @throws Exception
     */
    public Response syncExecute(String url, Map<String, Object> body, String tag) throws Exception {

        return syncExecute(url, header, body, tag);

    }

    /**
     * Execute a HTTP request
     *
     * @param url    URL of the request
     * @param header request header
     * @param body   sending data
     * @param tag    a tag id for control the request
     * @return the HTTP response
     * @throws Exception
     */
    public Response syncExecute(String url, RequestHeader header, Map<String, Object> body, String tag) throws Exception {

        return HttpClientWrapper
                .getDefault(certificate)
                .syncExecute(url, getFullRequest(header, body), tag);

    }

    /**
     * Execute a HTTP request
     *
     * @param url    URL of the request
     * @param header request header
     * @param body   sending data
     * @param tag    a tag id for control the request
     * @return the HTTP response
     * @throws Exception
     */
    public Response syncExecuteNoDdata(String url, RequestHeader header, Map<String, Object> body, String tag) throws Exception {

        // Sends the same request as syncExecute; only doPostNoData parses the reply differently.
        return HttpClientWrapper
                .getDefault(certificate)
                .syncExecute(url, getFullRequest(header, body), tag);

    }

    /**
     * Upload Resource
     *
     * @param url   URL of the request
     * @param body  sending data
     * @param files upload files
     * @param tag   a tag id for control the request
     * @throws Exception
     */
    public void upload(String url, Map<String, Object> body, Map<String, File> files, String tag, AsyncHttpResponseHandler callback) throws Exception {

        upload(url, header, body, files, tag, callback);
    }

    /**
     * Upload Resource
     *
     * @param url    URL of the request
     * @param header request header
     * @param body   sending data
     * @param files  upload files
     * @param tag    a tag id for control the request
     * @throws Exception
     */
    public void upload(String url, RequestHeader header, Map<String, Object> body, Map<String, File> files, String tag, AsyncHttpResponseHandler callback) throws Exception {

        HttpClientWrapper
                .getDefault(certificate)
                .upload(url, getFullRequest(header, body), files, tag, callback);

    }


    /**
     * Do HTTP Request
     *
     * @param url       URL of the request
     * @param header    request header
     * @param body      sending data
     * @param callback  result callback
     * @param tag       a tag id for control the request
     * @param rebackObj callback object
     */

    public synchronized void doPost(final String url, final RequestHeader header, final Map<String, Object> body,
                                    final IOnHttpResponseListener callback, final String tag, final Object rebackObj) {
        L.i("HTTP", "URL>" + url);
        L.i("HTTP", "PARAMS>" + body);
        // Runs on an io thread and reports on the main thread, so listeners may touch UI. A null
        // response triggers neither onNext nor onError, and the callback is never called.
        Observable<Result> obs = Observable.create(new Observable.OnSubscribe<Result>() {

            @Override
            public void call(Subscriber<? super Result> subscriber) {
                Response response = null;
                try {
                    try {
                        response = syncExecute(url, header, body, tag);
                        if (response != null) {

                            // If the HTTP response was not successful
                            if (!response.isSuccessful()) {
                                // A non-2xx status becomes a plain Exception, which getErrorInfo
                                // maps to SERVER_ERROR. For example, a 502 reaches the callback as
                                // code 500 with "服务器端出现异常".
                                throw new Exception(" (" + response.code() + ":"
                                        + response.message() + ")");
                            }

                            // An OkHttp body can be read only once, so the text is kept in str for
                            // logging and parsing.
                            String str = response.body().string();
                            L.i("HTTP", "url: " + url + "  RESPONSE>" + str);

                            //analyze the response
                            Result r = analyze(str, response.request().url().toString(),
                                    null, rebackObj, body);
                            subscriber.onNext(r);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();

                        // Any close failure is swallowed, including when syncExecute threw before
                        // a response existed, so onError below still runs.
                        try {
                            response.body().close();
                        } catch (Exception ne) {

                        }

                        subscriber.onError(ex);
                    }
                } finally {

                    // Runs on every path. Once onError has been delivered, RxJava drops this call,
                    // so the dequeue in onCompleted runs only after a response that reached onNext
                    // or was null.
                    subscriber.onCompleted();
                }
            }

        });

        obs = obs.subscribeOn(Schedulers.io());

        obs = obs.observeOn(AndroidSchedulers.mainThread());

        Subscription subscription = obs.subscribe(new Observer<Result>() {

            @Override
            public void onCompleted() {
                dequeue(tag, false);
            }

            @Override
            public void onError(Throwable e) {

                if (callback != null) {
                    Result r = getErrorInfo(e, url.toString(), null, body);
                    callback.onHttpResp(r);
                }
                dequeue(tag, false);

            }

            @Override
            public void onNext(Result r) {
                if (callback != null) {
                    callback.onHttpResp(r);
                }
            }
        });
        // Registered under the tag so cancel(tag) can unsubscribe it. A null tag skips
        // registration.
        enqueue(subscription, tag);
    }

    /**
     * Do HTTP Request
     *
     * @param url      URL of the request
     * @param header   request header
     * @param body     sending data
     * @param callback result callback
     * @param tag      a tag id for control the request
     */

    public synchronized void doPostNoData(final String url, final RequestHeader header, final Map<String, Object> body,
                                          final IOnHttpResponseListener callback, final String tag) {
        L.i("HTTP", "URL>" + url);
        L.i("HTTP", "PARAMS>" + body);
        // Same flow as doPost, but parsed by analyzeNoData and with no rebackObj.
        Observable<Result> obs = Observable.create(new Observable.OnSubscribe<Result>() {

            @Override
            public void call(Subscriber<? super Result> subscriber) {
                Response response = null;
                try {
                    try {
                        response = syncExecuteNoDdata(url, header, body, tag);
                        if (response != null) {

                            // If the HTTP response was not successful
                            if (!response.isSuccessful()) {
                                throw new Exception(" (" + response.code() + ":"
                                        + response.message() + ")");
                            }

                            String str = response.body().string();
                            L.i("HTTP", "url: " + url + "  RESPONSE>" + str);

                            //analyze the response
                            Result r = analyzeNoData(str, response.request().url().toString(), null);
                            subscriber.onNext(r);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();

                        try {
                            response.body().close();
                        } catch (Exception ne) {

                        }

                        subscriber.onError(ex);
                    }
                } finally {

                    subscriber.onCompleted();
                }
            }

        });

        obs = obs.subscribeOn(Schedulers.io());

        obs = obs.observeOn(AndroidSchedulers.mainThread());

        Subscription subscription = obs.subscribe(new Observer<Result>() {

            @Override
            public void onCompleted() {
                dequeue(tag, false);
            }

            @Override
            public void onError(Throwable e) {

                if (callback != null) {
                    Result r = getErrorInfo(e, url.toString(), null, body);
                    callback.onHttpResp(r);
                }
                dequeue(tag, false);

            }

            @Override
            public void onNext(Result r) {
                if (callback != null) {
                    callback.onHttpResp(r);
                }
            }
        });
        enqueue(subscription, tag);
    }

    /**
     * do upload file request
     *
     * @param url        URL of the request
     * @param header     request header
     * @param body       sending data
     * @param filesParam upload files
     * @param callback   result callback
     * @param tag        a tag id for control the request
     */
    public synchronized void doUpload(final String url, final RequestHeader header,
                                      final Map<String, Object> body, final Map<String, File> filesParam,
                                      final IOnHttpResponseListener callback, final String tag) {

        L.i("HTTP", "URL>" + url);

        try {
            upload(url, header, body, filesParam, tag, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    if (callback != null) {
                        // Upload results carry "" as rebackObj.
                        Result r = analyze(new String(responseBody), getRequestURI().toString(), null, "", body);
                        L.i("HTTP", "RESPONSE>" + new String(responseBody));
                        callback.onHttpResp(r);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                    if (callback != null) {
                        Result r = getErrorInfo(error, url.toString(), null, body);
                        callback.onHttpResp(r);
                    }
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);
                    // Reports where bytesWritten exceeds totalSize are dropped. For example, 512
                    // of 1024 is forwarded.
                    if ((callback != null) && (totalSize >= bytesWritten)) {
                        callback.onProgress(getRequestURI().toString(), bytesWritten, totalSize);
                    }

                }
            });
        } catch (Exception e) {
            // Catches errors thrown while starting the upload. The callback is used here without a
            // null check, so it must be non-null.
            Result r = getErrorInfo(e, url.toString(), null, body);
            callback.onHttpResp(r);
        }

    }

    /**
     * Do download request
     *
     * @param url         URL of the request
     * @param header      request header
     * @param body        sending data
     * @param localPath   the path which save the result file
     * @param callback    result callback
     * @param tag         a tag id for control the request
     * @param requestBody request body
     */
    public synchronized void doDownload(final String url, final RequestHeader header,
                                        final Map<String, Object> body, final String localPath,
                                        final IOnHttpResponseListener callback, final String tag, final Map<String, Object> requestBody) {
        L.i("HTTP", "URL>" + url);
        try {
            // false: an existing file is not appended to. true: the target is renamed if it
            // already exists.
            download(url, header, body, tag, new FileAsyncHttpResponseHandler(new File(localPath), false, true) {
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                    Result r = getErrorInfo(throwable, url.toString(), file, body);
                    if (callback != null) {
                        callback.onHttpResp(r);
                    }
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, File file) {
                    if (callback != null) {
                        // Success always reports code 200 and carries requestBody rather than
                        // body.
                        Result r = new Result(file, null, false, 200, null, null, null, null,
                                getRequestURI().toString(), false, "", requestBody);
                        callback.onHttpResp(r);
                    }
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);
                    if ((callback != null) && (totalSize >= bytesWritten)) {
                        callback.onProgress(getRequestURI().toString(), bytesWritten, totalSize);
                    }

                }
            });

        } catch (Exception e) {

            Result r = getErrorInfo(e, url.toString(), null, body);
            callback.onHttpResp(r);

        }
    }

    /**
     * Always returns code SUCCESS, success flag true and a null head, whether or not parsing
     * works. Text that is not a JSON object leaves the body null.
     */
    public synchronized Result analyzeNoData(String resultStr, String url, File fileData) {

        ResponseHeader head = null;
        int code = RequestStates.ResultCode.SUCCESS;
        JsonObject jsonElement = null;
        JsonArray arrayject = null;
        try {
            // only checks that the response is valid JSON
            new JSONObject(resultStr);
            JsonObject je = gson.fromJson(resultStr, JsonObject.class);
            ResponseHeader rh = new ResponseHeader(RequestStates.ResultCode.SUCCESS, "", true);
            rh.setSuccess(true);
            rh.setMessage("");
            BaseResponse bsr = new BaseResponse(je, arrayject, rh);
            jsonElement = bsr.getBody();
        } catch (Exception e) {           // Couldn't analyze the data
            return new Result(fileData, head, false, code, jsonElement, arrayject, "", "", url, true);
        } finally {
            return new Result(fileData, head, false, code, jsonElement, arrayject, "", "", url, true);
        }
    }

    /**
     * HTTP result analyze
     *
     * @param resultStr  The result string
     * @param url        The URL of the request
     * @param fileData   The file data
     * @param rebackObj  The callback Object
     * @param bodyParams
     * @return
     */
    public synchronized Result analyze(String resultStr, String url, File fileData, Object rebackObj, Map<String, Object> bodyParams) {
        // Expected reply: {"code":int,"success":bool,"msg":string,"data":object|array}. Exceptions
        // never escape, because finally returns. h stays null. For example,
        // {"code":403,"success":false,"msg":"x","data":[1]} gives code 403, success false, msg
        // "x", bodyArray [1] and a null body.
        ResponseHeader h = null;
        int code = RequestStates.ResultCode.SUCCESS;
        boolean iesn = true;
        String msg = null;
        JsonObject body = null;
        JsonArray bodyArray = null;
        String token = null;

        try {
            JSONObject jsob = new JSONObject(resultStr);
            // The result is discarded. Only a malformed "header" string throws here and sends the
            // reply to the error path. A missing one gives "", which Gson reads as null without
            // throwing.
            gson.fromJson(jsob.optString("header"), ResponseHeader.class);
            JsonObject body1 = null;
            JsonArray bodyArray1 = null;

            // A missing or non-container "data" becomes an empty object, so body is never null on
            // the success path.
            if (jsob.optJSONObject("data") == null && jsob.optJSONArray("data") == null) {
                body1 = gson.fromJson("{}", JsonObject.class);
            } else if (jsob.optJSONArray("data") != null) {
                bodyArray1 = gson.fromJson(jsob.optJSONArray("data").toString(), JsonArray.class);
            } else {
                body1 = gson.fromJson(jsob.optJSONObject("data").toString(), JsonObject.class);
            }

            //success
            if (iesn) {
                // Missing or mistyped "msg", "success" or "code" throws here. msg is assigned only
                // after all three are read, so the error path then uses the default text.
                ResponseHeader rh = new ResponseHeader(code, jsob.getString("msg"), jsob.getBoolean("success"));
                code = jsob.getInt("code");
                iesn = jsob.getBoolean("success");
                msg = jsob.getString("msg");
                rh.setSuccess(iesn);
                rh.setMessage(msg);
                BaseResponse bsr = new BaseResponse(body1, bodyArray1, rh);
                if (bsr != null && bsr.getHead() != null) {
                    body = bsr.getBody();
                    bodyArray = bsr.getBodyArray();
                } else {
                    throw new Exception(getHttpErrorMsg(500));
                }
            } else {
                throw new Exception(getHttpErrorMsg(500));
            }
        } catch (Exception e) {           // Couldn't analyze the data
            // Any parse failure reports SERVER_ERROR, even if the server's own code had been read.
            code = RequestStates.ResultCode.SERVER_ERROR;
            iesn = false;

            if (msg == null) {
                msg = getHttpErrorMsg(code);
            }

        } finally {
            return new Result(fileData, h, false, code, body, bodyArray, msg, token, url, iesn, rebackObj, bodyParams);
        }
    }

    /**
     * Get HTTP error code and message by exception
     *
     * @param e
     * @param url
     * @param fileData
     * @param bodyParams
     * @return
     */
    public synchronized Result getErrorInfo(Throwable e, String url, File fileData, Map<String, Object> bodyParams) {
        int code = RequestStates.ResultCode.OTHER_ERROR;
        String msg = null;
        try {
            // ConnectException is a SocketException, and both map to UNKNOW_URL. The timeout types
            // are not SocketException subclasses, so they reach the second branch. Anything else
            // becomes SERVER_ERROR.
            if (e instanceof ConnectException || e instanceof SocketException) {
                //链接不到服务器
                code = RequestStates.ResultCode.UNKNOW_URL;
            } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
                //服务器无响应
                code = RequestStates.ResultCode.CONN_TIMEOUT;
            } else {
                code = RequestStates.ResultCode.SERVER_ERROR;
            }

        } catch (Exception e1) {
            code = RequestStates.ResultCode.OTHER_ERROR;
        } finally {
            msg = getHttpErrorMsg(code);
            Result rr = new Result(fileData, null, false, code, null, null, msg, null, url, false, "", bodyParams);
            return rr;
        }
    }

    /**
     * Udpate the header infomation
     */
    public void updateHeader() {
        // Only the device and app fields are set here. userId, uInfo, deviceid and imei are left
        // as they are.
        if (header == null) {
            header = new RequestHeader();
        }

        header.setAppVersion(SysUtil.getAppVersion());
        header.setSysVersion(Build.VERSION.RELEASE);
        header.setPdaModel(android.os.Build.MODEL);
        header.setPdaType("android");
    }


    /**
     * get the full request
     *
     * @param requestHeader
     * @param body
     * @return
     */
    public Map<String, Object> getFullRequest(RequestHeader requestHeader, Map<String, Object> body) {

        // Payload shape: {"header": header, "data": body}.
        Map<String, Object> p = new HashMap<String, Object>();
        // A per-call header overrides the shared one.
        p.put("header", requestHeader == null ? header : requestHeader);
        if (body != null) {
            // This writes into the caller's map, so the map must be mutable, and a reused map
            // keeps the entry. A null body becomes {"Connection":"close"}.
            body.put("Connection", "close");
        } else {
            body = new HashMap<>();
            body.put("Connection", "close");
        }

        p.put("data", body);
        return p;
    }


    /**
     * Translate the result code to a string message
     *
     * @param code The result code
     * @return the error string
     */
    public String getHttpErrorMsg(int code) {

        // An unknown code, for example 901, returns "未知错误码".
        if (resultCodeMap == null) {
            initErrorDetail();
        }
        String msg = resultCodeMap.get(code);
        if (msg == null) {

            msg = "未知错误码";
        }

        return msg;
    }


    /**
     * Cancel request
     *
     * @param tag
     */
    public void cancel(final String tag) {
        // Local subscriptions for the tag are unsubscribed first, so no further callbacks arrive.
        // The network cancel then runs on a pool thread, off the caller's thread.
        dequeue(tag);
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                HttpClientWrapper.getDefault(certificate).cancel(tag);
            }
        });
    }


    /**
     * Add the request callback to the queue
     *
     * @param callBack CallBack instance
     * @param tag      the TAG of the request
     */
    private void enqueue(Subscription callBack, String tag) {

        // A null tag or subscription is ignored.
        if ((callBack == null) || (tag == null)) {
            return;
        }
        synchronized (requestCallBacks) {

            // Get the queue
            Queue<Subscription> tmp = requestCallBacks.get(tag);
            if (tmp == null) {  // if queue object is null , create the queue object.
                tmp = new LinkedList<Subscription>();
                requestCallBacks.put(tag, tmp);
            }

            // check if the items in the queue have repeated...
            for (Subscription resultSubscriber : tmp) {
                // Compared by identity, so the same subscription is queued only once per tag.
                if (resultSubscriber == callBack) { // the same item
                    return;
                }
            }

            tmp.add(callBack); // add to the queue.
        }
    }

    /**
     * Remove the request call object from request queue
     *
     * @param tag         The TAG of the request
     * @param removeToall true - unsubscribe the Subscription
     */
    private void dequeue(String tag, boolean removeToall) {
        if (tag == null) {
            return;
        }

        synchronized (requestCallBacks) {
            Queue<Subscription> tmp = requestCallBacks.get(tag);
            if (tmp != null) {

                if (removeToall) {
                    // Remove all of the Subscriptions in the queue
                    for (Subscription subscription : tmp) {
                        if (!subscription.isUnsubscribed()) {
                            subscription.unsubscribe();
                        }
                    }
                    requestCallBacks.remove(tag);
                } else {
                    // Take one Subscription off the queue. It is not unsubscribed: the head may be a
                    // request still under way when a later one of the same tag ends first.
                    tmp.poll();
                    // if the tmp Size == 0, remove the empty Queue
                    if (tmp.size() <= 0) {
                        requestCallBacks.remove(tag);
                    }


                }
            }

        }
    }

    /**
     * Remove all of the Subscriptions in the queue, and the Queue too.
     *
     * @param tag
     */
    private void dequeue(String tag) {
        dequeue(tag, true);
    }

    public static void main(String[] args) {
        final JsonObject body = new JsonObject();
        body.addProperty("Test0", 0);
        body.addProperty("Test1", "test1");
        body.addProperty("Test2", true);
        RequestHeader requestHeader = new RequestHeader();
        requestHeader.setAppVersion(SysUtil.getAppVersion());
        requestHeader.setUserId("userid");

        requestHeader.setSysVersion(Build.VERSION.RELEASE);
        requestHeader.setPdaModel(android.os.Build.MODEL);
        requestHeader.setPdaType("android");
    }

}
