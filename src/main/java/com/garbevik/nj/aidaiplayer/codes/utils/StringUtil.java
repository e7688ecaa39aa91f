/*
 * Adds isEmpty as another name for the inherited isNullOrEmpty check.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

public class StringUtil extends StringUtils {

    public static boolean isEmpty(String str) {
        return isNullOrEmpty(str);
    }
}
