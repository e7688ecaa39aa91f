/*
 * Gates logging behind a static DEBUG flag that SetLogMode can set once. Long messages are split
 * into 4000-char chunks because Android log lines have a length limit.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.kingiistools;

import com.garbevik.nj.aidaiplayer.codes.keys.Contacts;

public class Log {
    //Log打印开关设置
    public static boolean DEBUG = false;
    public static String tag;
    /**
     * SetLogMode works only while this is true. It starts as !Contacts.isOnline, so when isOnline
     * is true, no call can enable logging.
     */
    public static boolean OnlyOnce = !Contacts.isOnline;
    public final static boolean MODE_DEBUG = !Contacts.isOnline;
    public final static boolean MODE_RELEASE = !Contacts.isOnline;

    public static void i(String text) {
        if (DEBUG) {
            if (text.length() > 4000) {
                // Chunks of 4000 chars, with the last one prefixed by an arrow. For example, 9000
                // chars log as 0–4000, 4000–8000, then the arrow plus 8000–9000.
                for (int i = 0; i < text.length(); i += 4000) {
                    if (i + 4000 < text.length())
                        i(tag, text.substring(i, i + 4000));
                    else
                        i(tag, "→" + text.substring(i, text.length()));
                }
            } else {
                android.util.Log.i(tag, text);
            }
        }
    }

    public static void i(String tag, String text) {
        if (DEBUG) {
            android.util.Log.i(tag, text);
        }
    }

    public static void SetLogMode(String TAG, boolean Mode) {
        // Flipping to false makes the first call win; later calls only log the refusal, which
        // prints only if DEBUG was already on.
        if (OnlyOnce) {
            OnlyOnce = !OnlyOnce;
            if (Mode) {
                // Both mode constants equal !Contacts.isOnline, so Mode changes only which message
                // is logged, not the DEBUG value.
                DEBUG = MODE_DEBUG;
                i("LOG_MOD设置成功MODE_DEBUG");
            } else {
                DEBUG = MODE_RELEASE;
            }
            tag = TAG;
        } else {
            i("设置失败,已设置过，打印状态：" + DEBUG + " TAG为" + tag + " 无法修改");
        }
    }
}
