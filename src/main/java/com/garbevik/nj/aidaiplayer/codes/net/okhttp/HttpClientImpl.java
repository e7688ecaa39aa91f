/*
 * Sends HTTP requests through two clients per instance, each built lazily. An OkHttp client makes
 * blocking form posts in syncExecute, and an android-async-http client handles multipart uploads
 * and file downloads. When certificate text is given, both clients use a trust store holding only
 * that certificate, built by getSSLContext. Callers pass a params map with "header" (a
 * RequestHeader) and "data" (the body), plus a string tag that cancel matches against OkHttp
 * calls, running or queued, and against async requests. Cookies received by the OkHttp client are
 * kept in memory per host; the async client does not use them.
 */
package com.garbevik.nj.aidaiplayer.codes.net.okhttp;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.CustomInterceptor;

import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;
import cz.msebera.android.httpclient.conn.ssl.X509HostnameVerifier;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * com.garbevik.nj.aidaiplayer.codes.net.okhttp
 */

public class HttpClientImpl extends HttpClient {

    /**
     * Maps a host name to the last cookie list received from it. It is filled and read only by the
     * OkHttp cookie jar.
     */
    private final HashMap<String, List<Cookie>> cookieStore;
    private OkHttpClient client;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private String certificate;
    /**
     * The timeout is in seconds. OkHttp takes seconds directly, while the async client takes
     * milliseconds, hence 25 * 1000 = 25000 below.
     */
    private final int MAX_TIMEOUT = 25;

