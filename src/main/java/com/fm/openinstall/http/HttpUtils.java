/*
 * Sends HTTPS POST requests and turns each response into an ApiResult whose status is SUCCESS,
 * ERROR or FAILURE. postJson sends a plain-text body, postForm sends a form-encoded body, and
 * postWithRetry repeats postForm. Both senders add a timestamp to the caller's parameter map,
 * encode it with buildQuery as the URL query, and read the reply with readStream. A 200 reply must
 * be a JSON object with an integer "code"; any other status, or any exception, becomes FAILURE.
 * isNetworkAvailable is a separate check that callers can make before sending.
 */
package com.fm.openinstall.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.fm.openinstall.model.Error;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

public final class HttpUtils {
    /**
     * HTTP POST 文本请求体
     *
     * @param url  地址
     * @param paramsMap URL参数
     * @param body 请求体
     * @return 请求结果
     */
    public static ApiResult postJson(String url, Map paramsMap, String body) {
        ApiResult result = new ApiResult();
        HttpsURLConnection uRLConnection = null;
        try {
            String qty = String.valueOf(System.currentTimeMillis());
            // Writes into the caller's map, so the map must be mutable and keeps the "timestamp"
            // entry afterwards; a null map throws here and ends up as a FAILURE result.
            paramsMap.put("timestamp", qty);
            String open = buildQuery(paramsMap);
            // The query string is always appended after "?", so the url passed in should not
            // already carry a query.
            String newUrl = url + "?" + open;
            URL mURL = new URL(newUrl);
            uRLConnection = (HttpsURLConnection) mURL.openConnection();
            // Every request gets a freshly built TLS socket factory from createSslSocketFactory.
            uRLConnection.setSSLSocketFactory(createSslSocketFactory());
            uRLConnection.setDoInput(true);
            uRLConnection.setDoOutput(true);
            uRLConnection.setUseCaches(false);
            uRLConnection.setRequestMethod("POST");
            uRLConnection.setConnectTimeout(10000);
            uRLConnection.setRequestProperty("Content-type", "text/plain;charset=utf-8");
            // The length is the UTF-8 byte count, not the character count, so multi-byte text is
            // counted correctly; a null body throws here and becomes a FAILURE result.
            uRLConnection.setRequestProperty("Content-length", String.valueOf(body.getBytes("UTF-8").length));
            uRLConnection.connect();
            // An empty body is never written, although the Content-length header above is still
            // sent.
            if (!TextUtils.isEmpty(body)) {
                OutputStream os = uRLConnection.getOutputStream();
                os.write(body.getBytes("UTF-8"));
                os.close();
            }

            if (uRLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = uRLConnection.getInputStream();
                String temp = readStream(inputStream);
                JSONObject tem = new JSONObject(temp);
                // getInt throws a JSONException when "code" is missing or not a number, which the
                // catch below turns into FAILURE.
                int code = tem.getInt("code");
                // "config" is copied whatever the code is, so ERROR results can carry it too.
                if (tem.has("config") && !tem.isNull("config")) {
                    result.setConfig(tem.getString("config"));
                }
                // Only code 0 counts as success; "body" and "msg" are optional and stay unset when
                // absent or JSON null.
                if (code == 0) {
                    result.setStatus(ResultStatus.SUCCESS);
                    result.setCode(0);
                    if (tem.has("body") && !tem.isNull("body")) {
                        result.setBody(tem.getString("body"));
                    }
                    if (tem.has("msg") && !tem.isNull("msg")) {
                        result.setMsg(tem.getString("msg"));
                    }
                } else {
                    result.setStatus(ResultStatus.ERROR);
                    result.setError(Error.REQUEST_ERROR);
                    // Any non-zero code becomes ERROR with a message such as "3 : bad sign";
                    // unlike the success branch, this needs "msg" to exist or the whole call falls
                    // into the catch.
                    result.setMsg(code + " : " + tem.getString("msg"));
                }
            } else {
                "请求失败：".concat(String.valueOf(uRLConnection.getResponseCode()));
                // Any HTTP status other than 200 is FAILURE, and the error stream text is
                // appended, e.g. "500 : server busy".
                int code = uRLConnection.getResponseCode();
                InputStream inputStream1 = uRLConnection.getErrorStream();
                String temp = readStream(inputStream1);
                result.setStatus(ResultStatus.FAILURE);
                result.setError(Error.REQUEST_FAIL);
                result.setMsg(code + " : " + temp);
            }
        } catch (Exception e) {
            "请求异常：".concat(String.valueOf(e.toString()));
            // Malformed URLs, I/O errors, bad JSON and a null body all end here as FAILURE with
            // the exception text as the message.
            result.setStatus(ResultStatus.FAILURE);
            result.setError(Error.REQUEST_FAIL);
            result.setMsg(e.toString());
        } finally {
            if (uRLConnection != null) {
                // Runs on every path, including after exceptions, so the connection is always
                // released once it was opened.
                uRLConnection.disconnect();
            }
        }

        return result;
    }

    /**
     * HTTP POST，有限重试
     *
     * @param url    地址
     * @param paramsMap URL参数
     * @param headers 请求体参数
     * @return 请求结果
     */
    public static ApiResult postWithRetry(String url, Map paramsMap, Map headers) {
        ApiResult result = null;
        // The post-decrement gives exactly three attempts: the checks see 3, 2 and 1, and the
        // fourth sees 0 and stops.
        int retry = 3;
        while (retry-- > 0) {
            result = postForm(url, paramsMap, headers);
            // SUCCESS and ERROR both stop the loop, since the server did answer; only FAILURE is
            // tried again, and the last FAILURE is what gets returned.
            if (result.getStatus() != ResultStatus.FAILURE) {
                break;
            }
        }
        return result;
    }

