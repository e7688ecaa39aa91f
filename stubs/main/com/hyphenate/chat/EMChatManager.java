// Stand-in for the Easemob IM SDK (com.hyphenate.chat; the served SDK loads Android-only native libraries): the chat
// service in memory for this process. Each user has conversations keyed by the peer's name; a sent message goes into
// the sender's conversation with the receiver and a copy into the receiver's conversation with the sender. When the
// receiver is the logged-in user, the IM listeners and the customer-service ChatManager's listeners hear of it.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> users = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    private Map<String, EMConversation> conversations(String user) {
        Map<String, EMConversation> map = users.get(user);
        if (map == null) users.put(user, map = new LinkedHashMap<>());
        return map;
    }

    private EMConversation conversation(String user, String peer) {
        return find(conversations(user), peer, EMConversation.EMConversationType.Chat, true);
    }

    private static EMConversation find(Map<String, EMConversation> map, String id,
                                       EMConversation.EMConversationType type, boolean create) {
        EMConversation conversation = map.get(id);
        if (conversation == null && create) map.put(id, conversation = new EMConversation(type));
        return conversation;
    }

    /** The logged-in user's conversations by peer name. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations(EMClient.getInstance().getCurrentUser()));
    }

    public synchronized EMConversation getConversation(String id) {
        return getConversation(id, EMConversation.EMConversationType.Chat, false);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean create) {
        return find(conversations(EMClient.getInstance().getCurrentUser()), id, type, create);
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations(EMClient.getInstance().getCurrentUser()).values())
            count += conversation.getUnreadMsgCount();
        return count;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        Message copy = new Message(message);
        synchronized (this) {
            conversation(message.getFrom(), message.getTo()).add(message);
            conversation(message.getTo(), message.getFrom()).add(copy);
        }
        ChatManager chat = ChatClient.getInstance().getChat();
        chat.sent();
        if (!message.getTo().equals(EMClient.getInstance().getCurrentUser())) return;
        for (EMMessageListener listener : listeners) listener.onMessageReceived(Collections.singletonList(copy));
        chat.received(Collections.singletonList(copy));
    }
}
