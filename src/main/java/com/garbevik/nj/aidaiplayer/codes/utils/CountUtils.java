/*
 * Checks from an ID card number whether its holder has turned 16.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用户信息验证
 */

public class CountUtils {

    /**
     * 根据身份证号判断是否已满16周岁
     */
    public static boolean ifGrown_up(String cardId) {
        boolean Grown_up = false;
        // Needs at least 14 characters with digits at 6–9 as the birth year; shorter or
        // non-numeric input throws.
        int year = Integer.parseInt(cardId.substring(6, 10));//截取身份证中的出生年份
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date date;
        try {
            //16周岁生日当天的日期
            date = sdf.parse(String.valueOf((year + 16) + cardId.substring(10, 14)));
            Date now = new Date();
            if (now.after(date)) {
                Grown_up = true;
            }
        } catch (ParseException e) {
        }
        return Grown_up;
    }
}
