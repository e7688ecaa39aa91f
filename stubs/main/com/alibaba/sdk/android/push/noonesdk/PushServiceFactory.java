// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push, served only from the vendor's repository): hands out
// the one CloudPushService of the process; init has no channel to open.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService();

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
