// Stand-in for part of the EaseUI module (com.hyphenate.easeui, a source module of which the tree holds 3 files): the
// chat screen with the user named by the argument "userId", built in code: the peer's name (a tap calls
// onEnterToChatDetails), the conversation as a list (rows from the helper's EaseCustomChatRowProvider where it has one,
// else a plain text row) and a text input with a send button. A text (or a picture or recording handed to
// sendImageMessage/sendVoiceMessage) goes through the EMClient stand-in after onSetMessageAttributes; then, as the
// app's modified module did, the message and EventMessageCheckChated("true") are posted on EventBus. Received
// messages of this conversation show at once and are marked read.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EventMessageCheckChated;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment implements EMMessageListener {

    public interface EaseChatFragmentHelper {
        default void onSetMessageAttributes(EMMessage message) {
        }

        default void onEnterToChatDetails() {
        }

        default void onAvatarClick(String username) {
        }

        default void onAvatarLongClick(String username) {
        }

        /** true when the helper handled the tap. */
        default boolean onMessageBubbleClick(EMMessage message) {
            return false;
        }

        default void onMessageBubbleLongClick(EMMessage message) {
        }

        default boolean onExtendMenuItemClick(int itemId, View view) {
            return false;
        }

        default EaseCustomChatRowProvider onSetCustomChatRowProvider() {
            return null;
        }
    }

    protected String toChatUsername;
    protected EMConversation conversation;
    protected EditText inputView;
    private EaseChatFragmentHelper helper;
    private EaseCustomChatRowProvider rowProvider;
    private final MessageAdapter adapter = new MessageAdapter();
    private ListView listView;

    public void setChatFragmentListener(EaseChatFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        // Only "userId" is read, and the conversation is always a one-to-one Chat, whereas
        // EaseUI's fragment also reads a "chatType" argument for group and chat-room
        // conversations.
        toChatUsername = getArguments().getString("userId");
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EMConversation.EMConversationType.Chat, true);
        rowProvider = helper != null ? helper.onSetCustomChatRowProvider() : null;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(toChatUsername);
        title.setGravity(Gravity.CENTER);
        title.setOnClickListener(v -> {
            if (helper != null) helper.onEnterToChatDetails();
        });
        listView = new ListView(context);
        listView.setAdapter(adapter);
        LinearLayout bar = new LinearLayout(context);
        inputView = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendTextMessage(inputView.getText().toString()));
        bar.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        root.addView(title);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.getFrom().equals(toChatUsername) && getActivity() != null) {
                getActivity().runOnUiThread(this::refresh);
                return;
            }
        }
    }

    protected void sendTextMessage(String content) {
        if (content.isEmpty()) return;
        inputView.setText("");
        send(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    /** Sends a picture file, as the module's picture picker does. */
    public void sendImageMessage(String imagePath) {
        send(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    /** Sends a recording, as the module's voice button does. */
    public void sendVoiceMessage(String filePath, int length) {
        // The length is dropped here, whereas the Easemob SDK stores it in the voice body as the
        // recording's duration.
        send(EMMessage.createVoiceSendMessage(filePath, length, toChatUsername));
    }

    private void send(EMMessage message) {
        if (helper != null) helper.onSetMessageAttributes(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
        EventBus.getDefault().post(message);
        EventBus.getDefault().post(new EventMessageCheckChated("true"));
    }

    private void refresh() {
        conversation.markAllMessagesAsRead();
        adapter.messages = conversation.getAllMessages();
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
    }

    private class MessageAdapter extends BaseAdapter {
        List<EMMessage> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 1 + (rowProvider != null ? rowProvider.getCustomChatRowTypeCount() : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return rowProvider != null ? rowProvider.getCustomChatRowType(getItem(position)) : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final EMMessage message = getItem(position);
            if (getItemViewType(position) > 0) {
                EaseChatRow row = convertView != null ? (EaseChatRow) convertView : rowProvider.getCustomChatRow(message, position, this);
                row.setUpView(message, position, helper);
                return row;
            }
            TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            row.setGravity(sent ? Gravity.END : Gravity.START);
            row.setText(message.getFrom() + "：" + (message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : ""));
            row.setOnClickListener(v -> {
                if (helper != null) helper.onMessageBubbleClick(message);
            });
            row.setOnLongClickListener(v -> {
                if (helper != null) helper.onMessageBubbleLongClick(message);
                return true;
            });
            return row;
        }
    }
}
