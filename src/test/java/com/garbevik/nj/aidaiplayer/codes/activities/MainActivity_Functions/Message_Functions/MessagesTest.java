/*
 * Covers the message centre, the system notice list, the system tips list and a single notice
 * under Robolectric. row() forces a full-height layout so any adapter position has a view holder,
 * and filled() waits until a list's adapter has items before a test reads it. chatFrom() signs in
 * as a peer on the chat client only to write a message, then signs back in as the original user
 * and sends it, so the message centre has an unread chat to show. The tips tests change the
 * server's notice list in place and restore it, and Events records EventBus posts made during one
 * click.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.CouponsActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageConpous;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageGoFirst;
import com.garbevik.nj.aidaiplayer.codes.fragment.MessageFragment;
import com.garbevik.nj.aidaiplayer.codes.huanxin.ActivityChat;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.EMCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The message centre, system notices, system tips and one notice. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /** Lays the list out and gives the item view at the position. */
    static View row(RecyclerView list, int position) {
        // A fixed 1080x20000 exact size lets every row be laid out, so
        // findViewHolderForAdapterPosition finds a holder; for a position with no holder the next
        // call throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView filled(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // Waits for both an adapter and at least one item, since lists are filled after the
        // network reply.
        assertTrue(TestKit.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        return list;
    }

    /** The peer's text (written while signed in as the peer for a moment, password "kefu" as in the start's tests) reaches the signed-in user. */
    static void chatFrom(String peer, String to, String text) throws Exception {
        EMClient c = EMClient.getInstance();
        String me = c.getCurrentUser();
        try {
            // Creating an account that already exists throws, which is ignored so the same peer
            // can be reused across runs.
            c.createAccount(peer, "kefu");
        } catch (Exception alreadyThere) {
        }
        EMCallBack none = new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        };
        // The callback ignores every result; the next line checks that the switch to the peer
        // actually took.
        c.login(peer, "kefu", none);
        assertEquals(peer, c.getCurrentUser());
        // The message is built while the peer is the current user, so it carries the peer as
        // sender.
        EMMessage m = EMMessage.createTxtSendMessage(text, to);
        c.login(me, "<chat-password>", none);
        // Sent after switching back, so it arrives as an incoming message for the signed-in user.
        c.chatManager().sendMessage(m);
    }

    @Test
    public void messageCentreListsTheKindsAndUnreadChatsAndRefreshesTheDot() throws Exception {
        // The chat user id is the prefix adyx followed by the phone number; the peer follows the
        // same pattern.
        String phone = "13700002101", me = "adyx" + phone, peer = "adyx13700002199";
        TestKit.signIn(phone);
        // Saving ChatUserId lets the main screen sign the chat client in as this user on start.
        com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils.SaveString("ChatUserId", me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The chat sign-in is asynchronous, so the message is only sent once it has happened.
        assertTrue(TestKit.waitFor(() -> me.equals(EMClient.getInstance().getCurrentUser())));
        chatFrom(peer, me, "今晚开黑吗");

        TestKit.click(main.findViewById(R.id.tv_main_message));
        Intent centre = TestKit.nextStarted(main);
        // The message centre is started as its own screen and built as an activity below.
        assertEquals(MessageFragment.class.getName(), centre.getComponent().getClassName());
        MessageFragment mf = Robolectric.buildActivity(MessageFragment.class, centre).setup().get();
        String text = TestKit.text(mf);
        assertTrue(text, text.contains("系统通知") && text.contains("系统提示") && text.contains("在线客服"));
        // A chat row reads peer id, last message and unread count on separate lines, so the one
        // message gives a count of 1.
        assertTrue(text, text.contains(peer + "\n今晚开黑吗\n1"));
        // Opening the centre also sends the huan_clean broadcast, checked among all broadcasts
        // sent so far.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.garbevik.nj.huan_clean".equals(i.getAction())));

        TestKit.click(mf.findViewById(R.id.message_fragment_system));
        assertEquals(SystemMsgActivity.class.getName(), TestKit.nextStarted(mf).getComponent().getClassName());
        TestKit.click(mf.findViewById(R.id.message_fragment_tips));
        assertEquals(SystemTipsAct.class.getName(), TestKit.nextStarted(mf).getComponent().getClassName());
        // The child at index 3 is the chat row, as the userId carried by the intent it starts
        // confirms.
        View chatRow = ((android.view.ViewGroup) mf.findViewById(R.id.message_fragment_rows)).getChildAt(3);
        TestKit.click(chatRow);
        Intent chat = TestKit.nextStarted(mf);
        assertEquals(ActivityChat.class.getName(), chat.getComponent().getClassName());
        assertEquals(peer, chat.getStringExtra("userId"));
    }

    @Test
    public void systemNoticesArePagedNewestFirstAndOpenOne() throws Exception {
        SystemMsgActivity a = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        RecyclerView list = filled(a, R.id.sys_main_listview);
        // The first page holds 10 notices, newest first.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("周末双倍积分", ((TextView) row(list, 0).findViewById(R.id.system_msg_txt)).getText().toString());

        com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refresh = a.findViewById(R.id.refresh_tw_msg);
        refresh.startLoadMore();
        // A load-more here leaves only the second page's 2 notices in the list, not 12.
        assertTrue(TestKit.waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("五一活动开启", ((TextView) row(list, 1).findViewById(R.id.system_msg_txt)).getText().toString());
        refresh.startRefresh();
        // A refresh goes back to the first page of 10.
        assertTrue(TestKit.waitFor(() -> list.getAdapter().getItemCount() == 10));

        TestKit.click(row(list, 2).findViewById(R.id.ll_system_gong_gao));
        // Newest first, position 2 is notice n10 (after n12 and n11).
        Intent one = TestKit.nextStarted(a);
        assertEquals(SystemMessageInfo.class.getName(), one.getComponent().getClassName());
        assertEquals("n10", one.getStringExtra("id"));

        // Offline, a tap only says so.
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        TestKit.click(row(list, 0).findViewById(R.id.ll_system_gong_gao));
        assertEquals("网络中断", ShadowToast.getTextOfLatestToast());
        // Offline, the tap shows a toast and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Subscribes to Object, so it records every event posted while registered, in posting order.
     */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(Object event) {
            got.add(event);
        }
    }

    @Test
    public void noSystemTipsShowTheEmptyViewAndEndTheLoading() {
        // The server's notice list is emptied in place so the screen sees none, and a deep copy is
        // kept to put back.
        JsonArray notices = TestKit.server().list("notices"), saved = notices.deepCopy();
        while (notices.size() > 0) {
            notices.remove(0);
        }
        try {
            SystemTipsAct a = Robolectric.buildActivity(SystemTipsAct.class).setup().get();
            assertTrue(TestKit.waitFor(() -> a.findViewById(R.id.systemLoading).getVisibility() == View.GONE));
            assertEquals(View.VISIBLE, a.findViewById(R.id.systemNone).getVisibility());
        } finally {
            // Restored in finally so later tests see the notices even if this one fails.
            notices.addAll(saved);
        }
    }

    @Test
    public void systemTipsOpenTheCouponsOrTheNotice() throws Exception {
        SystemTipsAct a = Robolectric.buildActivity(SystemTipsAct.class).setup().get();
        RecyclerView list = filled(a, R.id.systemRecyclerview);
        assertEquals(View.GONE, a.findViewById(R.id.systemLoading).getVisibility());
        // Rows: n12 周末双倍积分, n11, n10, n9, n8 优惠券即将过期 (a coupon notice), ...
        View coupon = row(list, 4);
        // Position 4 is a coupon notice, which opens the coupons screen instead of the notice
        // page.
        assertEquals("满20减5优惠券", ((TextView) coupon.findViewById(R.id.tv_zhuanshu_title)).getText().toString());
        Events events = new Events();
        // Registered only around the click, so the events recorded are those that click posted.
        EventBus.getDefault().register(events);
        try {
            TestKit.click(coupon.findViewById(R.id.item_body));
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(CouponsActivity.class.getName(), TestKit.nextStarted(a).getComponent().getClassName());
        // The coupon event must come first, then the go-first event.
        assertTrue(events.got.get(0) instanceof EventMessageConpous && events.got.get(1) instanceof EventMessageGoFirst);

        TestKit.click(row(list, 0).findViewById(R.id.item_body));
        Intent one = TestKit.nextStarted(a);
        assertEquals(SystemMessageInfo.class.getName(), one.getComponent().getClassName());
        assertEquals("n12", one.getStringExtra("id"));

        // A pull-up adds the next page below; a pull-down starts again from the first.
        com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refresh = a.findViewById(R.id.systemRefresh);
        refresh.startLoadMore();
        // Unlike the notice list, a load-more here appends the next page: 10 + 2 = 12.
        assertTrue(TestKit.waitFor(() -> list.getAdapter().getItemCount() == 12));
        refresh.startRefresh();
        assertTrue(TestKit.waitFor(() -> list.getAdapter().getItemCount() == 10));
    }

    @Test
    public void oneNoticeShowsItsTextAndIsMarkedRead() throws Exception {
        // The returned user object is the one the server updates, so its readNotices shows whether
        // the notice was marked read.
        JsonObject u = TestKit.signIn("13700002102");
        SystemMessageInfo a = Robolectric.buildActivity(SystemMessageInfo.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemMessageInfo.class).putExtra("id", "n2")).setup().get();
        TextView title = a.findViewById(R.id.system_info_title);
        assertTrue(TestKit.waitFor(() -> title.getText().length() > 0));
        assertEquals("新版本上线", title.getText().toString());
        assertEquals("2024-05-02", ((TextView) a.findViewById(R.id.system_info_time)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.system_info_text)).getText().toString().startsWith("新版本上线：详情"));
        assertTrue(u.getAsJsonArray("readNotices").toString().contains("\"n2\""));

        // Without a sign-in the notice still shows, and nobody's copy is marked.
        com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils.SaveString("token", "");
        SystemMessageInfo b = Robolectric.buildActivity(SystemMessageInfo.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemMessageInfo.class).putExtra("id", "n3")).setup().get();
        TextView title2 = b.findViewById(R.id.system_info_title);
        assertTrue(TestKit.waitFor(() -> title2.getText().length() > 0));
        assertFalse(u.getAsJsonArray("readNotices").toString().contains("\"n3\""));
    }
}
