/*
 * Small system helpers: a cached app version string, the app's private files directory path, and
 * hiding the soft keyboard.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SysUtil {

    private static String appVersion;

    /**
     * Keeps the versionName for getAppVersion; BaseApplication calls this once at start.
     */
    public static void setAppVersion(Context context) {
        appVersion = ExtendUtil.getAppVersion(context);
    }

    public static String getAppVersion() {
        // Null until setAppVersion has run.
        return appVersion;
    }

    public static String getPgPath(Context context) {
        return context.getFilesDir().getPath();
    }

    public static void hideInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to close the keyboard for, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
