// Stand-in for part of the EaseUI module (com.hyphenate.easeui, a source module of which the tree holds 3 files): the
// module's entry point. Its notifier shows one system notification counting new messages, and reset clears it.
package com.hyphenate.easeui.controller;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;

import java.util.List;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();
    private EaseNotifier notifier;

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /**
     * The options are ignored and no message listener is registered here, whereas EaseUI's own
     * init hands the options to EMClient.init and feeds new messages to its notifier.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        notifier = new EaseNotifier(context.getApplicationContext());
        return true;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    public static class EaseNotifier {
        private static final int ID = 341;
        private static final String CHANNEL = "ease_chat";
        private final Context context;
        private final NotificationManager manager;
        private int count;

        EaseNotifier(Context context) {
            this.context = context;
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        public synchronized void onNewMesg(List<EMMessage> messages) {
            count += messages.size();
            if (Build.VERSION.SDK_INT >= 26)
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
            manager.notify(ID, new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(messages.get(messages.size() - 1).getFrom())
                    .setContentText("您有" + count + "条新消息")
                    .setAutoCancel(true).build());
        }

        public synchronized void reset() {
            count = 0;
            manager.cancel(ID);
        }
    }
}