    /**
     * Builds the async client on first use with the same 25-second limits for the overall,
     * response and connect timeouts. When a certificate is set, it also gets a socket factory
     * trusting that certificate.
     */
    public AsyncHttpClient getAsynClient() {
        if (this.asynClient == null) {
            this.asynClient = new AsyncHttpClient();
            this.asynClient.setTimeout(MAX_TIMEOUT*1000);
            this.asynClient.setResponseTimeout(MAX_TIMEOUT*1000);
            this.asynClient.setConnectTimeout(MAX_TIMEOUT*1000);
            if (!StringUtil.isEmpty(certificate)) {
                // The certificate is kept as text, so it is written as UTF-8 into an okio Buffer
                // to give getSSLContext an InputStream.
                SSLContext sslContext = getSSLContext(new Buffer().writeUtf8(certificate).inputStream());
                SSLSocketFactory sslSocketFactory = new SSLSocketFactory(sslContext);
                // Each of the four verify variants hands off unchanged to the library's
                // browser-compatible hostname verifier.
                sslSocketFactory.setHostnameVerifier(new X509HostnameVerifier() {
                    @Override
                    public void verify(String host, SSLSocket ssl) throws IOException {
                        SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(host, ssl);
                    }

                    @Override
                    public void verify(String host, X509Certificate cert) throws SSLException {
                        SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(host, cert);
                    }

                    @Override
                    public void verify(String host, String[] cns, String[] subjectAlts) throws SSLException {
                        SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(host, cns, subjectAlts);
                    }

                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(s, sslSession);
                    }
                });
                this.asynClient.setSSLSocketFactory(sslSocketFactory);
            }
        }
        return asynClient;
    }

    /**
     * One async client serves both upload and download, so headers added for one call stay on it
     * until removed.
     */
    private AsyncHttpClient asynClient;
    private Gson gsonBody;

    @Override
    public void download(String url, Map<String, Object> params, String tag, FileAsyncHttpResponseHandler callback) throws Exception {

        RequestParams postParams = new RequestParams();
        // Clears headers left by an earlier upload or download on the shared async client before
        // this request's headers are added.
        this.getAsynClient().removeAllHeaders();
        if (params != null) {
            RequestHeader header = (RequestHeader) params.get("header");
            if (header != null) {
                Map<String, String> bodyMap = header.getHeader();
                for (String key : bodyMap.keySet()) {
                    this.getAsynClient().addHeader(key, bodyMap.get(key));
                }
            }
            // Here "data" must be a Gson JsonObject, unlike syncExecute, which casts it to a Map.
            JsonObject bodyParams = (JsonObject) params.get("data");
            if (bodyParams != null) {
                for (Map.Entry<String, JsonElement> entry : bodyParams.entrySet()) {
                    // Each value is flattened with getAsString, so values are expected to be JSON
                    // primitives rather than nested objects.
                    postParams.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
        // Downloads are sent as POST. The tag is set on the returned handle so cancel can find
        // this request by tag.
        this.getAsynClient().post(url, postParams, callback).setTag(tag);
    }

    public HttpClientImpl() {
        this((String) null);
    }

    /**
     * A null or empty certificate leaves both clients on the platform's default trust.
     */
    public HttpClientImpl(String certificate) {
        this.gsonBody = new Gson();
        this.cookieStore = new HashMap<>();
        this.certificate = certificate;
    }


    /**
     * Synchronized so that concurrent first calls build only one OkHttp client.
     */
    public synchronized OkHttpClient getClient() {
        if (this.client == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder();
            b.addInterceptor(new CustomInterceptor("tag"));
            b.connectTimeout(MAX_TIMEOUT, TimeUnit.SECONDS);
            b.writeTimeout(MAX_TIMEOUT, TimeUnit.SECONDS);
            b.readTimeout(MAX_TIMEOUT, TimeUnit.SECONDS);
            // Cookies are keyed by host alone. Cookies set by one host are sent back on any later
            // request to that host, and never to another host.
            b.cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl httpurl, List<Cookie> cookies) {
                    // The host's whole list is replaced on each response, not merged with earlier
                    // cookies.
                    HttpClientImpl.this.cookieStore.put(httpurl.host(), cookies);
                }

                public List<Cookie> loadForRequest(HttpUrl url) {
                    List listCookie = (List) HttpClientImpl.this.cookieStore.get(url.host());
                    // Returns an empty list rather than null when the host has no stored cookies.
                    return listCookie == null ? new ArrayList<Cookie>() : listCookie;
                }
            });

            // Defers to the platform's default hostname verifier, so a custom trust store still
            // gets normal hostname checks.
            b.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                }
            });

            if (!StringUtil.isEmpty(this.certificate)) {
                SSLContext sslContext = this.getSSLContext(new Buffer().writeUtf8(this.certificate).inputStream());
                b.sslSocketFactory(sslContext.getSocketFactory());
            }

            this.client = b.build();
        }
        return this.client;
    }

    /**
     * Cancels every request carrying the given tag on both clients. Calling it also builds either
     * client if it does not exist yet.
     */
    public synchronized void cancel(String tag) {
        // A null or empty tag cancels nothing.
        if (tag != null && tag.length() != 0) {
            List callArray = this.getClient().dispatcher().runningCalls();
            if (callArray != null) {
                Iterator iterator = callArray.iterator();

                while (iterator.hasNext()) {
                    Call c = (Call) iterator.next();
                    // Tags are compared as strings, so a call whose tag is null matches
                    // cancel("null").
                    if (tag.equals(String.valueOf(c.request().tag()))) {
                        if (!c.isCanceled()) {
                            c.cancel();
                        }
                    }
                }
            }

            // Queued calls are checked as well as running ones, so a request waiting for a free
            // slot is also stopped before it starts.
            callArray = this.getClient().dispatcher().queuedCalls();
            if (callArray != null) {
                Iterator iterator = callArray.iterator();

                while (iterator.hasNext()) {
                    Call c = (Call) iterator.next();
                    if (tag.equals(String.valueOf(c.request().tag()))) {
                        if (!c.isCanceled()) {
                            c.cancel();
                        }
                    }
                }
            }

            // The true argument lets requests that are already running be interrupted.
            this.getAsynClient().cancelRequestsByTAG(tag, true);
        }
    }

    /**
     * Blocks until the server answers. Because the method is synchronized, one instance runs only
     * one such request at a time. Each entry of the "data" Map becomes a form field holding its
     * value's toString.
     */
    public synchronized Response syncExecute(String url, Map<String, Object> params, String tag) throws Exception {
        Request.Builder request = new Request.Builder();
        request.url(url);
        request.tag(tag);
        FormBody.Builder builder2 = new FormBody.Builder();
        if (params != null && params.get("data") != null) {
            Map<String, Object> bodyMap = (Map) params.get("data");
            Set<Map.Entry<String, Object>> entrySet = bodyMap.entrySet();
            Iterator iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = (Map.Entry) iterator.next();
                builder2.add(entry.getKey(), entry.getValue().toString());
            }
        }
        // With null params no body is attached, so the request goes out as a GET without the extra
        // headers.
        if (params != null) {
            RequestHeader header = (RequestHeader) params.get("header");
            if (header != null) {
                Map<String, String> headMap = header.getHeader();
                // Headers.of replaces any headers already on the builder, so the fixed headers
                // must be added after this step.
                request.headers(Headers.of(headMap));
            }

            request.addHeader("Connection", "close");
            request.addHeader("Origin", "http://stackexchange.com");
            if (header != null) {
                L.e("HTTP headers:", header.getHeader());
            }
            L.d("HTTP body:", gsonBody.toJson(params.get("data")));
            RequestBody requestBody = builder2.build();
            // post sets the method on the builder. The request is built again when the call is
            // created.
            request.post(requestBody).build();
        }
        final Call c = this.getClient().newCall(request.build());
        // The caller receives the OkHttp Response and is responsible for closing its body.
        Response response = c.execute();
        return response;
    }

    /**
     * Posts data fields and files as a multipart form on the shared async client, tagged for
     * cancel.
     */
    public void upload(String url, Map<String, Object> params, Map<String, File> files, String tag, AsyncHttpResponseHandler callback) throws Exception {
        RequestParams postParams = new RequestParams();
        // Forces a multipart body even when no file is attached.
        postParams.setForceMultipartEntityContentType(true);
        this.getAsynClient().removeAllHeaders();
        if (params != null) {
            RequestHeader header = (RequestHeader) params.get("header");
            if (header != null) {
                Map<String, String> bodyMap = header.getHeader();
                for (String key : bodyMap.keySet()) {
                    this.getAsynClient().addHeader(key, bodyMap.get(key));
                }
            }
            JsonObject bodyParams = (JsonObject) params.get("data");
            if (bodyParams != null) {
                for (Map.Entry<String, JsonElement> entry : bodyParams.entrySet()) {
                    postParams.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
        if (files != null) {
            Iterator fileKeyIt = files.keySet().iterator();

            while (fileKeyIt.hasNext()) {
                String key = (String) fileKeyIt.next();
                File val = (File) files.get(key);
                // Paths that do not exist are skipped silently. The request still goes out with
                // the remaining fields.
                if (val.exists()) {
                    postParams.put(key, val, "application/octet-stream");
                }
            }
        }
        this.getAsynClient().post(url, postParams, callback).setTag(tag);

    }

    /**
     * Builds a TLS context whose trust manager accepts only the one certificate read from the
     * stream. The stream is closed once it has been parsed. It returns null if any step fails.
     */
    public SSLContext getSSLContext(InputStream certificate) {
        SSLContext sslContext = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore trustKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty key store, so the certificate added next
            // is its only entry.
            trustKeyStore.load((InputStream) null, null);
            String certificateAlias = Integer.toString(1);
            trustKeyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
            if (certificate != null) {
                try {
                    certificate.close();
                } catch (IOException ignored) {
                }
            }

            sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustKeyStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
            sslContext = null;
        }
        return sslContext;
    }
}
