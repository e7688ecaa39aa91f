/*
 * Robolectric tests walk the payment flow from the Weex order page into the cashier and on to the
 * page that follows, checking balances and order status on the objects the backend keeps.
 * fromWeex() calls a Weex module method as the order script would and returns the intent it starts
 * for BankNewAct; loaded() then waits until the cashier has both its account and voucher data
 * before any click. The tests set TestKit.server().paid to make an outside payment succeed, after
 * first running with it false to see a cancellation, and tearDown resets it. The older BankAct
 * cashier is reached through UnitTo.gotoPay, and the last two tests cover the waiting and success
 * pages.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.BankAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.BankNewAct;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.ChangePwdActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletTest;
import com.garbevik.nj.aidaiplayer.codes.broadcoastreciver.OrderLoadingActivity;
import com.garbevik.nj.aidaiplayer.codes.huanxin.ActivityChat;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;
import com.garbevik.nj.aidaiplayer.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.OrderApi;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    @After
    public void tearDown() {
        // Tests turn paid on part way through, so it is reset here to let the next test start with
        // outside payments ending cancelled.
        TestKit.server().paid = false;
        TestKit.idle();
    }

    /** The Weex order page hands the order to the cashier as its script would (module, method, arguments). */
    private static Intent fromWeex(String method, Object... args) throws Exception {
        // The url extra points the Weex page at the order-filling script whose calls are made
        // below.
        Activity weex = Robolectric.buildActivity(WeexAct.class,
                new Intent().putExtra("url", "home/fillinOrder.js?type=1")).setup().get();
        // A fresh WXSDKInstance on the Weex activity lets the module method start the cashier from
        // that activity, where nextStarted finds it.
        WXSDKEngine.callModuleMethod(new WXSDKInstance(weex), module(method), method, args);
        Intent toBank = TestKit.nextStarted(weex);
        assertEquals(BankNewAct.class.getName(), toBank.getComponent().getClassName());
        return toBank;
    }

    private static String module(String method) {
        // gopay is called on MyModule; every other method these tests call, such as
        // createRechargeOrder, on AppModule.
        return "gopay".equals(method) ? "MyModule" : "AppModule";
    }

    private static Intent gopay(JsonObject order) throws Exception {
        // The order data is a JSON string built by hand with the order's id, its gameServiceId and
        // okamiType "0".
        String data = "{\"newOrderId\":\"" + order.get("orderId").getAsString() + "\",\"gameServiceId\":\""
                + order.get("gameServiceId").getAsString() + "\",\"okamiType\":\"0\"}";
        // Arguments follow the script's order: the data string, the order price and "0".
        return fromWeex("gopay", data, order.get("price").getAsString(), "0");
    }

    private static BankNewAct loaded(ActivityController<BankNewAct> c) {
        BankNewAct bank = c.get();
        // Both fields are filled by separate replies, so clicking before both arrive would act on
        // a half-loaded cashier.
        assertTrue(TestKit.waitFor(() -> bank.bankAccountInfo != null && bank.voucherInfo != null));
        return bank;
    }

    /** The WeChat app's answer arrives at the app's WXPayEntryActivity, which tells the cashier. */
    private static void wechatAnswers(Activity from) {
        // The cashier starts WXPayEntryActivity; setting it up and idling delivers its answer back
        // to the cashier.
        Intent i = TestKit.nextStarted(from);
        assertEquals(WXPayEntryActivity.class.getName(), i.getComponent().getClassName());
        Robolectric.buildActivity(WXPayEntryActivity.class, i).setup();
        TestKit.idle();
    }

    @Test
    public void payFromBalanceGoesToTheOrderList() throws Exception {
        JsonObject u = TestKit.signIn("13900130001");
        u.addProperty("balance", "100.00");
        JsonObject order = OrderApi.order("13900130001", "10", "30");
        BankNewAct bank = loaded(Robolectric.buildActivity(BankNewAct.class, gopay(order)).setup());
        // The balance option shows the 100.00 set on the user.
        assertTrue(TestKit.text(bank).contains("(100.00"));
        assertEquals(View.VISIBLE, bank.clock.getVisibility());

        TestKit.click(bank.submit);
        Intent next = TestKit.nextStarted(bank);
        assertEquals(OrderListNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("下单成功，已安排大神接单", ShadowToast.getTextOfLatestToast());
        // 100.00 minus the 30 order price leaves 70.00.
        assertEquals("70.00", u.get("balance").getAsString());
        // A paid order's mainStatus becomes "10".
        assertEquals("10", order.get("mainStatus").getAsString());
    }

    @Test
    public void shortBalanceTopsUpByAlipayThenPays() throws Exception {
        JsonObject u = TestKit.signIn("13900130002");
        u.addProperty("balance", "10.00");
        JsonObject order = OrderApi.order("13900130002", "10", "30");
        BankNewAct bank = loaded(Robolectric.buildActivity(BankNewAct.class, gopay(order)).setup());
        // With 10.00 against a 30 order the submit button turns into a top-up button.
        assertTrue(bank.submit.getText().toString().startsWith("余额不足，充值"));

        TestKit.click(bank.submit);
        assertTrue(bank.pPop.isShowing());
        // The top-up popup shows the shortfall, 30 minus 10 = 20.00.
        assertTrue(TestKit.text(bank.pPop.getContentView()).contains("还差20.00"));
        TestKit.click(bank.pPop.getContentView().findViewById(R.id.view_submitBtn));
        assertTrue(TestKit.waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast())));
        // A cancelled top-up leaves the balance untouched at 10.00.
        assertEquals("10.00", u.get("balance").getAsString());

        TestKit.server().paid = true;
        TestKit.click(bank.submit);
        TestKit.click(bank.pPop.getContentView().findViewById(R.id.view_submitBtn));
        Intent next = TestKit.nextStarted(bank);
        assertEquals(OrderListNewActivity.class.getName(), next.getComponent().getClassName());
        // The balance ends at 0.00: the top-up covered exactly the 20.00 shortfall before the 30
        // was taken.
        assertEquals("0.00", u.get("balance").getAsString());
        assertEquals("10", order.get("mainStatus").getAsString());
    }

    @Test
    public void wechatPayIsCancelledUnlessPaid() throws Exception {
        TestKit.signIn("13900130003");
        JsonObject order = OrderApi.order("13900130003", "10", "25");
        // Before the first layout pass the wallet reply must already find the page's model.
        ActivityController<BankNewAct> c = Robolectric.buildActivity(BankNewAct.class, gopay(order)).create().start().resume();
        BankNewAct bank = loaded(c);
        c.visible();

        // Picks WeChat as the way to pay instead of the balance.
        TestKit.click(bank.btnWx);
        TestKit.click(bank.submit);
        // Submit stays disabled while the cashier waits for WeChat's answer, so it cannot be
        // pressed twice.
        assertFalse(bank.submit.isEnabled());
        wechatAnswers(bank);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        // A cancelled answer enables submit again and leaves the order unpaid with mainStatus "0".
        assertTrue(bank.submit.isEnabled());
        assertEquals("0", order.get("mainStatus").getAsString());

        TestKit.server().paid = true;
        TestKit.click(bank.submit);
        wechatAnswers(bank);
        Intent next = TestKit.nextStarted(bank);
        assertEquals(OrderListNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10", order.get("mainStatus").getAsString());
    }

    @Test
    public void rechargeOrderPaysFromBalanceAndEndsOnTheSuccessPage() throws Exception {
        JsonObject u = TestKit.signIn("13900130004");
        u.addProperty("balance", "50.00");
        JsonObject order = OrderApi.order("13900130004", "20", "20");
        BankNewAct bank = loaded(Robolectric.buildActivity(BankNewAct.class, fromWeex("createRechargeOrder",
                "{\"newOrderId\":\"" + order.get("orderId").getAsString() + "\",\"realMoney\":\"20.00\"}")).setup());
        // For a recharge order the leave-page tip's confirm button reads 执意放弃.
        assertEquals("执意放弃", bank.view_tipConfirm.getText().toString());

        TestKit.click(bank.submit);
        Intent next = TestKit.nextStarted(bank);
        assertEquals(SuccessPayActivity.class.getName(), next.getComponent().getClassName());
        // 50.00 minus the 20.00 recharge order leaves 30.00, and the order's mainStatus becomes
        // "80".
        assertEquals("30.00", u.get("balance").getAsString());
        assertEquals("80", order.get("mainStatus").getAsString());
    }

    @Test
    public void backAsksBeforeLeavingTheCashier() throws Exception {
        TestKit.signIn("13900130005");
        BankNewAct bank = loaded(Robolectric.buildActivity(BankNewAct.class,
                gopay(OrderApi.order("13900130005", "10", "30"))).setup());
        bank.onBackPressed();
        // The first back press only shows the tip; cancelling hides it and the cashier stays open.
        assertEquals(View.VISIBLE, bank.tip.getVisibility());
        assertTrue(TestKit.text(bank.tip).contains("放弃支付后订单将被取消"));
        TestKit.click(bank.view_tipCancle);
        assertEquals(View.GONE, bank.tip.getVisibility());
        assertFalse(bank.isFinishing());
        bank.onBackPressed();
        TestKit.click(bank.view_tipConfirm);
        // Confirming the tip finishes the cashier and opens the order list.
        assertTrue(bank.isFinishing());
        assertEquals(OrderListNewActivity.class.getName(), TestKit.nextStarted(bank).getComponent().getClassName());
    }

    /** The old cashier for 30 diamonds at ¥30, loaded, the user holding ¥10.00. */
    private static BankAct oldCashierBuyingDiamonds(JsonObject u, String balance) {
        u.addProperty("balance", balance);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // gotoPay starts BankAct from a plain host activity for an amount of "30".
        UnitTo.gotoPay("30", "购买钻石", "1", "16", host);
        BankAct bank = Robolectric.buildActivity(BankAct.class, TestKit.nextStarted(host)).setup().get();
        assertTrue(TestKit.waitFor(() -> bank.bankAccountInfo != null && bank.voucherInfo != null));
        return bank;
    }

    @Test
    public void oldCashierTopsUpByAlipayThenPaysDiamondsFromBalance() throws Exception {
        JsonObject u = TestKit.signIn("13900130006");
        BankAct bank = oldCashierBuyingDiamonds(u, "10.00");
        assertTrue(TestKit.text(bank).contains("余额支付  (¥10.00)"));
        // A 10.00 balance against 30 turns the submit button into a top-up button.
        assertEquals("余额不足，去充值", bank.submit.getText().toString());

        TestKit.click(bank.submit);
        assertTrue(bank.pPop.isShowing());
        TestKit.click(bank.pPop.getContentView().findViewById(R.id.view_submitBtn));
        assertTrue(TestKit.waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("10.00", u.get("balance").getAsString());

        TestKit.server().paid = true;
        TestKit.click(bank.submit);
        TestKit.click(bank.pPop.getContentView().findViewById(R.id.view_submitBtn));
        // With paid on, the top-up and payment finish the old cashier with a toast pointing to the
        // wallet for the rest.
        assertTrue(TestKit.waitFor(bank::isFinishing));
        assertEquals("充值并支付成功，剩余金额在钱包查询", ShadowToast.getTextOfLatestToast());
        assertEquals("35.00", u.get("balance").getAsString());
        // The diamonds bought land on the user as 30.
        assertEquals("30", u.get("diamonds").getAsString());
    }

    @Test
    public void oldCashierWithoutAPaymentPasswordOpensItsPageInsteadOfPayingAgain() throws Exception {
        BankAct bank = oldCashierBuyingDiamonds(TestKit.signIn("13900130010"), "50.00");
        JsonObject noPassword = new JsonObject();
        // The stubbed wallet reply is an error carrying msg 1029 instead of a success.
        noPassword.addProperty("result", "error");
        noPassword.addProperty("msg", "1029");
        long asked = WalletTest.calls("wallet/useWallet");
        TestKit.serving("wallet/useWallet", r -> noPassword, () -> {
            TestKit.click(bank.submit);
            assertTrue(TestKit.waitFor(() -> "您还未设置支付密码".equals(ShadowToast.getTextOfLatestToast())));
            // Sleeping and idling while the stub is still active means any repeated wallet request
            // would be served the stub and counted below.
            Thread.sleep(300);
            TestKit.idle();
        });
        // Exactly one wallet request was made; the cashier opens the password page instead of
        // asking again.
        assertEquals(asked + 1, WalletTest.calls("wallet/useWallet"));
        assertEquals(ChangePwdActivity.class.getName(), TestKit.nextStarted(bank).getComponent().getClassName());
    }

    @Test
    public void oldCashierPaysByAlipayAloneAfterATopUpFails() throws Exception {
        BankAct bank = oldCashierBuyingDiamonds(TestKit.signIn("13900130011"), "10.00");
        JsonObject refused = new JsonObject();
        refused.addProperty("result", "error");
        // Refusing the Alipay order info makes the top-up fail with the string_zfb_use_failed
        // toast.
        TestKit.serving("pay/getOrderInfo", r -> refused, () -> {
            TestKit.click(bank.submit);
            TestKit.click(bank.pPop.getContentView().findViewById(R.id.view_submitBtn));
            assertTrue(TestKit.waitFor(() -> bank.getString(R.string.string_zfb_use_failed).equals(ShadowToast.getTextOfLatestToast())));
        });
        long asked = WalletTest.calls("wallet/useWallet");
        TestKit.server().paid = true;
        // Choosing Alipay as the way to pay makes the next submit pay by Alipay alone.
        TestKit.click(bank.findViewById(R.id.view_btnPayTypeZfb));
        TestKit.click(bank.submit);
        assertTrue(TestKit.waitFor(bank::isFinishing));
        // The wallet request count is unchanged, so the balance was not used for this payment.
        assertEquals(asked, WalletTest.calls("wallet/useWallet"));
    }

    @Test
    public void oldCashierTopsUpTheChosenTierByWechat() throws Exception {
        JsonObject u = TestKit.signIn("13900130009");
        BankAct bank = oldCashierBuyingDiamonds(u, "10.00");
        TestKit.server().paid = true;
        TestKit.click(bank.submit);
        View pop = bank.pPop.getContentView();
        TestKit.click(pop.findViewById(R.id.view_btnPayTypeWx));
        // Picks the first top-up tier in the popup's list.
        TestKit.click(((RecyclerView) pop.findViewById(R.id.view_recycler)).getChildAt(0).findViewById(R.id.view_body));
        TestKit.click(pop.findViewById(R.id.view_submitBtn));
        // WeChat takes the amount in fen.
        assertTrue(TestKit.waitFor(() -> TestKit.server().log.stream()
                .anyMatch(r -> r.path.equals("weixin/getOrderInfo") && "5000".equals(r.get("money")))));
        wechatAnswers(bank);
        assertTrue(TestKit.waitFor(bank::isFinishing));
        // Paying by WeChat ends with the same 35.00 balance and 30 diamonds as the Alipay path.
        assertEquals("35.00", u.get("balance").getAsString());
        assertEquals("30", u.get("diamonds").getAsString());
    }

    @Test
    public void waitingPageOpensTheChatOrTheOrderList() {
        ActivityController<OrderLoadingActivity> chat = Robolectric.buildActivity(OrderLoadingActivity.class,
                new Intent().putExtra("isIm", true).putExtra("serviceId", "").putExtra("okamiInfo", "ace501")).setup();
        assertTrue(TestKit.text(chat.get()).contains("大神已接单，请稍等～"));
        // Three seconds on the main looper are enough for the chat to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals(ActivityChat.class.getName(), next.getComponent().getClassName());
        // The chat's userId is adyx followed by the okamiInfo value.
        assertEquals("adyxace501", next.getStringExtra("userId"));

        ActivityController<OrderLoadingActivity> list = Robolectric.buildActivity(OrderLoadingActivity.class,
                new Intent().putExtra("isIm", true).putExtra("serviceId", "11")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertFalse(list.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The page is still open at 29 seconds and finished by 31, when it has started the order
        // list.
        assertTrue(list.get().isFinishing());
        assertEquals(OrderListNewActivity.class.getName(), shadowOf(list.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void successPageLeadsHomeOrToOrdersAndKeepsBack() {
        SuccessPayActivity page = Robolectric.buildActivity(SuccessPayActivity.class).setup().get();
        // onKeyDown returns true for back and the page does not finish, so back is swallowed here.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
        TestKit.click(TestKit.find(page.getWindow().getDecorView(), "订单查询"));
        assertEquals(OrderListNewActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        SuccessPayActivity again = Robolectric.buildActivity(SuccessPayActivity.class).setup().get();
        TestKit.click(TestKit.find(again.getWindow().getDecorView(), "返回首页"));
        Intent home = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries position 1, and the page finishes after starting it.
        assertEquals(1, home.getIntExtra("position", 0));
        assertTrue(again.isFinishing());
    }
}
