/*
 * Exercises the app's chat on the Hyphenate EMClient singleton under Robolectric. chatUser signs a
 * user into the app and has the app sign in to the chat service. from briefly switches EMClient to
 * a peer account to build a message, then switches back and sends it. saves collects the
 * chat-saving requests from the test backend's log. The tests then open chat, customer-service,
 * main and help screens and check their text, the intents they start, the unread count from
 * Chat.getMsgs, and notifications. Because EMClient has one current user, from must be called
 * while the app user is signed in, since it signs back in as whoever was current.
 */
package com.garbevik.nj.aidaiplayer.codes.huanxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.RookiesPage.IndexHelperAct;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.RookiesPage.NewHelperPage;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.broadcoastreciver.OrderLoadingActivity;
import com.garbevik.nj.aidaiplayer.codes.fragment.MessageFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.HuanRegist;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Chat;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.hyphenate.helpdesk.model.VisitorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import backend.Backend;

/** Chat with a user or ace, customer service, the unread badge, saving chats, the chat account, newcomer help. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Ignores every result, so calls made with it give no feedback; the tests check getCurrentUser
     * instead.
     */
    static final EMCallBack NONE = new EMCallBack() {
        public void onSuccess() {
        }

        public void onError(int code, String error) {
        }

        public void onProgress(int progress, String status) {
        }
    };

    /** Signs the user in and lets the app sign in to the chat service as it does at start (postHuanXin). */
    static String chatUser(String phone) throws Exception {
        TestKit.signIn(phone);
        // The chat id is the phone number with an adyx prefix. It is saved under ChatUserId before
        // postHuanXin runs, and the wait ends only once EMClient reports that id as the current
        // user.
        String me = "adyx" + phone;
        SharePreferenUtils.SaveString("ChatUserId", me);
        BaseApplication.getInstance().postHuanXin();
        assertTrue(TestKit.waitFor(() -> me.equals(EMClient.getInstance().getCurrentUser())));
        return me;
    }

    /**
     * The peer's message made by `make` (signed in for a moment as the peer) reaches the signed-in user. The other
     * parties' chat accounts have the password "kefu", as in the start's tests.
     */
    static EMMessage from(String peer, java.util.function.Supplier<EMMessage> make) {
        EMClient c = EMClient.getInstance();
        // Remembered so the method can sign back in as this user after building the message as the
        // peer.
        String me = c.getCurrentUser();
        try {
            // Any exception is swallowed, so a peer whose account already exists is simply reused
            // across tests.
            c.createAccount(peer, "kefu");
        } catch (Exception alreadyThere) {
        }
        c.login(peer, "kefu", NONE);
        // Confirms the switch before make runs, so the message is built while the peer is the
        // current user.
        assertEquals(peer, c.getCurrentUser());
        EMMessage m = make.get();
        // The message is sent only after signing back in as the app user.
        c.login(me, "<chat-password>", NONE);
        c.chatManager().sendMessage(m);
        return m;
    }

    static List<Backend.Req> saves() {
        // The whole server log is scanned on each call, so tests note the size first and index
        // from there.
        List<Backend.Req> l = new java.util.ArrayList<>();
        for (Backend.Req r : TestKit.server().log) {
            if (r.path.equals("app/chat/getChatMessage.do")) {
                l.add(r);
            }
        }
        return l;
    }

    static EaseChatFragment chatOf(ActivityChat a) {
        return (EaseChatFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void chatWithTheAceShowsTheOrderCardAndSavesWhatIsSent() throws Exception {
        // The ace's chat id uses the same adyx prefix as the users.
        String me = chatUser("13700002201"), ace = "adyx13800002201";
        int before = saves().size();
        from(ace, () -> {
            EMMessage card = EMMessage.createTxtSendMessage("订单信息", me);
            card.setAttribute("title", "王者荣耀");
            card.setAttribute("rank", "钻石I");
            card.setAttribute("system", "安卓QQ");
            card.setAttribute("smallIcon", "");
            card.setAttribute("additionalServiceName", "指定英雄");
            card.setAttribute("isNew", "1");
            // With isNew set to 1, the card's extra lines come from roleList, where each title and
            // value shows as "title：" followed by the value on the next line.
            card.setAttribute("roleList", "[{\"title\":\"游戏账号\",\"value\":\"12345\"}]");
            return card;
        });
        // The order is taken (push 28): the loading page opens the chat with the ace after three seconds.
        OrderLoadingActivity loading = Robolectric.buildActivity(OrderLoadingActivity.class,
                new Intent().putExtra("isIm", true).putExtra("serviceId", "").putExtra("okamiInfo", "13800002201")).setup().get();
        // Idling for 3100 ms takes the loading page just past its three-second delay. The chat
        // intent it starts carries the adyx prefix added to okamiInfo.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent open = shadowOf(loading).getNextStartedActivity();
        assertEquals(ace, open.getStringExtra("userId"));
        ActivityController<ActivityChat> c = Robolectric.buildActivity(ActivityChat.class, open).setup();
        TestKit.idle();
        String screen = TestKit.text(c.get());
        assertTrue(screen, screen.contains("王者荣耀") && screen.contains("游戏账号：\n12345") && screen.contains("指定英雄"));
        // One permission request at a time: the microphone first, the camera once that is answered.
        ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
        assertEquals("android.permission.RECORD_AUDIO", asked.requestedPermissions[0]);
        // Denying the microphone is what lets the activity go on to ask for the camera.
        c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("android.permission.CAMERA", shadowOf(c.get()).getLastRequestedPermission().requestedPermissions[0]);

        View root = chatOf(c.get()).getView();
        // The chat fragment's third child is the input bar; its first child is the text field and
        // its second the send button.
        EditText input = (EditText) ((ViewGroup) ((ViewGroup) root).getChildAt(2)).getChildAt(0);
        input.setText("大神你好");
        TestKit.click(((ViewGroup) ((ViewGroup) root).getChildAt(2)).getChildAt(1));
        // Sending one text causes exactly one save request. Its toUserId is the ace's phone
        // without the chat prefix.
        assertTrue(TestKit.waitFor(() -> saves().size() == before + 1));
        String chatJson = saves().get(before).get("chatJson");
        assertTrue(chatJson, chatJson.contains("\"content\":\"大神你好\"") && chatJson.contains("\"toUserId\":\"13800002201\"")
                && chatJson.contains("\"status\":\"1\"") && chatJson.contains("\"type\":\"text\""));
        // The ace has it in the conversation with the user.
        EMClient.getInstance().login(ace, "kefu", NONE);
        // Read while signed in as the ace, so the conversation is the one keyed by the user's chat
        // id; the last message is the one just sent.
        List<EMMessage> got = EMClient.getInstance().chatManager().getConversation(me).getAllMessages();
        assertEquals("大神你好", ((EMTextMessageBody) got.get(got.size() - 1).getBody()).getMessage());
        // Signs back in as the user so the picture below goes out from the user.
        EMClient.getInstance().login(me, "<chat-password>", NONE);

        // A picture goes to OSS first; what is saved names the stored object.
        File pic = File.createTempFile("chat", ".jpg");
        Files.write(pic.toPath(), "jpeg-bytes".getBytes());
        chatOf(c.get()).sendImageMessage(pic.getPath());
        assertTrue(TestKit.waitFor(() -> saves().size() == before + 2));
        String picJson = saves().get(before + 1).get("chatJson");
        // The stored object's name begins with the user's server id followed by /ling/, and both
        // the saved message and the backend's object store must contain it.
        String key = TestKit.server().users.get("13700002201").get("id").getAsString() + "/ling/";
        assertTrue(picJson, picJson.contains("\"type\":\"pic\"") && picJson.contains("\"content\":\"" + key));
        assertTrue(TestKit.server().objects.keySet().stream().anyMatch(k -> k.contains(key)));
    }

    @Test
    public void anOldStyleOrderCardWhoseSystemHasNoCommaShows() throws Exception {
        String me = chatUser("13700002202"), ace = "adyx13800002202";
        from(ace, () -> {
            EMMessage card = EMMessage.createTxtSendMessage("订单信息", me);
            card.setAttribute("title", "王者荣耀");
            card.setAttribute("rank", "钻石I");
            card.setAttribute("system", "安卓QQ");
            card.setAttribute("smallIcon", "");
            card.setAttribute("additionalServiceName", "指定英雄");
            // With isNew set to 0 the card reads the p1 to p4 attributes instead of roleList, and
            // the screen must show three of them.
            card.setAttribute("isNew", "0");
            card.setAttribute("p1", "星耀II");
            card.setAttribute("p2", "安卓QQ");
            card.setAttribute("p3", "12345");
            card.setAttribute("p4", "67890");
            return card;
        });
        ActivityController<ActivityChat> c = Robolectric.buildActivity(ActivityChat.class,
                new Intent().putExtra("userId", ace)).setup();
        TestKit.idle();
        String screen = TestKit.text(c.get());
        assertTrue(screen, screen.contains("星耀II") && screen.contains("12345") && screen.contains("67890"));
        c.pause().stop().destroy();
    }

    @Test
    public void customerServiceNeedsASignInAndCarriesTheVisitor() throws Exception {
        // Opened while signed out, so the first tap on customer service goes to login.
        MessageFragment centre = Robolectric.buildActivity(MessageFragment.class).setup().get();
        TestKit.click(centre.findViewById(R.id.message_fragment_kefu));
        assertEquals(LoginActivity.class.getName(), TestKit.nextStarted(centre).getComponent().getClassName());

        String me = chatUser("13700002202");
        from("adyx_im", () -> EMMessage.createTxtSendMessage("您好，有什么可以帮您", me));
        // The single message from the service account makes the unread count 1. Opening customer
        // service below brings it back to 0.
        assertEquals(1, Chat.getMsgs());
        TestKit.click(centre.findViewById(R.id.message_fragment_kefu));
        Intent kefu = TestKit.nextStarted(centre);
        assertEquals(ChatActivity.class.getName(), kefu.getComponent().getClassName());
        assertEquals("adyx_im", kefu.getStringExtra("userId"));
        // The visitor's nickname is the chat id, which starts with adyx.
        VisitorInfo visitor = (VisitorInfo) kefu.getSerializableExtra("visitorInfo");
        assertEquals("示例科技", visitor.getCompanyName());
        assertTrue(visitor.getNickName().startsWith("adyx"));
        assertEquals(0, Chat.getMsgs());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, kefu).setup().get();
        assertTrue(TestKit.text(chat).contains("您好，有什么可以帮您"));
    }

    @Test
    public void aNewMessageLightsTheDotsAndNotifies() throws Exception {
        String me = chatUser("13700002203");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fifth tab inside the bottom bar's third child holds the mine tab's red dot as its
        // first child's second child.
        View tabs = (View) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2);
        View mineSpot = ((ViewGroup) ((ViewGroup) ((ViewGroup) tabs).getChildAt(4)).getChildAt(0)).getChildAt(1);
        assertEquals(View.GONE, mineSpot.getVisibility());
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Counted before the message so that the assertion below only needs the count to grow.
        int before = shadowOf(nm).size();

        from("adyx13800002203", () -> EMMessage.createTxtSendMessage("到了吗", me));
        TestKit.idle();
        assertEquals(View.VISIBLE, mineSpot.getVisibility());
        assertTrue(shadowOf(nm).size() > before);
        // The home message dot is checked only after a further 700 ms, so the wait must not be
        // shortened.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_dot_home_msg).getVisibility());

        // A chat room's unread messages do not count.
        EMClient.getInstance().chatManager().getConversation("room2203", EMConversation.EMConversationType.ChatRoom, true);
        from("room2203", () -> EMMessage.createTxtSendMessage("群消息", me));
        // The client counts 2 unread (the peer's message and the room's message), but Chat.getMsgs
        // stays at the 1 from the peer.
        assertEquals(1, Chat.getMsgs());
        assertEquals(2, EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    @Test
    public void aClosedChatHandsItsMessagesToTheMainScreenToSave() throws Exception {
        String me = chatUser("13700002204");
        // The main screen must exist because the closing chat hands its messages to it.
        Robolectric.buildActivity(MainActivity.class).setup();
        int before = saves().size();
        ActivityController<ActivityChat> c = Robolectric.buildActivity(ActivityChat.class,
                new Intent().putExtra("userId", "adyx13800002204").putExtra("isShow", "1")).setup();
        View bar = ((ViewGroup) chatOf(c.get()).getView()).getChildAt(2);
        ((EditText) ((ViewGroup) bar).getChildAt(0)).setText("明天再打");
        TestKit.click(((ViewGroup) bar).getChildAt(1));
        // Sending saves once at once; destroying the chat makes a second save with the sent text.
        // The stored mChatMessageList is then emptied.
        assertTrue(TestKit.waitFor(() -> saves().size() == before + 1));
        c.pause().stop().destroy();
        assertTrue(TestKit.waitFor(() -> saves().size() == before + 2));
        assertTrue(saves().get(before + 1).get("chatJson").contains("明天再打"));
        assertTrue(TestKit.waitFor(() -> "".equals(SharePreferenUtils.getString("mChatMessageList"))));
    }

    @Test
    public void theChatAccountIsMadeOnFirstUseAndSignedOutOnLeaving() throws Exception {
        // Signing out first makes chatUser sign in from scratch.
        EMClient.getInstance().logout(true, NONE);
        String me = chatUser("13700002205");
        assertEquals(me, EMClient.getInstance().getCurrentUser());
        assertEquals(2, HuanRegist.regist(me, "<chat-password>")); // it exists now
        HuanRegist.signOut();
        // After signOut no chat user is current.
        assertNull(EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void newcomerHelpOpensTheHelperChatAndTheTourMovesByTabs() {
        NewHelperPage help = Robolectric.buildActivity(NewHelperPage.class).setup().get();
        ViewPager pager = help.findViewById(R.id.helper_pager);
        // The help pager has three pages, and the more button on the last one opens a chat with
        // helper_account.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        TestKit.click(help.findViewById(R.id.helperbtnmore));
        Intent chat = TestKit.nextStarted(help);
        assertEquals(ActivityChat.class.getName(), chat.getComponent().getClassName());
        assertEquals("helper_account", chat.getStringExtra("userId"));

        IndexHelperAct tour = Robolectric.buildActivity(IndexHelperAct.class).setup().get();
        ViewPager cards = tour.findViewById(R.id.viewpager_c);
        TestKit.click(tour.findViewById(R.id.help_t3_tv));
        // Tapping the third title moves the cards to index 2 and colours that title #FF9825, while
        // the first title stays white.
        assertEquals(2, cards.getCurrentItem());
        assertEquals(Color.parseColor("#FF9825"), ((TextView) tour.findViewById(R.id.help_t3_tv)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) tour.findViewById(R.id.help_t1_tv)).getCurrentTextColor());
        cards.setCurrentItem(3);
        // The button on the card at index 3 closes the tour.
        TestKit.click(cards.getChildAt(3).findViewById(R.id.item_btn));
        assertTrue(tour.isFinishing());
    }
}
