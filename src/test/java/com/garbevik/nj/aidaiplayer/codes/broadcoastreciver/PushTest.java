/*
 * Robolectric tests that send broadcasts to MyMessageReceiver carrying title, summary and an
 * extraMap JSON, the way the push service does. After each push the tests check what the receiver
 * produced: EventBus events (collected by the test's own subscriber), the app's RxBus and
 * BusProvider events, started activities, notifications, other broadcasts, a toast and cleared
 * preferences. The subscriber is registered before each test and removed after it, so the shared
 * default bus holds no test instance between tests. The last test starts AssistPopAct twice to
 * check that the app is opened only once.
 */
package com.garbevik.nj.aidaiplayer.codes.broadcoastreciver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.R;
import com.blankj.rxbus.RxBus;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.CheckVersionActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.battle.UploadResultMessageActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.EventBankBack;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageConpous;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageGoFirst;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageTokenError;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderDLListBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderItem;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.MatchDetailStatusEvent;
import com.garbevik.nj.aidaiplayer.codes.fragment.order.OrderFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.hyphenate.chat.EMClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Messages delivered by the push stand-in, and the vendor popup. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Every event posted on the default EventBus while registered, in posting order. The tests
     * read it by index, so the order of posts matters.
     */
    final List<Object> events = new ArrayList<>();

    /**
     * Taking Object works because EventBus delivers an event to subscribers of its supertypes by
     * default, so this method receives every post.
     */
    @Subscribe
    public void on(Object event) {
        events.add(event);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    /** Delivers a push as the push service does: a broadcast to the app's receiver with the message's extras. */
    static void push(String title, String summary, String type, JSONObject body) {
        // msgBody is written as a JSON string nested inside the extraMap JSON, and it is left out
        // entirely when body is null.
        Application app = RuntimeEnvironment.getApplication();
        JSONObject extra = new JSONObject();
        extra.put("msgType", type);
        if (body != null) {
            extra.put("msgBody", body.toJSONString());
        }
        // The explicit component limits the broadcast to MyMessageReceiver alone.
        app.sendBroadcast(new Intent().setComponent(new ComponentName(app, MyMessageReceiver.class))
                .putExtra("title", title).putExtra("summary", summary).putExtra("extraMap", extra.toJSONString()));
        // Idling lets the receiver and the work it posts finish before the test checks any
        // results.
        TestKit.idle();
    }

    static JSONObject body(String key, String value) {
        JSONObject o = new JSONObject();
        o.put(key, value);
        return o;
    }

    /**
     * Every notification posted through the shadow NotificationManager during the test.
     */
    static List<Notification> shown() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Takes the next started activity off the shadow's queue, so each call consumes one.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * True if any broadcast the app sent so far carries this action.
     */
    static boolean broadcast(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> action.equals(i.getAction()));
    }

    /**
     * A type 28 push with an order id does four things: it feeds the app's RxBus, posts an
     * EventBankBack, opens OrderLoadingActivity and shows a notification.
     */
    @Test
    public void anOrderTakenOpensTheLoadingPageAndShowsTheNotification() {
        List<OrderItem> items = new ArrayList<>();
        // This is the app's own RxBus keyed by "orderItem", not the blankj RxBus that BusProvider
        // uses.
        com.garbevik.nj.aidaiplayer.codes.rxbus.RxBus.getInstance().toObserverableOnMainThread("orderItem", o -> items.add((OrderItem) o));
        JSONObject b = body("orderId", "o2801");
        // okamiInfo is a JSON string stored as a plain string value, so it is expected back
        // unchanged both in the event and in the intent extra.
        b.put("okamiInfo", "{\"nickName\":\"大神阿杰\"}");
        push("订单已接", "大神阿杰接了您的订单", "28", b);

        assertEquals("o2801", items.get(0).getOrderId());
        assertEquals("订单已接", items.get(0).getTitle());
        assertEquals("{\"nickName\":\"大神阿杰\"}", ((EventBankBack) events.get(0)).getMsg());
        Intent loading = started();
        assertEquals(OrderLoadingActivity.class.getName(), loading.getComponent().getClassName());
        // NEW_TASK is required because the activity is started from a receiver, not from an
        // activity.
        assertTrue((loading.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(loading.getBooleanExtra("isIm", false));
        assertEquals("{\"nickName\":\"大神阿杰\"}", loading.getStringExtra("okamiInfo"));
        Notification n = shown().get(0);
        assertEquals("订单已接", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("大神阿杰接了您的订单", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("aidaiplayer", n.getChannelId());
    }

    @Test
    public void anOrderListMarksTheOrderTakenUntilItsViewIsGone() {
        // Not shown, so the list's rows are not drawn: only its data is looked at.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        // The fragment needs a gameServiceId argument before it is added.
        OrderFragment list = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("gameServiceId", "1");
        list.setArguments(args);
        // commitNow attaches the fragment before the push, so it can react to the push.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        OrderDLListBean.DataListBean row = new OrderDLListBean.DataListBean();
        row.orderId = "o2802";
        row.setMainStatus("0");
        list.mDatas.add(row);
        push("订单已接", "大神阿杰接了您的订单", "28", body("orderId", "o2802"));
        assertEquals("已接单", row.orderStatus);
        // Once the fragment is removed, a second push for the same order must leave the row's
        // status alone.
        host.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        row.orderStatus = "待接单";
        push("订单已接", "大神阿杰接了您的订单", "28", body("orderId", "o2802"));
        assertEquals("待接单", row.orderStatus);
    }

    @Test
    public void couponAndSignedInElsewhereMessages() throws Exception {
        // A type 5 push posts EventMessageConpous and then EventMessageGoFirst, in that order.
        push("优惠券到账", "您获得一张优惠券", "5", null);
        assertTrue(events.get(0) instanceof EventMessageConpous && events.get(1) instanceof EventMessageGoFirst);

        TestKit.signIn("13700002103");
        SharePreferenUtils.SaveString("phone", "13700002103");
        // A signed-in chat user is made, so the sign-out push has one to log out. The callbacks
        // are empty because only getCurrentUser is checked afterwards.
        EMClient.getInstance().createAccount("adyx13700002103", "<chat-password>");
        EMClient.getInstance().login("adyx13700002103", "<chat-password>", new com.hyphenate.EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        // A type 20 push shows the custom toast, empties the token and phone settings, logs out of
        // chat and posts EventMessageTokenError last.
        push("下线通知", "您的账号在别处登录", "20", null);
        assertEquals("您已在别的地方登录", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.content_text)).getText().toString());
        assertEquals("", SharePreferenUtils.getString("token"));
        assertEquals("", SharePreferenUtils.getString("phone"));
        assertNull(EMClient.getInstance().getCurrentUser());
        assertTrue(events.get(events.size() - 1) instanceof EventMessageTokenError);
        // One notification comes from the coupon push and one from the sign-out push.
        assertEquals(2, shown().size());

        // A message without its type does nothing but is still shown.
        events.clear();
        Application app = RuntimeEnvironment.getApplication();
        // An extraMap of "{}" has no msgType, so no event is posted, yet a third notification
        // still appears.
        app.sendBroadcast(new Intent().setComponent(new ComponentName(app, MyMessageReceiver.class))
                .putExtra("title", "公告").putExtra("summary", "无类型").putExtra("extraMap", "{}"));
        TestKit.idle();
        assertTrue(events.isEmpty());
        assertEquals(3, shown().size());
    }

    @Test
    public void matchBillingAndStopMessages() {
        List<Object> bus = new ArrayList<>();
        // Collects MatchDetailStatusEvent posts on the blankj bus that BusProvider returns, and
        // unregisters after the check.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<MatchDetailStatusEvent>() {
            @Override
            public void onEvent(MatchDetailStatusEvent e) {
                bus.add(e);
            }
        });
        // Type 31 opens UploadResultMessageActivity with the order id as matchRoomId and the
        // summary as msg.
        push("比赛结果", "对方已上传结果", "31", body("orderId", "room31"));
        Intent result = started();
        assertEquals(UploadResultMessageActivity.class.getName(), result.getComponent().getClassName());
        assertTrue((result.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("room31", result.getStringExtra("matchRoomId"));
        assertEquals("对方已上传结果", result.getStringExtra("msg"));
        // A further idle lets the bus delivery finish before the events are counted.
        TestKit.idle();
        assertEquals(1, bus.size());
        BusProvider.getBus().unregister(this);

        // The system closing an order without its number shows nothing; with it, it is broadcast.
        push("系统结单", "订单已结束", "24", null);
        // The count stays at the one notification from the type 31 push.
        assertEquals(1, shown().size());
        assertTrue(!broadcast("com.garbevik.nj.orderControlFinish"));
        push("系统结单", "订单已结束", "24", body("orderId", "o24"));
        assertEquals(2, shown().size());
        assertTrue(broadcast("com.garbevik.nj.orderControlFinish"));

        // Type 4 must send a broadcast with exactly this action text.
        push("停止服务", "应用已停止", "4", null);
        assertTrue(broadcast("com.garbevik,nj.stoppower"));
    }

    @Test
    public void aTappedNotificationStartsTheAppOnce() {
        // Both flags are static, so the test sets them first and they carry over from the first
        // launch to the second.
        AssistPopAct.hasMainActivityAlived = false;
        AssistPopAct.hasOpeandCheckVersionPage = true;
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), AssistPopAct.class).putExtra("title", "订单已接")
                .putExtra("summary", "大神接单了").putExtra("extraMap", "{\"msgType\":\"28\",\"msgBody\":\"{}\"}");
        AssistPopAct a = Robolectric.buildActivity(AssistPopAct.class, tap).setup().get();
        // The first launch opens CheckVersionActivity; the same intent launched again starts
        // nothing.
        assertEquals(CheckVersionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        AssistPopAct again = Robolectric.buildActivity(AssistPopAct.class, tap).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
