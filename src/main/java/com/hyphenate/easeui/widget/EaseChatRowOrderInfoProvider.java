/*
 * Chat-row provider that puts messages carrying a "title" attribute into two custom row types, 1
 * for sent and 2 for received, and builds an EaseChatOrderInfoRow for them. Any other message
 * gives type 0 and no custom row.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatOrderInfoRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.exceptions.HyphenateException;

public class EaseChatRowOrderInfoProvider implements EaseCustomChatRowProvider {

    private static final int MESSAGE_TYPE_SENDSHAREPIC = 1;
    private static final int MESSAGE_TYPE_RECEIVEDSHAREPIC = 2;
    Context mContext;

    public EaseChatRowOrderInfoProvider(Context context){
        mContext = context;
    }

    @Override
    public int getCustomChatRowTypeCount() {
        // Must match the number of distinct non-zero values that getCustomChatRowType can return.
        return 2;
    }

    @Override
    public int getCustomChatRowType(EMMessage message) {
        try {
            // The value is not used; this is a check that the attribute exists, because reading a
            // missing attribute throws HyphenateException, which sends control to return 0.
            message.getStringAttribute("title");
            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECEIVEDSHAREPIC : MESSAGE_TYPE_SENDSHAREPIC;
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
        try {
            message.getStringAttribute("title");
            // The same "title" check as getCustomChatRowType; without that attribute the method
            // returns null.
            return new EaseChatOrderInfoRow(mContext, message, position, adapter);
        } catch (HyphenateException e) {
        }
        return null;

    }

}