    /**
     * 读取网络流
     */
    private static String readStream(InputStream inputStream) throws IOException {
        String getstr;
        // Uses the platform default charset, and readLine drops line breaks, so multi-line replies
        // are joined into one line.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuffer stringBuffer = new StringBuffer();
        String temp;
        while ((temp = bufferedReader.readLine()) != null) {
            stringBuffer.append(temp);
        }
        bufferedReader.close();
        getstr = stringBuffer.toString();
        return getstr;
    }

    /**
     * Builds "k=v&k=v" in the map's own iteration order; for example {"a":"1 2","b":null} gives
     * "a=1+2&b=". Keys and values must be Strings or the casts throw.
     */
    private static String buildQuery(Map params) throws UnsupportedEncodingException {
        String querty = "";
        // A null map gives an empty string, which postForm uses to mean "no body".
        if (params == null) {
            return querty;
        }
        StringBuilder builder = new StringBuilder();
        for (Object item : params.entrySet()) {
            Map.Entry pair = (Map.Entry) item;
            builder.append(URLEncoder.encode((String) pair.getKey(), "utf-8"));
            builder.append("=");
            builder.append(URLEncoder.encode(pair.getValue() == null ? "" : (String) pair.getValue(), "utf-8"));
            builder.append("&");
        }
        querty = builder.toString();
        if (querty.length() > 0) {
            // Removes the trailing "&" left by the loop; an empty map stays an empty string.
            querty = querty.substring(0, querty.length() - 1);
        }
        return querty;
    }


    private static SSLSocketFactory createSslSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        // Passing null key managers, trust managers and random source makes the context use the
        // platform defaults for each.
        SSLContext sc = SSLContext.getInstance("TLS");
        // 使用系统默认的证书校验
        sc.init(null, null, null);
        return sc.getSocketFactory();
    }


    /**
     * 判断当前手机是否有网络连接
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // True only when there is an active network that is connected or connecting; no active
            // network gives false.
            return !(networkInfo == null || !networkInfo.isConnectedOrConnecting());
        } else {
            // 默认true放行
            return true;
        }
    }

    /**
     * HTTP POST
     *
     * @param endpoint 请求地址
     * @param paramsMap   URL参数
     * @param headers  请求体参数
     * @return 请求结果
     */
    public static ApiResult postForm(String endpoint, Map paramsMap, Map headers) {
        // Works like postJson, but the body is built from the headers map as form-encoded text and
        // no Content-type or Content-length header is set explicitly.
        ApiResult result = new ApiResult();
        HttpsURLConnection uRLConnection = null;

        try {
            String qty = String.valueOf(System.currentTimeMillis());

            // Each call, including each retry from postWithRetry, puts a new timestamp into the
            // same map and replaces the one before.
            paramsMap.put("timestamp", qty);
            String open = buildQuery(paramsMap);
            String newUrl = endpoint + "?" + open;
            URL mURL = new URL(newUrl);
            uRLConnection = (HttpsURLConnection) mURL.openConnection();
            uRLConnection.setSSLSocketFactory(createSslSocketFactory());
            uRLConnection.setDoInput(true);
            uRLConnection.setDoOutput(true);
            uRLConnection.setUseCaches(false);
            uRLConnection.setRequestMethod("POST");
            uRLConnection.setConnectTimeout(10000);
            uRLConnection.connect();
            // A null or empty headers map gives an empty string, so no body is written.
            String body = buildQuery(headers);
            if (!TextUtils.isEmpty(body)) {
                OutputStream os = uRLConnection.getOutputStream();
                os.write(body.getBytes("UTF-8"));
                os.close();
            }

            if (uRLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = uRLConnection.getInputStream();
                String temp = readStream(inputStream);
                JSONObject tem = new JSONObject(temp);
                if (tem.has("config") && !tem.isNull("config")) {
                    result.setConfig(tem.getString("config"));
                }
                // Unlike postJson, "config" is read before "code", so it is kept even though a
                // missing "code" still turns the result into FAILURE.
                int code = tem.getInt("code");
                if (code == 0) {
                    result.setStatus(ResultStatus.SUCCESS);
                    result.setCode(0);
                    if (tem.has("body") && !tem.isNull("body")) {
                        result.setBody(tem.getString("body"));
                    }
                    if (tem.has("msg") && !tem.isNull("msg")) {
                        result.setMsg(tem.getString("msg"));
                    }
                } else {
                    result.setStatus(ResultStatus.ERROR);
                    result.setError(Error.REQUEST_ERROR);
                    result.setMsg(code + " : " + tem.getString("msg"));
                }
            } else {
                "请求失败：".concat(String.valueOf(uRLConnection.getResponseCode()));
                int code = uRLConnection.getResponseCode();
                InputStream inputStream1 = uRLConnection.getErrorStream();
                String temp = readStream(inputStream1);
                result.setStatus(ResultStatus.FAILURE);
                result.setError(Error.REQUEST_FAIL);
                result.setMsg(code + " : " + temp);
            }
        } catch (Exception e) {
            "请求异常：".concat(String.valueOf(e.toString()));
            result.setStatus(ResultStatus.FAILURE);
            result.setError(Error.REQUEST_FAIL);
            result.setMsg(e.toString());
        } finally {
            if (uRLConnection != null) {
                uRLConnection.disconnect();
            }
        }
        return result;
    }

}
