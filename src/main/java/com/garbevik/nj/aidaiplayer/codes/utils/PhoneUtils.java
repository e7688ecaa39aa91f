/*
 * Checks that a string is exactly 11 characters long and consists of a 1 followed by ten digits.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;
import android.text.TextUtils;

public class PhoneUtils {

    /**
     * Both checks must pass, e.g. "12345678901" gives true; the context argument does not affect
     * the result.
     */
    public static boolean judgePhoneNums(Context mContent, String phoneNums) {
        return isMatchLength(phoneNums, 11) && isMobileNO(phoneNums);
    }

    /**
     * 判断一个字符串的位数
     * @param str
     * @param length
     * @return
     */
    public static boolean isMatchLength(String str, int length) {
        // str must not be null, because isEmpty is called on it directly.
        if (str.isEmpty()) {
            return false;
        } else {
            return str.length() == length ? true : false;
        }
    }

    public static boolean isMobileNO(String mobileNums) {
        /*
         * 第一位必定为1，其他位置的可以为0-9
         */
        String telRegex = "[1][0123456789]\\d{9}";//"[1]"代表第1位为数字1，"[0123456789]"代表第二位可以为0～9，"\\d{9}"代表后面是可以是0～9的数字，有9位。

        if (TextUtils.isEmpty(mobileNums))
            return false;
        else
            return mobileNums.matches(telRegex);
    }
}
