// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push, served only from the vendor's repository): there is
// no push server here. The device id is made at random once per process; registering and (un)binding an account
// answer success, since the binding would live on the push server, which is not rebuilt.
package com.alibaba.sdk.android.push;

import android.content.Context;

import java.util.UUID;

public class CloudPushService {
    private String deviceId;

    public void register(Context context, CommonCallback callback) {
        callback.onSuccess(getDeviceId());
    }

    public synchronized String getDeviceId() {
        if (deviceId == null) deviceId = UUID.randomUUID().toString().replace("-", "");
        return deviceId;
    }

    public void bindAccount(String account, CommonCallback callback) {
        callback.onSuccess(account);
    }

    public void unbindAccount(CommonCallback callback) {
        callback.onSuccess(getDeviceId());
    }
}
