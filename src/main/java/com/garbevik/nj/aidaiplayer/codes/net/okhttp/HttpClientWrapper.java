/*
 * Holds one shared instance that hands each call to one of two HttpClientImpl objects. A plain
 * client is used when no certificate is set, and a client built with the current certificate is
 * used otherwise. Both are built lazily and kept. A new certificate drops the cached certificate
 * client so the next call builds a fresh one. All request methods are synchronized on the wrapper
 * and choose the client at call time.
 */
package com.garbevik.nj.aidaiplayer.codes.net.okhttp;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtil;

import java.io.File;
import java.io.InterruptedIOException;
import java.util.Map;

import okhttp3.Response;

/**
 * com.garbevik.nj.aidaiplayer.codes.net.okhttp
 */

public class HttpClientWrapper extends HttpClient {
    private HttpClient httpClient;
    private HttpClient httpsClient;
    private String certificate;
    /**
     * Created eagerly, so the null check in getDefault finds an instance already present.
     */
    private static HttpClientWrapper instance = new HttpClientWrapper();

    private HttpClient getHttpClient() {
        if (this.httpClient == null) {
            this.httpClient = new HttpClientImpl(null);
        }
        return this.httpClient;
    }

    /**
     * A non-empty certificate that differs from the current one drops the cached certificate
     * client. For example, setting "A" twice keeps the client, while setting "B" after it forces a
     * rebuild.
     */
    public void setCertificate(String certificate) {
        if (!StringUtil.isEmpty(certificate) && (StringUtil.isEmpty(this.certificate) || !this.certificate.equals(certificate))) {
            this.certificate = certificate;
            this.httpsClient = null;
        }
        // The value is stored even when it is null or empty. That makes getClient choose the plain
        // client while the certificate client stays cached.
        this.certificate = certificate;
    }

    private HttpClient getHttpsClient() throws IllegalAccessException {
        if (this.httpsClient == null) {
            if (StringUtil.isEmpty(this.certificate)) {
                throw new IllegalAccessException("Make sure the certificate is not null");
            }
            this.httpsClient = new HttpClientImpl(this.certificate);
        }
        return httpsClient;
    }

    /**
     * Since an empty certificate leads to the plain client, the exception in getHttpsClient is not
     * reached through this method.
     */
    public HttpClient getClient() throws IllegalAccessException {
        return StringUtil.isEmpty(certificate) ? getHttpClient() : getHttpsClient();
    }

    private HttpClientWrapper() {
        this((String) null);
    }

    private HttpClientWrapper(String certificate) {
        this.certificate = certificate;
    }

    /**
     * Passes null, so calling this clears any certificate set before and later calls go through
     * the plain client.
     */
    public static HttpClientWrapper getDefault() throws InterruptedIOException {
        return getDefault((String) null);
    }

    public static HttpClientWrapper getDefault(String certificate) {
        if (instance == null) {
            synchronized (HttpClientWrapper.class) {
                instance = new HttpClientWrapper(certificate);
            }
        }
        instance.setCertificate(certificate);
        return instance;
    }

    /**
     * Only the client chosen now is searched. Exceptions are printed and not passed on.
     */
    public synchronized void cancel(String tag) {
        try {
            getClient().cancel(tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized Response syncExecute(String url, Map<String, Object> params, String tag) throws Exception {
        Response response = getClient().syncExecute(url, params, tag);
        return response;
    }

    public synchronized void upload(String url, Map<String, Object> params, Map<String, File> files, String tag, AsyncHttpResponseHandler callback) throws Exception {
        getClient().upload(url, params, files, tag, callback);
    }

    public synchronized void download(String url, Map<String, Object> params, String tag, FileAsyncHttpResponseHandler callback) throws Exception {
        getClient().download(url, params, tag, callback);
    }
}
