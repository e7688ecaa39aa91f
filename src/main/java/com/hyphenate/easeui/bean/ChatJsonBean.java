/*
 * Field layout for a chat history JSON object: a "chat" list whose items carry each message's ids,
 * time, users, type, content and status as strings.
 */
package com.hyphenate.easeui.bean;

import java.util.List;

public class ChatJsonBean {

    public  List<ChatJsonItem> chat;

    public static class ChatJsonItem {
        public  String msg_id;
        public  String chatTime;
        public  String fromUserId;
        public  String toUserId;
        public  String sound;
        public  String type;
        public  String content;
        public  String status;
    }
}
