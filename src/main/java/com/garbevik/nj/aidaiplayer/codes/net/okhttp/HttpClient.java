package com.garbevik.nj.aidaiplayer.codes.net.okhttp;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;
import java.util.Map;

import okhttp3.Response;

/**
 * com.garbevik.nj.aidaiplayer.codes.net.okhttp
 */
public abstract class HttpClient {
    /**
     * 同步请求
     *
     * @param url    请求路径
     * @param params 请求参数
     * @param tag    请求标签
     * @return 接口响应数据
     * @throws Exception 异常
     */
    public abstract Response syncExecute(String url, Map<String, Object> params, String tag) throws Exception;

    /**
     * 取消请求
     *
     * @param tag 请求标签
     */
    public abstract void cancel(String tag);

    /**
     * 上传 文件
     *
     * @param url      上传路径
     * @param params   上传参数
     * @param map      文件
     * @param tag      标签
     * @param callback 回调
     * @throws Exception 异常
     */
    public abstract void upload(String url, Map<String, Object> params, Map<String, File> map, String tag, AsyncHttpResponseHandler callback) throws Exception;

    /**
     * 下载文件
     *
     * @param url      下载路径
     * @param params   下载参数
     * @param tag      标签
     * @param callback 回调
     * @throws Exception 异常
     */
    public abstract void download(String url, Map<String, Object> params, String tag, FileAsyncHttpResponseHandler callback) throws Exception;
}
