// Stand-in for part of the EaseUI module (com.hyphenate.easeui, a source module of which the tree holds 3 files): the
// EventBus event EaseChatFragment posts with "true" once the user has sent a message.
package com.hyphenate.easeui.utils;

public class EventMessageCheckChated {
    private final String msg;

    public EventMessageCheckChated(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
