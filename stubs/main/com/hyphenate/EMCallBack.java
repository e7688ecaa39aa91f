// Stand-in for the Easemob IM SDK (com.hyphenate; io.hyphenate:hyphenate-chat is served but loads Android-only
// native libraries): the outcome of an asynchronous call.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
