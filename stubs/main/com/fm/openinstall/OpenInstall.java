// Stand-in for OpenInstall (com.fm.openinstall), not served by any registry here: install attribution is a
// service that is not rebuilt, so the install and wake-up queries bring empty data and nothing goes over
// the network; registrations run the tree's StatsRegisterTask, with statistics off.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.request.StatsManager;

public final class OpenInstall {
    private static StatsManager stats;

    public static void init(Context context) {
        stats = new StatsManager(context);
    }

    public static void getInstall(AppInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallFinish(new AppData(), null));
    }

    // Only a launch by a link (an Intent with data) is a wake-up.
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        if (adapter != null && intent.getData() != null) {
            new Handler(Looper.getMainLooper()).post(() -> adapter.onWakeUp(new AppData()));
        }
    }

    // Does nothing before init; the answer is only logged.
    public static void reportRegister() {
        if (stats != null) {
            stats.reportRegister(result -> Log.i("OpenInstall", "reportRegister " + result.getStatus() + " " + result.getError() + " " + result.getMsg()));
        }
    }
}
