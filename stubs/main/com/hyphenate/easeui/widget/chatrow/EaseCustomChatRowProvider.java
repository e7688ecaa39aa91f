// Stand-in for part of the EaseUI module (com.hyphenate.easeui, a source module of which the tree holds 3 files):
// gives EaseChatFragment's list its own rows for some messages; row type 0 means the plain row.
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public interface EaseCustomChatRowProvider {
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
