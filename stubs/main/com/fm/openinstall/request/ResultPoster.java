// Stand-in for OpenInstall (com.fm.openinstall), not served by any registry here: hands a task's result to its callback.
package com.fm.openinstall.request;

import com.fm.openinstall.http.ApiResult;

final class ResultPoster implements Runnable {
    private final StatsRegisterTask task;
    private final ApiResult result;

    ResultPoster(StatsRegisterTask task, ApiResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.callback.onResult(result);
    }
}
