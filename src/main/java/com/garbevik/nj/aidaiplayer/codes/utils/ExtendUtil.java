/*
 * Static helpers for Android UI and device data: dp/sp/px conversions from the display density,
 * screen widths, spanned text styling, loading a JSON asset into a BannerText, the device IMEI,
 * millisecond-to-clock formatting, the app version, the login check and compact Chinese count
 * strings. The methods share no state; each reads what it needs from the passed Context or its
 * arguments.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.bean.BannerText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ExtendUtil {
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5 px; the other three conversions round the same way, the sp ones with
        // scaledDensity so the user's font scale counts.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources()
                .getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources()
                .getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getDialogW(Context aty) {
        int w;
        DisplayMetrics dm = new DisplayMetrics();
        // Display width in pixels less a fixed 100 px, e.g. 1080 gives 980.
        w = aty.getResources().getDisplayMetrics().widthPixels - 100;
        return w;
    }

    public static int getWindowWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx
                .getSystemService(Context.WINDOW_SERVICE);
        // Reads metrics of the default display through the WindowManager rather than the
        // resources.
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static void setSpan(TextView tv, String text1, String text2) {
        SpannableString spanText;
        spanText = new SpannableString(text1 + "\n" + text2);
        // The 12 dip size (true means dip units) spans from the end of text1 through the newline
        // and all of text2, leaving text1 at the view's own size.
        spanText.setSpan(new AbsoluteSizeSpan(12, true), text1.length(),
                spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spanText);
    }

    public static void setSpanBlod(TextView tv, String text1, int length) {
        SpannableString spanText = new SpannableString(text1);
        // length must not exceed text1's length or setSpan throws IndexOutOfBoundsException.
        spanText.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
                length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spanText);
    }

    public static void setSpan(TextView view, String text, int start, int color,
                               int length) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // start + length must lie within text; EXCLUSIVE_INCLUSIVE makes text inserted at the
        // span's end take the color too.
        style.setSpan(new ForegroundColorSpan(color), start, start + length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(style);
    }

    public static BannerText getDuanWeiRanKDatas(Context context) {
        // Delegates to readDanFromAssets, so the result is null when the asset cannot be read or
        // parsed.
        BannerText touristCongfigs = readDanFromAssets(context);
        return  touristCongfigs;
    }
    /**
     * 读取assets里面json文件的数据
     */
    public static BannerText readDanFromAssets(Context context) {
        InputStream is = null;
        ByteArrayOutputStream bos = null;

        BannerText touristConfig = null;

        try {
            is = context.getAssets().open("rankDanConfig");
            bos = new ByteArrayOutputStream();
            int len = -1;
            byte[] buffer = new byte[1024];
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            String streamStr = new String(bos.toByteArray());

            touristConfig = JSONObject.parseObject(streamStr, BannerText.class);
        } catch (IOException e) {
            Log.i("tag: ", "io解析错误");

        } catch (RuntimeException e) {
            Log.i("tag", "Runtime解析错误");
        }finally {
            // Both streams are closed whatever happened; a close failure is printed and ignored.
            try {
                if (is != null) {
                    is.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return touristConfig;
    }

    /**
     * 获取imei
     * @param context
     * @return
     */
    public static String getImei(Context context) {
        String imei = null;
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            imei = "0";//未授权返回0
        } else {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();//获取IMEI设备id
        }
        return imei;
    }

    public static String formatTime(int time) {
        // time is in milliseconds; hours appear only when non-zero and each field is zero-padded
        // to two digits, e.g. 3725000 gives 01:02:05 and 65000 gives 01:05.
        int second = time / 1000;
        int s = second % 60;
        int m = second / 60 % 60;
        int h = (second / 60) / 60;

        String retTime = "";
        if (h > 9) {
            retTime += h + ":";
        } else if (h > 0) {
            retTime += "0" + h + ":";
        }

        if (m > 9){
            retTime += m + ":";
        } else if (m > 0) {
            retTime += "0" + m + ":";
        } else {
            retTime += "00:";
        }

        if (s > 9) {
            retTime += s;
        } else if (s > 0) {
            retTime += "0" + s;
        } else {
            retTime += "00";
        }

        return retTime;
    }


    public static String getSeverVersion() {
        // Fixed value, not read from the build.
        return "2.0";
    }


    /**
     * 获取当前APP的版本号
     *
     * @param context 上下文
     * @return
     */
    public static String getAppVersion(Context context) {
        String version = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;// 获取版本号
            // A missing or empty versionName, or a failed package lookup, yields an empty string.
            if (version == null || version.length() <= 0)
                version = "";
        } catch (Exception e) {
            LogUtils.e("VersionInfo", "Exception");
        }
        return version;
    }

    /**
     * 判断用户是否已经登录
     */
    public static boolean isLogIn(Context context) {
        // Logged in means a non-empty string is stored under the key token.
        String token = SharePreferenUtils.getString(context, "token","");
        if(!StringUtils.isNullOrEmpty(token)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 将39123这样的粉丝或者人气字符串转换为3万+
     * @param popularity
     * @return
     */
    public static String getAboutString(String popularity) {
        if (StringUtils.isNullOrEmpty(popularity)) return "";
        String moduleName = "";
        // Only the part before the first dot counts, so "39123.7" is read as 39123.
        String[] popularitys = popularity.split("\\.");
        if (popularitys.length >= 1) {
            long i = NumberUtil.getLong(popularitys[0]);
            // Below 1亿 keeps only the leading digit, e.g. 39123 gives "3万+", 250000 gives "20万+", 12345678
            // gives "1000万+".
            if (i > 99999999) {
                // From 1亿 up, whole 亿 are kept, e.g. 350000000 gives "3亿+".
                return (i / 100000000) + "亿+";
            } else if (i > 9999999) {
                return String.valueOf(i).substring(0, 1) + "000万+";
            } else if (i > 999999) {
                return String.valueOf(i).substring(0, 1) + "00万+";
            } else if (i > 99999) {
                return String.valueOf(i).substring(0, 1) + "0万+";
            } else if (i > 9999) {
                return String.valueOf(i).substring(0, 1) + "万+";
            } else {
                return i + "";
            }
        }
        return moduleName;
    }
}
