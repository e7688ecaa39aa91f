// Stand-in for the Easemob IM client (com.hyphenate.chat; io.hyphenate:hyphenate-chat is served, but it loads
// Android-only native libraries): accounts and the logged-in user in memory for this process, with the error codes
// the app's HuanRegist and BaseApplication.postHuanXin branch on: 203 account exists, 204 no such user, 202 wrong
// password. Callbacks run at once on the calling thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final Map<String, String> accounts = new HashMap<>();
    private final EMChatManager chatManager = new EMChatManager();
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public synchronized void createAccount(String username, String password) throws HyphenateException {
        if (accounts.containsKey(username)) throw new HyphenateException(203, "User already exist");
        accounts.put(username, password);
    }

    public void login(String username, String password, EMCallBack callback) {
        String known;
        synchronized (this) {
            known = accounts.get(username);
            if (password.equals(known)) currentUser = username;
        }
        if (known == null) callback.onError(204, "User dosn't exist");
        else if (!known.equals(password)) callback.onError(202, "Invalid password");
        else callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        callback.onSuccess();
    }
}
