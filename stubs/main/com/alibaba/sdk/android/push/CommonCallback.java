// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push, served only from the vendor's repository): the
// result callback of the push service's calls.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
