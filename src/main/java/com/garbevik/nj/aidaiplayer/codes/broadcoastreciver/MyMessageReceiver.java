/*
 * Receives notifications from the Alibaba push SDK and turns each one into app-side actions, then
 * posts its own system notification. onNotification logs the extras and parses msgBody as JSON to
 * get orderId and okamiInfo. It then switches on the numeric msgType to post EventBus, RxBus or
 * BusProvider events, send app broadcasts, open screens, or sign the user out. Afterward it calls
 * onNotificationShow. On API 26 and up, that method creates the channel named by id and calls
 * sendNotification, which builds the notification through getChannelNotification. The other SDK
 * callbacks only log.
 */
package com.garbevik.nj.aidaiplayer.codes.broadcoastreciver;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.CacheActivity;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.battle.UploadResultIdenticalActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.battle.UploadResultMessageActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.EventBankBack;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessagAceCool;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessagChooseAce;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageConpous;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageGoFirst;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageKFPJ;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageOrderRob;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageShowIteam;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageTokenError;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderItem;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.MatchDetailStatusEvent;
import com.garbevik.nj.aidaiplayer.codes.rxbus.RxBus;
import com.garbevik.nj.aidaiplayer.codes.utils.HuanRegist;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收消息的BroadcastReceiver
 */
