// Stand-in for Alibaba Cloud push's Xiaomi channel (com.alibaba.sdk.android.push.register, vendor repository only):
// there is no vendor push channel here, so there is nothing to register.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
