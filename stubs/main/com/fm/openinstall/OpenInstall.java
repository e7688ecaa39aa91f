// Stand-in for OpenInstall (com.fm.openinstall), not served by any registry here: install attribution is a
// service that is not rebuilt, so nothing goes over the network. The install query answers what the service would
// have matched for this install: the system properties "openinstall.channel" and "openinstall.data" (empty when
// unset). A wake-up link brings its query: "channelCode" as the channel, the other parameters as a JSON object for
// the data. Registrations run the tree's StatsRegisterTask, with statistics off.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.request.StatsManager;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OpenInstall {
    private static StatsManager stats;

    public static void init(Context context) {
        stats = new StatsManager(context);
    }

    public static void getInstall(AppInstallListener listener) {
        AppData install = new AppData();
        install.channel = System.getProperty("openinstall.channel", "");
        install.data = System.getProperty("openinstall.data", "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallFinish(install, null));
    }

    // Only a launch by a link (an Intent with data) is a wake-up.
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri link = intent.getData();
        if (adapter != null && link != null) {
            AppData wakeUp = new AppData();
            Map<String, String> data = new LinkedHashMap<>();
            if (link.isHierarchical()) {
                for (String name : link.getQueryParameterNames()) {
                    if (name.equals("channelCode")) wakeUp.channel = link.getQueryParameter(name);
                    else data.put(name, link.getQueryParameter(name));
                }
            }
            wakeUp.data = data.isEmpty() ? "" : new JSONObject(data).toString();
            new Handler(Looper.getMainLooper()).post(() -> adapter.onWakeUp(wakeUp));
        }
    }

    // Does nothing before init; the answer is only logged.
    public static void reportRegister() {
        if (stats != null) {
            stats.reportRegister(result -> Log.i("OpenInstall", "reportRegister " + result.getStatus() + " " + result.getError() + " " + result.getMsg()));
        }
    }
}
