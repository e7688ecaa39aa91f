// Stand-in for OpenInstall (com.fm.openinstall), not served by any registry here: what the tree's StatsRegisterTask
// reads. There is no statistics service behind this stand-in, so statistics are off and the task answers
// STATS_DISABLE without a request; a successful answer, were there one, would be kept so it is sent once.
package com.fm.openinstall.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.http.ApiResult;
import com.fm.openinstall.http.ResultStatus;

import java.util.HashMap;
import java.util.Map;

public class StatsManager {
    final Context context;
    final Config config = new Config();
    final Handler handler = new Handler(Looper.getMainLooper());
    private ApiResult cached;

    public StatsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void reportRegister(StatsCallback callback) {
        new Thread(new StatsRegisterTask(this, callback)).start();
    }

    ApiResult getCachedResult() {
        return cached;
    }

    // No service host: the path is all there is.
    String buildUrl(String api) {
        return api;
    }

    Map buildParams(Context context) {
        return new HashMap();
    }

    void handleResult(String body) {
        if (body != null) {
            cached = new ApiResult(ResultStatus.SUCCESS, null);
            cached.setBody(body);
        }
    }

    static final class Config {
        boolean isEnabled() {
            return false;
        }
    }
}
