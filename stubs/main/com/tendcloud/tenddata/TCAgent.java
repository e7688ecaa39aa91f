// Stand-in for TalkingData analytics (com.tendcloud.tenddata, a vendor jar with no Maven coordinates): nothing is sent
// anywhere; while LOG_ON is set each call is written to the log under the tag "TCAgent".
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TCAgent {
    public static boolean LOG_ON;

    public static void init(Context context) {
        log("init");
    }

    /**
     * In this stub the flag is only logged and no crash handler is installed, whereas
     * TalkingData's agent reports uncaught exceptions when it is true.
     */
    public static void setReportUncaughtExceptions(boolean report) {
        log("setReportUncaughtExceptions " + report);
    }

    public static void onEvent(Context context, String eventId) {
        log("onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        log("onEvent " + eventId + " " + label);
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, ?> params) {
        log("onEvent " + eventId + " " + label + " " + params);
    }

    public static void onPageStart(Context context, String page) {
        log("onPageStart " + page);
    }

    public static void onPageEnd(Context context, String page) {
        log("onPageEnd " + page);
    }

    public static void setGlobalKV(String key, Object value) {
        log("setGlobalKV " + key + "=" + value);
    }

    public static void onPlaceOrder(String accountId, Order order) {
        log("onPlaceOrder " + accountId + " " + order);
    }

    public static void onViewItem(String itemId, String category, String name, int unitPrice) {
        log("onViewItem " + itemId + " " + category + " " + name + " " + unitPrice);
    }

    private static void log(String text) {
        if (LOG_ON) Log.d("TCAgent", text);
    }
}
