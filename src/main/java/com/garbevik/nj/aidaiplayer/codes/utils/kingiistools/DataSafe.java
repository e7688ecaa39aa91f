/*
 * Static checks and cleanup helpers. They filter server response strings, release Handlers and
 * receivers, fetch an Activity's root view and stop other apps' background processes. IsUseful
 * combines the two string checks. A response counts as usable only if it is non-empty and passes
 * the message check in tokenC.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.kingiistools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class DataSafe {
    /**
     * Returns -1 for null and -2 for the empty string; any other string returns 0. Log.i prints
     * only when Log.DEBUG is on.
     */
    public static Integer stringFilter(String str) {
        if (str == null) {
            Log.i("过滤到这个字符串为null");
            return -1;
        } else if (str.compareTo("") == 0) {
            Log.i("过滤到这个字符串为空");
            return -2;
        } else if (str.length() == 0) {
            Log.i("过滤到这个字符串太短");
            return -3;
        } else {
            return 0;
        }
    }

    //判断token是否失效
    public static boolean tokenC(String data) {
        // The result depends on length first: any string of 25 or more chars returns true without
        // parsing. A shorter string must parse as a JSON object, and only a message of "success"
        // returns true. tokenError, error and any other message return false.
        boolean isTokenFail = false;
        // Short strings are parsed, so input such as "ok" that is not a JSON object makes
        // parseObject throw.
        if (data.length() < 25) {
            switch (JSONObject.parseObject(data).getString("message")) {
                case "tokenError":
                    break;
                case "error":
                    break;
                case "success":
                    isTokenFail = true;
                    break;
                default:

                    break;
            }
        } else {
            isTokenFail = true;
        }
        return isTokenFail;
    }

    //字符串是否过滤
    public static boolean IsUseful(String result) {
        // The order matters: stringFilter rejects null first, so tokenC never calls length() on
        // null.
        boolean isContent = false;
        if (stringFilter(result) != 0) {
            Log.i("啊过不去这个坎啊基础");
        } else if (!tokenC(result)) {
            Log.i("啊过不去这个坎啊内容");
        } else {
            isContent = true;
        }
        return isContent;
    }

    //handler回收--
    public static void recycleKing(Handler handler) {
        if (handler != null) {
            // A null token removes every pending callback and message, so none run after the owner
            // is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static void recycleRec(BroadcastReceiver receiver, Context context) {
        if (receiver != null) {
            // unregisterReceiver throws for a receiver that is not registered; catching it lets
            // this be called more than once.
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception e) {

            }
        }
    }

    public static void recycleObj(Object object) {
    }

    /**
     * 获取activity的根视图
     */
    public static View getRootView(Activity context) {
        // The first child of the content frame is the layout passed to setContentView.
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * 清除内存
     */
    public static void clearMemory(Context context) {
        try {
            ActivityManager activityManger = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Walks every running process the system reports; a null list skips the loop.
            List<ActivityManager.RunningAppProcessInfo> list = activityManger.getRunningAppProcesses();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    ActivityManager.RunningAppProcessInfo apinfo = list.get(i);

                    String[] pkgList = apinfo.pkgList;

                    // The importance check passes every process whose value is at least
                    // IMPORTANCE_FOREGROUND, and this app's own package is excluded below.
                    if (apinfo.importance >= ActivityManager.
                            RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (int j = 0; j < pkgList.length; j++) {
                            if (!pkgList[j].equals(context.getPackageName())) {
                                // On API 8 and below the older restartPackage call is used; newer
                                // versions use killBackgroundProcesses.
                                if (Build.VERSION.SDK_INT <= 8) {
                                    activityManger.restartPackage(pkgList[j]);
                                } else {
                                    activityManger.killBackgroundProcesses(pkgList[j]);
                                }
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            Log.i("清除失败");
        }
        // This is logged even after the catch block runs.
        Log.i("清除完毕");
    }


}
