/*
 * Builds the message list inside a LinearLayout. InitView fills the two fixed notice rows once.
 * onResume refreshes the customer service row, rebuilds one row per IM conversation from the
 * client's conversation map, then sends a broadcast. One click handler routes the fixed rows by
 * view id and every other row by its tag.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions.SystemMsgActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions.SystemTipsAct;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.keys.AppKeys;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Chat;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.List;
import java.util.Map;

/**
 * The message centre (an Activity despite its name): rows for system notices, system tips and
 * customer service, then one row per IM chat, each with its unread count. Every resume rebuilds
 * the counts and tells MainActivity to refresh its red dot.
 */
public class MessageFragment extends BaseActivity implements View.OnClickListener {
    /**
     * Conversation id of the customer service chat; it gets its own fixed row and is left out of
     * the chat list.
     */
    private static final String KEFU = "adyx_im";
    /**
     * Container whose first three children are the fixed rows; chat rows are appended after them.
     */
    private LinearLayout rows;

    @Override
    public int SetView() {
        return R.layout.message_fragment;
    }

    @Override
    public void InitView() {
        rows = (LinearLayout) findViewById(R.id.message_fragment_rows);
        findViewById(R.id.message_fragment_back).setOnClickListener(this);
        // The fixed rows are filled once, with 0 unread, so their counts stay hidden.
        setRow(findViewById(R.id.message_fragment_system), "系统通知", "平台公告与活动通知", 0);
        setRow(findViewById(R.id.message_fragment_tips), "系统提示", "订单与优惠券提醒", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null conversation for KEFU shows as 0 unread.
        EMConversation kefu = EMClient.getInstance().chatManager().getConversation(KEFU);
        setRow(findViewById(R.id.message_fragment_kefu), "在线客服", "有问题？联系客服", kefu == null ? 0 : kefu.getUnreadMsgCount());
        // Chat rows follow the three fixed rows and are built anew each time.
        rows.removeViews(3, rows.getChildCount() - 3);
        for (Map.Entry<String, EMConversation> e : EMClient.getInstance().chatManager().getAllConversations().entrySet()) {
            // Skips the service chat, which already has its row above, and any chat room, so only
            // conversations of other types get a row.
            if (KEFU.equals(e.getKey()) || e.getValue().getType() == EMConversation.EMConversationType.ChatRoom) {
                continue;
            }
            View row = getLayoutInflater().inflate(R.layout.message_fragment_item, rows, false);
            List<EMMessage> messages = e.getValue().getAllMessages();
            // The preview is the last loaded message if its body is text; a non-text body or an
            // empty conversation gives an empty preview.
            EMMessage last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            setRow(row, e.getKey(), last != null && last.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) last.getBody()).getMessage() : "", e.getValue().getUnreadMsgCount());
            // The tag is the conversation id that the default branch of onClick hands to
            // Chat.with.
            row.setTag(e.getKey());
            rows.addView(row);
        }
        // setPackage limits the broadcast to this app's receivers, and it is sent only after the
        // counts above are rebuilt.
        sendBroadcast(new Intent(AppKeys.reciver_huan_clean).setPackage(getPackageName()));
    }

    /**
     * Fills a row's name, text and unread badge; the badge shows only above 0, so 3 shows "3" and
     * 0 hides it. It also makes this activity the row's click listener.
     */
    private void setRow(View row, String name, String text, int unread) {
        ((TextView) row.findViewById(R.id.message_fragment_item_name)).setText(name);
        ((TextView) row.findViewById(R.id.message_fragment_item_text)).setText(text);
        TextView count = (TextView) row.findViewById(R.id.message_fragment_item_count);
        count.setText(String.valueOf(unread));
        count.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        row.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_fragment_back:
                finish();
                break;
            case R.id.message_fragment_system:
                startActivity(new Intent(this, SystemMsgActivity.class));
                break;
            case R.id.message_fragment_tips:
                startActivity(new Intent(this, SystemTipsAct.class));
                break;
            case R.id.message_fragment_kefu:
                Chat.KeFu(this);
                break;
            default:
                // Any other clicked view is taken to be a chat row built in onResume, whose tag
                // holds the conversation id.
                Chat.with(this, (String) v.getTag());
        }
    }

    @Override
    public void BeforeEndView() {
    }
}
