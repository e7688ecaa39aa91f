/*
 * CheckInternet asks ConnectivityManager whether an active network is available. CheckCompany
 * posts the "token" value from SharePreferenUtils to Urls.confirm_concetion and checks the reply.
 * CheckTokenError reads the message of a server reply and clears the stored login when the message
 * says so.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;

import java.io.IOException;

import okhttp3.FormBody;

public class Net {
    public static boolean  CheckInternet(Context context) {//网络是否通畅
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
//判断是否登录有效
    public static boolean CheckCompany(Context context) throws IOException {
        String token = SharePreferenUtils.getString(context, "token", "");
        FormBody formBody = new FormBody.Builder()
                .add("token", token).build();
        String URL = Urls.confirm_concetion;
        // A null or empty reply counts as an invalid login; only a message of exactly "success" is
        // valid.
        String result = MyOkHttpUtil.getInstance().Post(URL, formBody);
        if (result == null || result.compareTo("") == 0) {
            return false;
        } else {
            String message = JSONObject.parseObject(result).getString("message");
            return message.compareTo("success") == 0 ? true : false;
        }
    }
//判断token是否error
    public static boolean CheckTokenError(String result, Context context) {
        String message = JSONObject.parseObject(result).getString("message");
        boolean flag = true;
        // Only the exact message "tokenError" blanks the "token" and "id" entries, shows a toast
        // and returns false; any other message returns true.
        if (message != null && message.compareTo("\"\"") != 0 && message.compareTo("") != 0 && message.compareTo("tokenError") == 0) {
            SharePreferenUtils.SaveString(context, "token", "");
            SharePreferenUtils.SaveString(context, "id", "");
            UIUtils.showToast("登录已过期,请重新登录", context);
            flag = false;
        }
        return flag;
    }


}
