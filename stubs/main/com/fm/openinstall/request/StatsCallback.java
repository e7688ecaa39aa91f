// Stand-in for OpenInstall (com.fm.openinstall), not served by any registry here: receives a statistics task's result
// on the main thread.
package com.fm.openinstall.request;

import com.fm.openinstall.http.ApiResult;

public interface StatsCallback {
    void onResult(ApiResult result);
}
