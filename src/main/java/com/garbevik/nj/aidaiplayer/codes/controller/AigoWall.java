/*
 * Static helpers around server replies: a token-error check, two failure exits that toast and
 * finish the activity, and access to the stored token.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

public class AigoWall {

    /**
     * Returns false only when the message field equals "tokenError". Any other message returns
     * true. Any exception also returns true, including unparsable JSON or a missing message that
     * makes compareTo throw.
     */
    public static boolean isTokenError(String json) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(json);
            return jsonObject.getString("message").compareTo("tokenError") == 0 ? false : true;
        } catch (Exception e) {
            return true;
        }
    }

    public static void mustReLogin(Activity activity) {
        TwoS.show("网络状况不佳，请稍后重试。", 0);
        // After this, getToken returns "", as if no token had ever been saved.
        SharePreferenUtils.SaveString(activity, "token", "");
        activity.finish();
    }

    public static void failedConn(Activity activity) {
        TwoS.show("网络状况不佳，请稍后重试。", 0);
        activity.finish();
    }

    public static String getToken(Context context) {
        return SharePreferenUtils.getString(context, "token", "");
    }

    public static void runOnMain(Activity activity, Runnable action) {
        activity.runOnUiThread(action);
    }

}