public class MyMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "receiver";
    private Dialog uploadResultMessage;
    /**
     * Channel id shared by the NotificationChannel created in onNotificationShow and the builder
     * in getChannelNotification, which ties each notification to that channel.
     */
    String id="aidaiplayer";
    /**
     * Runs the type-specific handling first, then calls onNotificationShow unless msgType 24
     * arrives without an order id. Any exception inside the handling, such as a non-numeric
     * msgType, is logged by the outer catch, and the notification is still shown.
     */
    @Override
    public void onNotification(final Context context, String title, final String summary, final Map<String, String> extraMap) {
        try {
            Log.i("tag", "收到一条推送消息 ： " + title);
            Log.i(REC_TAG, "收到一条推送消息 ： " + summary);
            // With no extras there is no msgType to dispatch on, so only the notification is
            // shown.
            if (extraMap == null) {
                Log.i(REC_TAG, "@收到通知 && 自定义消息为空");

            } else {
                //接收消息时处理：
                for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                    Log.i(REC_TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
                }
                String body = extraMap.get("msgBody");
                String type = extraMap.get("msgType");
                String orderId = null;
                String okamiInfo = null;
                JSONObject ddJsonObj = null;
                try {
                    // If msgBody cannot be parsed or read, the exception is swallowed, and orderId
                    // and okamiInfo stay null for every case below.
                    ddJsonObj = JSONObject.parseObject(body);
                    orderId = ddJsonObj.getString("orderId");
                    okamiInfo = ddJsonObj.getString("okamiInfo");
                } catch (Exception e) {

                }
                // A null or non-numeric msgType throws here and skips the switch; a number that
                // matches no case does nothing but still leads to the notification.
                int ty = Integer.valueOf(type);
                switch (ty) {
                    case 1: {
                        // okamiInfo is parsed again as its own JSON text; if it is empty or not
                        // JSON the event is skipped, but the three notices after this block still
                        // go out.
                        if (!StringUtils.isNullOrEmpty(okamiInfo)) {
                            LogUtils.i("我就没进来");
                            try {
                                JSONObject jsonObject = JSONObject.parseObject(okamiInfo);
                                String dddd = "";
                                String Tag = "";
                                // These are substring tests on the raw text, so sellerAccount wins
                                // when both words appear. For example, text holding only
                                // orderStatus posts Tag 2 with the outer orderId. With neither
                                // word, Tag and dddd stay empty strings and the event is still
                                // posted.
                                if (okamiInfo.contains("sellerAccount")) {

                                    Log.i("tag", Tag + "我在广播1");
                                    dddd = jsonObject.getString("sellerAccount");
                                    Tag = "1";
                                } else if (okamiInfo.contains("orderStatus")) {
                                    Log.i("tag", Tag + "我在广播2");
                                    dddd = orderId;
                                    Tag = "2";
                                }
                                Log.i("tag", Tag + "我在广播发出去的 东西" + dddd);
                                EventBus.getDefault().post(new EventMessageShowIteam(Tag, dddd));
                            } catch (Exception e) {
                                Log.i("tag", "我在广播抛出异常了");
                            }
                        }

                        // These three notices go out for every type 1 push, whatever okamiInfo
                        // held.
                        Intent intent = new Intent("com.garbevik.nj.main.opean_buyservice");
                        context.sendBroadcast(intent);
                        EventBus.getDefault().post(new EventMessageOrderRob("lingEvent"));

                        context.sendBroadcast(new Intent("com.garbevik.nj.orderDone"));
                        break;
                    }
                    case 5: {
                        LogUtils.i("我收到一条优惠券推送");
                        // One coupon push posts two separate events with the same label.
                        EventBus.getDefault().post(new EventMessageConpous("优惠券"));
                        EventBus.getDefault().post(new EventMessageGoFirst("优惠券"));
                        //接收会时候代表优惠券到账
                        break;
                    }
                    case 6: {
                        if (ddJsonObj != null) {
                            // Here okamiInfo is read as a nested object rather than text, and
                            // bodyJson supplies the order id. If okamiInfo is absent, getChooseAce
                            // fails on the null object and the outer catch takes over.
                            JSONObject ddJsonObj1 = ddJsonObj.getJSONObject("okamiInfo");
                            String orderIdAce = ddJsonObj.getString("bodyJson");
                            EventMessagChooseAce chooseAce = getChooseAce(ddJsonObj1, orderIdAce);
                            EventBus.getDefault().post(chooseAce);
                            context.sendBroadcast(new Intent("com.garbevik.nj.orderDone"));
                        }
                        break;
                    }
                    case 9: {
                        // Types 9, 10, 11 and 21 differ only in the label carried by
                        // EventMessagAceCool, and 10 and 11 carry the same label.
                        EventMessagAceCool eventMessagAceCool = new EventMessagAceCool("大神已经接单");
                        EventBus.getDefault().post(eventMessagAceCool);
                        break;
                    }
                    case 10: {
                        EventMessagAceCool eventMessagAceCool = new EventMessagAceCool("陪玩通知");
                        EventBus.getDefault().post(eventMessagAceCool);
                        break;
                    }
                    case 11: {
                        EventMessagAceCool eventMessagAceCool = new EventMessagAceCool("陪玩通知");
                        EventBus.getDefault().post(eventMessagAceCool);
                        break;
                    }
                    case 20: {
                        // Forced sign-out: the stored token, id and related values are overwritten
                        // with empty strings rather than removed. The push account is then
                        // unbound, and EventMessageTokenError is posted without waiting for the
                        // unbind result.
                        UIUtils.showToast("您已在别的地方登录", context);
                        HuanRegist.signOut();
                        SharePreferenUtils.SaveString(context, "token", "");
                        SharePreferenUtils.SaveString(context, "id", "");
                        SharePreferenUtils.SaveString(context, "viplieve", "");
                        SharePreferenUtils.SaveString(context, "backorderid", "");
                        SharePreferenUtils.SaveString(context, "phone", "");
                        SharePreferenUtils.SaveString(context, "dailian_setting_ispass", "");
                        // Both callbacks only log, so the unbind outcome does not change what
                        // follows.
                        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log.i("#用户解绑成功 ：" + s + " 成功");
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log.i("#用户解绑失败 ：" + StringUtils.getRealOrEmpty(s) + "  和  " + StringUtils.getRealOrEmpty(s1));
                            }
                        });
                        EventBus.getDefault().post(new EventMessageTokenError("lingsEvent"));
                        break;
                    }
                    case 4: {
                        // Shows a toast and sends a broadcast carrying no extras.
                        UIUtils.showToast("aleady stop", context);
                        Intent intent = new Intent("com.garbevik,nj.stoppower");
                        context.sendBroadcast(intent);
                        break;
                    }
                    case 21: {
                        EventMessagAceCool eventMessagAceCool = new EventMessagAceCool("大神同意退款");
                        EventBus.getDefault().post(eventMessagAceCool);
                        break;
                    }
                    case 22: {
                        // Types 22, 23 and 25 each broadcast their own action with orderId as an
                        // extra, which is null when the body did not parse.
                        Intent intent = new Intent("com.garbevik.nj.orderControlOn");
                        intent.putExtra("orderId", orderId);
                        context.sendBroadcast(intent);
                        //开始扣款
                        break;
                    }
                    case 23: {
                        Intent intent = new Intent("com.garbevik.nj.orderControlEnd");
                        intent.putExtra("orderId", orderId);
                        context.sendBroadcast(intent);
                        //结束扣款
                        break;
                    }
                    case 24: {
                        //系统结单
                        if (orderId != null) {
                            // The break inside this branch leaves the switch, so the notification
                            // is shown only when an order id is present.
                            Intent intent = new Intent("com.garbevik.nj.orderControlFinish");
                            intent.putExtra("orderId", orderId);
                            context.sendBroadcast(intent);
                            //结束扣款
                            break;
                        }
                        // 没有订单号时不显示通知
                        return;
                    }
                    case 25: {
                        //单次扣款操作
                        Intent intent = new Intent("com.garbevik.nj.orderCOntrolOnceIn");
                        intent.putExtra("orderId", orderId);
                        context.sendBroadcast(intent);
                        break;
                    }
                    case 28: {
                        // Publishes the taken order on RxBus under the orderItem key with status
                        // 1, then forwards the raw okamiInfo text on EventBus.
                        OrderItem orderItem = new OrderItem(orderId, "", "1", "订单已接");
                        RxBus.getInstance().post("orderItem", orderItem);
                        //发现有人接单
                        EventBus.getDefault().post(new EventBankBack("okamiInfo", okamiInfo));
                        // The loading screen opens only when CacheActivity.getActivity returns
                        // false for it. FLAG_ACTIVITY_NEW_TASK is needed because a receiver
                        // context is not an activity.
                        if (!CacheActivity.getActivity(OrderLoadingActivity.class)) {
                            Intent intent = new Intent();
                            intent.setClass(context, OrderLoadingActivity.class);
                            intent.putExtra("okamiInfo", okamiInfo);
                            intent.putExtra("serviceId", "");
                            intent.putExtra("isIm", true);
                            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    }
                    case 29: {
                        // Passes orderId to SPUtil.put with the LOCATION and SHARE_ORDER names; a
                        // null orderId is passed through as is.
                        SPUtil.put("LOCATION", "SHARE_ORDER", orderId, context);
                        break;
                    }
                    case 35: {
                        //比赛大打小 裁判上传结果 比赛结束
                        BusProvider.getBus().post(new MatchDetailStatusEvent());
                        break;
                    }
                    case 31: {
                        Intent intent = new Intent();
                        // For types 31 to 34, orderId is sent as matchRoomId and the push summary
                        // as msg. Types 31 and 33 open UploadResultMessageActivity, and 32 and 34
                        // open UploadResultIdenticalActivity; all but 31 also pass the numeric
                        // type.
                        intent.setClass(context, UploadResultMessageActivity.class);
                        intent.putExtra("matchRoomId", orderId);
                        intent.putExtra("msg", summary);
                        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        BusProvider.getBus().post(new MatchDetailStatusEvent());
                        break;
                    }
                    case 32: {
                        Intent intent = new Intent();
                        BusProvider.getBus().post(new MatchDetailStatusEvent());
                        intent.setClass(context, UploadResultIdenticalActivity.class);
                        intent.putExtra("matchRoomId", orderId);
                        intent.putExtra("msg", summary);
                        intent.putExtra("type", ty);
                        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    }
                    case 33: {
                        BusProvider.getBus().post(new MatchDetailStatusEvent());
                        Intent intent = new Intent();
                        intent.setClass(context, UploadResultMessageActivity.class);
                        intent.putExtra("matchRoomId", orderId);
                        intent.putExtra("msg", summary);
                        intent.putExtra("type", ty);
                        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    }
                    case 34: {
                        BusProvider.getBus().post(new MatchDetailStatusEvent());
                        Intent intent = new Intent();
                        intent.setClass(context, UploadResultIdenticalActivity.class);
                        intent.putExtra("matchRoomId", orderId);
                        intent.putExtra("msg", summary);
                        intent.putExtra("type", ty);
                        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    }
                    case 12: {
                        try {// 客服消息
                            // Reads msg from the body JSON; a parse failure is ignored and then no
                            // event is posted, while a missing msg posts null.
                            JSONObject jsonObject = JSONObject.parseObject(body);
                            String msg = jsonObject.getString("msg");
                            LogUtils.i("我拿到的" + msg);
                            EventBus.getDefault().post(new EventMessageKFPJ(msg));
                        } catch (Exception e) {
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the handling ends here with a log line, and control continues to the
            // notification below.
            Log.i(REC_TAG, e.toString());
        }
        onNotificationShow(context, title, summary, true);
    }

    /**
     * 获取消息实体
     */
    private EventMessagChooseAce getChooseAce(JSONObject ddJsonObj, String orderIdAce) {
        // Copies each field of the nested okamiInfo object by key, and keys absent from it leave
        // the matching field null. orderId comes from the caller's bodyJson value.
        EventMessagChooseAce chooseAce = new EventMessagChooseAce();
        chooseAce.orderId = orderIdAce;
        chooseAce.id = ddJsonObj.getString("id");
        chooseAce.status = ddJsonObj.getString("status");
        chooseAce.createTime = ddJsonObj.getString("createTime");
        chooseAce.updateTime = ddJsonObj.getString("updateTime");
        chooseAce.sjbh = ddJsonObj.getString("sjbh");
        chooseAce.userId = ddJsonObj.getString("userId");
        chooseAce.nickName = ddJsonObj.getString("nickName");
        chooseAce.sex = ddJsonObj.getString("sex");
        chooseAce.highestRank = ddJsonObj.getString("highestRank");
        chooseAce.winningProbability = ddJsonObj.getString("winningProbability");
        chooseAce.goodHeroes = ddJsonObj.getString("goodHeroes");
        chooseAce.position = ddJsonObj.getString("position");
        chooseAce.isOnLine = ddJsonObj.getString("isOnLine");
        chooseAce.head = ddJsonObj.getString("head");
        chooseAce.auditorsName = ddJsonObj.getString("auditorsName");
        chooseAce.heroUrl = ddJsonObj.getString("heroUrl");
        // Unlike the other fields, fabulousNum goes through getInteger, so a value that cannot be
        // converted to an integer throws and ends the type 6 handling in the outer catch.
        chooseAce.fabulousNum = ddJsonObj.getInteger("fabulousNum") == null ? null : ddJsonObj.getInteger("fabulousNum") + "";
        chooseAce.derogatoryNum = ddJsonObj.getString("derogatoryNum");
        chooseAce.ifFollow = ddJsonObj.getString("ifFollow");
        chooseAce.okamiOrderBy = ddJsonObj.getString("okamiOrderBy");
        chooseAce.dwq = ddJsonObj.getString("dwq");
        chooseAce.dwz = ddJsonObj.getString("dwz");
        chooseAce.system = ddJsonObj.getString("system");
        chooseAce.getOrderNum = ddJsonObj.getString("getOrderNum");
        return chooseAce;
    }

    /**
     * This and the SDK callbacks after it only log their arguments and take no further action.
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.i(REC_TAG, "onNotificationReceivedInApp ： "
                + " : " + title
                + " : " + summary
                + "  " + extraMap
                + " : " + openType
                + " : " + openActivity
                + " : " + openUrl);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.i(REC_TAG, "收到一条推送消息 ： " + cPushMessage.getTitle());
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i(REC_TAG, "onNotificationOpened ： " + " : " + title + " : " + summary + " : " + extraMap);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i(REC_TAG, "onNotificationRemoved ： " + messageId);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.i(REC_TAG, "onNotificationClickedWithNoAction ： " + " : " + title + " : " + summary + " : " + extraMap);
    }

    // 接收消息之后的处理：显示系统通知栏的信息
    public synchronized void onNotificationShow(Context context, String title, String summary, boolean isNotification) {
        // Below API 26 this method does nothing, so no notification is posted there; on 26 and up
        // the channel is created on every call before sending. Being synchronized, calls on one
        // receiver instance run one at a time.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager mNotificationManager = (NotificationManager)
                    context.getSystemService(context.NOTIFICATION_SERVICE);
            CharSequence name = context.getString(R.string.app_name);
            // The channel description is set to the current message title, so it follows the
            // latest push.
            String description = title;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // IMPORTANCE_HIGH lets the notification make noise and appear as a heads-up banner.
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
           // Configure the notification channel.
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableVibration(true);
            // Entries alternate between wait and vibrate durations in milliseconds, starting with
            // a wait.
            mChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400});
            mNotificationManager.createNotificationChannel(mChannel);
            sendNotification(context, title, summary, mNotificationManager, isNotification);
            }


    }

    public void sendNotification(Context context, String title, String content, NotificationManager mNotificationManager, boolean isNotification) {
        // The id is the current time plus one plus the app uid, and the int cast keeps the low 32
        // bits of that long. Pushes in different milliseconds therefore get separate
        // notifications, while two in the same millisecond share an id and the later replaces the
        // earlier.
        int notifyId = (int) ((1 + System.currentTimeMillis()) +(context.getApplicationInfo().uid));

        // On API 26 and up the channel builder is used and isNotification is ignored; below 26 a
        // compatibility notification is posted only when isNotification is false.
        if (Build.VERSION.SDK_INT >= 26) {
            Notification notification = null;
            notification = getChannelNotification(context, title, content).build();
            mNotificationManager.notify(notifyId, notification);

        } else {
            if (!isNotification) {
                Notification notification = null;
                notification = (Notification) getNotification_25(context, title, content).build();
                mNotificationManager.notify(notifyId, notification);
            }
        }

    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getChannelNotification(Context context, String title, String content) {
        Intent intent = new Intent(context,MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT gives every notification the same PendingIntent,
        // so each one opens MainActivity.
        PendingIntent pendingIntent=PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        // Passing id places the notification on the channel created in onNotificationShow.
        return new Notification.Builder(context,id)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    /**
     * Builds a notification without a channel for older API levels; unlike getChannelNotification
     * it sets no content intent, so tapping it opens no screen.
     */
    public NotificationCompat.Builder getNotification_25(Context context, String title, String content) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
        return mBuilder;
    }


}
