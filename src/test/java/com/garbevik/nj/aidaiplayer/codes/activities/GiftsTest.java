/*
 * Tests the reward gift panel, the gift popup on an ace's page and the exchange result screens,
 * all opened through the Weex AppModule as a page's script would. A signed-in user's JsonObject
 * from the Backend server is edited directly to set balances and a bag. The tests poll that same
 * object to see what the server spent. Waiting, toast and call-count helpers come from WalletTest;
 * grid finds a gift page's grid once its fragment has a view.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import static com.garbevik.nj.aidaiplayer.codes.TestKit.click;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.nextStarted;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.text;
import static com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletTest.calls;
import static com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletTest.toast;
import static com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.GodforXiaoJian.GiftFragmentMine;
import com.garbevik.nj.aidaiplayer.codes.activities.GodforXiaoJian.GiftFragmentOne;
import com.garbevik.nj.aidaiplayer.codes.activities.GodforXiaoJian.GiftFragmentTwo;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.MallSuccessExchangeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderListNewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.order.SuccessExchangeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.ExchangeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.view.AceDetailGiftPop;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The h2000dp qualifier runs every test on a screen configuration 2000dp tall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GiftsTest {
    @After
    public void tearDown() {
        // Idling after each test runs work a test left posted, so it does not spill into the next
        // one.
        TestKit.idle();
    }

    @Test
    public void theGiftPanelSendsFromDiamondsBrokenDiamondsAndTheBag() throws Exception {
        JsonObject u = TestKit.signIn("13819000001");
        // u is the object the server keeps for this user, so setting diamonds here sets the
        // server's balance, and later reads of u see what the server deducted.
        u.addProperty("diamonds", 15);
        u.addProperty("brokenDiamonds", 12);
        JsonObject rose = new JsonObject();
        rose.addProperty("giftId", "g3");
        rose.addProperty("giftName", "玫瑰");
        rose.addProperty("giftImg", "");
        rose.addProperty("giftNumber", 2);
        JsonArray bag = new JsonArray();
        bag.add(rose);
        u.add("props", bag);
        // The reward method starts the panel with the ace id as the okamiId extra. The same intent
        // then builds the panel under test.
        Intent open = weex("reward", "501");
        assertEquals("501", open.getStringExtra("okamiId"));
        RewardDialogFragment a = Robolectric.buildActivity(RewardDialogFragment.class, open).setup().get();
        // Both the diamonds page and the balance line come after replies, so the test waits for
        // both; the balance is shown with two decimals.
        assertTrue(waitFor(() -> grid(a, GiftFragmentTwo.class) != null && text(a).contains("钻石：15.00")));
        assertTrue(text(grid(a, GiftFragmentTwo.class)).contains("棒棒糖"));
        // performItemClick with a null view fires the grid's item listener for position 0. The
        // balance falls from 15 to 5, so this gift costs 10 diamonds.
        grid(a, GiftFragmentTwo.class).performItemClick(null, 0, 0);
        assertTrue(waitFor(() -> u.get("diamonds").getAsInt() == 5));
        assertTrue(text(a).contains("钻石：5.00"));
        // The sent gift also shows in the panel's reward area, not only in the balance.
        assertTrue(text(a.rewardLayout).contains("棒棒糖"));
        grid(a, GiftFragmentTwo.class).performItemClick(null, 1, 0);
        // Position 1 costs more than the 5 diamonds left, so the refusal toast shows.
        assertEquals("钻石不足，请充值钻石", ShadowToast.getTextOfLatestToast());

        assertTrue(waitFor(() -> grid(a, GiftFragmentOne.class) != null));
        grid(a, GiftFragmentOne.class).performItemClick(null, 0, 0);
        // The broken-diamonds page spends from its own balance: 12 falls to 7, so its first gift
        // costs 5.
        assertTrue(waitFor(() -> u.get("brokenDiamonds").getAsInt() == 7));
        assertTrue(waitFor(() -> grid(a, GiftFragmentMine.class) != null));
        grid(a, GiftFragmentMine.class).performItemClick(null, 0, 0);
        // Sending from the bag takes one of the two roses, leaving 1.
        assertTrue(waitFor(() -> rose.get("giftNumber").getAsInt() == 1));
        // Three sends went through (diamonds, broken diamonds and bag), and the history holds
        // exactly those three; the refused one is not among them.
        assertEquals(3, u.getAsJsonArray("history").size());
        // For this block giveGift answers with error 1002, and the panel shows the server's
        // message as a toast. The old route comes back even if an assertion fails.
        TestKit.serving("api/prop/giveGift", r -> Backend.fail(1002, "登录已过期"), () -> {
            grid(a, GiftFragmentMine.class).performItemClick(null, 0, 0);
            assertTrue(waitFor(() -> "登录已过期".equals(ShadowToast.getTextOfLatestToast())));
        });

        click(a.findViewById(R.id.balance_ll));
        // Tapping the balance opens the exchange screen with Entrance and scene extras that say it
        // came from the reward panel.
        Intent exchange = nextStarted(a);
        assertEquals(ExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        assertEquals("dashang", exchange.getStringExtra("Entrance"));
        assertEquals("4", exchange.getStringExtra("scene"));
        assertTrue(a.isFinishing());
    }

    /** The gift popup of ace 501's page, shown. */
    private static View acePagePopup() {
        // The popup only needs a window to anchor to, so a bare Activity serves as host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AceDetailGiftPop pop = new AceDetailGiftPop(host, "501");
        // A callback that ignores its argument is registered before the popup is shown.
        pop.GiftPopListViewGone(s -> {
        });
        pop.showPopupWindow(host.getWindow().getDecorView());
        return pop.getContentView();
    }

    @Test
    public void theAcePagePopupShowsTwoGiftsAndSendsNothingBeyondTheBalance() throws Exception {
        JsonObject u = TestKit.signIn("13819000002");
        u.addProperty("diamonds", 25);
        View c = acePagePopup();
        TextView second = (TextView) c.findViewById(R.id.gift_pingdiguo_name_tv);
        // The second gift's name and price come from a server reply, so the name is waited for
        // before the price is read.
        assertTrue(waitFor(() -> "平底锅".equals(second.getText().toString())));
        assertEquals("50", ((TextView) c.findViewById(R.id.gift_pingdiguo_tv)).getText().toString());
        click(c.findViewById(R.id.reward_1));
        // Sending with no gift chosen is refused on the spot with a toast.
        assertEquals("请选择礼物", toast());
        click(c.findViewById(R.id.gift_pingdiguo_ll));
        // The count is taken after choosing the gift, so only the send itself could add a request.
        long sent = calls("gift/giveGift");
        click(c.findViewById(R.id.reward_1));
        assertTrue(waitFor(() -> toast().startsWith("钻石不足")));
        // With 25 diamonds against a 50-diamond gift, the send is refused before any request, so
        // both the count and the balance stay as they were.
        assertEquals(sent, calls("gift/giveGift"));
        assertEquals(25, u.get("diamonds").getAsInt());
    }

    @Test
    public void emptyingTheBalanceSendsAsManyGiftsAsItAffords() throws Exception {
        JsonObject u = TestKit.signIn("13819000004");
        u.addProperty("diamonds", 100);
        View c = acePagePopup();
        // The price has to load before the gift is chosen, or the amount list has nothing to
        // divide by.
        assertTrue(waitFor(() -> "50".equals(((TextView) c.findViewById(R.id.gift_pingdiguo_tv)).getText().toString())));
        click(c.findViewById(R.id.gift_pingdiguo_ll));
        click(c.findViewById(R.id.ll_take));
        ListView amounts = c.findViewById(R.id.lv_gift);
        // The first row of the amount list is the most the balance affords: 100 diamonds at 50
        // each gives 2, which the count field then shows.
        amounts.performItemClick(null, 0, 0);
        assertEquals("2", ((TextView) c.findViewById(R.id.djb_num_tv)).getText().toString());
        click(c.findViewById(R.id.reward_1));
        // Sending two gifts at 50 takes the balance from 100 to exactly 0.
        assertTrue(waitFor(() -> u.get("diamonds").getAsInt() == 0));
    }

    @Test
    public void mallExchangeResultsTellEachModeAndSwallowBack() throws Exception {
        TestKit.signIn("13819000003");
        // Mode 2 of onExchangeDetail opens the mall result screen; its button labels and content
        // text depend on the mode.
        MallSuccessExchangeActivity m = Robolectric.buildActivity(MallSuccessExchangeActivity.class,
                weex("onExchangeDetail", "2")).setup().get();
        assertEquals("订单查询", label(m, R.id.tv_success_pay_home));
        assertEquals("继续逛商城", label(m, R.id.tv_success_pay_order));
        assertTrue(label(m, R.id.tv_success_content).contains("1-2个工作日"));
        // onKeyDown returns true for back, and the screen does not finish, so the key is consumed.
        assertTrue(m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(m.isFinishing());
        click(m.findViewById(R.id.tv_success_pay_home));
        assertEquals(OrderListNewActivity.class.getName(), nextStarted(m).getComponent().getClassName());
        // The order-list button starts the order list and closes this screen.
        assertTrue(m.isFinishing());

        // onActivityExchangeDetails with 6 opens the other result screen, whose text and buttons
        // differ from the mall's.
        SuccessExchangeActivity s = Robolectric.buildActivity(SuccessExchangeActivity.class,
                weex("onActivityExchangeDetails", "6")).setup().get();
        assertTrue(label(s, R.id.tv_success_content).contains("优惠券账户"));
        assertEquals("返回我的背包", label(s, R.id.tv_success_pay_home));
        click(s.findViewById(R.id.tv_success_pay_order));
        assertEquals(WalletActivity.class.getName(), nextStarted(s).getComponent().getClassName());

        SharePreferenUtils.SaveString("token", "");
        // With the token cleared, the module starts the login screen instead of a result screen.
        assertEquals(LoginActivity.class.getName(), weex("onExchangeDetail", "3").getComponent().getClassName());
    }

    /** Calls the Weex module's method as a page's script would, from a plain screen; the screen it starts. */
    private static Intent weex(String method, Object... args) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The call runs the AppModule method on a fresh Weex instance bound to the host, so
        // whatever it starts is queued on that host.
        WXSDKEngine.callModuleMethod(new WXSDKInstance(host), "AppModule", method, args);
        // When the method starts nothing, nextStarted gives up after its polling and returns null.
        return nextStarted(host);
    }

    /** The gift grid of the panel's page of the given kind, once it is shown. */
    private static GridView grid(RewardDialogFragment a, Class<?> page) {
        // Pages are fragments of the panel. A page counts only once it has a view, so this returns
        // null until then and callers poll it with waitFor.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return (GridView) f.getView().findViewById(R.id.gv_fra_one);
            }
        }
        return null;
    }

    private static String label(Activity a, int id) {
        // The id must name a TextView, or the cast fails.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
