/*
 * Listener for routing to a target Activity class: it is told before the attempt, on success, and
 * with the throwable on failure.
 */
package com.garbevik.nj.aidaiplayer.codes.router;

import android.app.Activity;

public interface RouterCallback {

    /**
     * 发起一次路由请求
     */
    void onBefore(Activity activity, Class<?> targetClass);

    /**
     * 成功路由到一个Activity时回调
     */
    void onNext(Activity activity, Class<?> targetClass);

    /**
     * 在路由发生错误时，会回调这个方法
     */
    void onError(Activity activity, Class<?> targetClass, Throwable throwable);
}
