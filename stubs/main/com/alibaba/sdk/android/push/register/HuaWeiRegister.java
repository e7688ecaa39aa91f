// Stand-in for Alibaba Cloud push's Huawei channel (com.alibaba.sdk.android.push.register, vendor repository only):
// there is no vendor push channel here, so there is nothing to register.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(Context context) {
    }
}
