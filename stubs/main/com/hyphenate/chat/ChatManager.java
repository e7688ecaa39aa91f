// Stand-in for the Easemob customer-service SDK (com.hyphenate.chat, kefu-sdk, not served here): its listeners hear of
// every message the logged-in user receives in the shared in-memory chat service (see EMChatManager), and of each send.
package com.hyphenate.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {
    public interface MessageListener {
        void onMessage(List<Message> messages);

        void onCmdMessage(List<Message> messages);

        void onMessageStatusUpdate();

        void onMessageSent();
    }

    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(MessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    void received(List<Message> messages) {
        for (MessageListener listener : listeners) listener.onMessage(messages);
    }

    void sent() {
        for (MessageListener listener : listeners) listener.onMessageSent();
    }
}
