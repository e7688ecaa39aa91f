/*
 * Wraps the chat SDK's client for three jobs: counting unread messages, opening the
 * customer-service chat, and opening a one-to-one chat screen. Each call reads the SDK's singleton
 * chat manager directly, so the SDK must be initialised and logged in before these calls. The
 * service chat first checks that a login token is stored.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.kingiistools;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.huanxin.ActivityChat;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;

public class Chat {
    public static int getMsgs() {
        int unreadMsgCountTotal = 0;

        // Starts from the SDK's total unread count across every conversation.
        unreadMsgCountTotal = EMClient.getInstance().chatManager().getUnreadMessageCount();
        int chatroomUnreadMsgCount = 0;
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getType() == EMConversation.EMConversationType.ChatRoom)
                chatroomUnreadMsgCount += conversation.getUnreadMsgCount();
        }
        // Removes chat-room unread counts so only direct and group messages remain. For example,
        // 10 unread in total with 3 in chat rooms returns 7.
        return unreadMsgCountTotal - chatroomUnreadMsgCount;
    }

    //打开环信客服聊天
    public static void KeFu(Context context) {
        // If SharePreferenUtils returns an empty string for the token key, the login screen opens
        // instead of the chat.
        if ("".equals(SharePreferenUtils.getString("token"))) {
            context.startActivity(new Intent().setClass(context, LoginActivity.class));
        } else {
            String huan_acount = "adyx_im";
            // Marks any existing service conversation as read so it stops adding to getMsgs; a
            // null conversation is skipped.
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(huan_acount);
            if (conversation != null) {
                conversation.markAllMessagesAsRead();
            }
            // The visitor's nickname is a fixed prefix plus the current account, so the service
            // side can tell users apart.
            Intent intent = new IntentBuilder(context)
                    .setServiceIMNumber(huan_acount)
                    .setVisitorInfo(
                            ContentFactory.createVisitorInfo(null)
                                    .companyName("示例科技")
                                    .nickName("adyx" + BaseUserInfo.getInstance().getAccount())
                    )
                    .build();
            context.startActivity(intent);
        }

    }
    public static void with(Context context,String id){
        // Opens the app's chat screen for the given user id; isShow is passed as the string "1",
        // not a boolean.
        Intent intent2ChaIntent = new Intent(context,
                  ActivityChat.class);
          intent2ChaIntent.putExtra("userId", id);
          intent2ChaIntent.putExtra("isShow", "1");
          context.startActivity(intent2ChaIntent);
    }

}
