/*
 * Hands out SharedPreferences by file name and caches them with soft references, with typed put,
 * get, contains and clear helpers. A null name selects the default file "<package
 * name>_preferences". Each write uses commit, which saves synchronously and blocks the calling
 * thread. The overloads without a name pass null and so act on the default file.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences工具类.
 *
 */

public class SPUtil {
    /**
     * Soft references let the garbage collector drop cached instances under memory pressure; getSp
     * fetches them again when that happens. The HashMap has no locking.
     */
    private static final Map<String, SoftReference<SharedPreferences>> SP_MAP = new HashMap<>();

    /**
     * Null until the first getSp call, which sets it; remove still works before then, because
     * getSp maps a null name to the default.
     */
    public static String defaultPreferenceName;



    public static SharedPreferences getSp(String preferenceName,Context context) {
        // Recomputed on every call from the context passed in, so the default name follows the
        // latest caller's package.
        defaultPreferenceName=context.getPackageName() + "_preferences";
        if (null == preferenceName) {
            preferenceName = defaultPreferenceName;
        }
        // Fetches and re-caches on a miss or when the soft reference has been cleared.
        if (!SP_MAP.containsKey(preferenceName)
                || SP_MAP.get(preferenceName).get() == null) {
            final SharedPreferences sp = context.getSharedPreferences(
                    preferenceName, Context.MODE_PRIVATE);
            SP_MAP.put(preferenceName, new SoftReference<>(sp));
        }
        return SP_MAP.get(preferenceName).get();
    }

    public static void put(String preferenceName, String key, String value,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        // The boolean result of commit is ignored, so a failed write goes unreported.
        sp.edit().putString(key, value).commit();
    }

    public static void putInt(String preferenceName, String key, int value,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        sp.edit().putInt(key, value).commit();
    }

    public static void putBoolean(String preferenceName, String key, boolean value,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        sp.edit().putBoolean(key, value).commit();
    }

    public static void putLong(String preferenceName, String key, long value,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        sp.edit().putLong(key, value).commit();
    }

    /**
     * Same effect as putBoolean; only the overload differs.
     */
    public static void put(String preferenceName, String key, boolean value,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        sp.edit().putBoolean(key, value).commit();
    }

    public static void put(String preferenceName, String key, Set<String> values,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        sp.edit().putStringSet(key, values).commit();
    }

    public static String get(String preferenceName, String key,
                             String defValue,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        return sp.getString(key, defValue);
    }

    public static int getInt(String preferenceName, String key,
                             int defValue,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        return sp.getInt(key, defValue);
    }

    public static boolean getBoolean(String preferenceName, String key,
                                     boolean defValue,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        return sp.getBoolean(key, defValue);
    }

    public static Set<String> get(String preferenceName, String key,
                                  Set<String> defValues,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        return sp.getStringSet(key, defValues);
    }

    public static boolean contains(String preferenceName, String key,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        return sp.contains(key);
    }

    public static long getLong(String preferenceName, String key,
                               long defValue,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        return sp.getLong(key, defValue);
    }

    public static boolean get(String preferenceName, String key,
                              boolean defValue,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        return sp.getBoolean(key, defValue);
    }

    /**
     * Removes only the given key, while the two-argument clear below empties the whole file.
     */
    public static void clear(String preferenceName, String key,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        sp.edit().remove(key).commit();
    }

    public static void clear(String preferenceName,Context context) {
        final SharedPreferences sp = getSp(preferenceName,context);
        sp.edit().clear().commit();
    }

    /**
     * 清除默认preference name中的值
     */
    public static void remove(String key,Context context) {
        // Works on whichever default name the latest getSp call computed.
        final SharedPreferences sp = getSp(defaultPreferenceName,context);
        sp.edit().remove(key).commit();
    }

    /**
     * 操作默认preference
     */

    public static void put(String key, String value,Context context) {
        // Passing null makes getSp use the default preferences file.
        put(null, key, value,context);
    }

    public static void putInt(String key, int value,Context context) {
        putInt(null, key, value,context);
    }

    public static void putLong(String key, long value,Context context) {
        putLong(null, key, value,context);
    }

    public static void put(String key, boolean value,Context context) {
        put(null, key, value,context);
    }

    public static void put(String key, Set<String> values,Context context) {
        put(null, key, values,context);
    }

    public static String get(String key, String defValue,Context context) {
        return get(null, key, defValue,context);
    }

    public static int getInt(String key, int defValue,Context context) {
        return getInt(null, key, defValue,context);
    }

    public static Set<String> get(String key, Set<String> defValues,Context context) {
        return get(null, key, defValues,context);
    }

    public static boolean contains(String key,Context context) {
        return contains(null, key,context);
    }

    public static long getLong(String key, long defValue,Context context) {
        return getLong(null, key, defValue,context);
    }

    public static boolean get(String key, boolean defValue,Context context) {
        return get(null, key, defValue,context);
    }

}
