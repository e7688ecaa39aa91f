// Stand-in for Alibaba Cloud push's receiver base (com.alibaba.sdk.android.push, vendor repository only). With no push
// channel, a delivered push is a broadcast to the app's subclass (declared in the manifest), with these extras:
//   "type":     "notification" (also when absent), "message", "opened", "removed", "noAction" or "inApp";
//   "title", "summary";
//   "extraMap": a JSON object of strings, handed on as a Map (notification, inApp) or as the raw text (opened, noAction);
//   "messageId" (removed); "openType" int, "openActivity", "openUrl" (inApp).
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title"), summary = intent.getStringExtra("summary");
        String extra = intent.getStringExtra("extraMap");
        switch (String.valueOf(intent.getStringExtra("type"))) {
            case "message":
                onMessage(context, new CPushMessage(title));
                break;
            case "opened":
                onNotificationOpened(context, title, summary, extra);
                break;
            case "removed":
                onNotificationRemoved(context, intent.getStringExtra("messageId"));
                break;
            case "noAction":
                onNotificationClickedWithNoAction(context, title, summary, extra);
                break;
            case "inApp":
                onNotificationReceivedInApp(context, title, summary, toMap(extra), intent.getIntExtra("openType", 0),
                        intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
                break;
            default:
                onNotification(context, title, summary, toMap(extra));
        }
    }

    /** The "extraMap" JSON object as a map; null when absent. */
    static Map<String, String> toMap(String json) {
        if (json == null) return null;
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            return map;
        } catch (JSONException e) {
            throw new IllegalArgumentException("extraMap is not a JSON object: " + json, e);
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);
}
