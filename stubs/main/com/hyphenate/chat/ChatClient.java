// Stand-in for the Easemob customer-service client (com.hyphenate.chat, kefu-sdk, not served here): it shares the
// in-memory chat service of the EMClient stand-in, so there is no tenant to connect to and init succeeds.
package com.hyphenate.chat;

import android.content.Context;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private final ChatManager chat = new ChatManager();

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, Options options) {
        return true;
    }

    public ChatManager getChat() {
        return chat;
    }

    public static class Options {
        public void setAppkey(String appkey) {
        }

        public void setTenantId(String tenantId) {
        }
    }
}
