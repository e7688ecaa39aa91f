// Stand-in for Bugly crash reporting (com.tencent.bugly:crashreport 4.1.9.3 is served and starts under Robolectric, but
// at once tries to send its report to the vendor's server, which no run here may reach): crashes go nowhere, so there is
// nothing to set up.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
