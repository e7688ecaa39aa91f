package com.garbevik.nj.aidaiplayer.codes.utils;

import java.net.URLEncoder;

public class StringUtils {
    /**
     * 描述：判断一个字符串是否为null或空值.
     * <p>
     * @param str 指定的字符串
     * @return true or false
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.trim().equals("") ? true : false;
    }

    /**
     * 描述：判断多个字符串是否都为null或空值.
     * <p>
     * @param strings
     * @return true or false
     */
    public static boolean isAllNullOrEmpty(String... strings) {
        if (strings != null) {
            for (String str : strings) {
                if (!StringUtils.isNullOrEmpty(str)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * 描述：判断多个字符串是否都不为null且不为空值.
     * <p>
     * @param strings
     * @return true or false
     */
    public static boolean isAllNotNullOrEmpty(String... strings) {
        if (strings != null) {
            for (String str : strings) {
                if (StringUtils.isNullOrEmpty(str)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 描述：原字符串为null或空值时，返回""，否则返回原字符串.
     * <p>
     * @param str
     * @return
     */
    public static String getRealOrEmpty(String str) {
        return isNullOrEmpty(str) ? "" : str;
    }

    /**
     * 描述：获取指定字符串的UTF-8 URL编码形式，编码失败时返回原字符串.
     * <p>
     * @return
     */
    public static String getUrlEncode(String val) {
        String result = val;
        try {
            result = URLEncoder.encode(val, "UTF-8");
        } catch (Exception e) {
        }
        return result;
    }
}
