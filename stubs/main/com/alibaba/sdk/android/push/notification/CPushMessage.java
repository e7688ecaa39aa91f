// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push, served only from the vendor's repository): a pass-through
// message handed to MessageReceiver.onMessage.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private final String title;

    public CPushMessage(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
