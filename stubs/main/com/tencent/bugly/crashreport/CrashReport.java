// Stand-in for Bugly crash reporting (com.tencent.bugly:crashreport 4.1.9.3 is served, but it loads an Android-only
// native library that cannot load on the JVM): crashes go nowhere, so there is nothing to set up.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
