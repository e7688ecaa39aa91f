/*
 * Runnable that gets the stats registration result, either from the manager's cache or from a
 * fresh checked request, and always delivers it through the manager's handler. A disabled config
 * gives ERROR and no network gives FAILURE; otherwise it calls postForm with no body, and the
 * reply body goes to the manager.
 */
package com.fm.openinstall.request;

import com.fm.openinstall.http.ApiResult;
import com.fm.openinstall.http.HttpUtils;
import com.fm.openinstall.http.ResultStatus;
import com.fm.openinstall.model.Error;

import java.util.Map;

/**
 * 注册统计任务
 */
final class StatsRegisterTask implements Runnable {

    private StatsManager manager;
    final StatsCallback callback;

    StatsRegisterTask(StatsManager manager, StatsCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }
    @Override
    public final void run() {
        // 查看当前缓存
        ApiResult result = manager.getCachedResult();
        if (result == null) {
            // 做校验,并请求
            if (!manager.config.isEnabled()) {
                result = new ApiResult(ResultStatus.ERROR, Error.STATS_DISABLE);
                result.setMsg("RegisterStatsEnabled is disable");
            } else if (!HttpUtils.isNetworkAvailable(manager.context)) {
                result = new ApiResult(ResultStatus.FAILURE, Error.NETWORK_NULL);
                result.setMsg("network unavailable");
            } else {
                // 请求服务
                String url = manager.buildUrl("stats/register");
                Map params = manager.buildParams(manager.context);
                // A null body map makes postForm send no request body; the parameters travel only
                // in the URL.
                result = HttpUtils.postForm(url, params, null);
                // 处理结果
                manager.handleResult(result.getBody());
            }
        }
        // The cached, rejected or fetched result always reaches the handler.
        manager.handler.post(new ResultPoster(this, result));
    }

}
