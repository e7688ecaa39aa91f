/*
 * Holds a list of chat messages, each a flat set of public string fields for sender, receiver,
 * time, sound, id, type, status and content.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class ChatJsonBean {

    public List<ChatJsonItem> chat;

    /**
     * chatTime, type and status stay raw text; the sample's one-letter codes are not mapped to
     * anything here.
     */
    public static class ChatJsonItem {
        /**
         * toUserId : 2672a683dae147649200b02fd5fa6f86
         * fromUserId : 8a2b8878894124f70189430ed9700331
         * chatTime : 2016-11-04 04:47:01
         * sound :
         * msg_id : c5106927bb7544dc87d5bba5bbab3939
         * type : T
         * status : N
         * content : 5ca71d0072f74498a64bb2190a3e1c39
         */

        public String toUserId;
        public String fromUserId;
        public String chatTime;
        public String sound;
        /**
         * Keeps the snake_case key spelling so name-based mapping matches the field directly.
         */
        public String msg_id;
        public String type;
        public String status;
        public String content;
    }
}
