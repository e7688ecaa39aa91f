// Stand-in for part of the EaseUI module (com.hyphenate.easeui, a source module of which the tree holds 3 files): a
// custom row of EaseChatFragment's list. The constructor inflates and finds the views; setUpView binds a message and
// sends a tap to the fragment's helper, then, unless the helper took it, to onBubbleClick.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;

public abstract class EaseChatRow extends LinearLayout {
    protected final Context context;
    protected final LayoutInflater inflater;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        onInflateView();
        onFindViewById();
    }

    public void setUpView(EMMessage message, int position, final EaseChatFragment.EaseChatFragmentHelper helper) {
        this.message = message;
        this.position = position;
        onSetUpView();
        setOnClickListener(v -> {
            if (helper == null || !helper.onMessageBubbleClick(this.message)) onBubbleClick();
        });
        setOnLongClickListener(v -> {
            if (helper != null) helper.onMessageBubbleLongClick(this.message);
            return true;
        });
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    /** Called when the message's state changes; a stand-in message is sent at once and never changes. */
    protected abstract void onUpdateView();

    protected abstract void onSetUpView();

    protected abstract void onBubbleClick();
}
