/*
 * Robolectric tests of the wallet screens: balances and the one-time intro, the monthly history
 * with paging, recharge and voucher top-ups, diamond exchange and the broken-diamond view. Each
 * test seeds the user object that TestKit.signIn returns (balance, diamonds, history rows), then
 * checks both screen text and that same object after the screen has talked to the server. The
 * server's paid flag decides whether a payment goes through or comes back cancelled, and tearDown
 * sets it back to false. waitFor here moves the main looper 20 ms on each poll so that layout
 * frames come, and toast, calls, intros and row are small helpers over Robolectric shadows, the
 * server log and JSON.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import static com.garbevik.nj.aidaiplayer.codes.TestKit.click;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.nextStarted;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.VoucherAct;
import com.garbevik.nj.aidaiplayer.codes.fragment.WalletHistoryFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cn.droidlover.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** A tall screen, so that every list of these plain layouts gets room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WalletTest {
    @After
    public void tearDown() {
        // Resets paid so that the next test starts with payments being cancelled.
        TestKit.server().paid = false;
        TestKit.idle();
    }

    @Test
    public void walletShowsTheBalancesTheIntroOnceAndItsLinks() throws Exception {
        JsonObject u = TestKit.signIn("13816000001");
        // Balance is seeded as text, diamonds as a whole number and broken diamonds as a fraction;
        // the screen shows each with two decimals, so 30 becomes 30.00 and 4.5 becomes 4.50.
        u.addProperty("balance", "12.50");
        u.addProperty("diamonds", 30);
        u.addProperty("brokenDiamonds", 4.5);
        // WALLET_DIALOG false in the LOCATION store marks the intro as not yet seen, so it shows.
        SPUtil.putBoolean("LOCATION", "WALLET_DIALOG", false, RuntimeEnvironment.getApplication()); // a first visit
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertTrue(waitFor(() -> "12.50".equals(a.tv_wallet_balance.getText().toString())));
        assertEquals("30.00", a.tv_wallet_diamonds.getText().toString());
        assertEquals("4.50", a.tv_wallet_crushing.getText().toString());
        assertEquals("暂无优惠券", a.tv_wallet_coupons.getText().toString());
        // Exactly one intro dialog shows on this first visit.
        assertEquals(1, intros().size());
        Dialog intro = intros().get(0);
        assertTrue(intro.isShowing());
        click(intro.findViewById(R.id.tv_close));
        assertFalse(intro.isShowing());
        // A second wallet screen, built after the intro was closed, must not show another: the
        // count stays 1.
        Robolectric.buildActivity(WalletActivity.class).setup();
        assertEquals(1, intros().size());

        click(a.findViewById(R.id.tv_wallet_recharge));
        Intent i = nextStarted(a);
        assertEquals(RechargeActivity.class.getName(), i.getComponent().getClassName());
        // The recharge screen receives the balance text as an extra.
        assertEquals("12.50", i.getStringExtra("balance"));
        click(a.findViewById(R.id.tv_wallet_exchange));
        // The exchange screen is started with scene "4".
        assertEquals("4", nextStarted(a).getStringExtra("scene"));
        click(a.findViewById(R.id.ll_wallet_crushing));
        assertEquals(CrushingActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        click(a.findViewById(R.id.ll_wallet_coupons));
        assertEquals(CouponsActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        click(a.findViewById(R.id.title_bar_menu));
        assertEquals(WalletHistoryActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // Removes the token mapped to this phone from the server, so a fresh wallet screen, no
        // longer recognised, must finish itself.
        TestKit.server().tokens.values().remove("13816000001");
        WalletActivity expired = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertTrue(waitFor(expired::isFinishing));
    }

    @Test
    public void historyListsEachKindByMonth() throws Exception {
        JsonObject u = TestKit.signIn("13816000002");
        Calendar c = Calendar.getInstance();
        // Today at 10:00 and the 15th of last month at 09:30, as yyyy-MM-dd HH:mm:ss; each %<
        // reuses the same Calendar.
        String now = String.format("%tY-%<tm-%<td 10:00:00", c);
        c.add(Calendar.MONTH, -1);
        String before = String.format("%tY-%<tm-15 09:30:00", c);
        JsonArray h = new JsonArray();
        // Type "0" rows belong to the first tab and type "1" rows to the second; the third tab
        // gets none and shows its empty text.
        h.add(row("0", "+50.00", "充值", before));
        h.add(row("0", "-6.00", "兑换钻石", now));
        h.add(row("1", "+60.00", "兑换钻石", now));
        u.add("history", h);
        WalletHistoryActivity a = Robolectric.buildActivity(WalletHistoryActivity.class).setup().get();
        View coins = ((WalletHistoryFragment) a.fragmentList.get(0)).contentLayout;
        View diamonds = ((WalletHistoryFragment) a.fragmentList.get(1)).contentLayout;
        // The current month is shown first, so only this month's coin row appears; text puts the
        // amount and the title on separate lines.
        assertTrue(waitFor(() -> text(coins).contains("-6.00\n兑换钻石")));
        assertFalse(text(coins).contains("充值"));
        a.viewPager.setCurrentItem(1);
        assertTrue(waitFor(() -> text(diamonds).contains("+60.00")));
        a.viewPager.setCurrentItem(2);
        assertTrue(waitFor(() -> text(((WalletHistoryFragment) a.fragmentList.get(2)).contentLayout).contains("暂无明细记录")));
        a.viewPager.setCurrentItem(0);

        click(a.tv_wheelpicker_title);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // before.substring(0, 7) is last month's yyyy-MM, the label picked in the wheel popup.
        click(TestKit.find(popup, before.substring(0, 7)));
        assertEquals(before.substring(0, 7), a.tv_wheelpicker_title.getText().toString());
        // After the pick the coin tab shows only last month's recharge.
        assertTrue(waitFor(() -> text(coins).contains("+50.00\n充值")));
        assertFalse(text(coins).contains("兑换钻石"));
    }

    /**
     * A phone-sized screen overrides the class's tall one, so the history no longer fits on the
     * screen and the list has to page.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void historyLoadsPageTwoAtTheEndOfTheListOnAPhone() throws Exception {
        JsonObject u = TestKit.signIn("13816000007");
        JsonArray h = new JsonArray();
        // Thirteen rows this month, +1.00 to +13.00, on the 1st at 10:01 to 10:13; %02d pads the
        // minute and takes i, while %< reuses the Calendar.
        for (int i = 1; i <= 13; i++) {
            h.add(row("0", "+" + i + ".00", "充值", String.format("%tY-%<tm-01 10:%02d:00", Calendar.getInstance(), i)));
        }
        u.add("history", h);
        WalletHistoryActivity a = Robolectric.buildActivity(WalletHistoryActivity.class).setup().get();
        XRecyclerView list = ((WalletHistoryFragment) a.fragmentList.get(0)).contentLayout.getRecyclerView();
        assertTrue(waitFor(() -> text(list).contains("+13.00")));
        // Scrolling to the end and pulling up asks the server for the next page.
        TestKit.scrollToEndAndPullUp(list);
        // Thirteen rows plus the load-more footer once the load is done.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 13 + 1)); // the rows and the load-more footer
        list.scrollToPosition(13);
        // Index 13 is the last one, and scrolling there brings the +1.00 row into view.
        assertTrue(waitFor(() -> text(list).contains("+1.00\n充值")));
    }

    @Test
    public void rechargeChecksTheAmountAndCreditsOnlyAPaidTopUp() throws Exception {
        JsonObject u = TestKit.signIn("13816000003");
        u.addProperty("balance", "5.00");
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class,
                new Intent().putExtra("balance", "5.00")).setup().get();
        // The preset tiers are listed with their coin amounts.
        assertTrue(waitFor(() -> text(a.recycler).contains("50.0帮币")));
        assertTrue(text(a.recycler).contains("200.0帮币"));
        // Only the app itself may tell the screen that a payment went through.
        List<ShadowApplication.Wrapper> payResults = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.intentFilter.hasAction("com.tian.rui.nj.paysucess_regist")).collect(Collectors.toList());
        // At least one receiver is registered for the pay-success action, and every one of them
        // carries RECEIVER_NOT_EXPORTED.
        assertTrue(!payResults.isEmpty() && payResults.stream().allMatch(w -> (w.flags & Context.RECEIVER_NOT_EXPORTED) != 0));
        // The first tier's price is selected from the start.
        assertEquals("50.0", a.tv_recharge_pay_money.getText().toString());
        // Child 3 holds the own-amount field; 0.5 is below the minimum the toast states.
        EditText own = (EditText) a.recycler.getChildAt(3).findViewById(R.id.et_item_price);
        own.setText("0.5");
        click(a.submitBtn);
        assertEquals("最低充值不得少于1元", toast());

        // Tier 1 is paid while paid is false, so the payment is cancelled and the balance stays
        // 5.00.
        click(a.recycler.getChildAt(1).findViewById(R.id.view_body));
        click(a.submitBtn);
        assertTrue(waitFor(() -> "充值已取消".equals(toast())));
        assertEquals("5.00", u.get("balance").getAsString());

        // With paid true and view_pay2 chosen, the same tier credits the account: 5.00 becomes
        // 120.00.
        TestKit.server().paid = true;
        click(a.findViewById(R.id.view_pay2));
        click(a.submitBtn);
        assertTrue(waitFor(() -> "120.00".equals(u.get("balance").getAsString())));
        // The payment result screen is built from the intent the app started; it must lead back to
        // WalletActivity and close the recharge screen.
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup();
        Intent wallet = nextStarted(a);
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void anOwnRechargeAmountStaysWhenItsRowIsTapped() throws Exception {
        TestKit.signIn("13816000009");
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class,
                new Intent().putExtra("balance", "5.00")).setup().get();
        assertTrue(waitFor(() -> text(a.recycler).contains("50.0帮币")));
        EditText own = (EditText) a.recycler.getChildAt(3).findViewById(R.id.et_item_price);
        own.setText("20");
        click(a.recycler.getChildAt(3).findViewById(R.id.view_body));
        // A tap on the own-amount row keeps the typed value, both in the field and as the
        // adapter's money.
        assertEquals("20", own.getText().toString());
        assertEquals("20", a.adapter.getMoney());
    }

    @Test
    public void voucherRechargePaysTheChosenTier() throws Exception {
        JsonObject u = TestKit.signIn("13816000004");
        VoucherAct a = Robolectric.buildActivity(VoucherAct.class).setup().get();
        assertTrue(waitFor(() -> text(a.recycler).contains("30.0帮币")));
        click(a.recycler.getChildAt(1).findViewById(R.id.view_body));
        click(a.submitBtn);
        assertTrue(waitFor(() -> "充值已取消".equals(toast())));
        // A cancelled payment leaves no balance field on the user at all.
        assertFalse(u.has("balance"));

        // With paid true the same tier sets balance to 55.00 and returns to the wallet.
        TestKit.server().paid = true;
        click(a.submitBtn);
        assertEquals(WalletActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals("55.00", u.get("balance").getAsString());
    }

    @Test
    public void exchangeTakesTheBalanceOrAPaidTopUp() throws Exception {
        JsonObject u = TestKit.signIn("13816000005");
        u.addProperty("balance", "10.00");
        ExchangeActivity a = Robolectric.buildActivity(ExchangeActivity.class,
                new Intent().putExtra("Entrance", "").putExtra("scene", "4")).setup().get();
        assertTrue(waitFor(() -> text(a.recycler).contains("60钻石")));
        // The 60-diamond preset costs 6.00.
        assertEquals("6.00", a.tv_exchange_pay_money.getText().toString());
        // Paid from the balance: 10.00 becomes 4.00 and the screen shows 60 diamonds.
        click(a.view_submitBtn);
        assertTrue(waitFor(() -> "兑换成功".equals(toast())));
        assertTrue(waitFor(() -> "60".equals(a.tv_recharge_balance.getText().toString())));
        assertEquals("4.00", u.get("balance").getAsString());

        // The second row's second text line names 300 diamonds at 30.00, more than the 4.00 left.
        assertEquals("300钻石", text(a.recycler.getChildAt(1)).split("\n")[1]);
        click(a.recycler.getChildAt(1).findViewById(R.id.ll_item_recharge));
        assertEquals("30.00", a.tv_exchange_pay_money.getText().toString());
        // Counts the exchange requests before the submit, so exactly one more can be awaited.
        long sent = calls("api/wallet/exchangeDiamonds");
        click(a.view_submitBtn);
        assertTrue(waitFor(() -> calls("api/wallet/exchangeDiamonds") == sent + 1));
        // The request was sent, but neither balance nor diamonds changed.
        assertEquals("4.00", u.get("balance").getAsString());
        assertEquals(60, u.get("diamonds").getAsInt());

        // With view_pay2 the price is paid by top-up: cancelled while paid is false, then diamonds
        // rise from 60 to 390 while the balance stays 4.00.
        click(a.findViewById(R.id.view_pay2));
        click(a.view_submitBtn);
        assertTrue(waitFor(() -> "充值已取消".equals(toast())));
        assertEquals(60, u.get("diamonds").getAsInt());
        TestKit.server().paid = true;
        click(a.view_submitBtn);
        assertTrue(waitFor(() -> u.get("diamonds").getAsInt() == 390));
        assertEquals("4.00", u.get("balance").getAsString());
    }

    @Test
    public void focusingTheOwnAmountDropsThePresetFromTheExchange() throws Exception {
        TestKit.signIn("13816000010").addProperty("balance", "10.00");
        ExchangeActivity a = Robolectric.buildActivity(ExchangeActivity.class,
                new Intent().putExtra("Entrance", "").putExtra("scene", "4")).setup().get();
        assertTrue(waitFor(() -> text(a.recycler).contains("60钻石")));
        // Focusing the last row's own-amount field drops the preset, so the pay amount reads 0.
        a.recycler.getChildAt(a.recycler.getChildCount() - 1).findViewById(R.id.et_item_price).requestFocus();
        assertEquals("0", a.tv_exchange_pay_money.getText().toString());
        click(a.view_submitBtn);
        // Exactly one exchange request was sent, and every logged exchange request carries money
        // "0".
        assertTrue(waitFor(() -> calls("api/wallet/exchangeDiamonds") == 1));
        TestKit.server().log.stream().filter(r -> r.path.equals("api/wallet/exchangeDiamonds"))
                .forEach(r -> assertEquals("0", r.get("money")));
    }

    @Test
    public void crushingShowsWhatExpiresAndLeadsToTheMall() throws Exception {
        JsonObject u = TestKit.signIn("13816000006");
        // With zero broken diamonds the screen shows its nothing-expiring text.
        u.addProperty("brokenDiamonds", 0);
        CrushingActivity none = Robolectric.buildActivity(CrushingActivity.class).setup().get();
        assertTrue(waitFor(() -> "暂无即将到期的碎钻".equals(none.tv_wallet_crush_content.getText().toString())));
        u.addProperty("brokenDiamonds", 12.5);
        JsonArray h = new JsonArray();
        // A type "2" row dated early in the current year; the screen must show its amount with the
        // expiry built from next.
        h.add(row("2", "+8.00", "完单分享", String.format("%tY-01-02 08:00:00", Calendar.getInstance())));
        u.add("history", h);
        CrushingActivity a = Robolectric.buildActivity(CrushingActivity.class).setup().get();
        // next is the current year plus one, the year the expiry line must show.
        int next = Calendar.getInstance().get(Calendar.YEAR) + 1;
        assertTrue(waitFor(() -> ("8.00碎钻  " + next + ".12.31到期").equals(a.tv_wallet_crush_content.getText().toString())));
        assertEquals("12.50", a.tv_wallet_crush_number.getText().toString());
        click(a.findViewById(R.id.ll_wallet_mall));
        Intent i = nextStarted(a);
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        // The mall link opens MainActivity with position 3.
        assertEquals(3, i.getIntExtra("position", 0));
    }

    /** Waits as TestKit.waitFor does, letting the screens lay out (frames come as the clock moves). */
    public static boolean waitFor(BooleanSupplier condition) {
        // The 20 ms idle runs before every check, so a condition that only holds after pending
        // layout is seen on that same poll.
        return TestKit.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** How many requests the server has had at this path. */
    public static long calls(String path) {
        return TestKit.server().log.stream().filter(r -> r.path.equals(path)).count();
    }

    /** The wallet's intro dialogs shown so far. */
    private static List<Dialog> intros() {
        // Any shown dialog with a tv_close view counts as an intro; closed dialogs stay in the
        // shown list, so the count does not drop after closing.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_close) != null).collect(Collectors.toList());
    }

    /** The latest toast's text, also of the app's own toasts with a view (CustomToast). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        String s = ShadowToast.getTextOfLatestToast();
        // Does not idle first and prefers the plain text; only a toast without text is read from
        // its content_text view, and no toast gives null.
        return t == null || s != null ? s : ((TextView) t.getView().findViewById(R.id.content_text)).getText().toString();
    }

    private static JsonObject row(String type, String amount, String title, String time) {
        // A history entry in the form the test server takes: type, signed amount, title and time
        // text.
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("amount", amount);
        o.addProperty("title", title);
        o.addProperty("time", time);
        return o;
    }
}
