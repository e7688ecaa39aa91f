package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;

/**
 * One preferences file for the whole app, always opened through the Application: it works from
 * onCreate on (TempIp and Urls read it while loading) and for callers whose own context is not
 * attached yet (HYuserReporterAct reads it in a field initializer).
 */
public class SharePreferenUtils {

    private static SharedPreferences sp(Context context) {
        return BaseApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(BaseApplication.getInstance(), key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void SaveString(String key, String value) {
        SaveString(BaseApplication.getInstance(), key, value);
    }

    public static void SaveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }
}
