package com.garbevik.nj.aidaiplayer.codes.log;

import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;

/**
 * Short log calls taking any object, through LogUtils (silent when Contacts.isOnline).
 */
public class L {

    public static void e(Object msg) {
        LogUtils.e("tag", String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        LogUtils.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        LogUtils.i(tag + ": " + msg);
    }

    public static void d(String tag, Object msg) {
        LogUtils.i(tag + ": " + msg);
    }
}
