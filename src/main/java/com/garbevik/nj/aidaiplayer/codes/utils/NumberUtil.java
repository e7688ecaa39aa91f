/*
 * Converts strings to numbers and booleans without throwing. Each numeric getter returns a default
 * for null, empty or unparsable input, and passes unparsable text to LogUtils.e under the class
 * name. The one-argument forms default to -1, or to false for booleans. isAllDigit and
 * subZeroAndDot check and trim numeric strings.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

/**
 * 数字文件工具类
 */
public class NumberUtil {
    private static final String LOG_TAG = NumberUtil.class.getSimpleName();

    /**
     * 判断是否纯数字
     */
    public static boolean isAllDigit(String number) {
	boolean result = false;
	if (!StringUtils.isNullOrEmpty(number)) {
	    result = true;
	    // Only ASCII 0-9 pass, so "-1" and "1.5" are false; null or empty input is false too.
	    for (Character c : number.toCharArray()) {
		if (c < '0' || c > '9') {
		    result = false;
		    break;
		}
	    }
	}
	return result;
    }

    public static int getInteger(String intString) {
	// -1 is also a valid parse result, so "-1" and "abc" both return -1 here.
	return getInteger(intString, -1);
    }

    public static int getInteger(String intString, int defaultValue) {
	int result = defaultValue;
	if (!StringUtils.isNullOrEmpty(intString)) {
	    try {
		result = Integer.parseInt(intString);
	    } catch (NumberFormatException e) {
		LogUtils.e(LOG_TAG, intString);
	    }
	}

	return result;
    }

    public static long getLong(String longString) {
	return getLong(longString, -1);
    }

    public static long getLong(String longString, long defaultValue) {
	long result = defaultValue;
	if (!StringUtils.isNullOrEmpty(longString)) {
	    try {
		result = Long.parseLong(longString);
	    } catch (NumberFormatException e) {
		LogUtils.e(LOG_TAG, longString);
	    }
	}

	return result;
    }

    public static float getFloat(String floatString) {
	return getFloat(floatString, -1);
    }

    public static float getFloat(String floatString, float defaultValue) {
	float result = defaultValue;
	if (!StringUtils.isNullOrEmpty(floatString)) {
	    try {
		result = Float.parseFloat(floatString);
	    } catch (NumberFormatException e) {
		LogUtils.e(LOG_TAG, floatString);
	    }
	}

	return result;
    }

    public static double getDouble(String doubleString) {
	return getDouble(doubleString, -1);
    }

    public static double getDouble(String doubleString, double defaultValue) {
	double result = defaultValue;
	if (!StringUtils.isNullOrEmpty(doubleString)) {
	    try {
		result = Double.parseDouble(doubleString);
	    } catch (NumberFormatException e) {
		LogUtils.e(LOG_TAG, doubleString);
	    }
	}

	return result;
    }

    public static boolean getBoolean(String boolString) {
	return getBoolean(boolString, false);
    }

    /**
     * 将字符串转换成boolean，字符串为空时返回默认值
     */
    public static boolean getBoolean(String boolString, boolean defaultValue) {
	boolean result = defaultValue;
	if (!StringUtils.isNullOrEmpty(boolString)) {
	    // Non-empty input ignores defaultValue: parseBoolean gives true only for "true" in any
	    // letter case, so "yes" returns false.
	    result = Boolean.parseBoolean(boolString);
	}
	return result;
    }

    /**
     * 去掉小数字符串末尾多余的0和小数点
     */
    public static String subZeroAndDot(String s) {
	// Trims only when a dot follows the first character. "12.500" loses its trailing zeros to
	// become "12.5", "12.000" becomes "12" once the dot goes, and "100" stays whole.
	if (s != null && s.indexOf(".") > 0) {
	    s = s.replaceAll("0+?$", "");
	    s = s.replaceAll("[.]$", "");
	}
	return s;
    }

}
