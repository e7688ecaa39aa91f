/*
 * Robolectric tests drive the order screens against the fake backend in OrderApi: the order list
 * with its tabs, badges and row actions, the order detail, card orders and two small receipt
 * screens. Every test but the last signs in its own phone number, seeds orders through order(),
 * opens a screen and then checks both what it shows and the fields of the order JsonObject. find
 * and tap locate views by their exact visible text and tap the nearest clickable ancestor. tab
 * switches the ViewPager and returns the matching list fragment, and myOrders opens the list and
 * waits for its tab strip.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchTest;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.BankNewAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewListAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserNewRefundAct;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletTest;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.OrderCount;
import com.garbevik.nj.aidaiplayer.codes.fragment.order.OrderNewListFragment;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

import backend.OrderApi;
import cn.droidlover.xrecyclerview.XRecyclerView;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @After
    public void tearDown() throws Exception {
        // Replies still under way land in this test, not while the next one sets up.
        MatchTest.closeAll(new ArrayList<>());
    }

    /** The first shown view under root whose text is exactly `text`, or null. */
    public static View find(View root, String text) {
        // A view that is invisible or gone is skipped together with its whole subtree. Since the
        // search descends from root, text under any hidden view below root never matches, though
        // root's own ancestors are not checked.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match, so a label that only contains the wanted text is passed over.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // Children are searched in order, depth first, so when the same text shows twice the first
        // one in that order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Waits for the text under root, then taps it (or the nearest parent that takes taps). */
    public static void tap(View root, String text) {
        // Fails with "no " plus the text if the text never shows while TestKit.waitFor waits.
        assertTrue("no " + text, TestKit.waitFor(() -> find(root, text) != null));
        View v = find(root, text);
        // The matched view is often a plain label inside a clickable row or button, so this climbs
        // parents until one has a click listener and taps that.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        TestKit.click(v);
    }

    /** Shows the tab (its list loads when shown) and returns its fragment. */
    static OrderNewListFragment tab(OrderListNewActivity a, String type) {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(Integer.parseInt(type));
        // setCurrentItem takes the type as its page index, so type must be a number naming a page.
        // Idling lets the pager create and attach that page's fragment before the search below.
        TestKit.idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Several list fragments can be alive in the pager at once, so the one whose "type"
            // argument equals the requested type is picked.
            if (f instanceof OrderNewListFragment && type.equals(f.getArguments().getString("type"))) {
                return (OrderNewListFragment) f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    static OrderListNewActivity myOrders() {
        // setup() takes the activity through create, start and resume, which starts its tabs and
        // lists loading.
        OrderListNewActivity a = Robolectric.buildActivity(OrderListNewActivity.class).setup().get();
        // Waiting for a tab label keeps callers from reading the tabs or tapping rows before the
        // tab strip is filled.
        assertTrue(TestKit.waitFor(() -> TestKit.text(a.findViewById(R.id.tabLayout)).contains("待支付")));
        return a;
    }

    /**
     * Status "0" leaves the order as OrderApi.order made it, with amount "30". Any other status
     * also sets payTime to now and mainStatus to that status. Tests later edit the returned object
     * and expect the screens to see those edits.
     */
    static JsonObject order(String phone, String type, String status) {
        JsonObject o = OrderApi.order(phone, type, "30");
        if (!"0".equals(status)) {
            o.addProperty("payTime", System.currentTimeMillis());
            o.addProperty("mainStatus", status);
        }
        return o;
    }

    @Test
    public void myOrdersShowTabsBadgesAndRowsAndFollowChanges() throws Exception {
        TestKit.signIn("13900140001");
        JsonObject unpaid = order("13900140001", "10", "0");
        order("13900140001", "10", "30");
        order("13900140001", "10", "30");
        OrderListNewActivity a = myOrders();
        View tabs = a.findViewById(R.id.tabLayout);
        // Worked example: the one status "0" order puts 1 after the second label, the two status
        // "30" orders put 2 after the fourth, and tabs with no orders show no number.
        assertEquals("全部\n待支付\n1\n已安排\n待收货\n2\n退款/维权\n", TestKit.text(tabs));
        View all = tab(a, "0").getView();
        assertTrue(TestKit.waitFor(() -> find(all, "待收货") != null));
        // Once the status "30" rows are in, the receipt-confirm button must be on the All tab too.
        assertNotNull(find(all, "确认收货"));

        // Any order change posts OrderCount(true): the badges follow the server.
        unpaid.addProperty("mainStatus", "90");
        BusProvider.getBus().post(new OrderCount(true));
        // With mainStatus now "90", the reload drops the unpaid count, so "1" no longer follows
        // the second tab's label.
        assertTrue(TestKit.waitFor(() -> !TestKit.text(tabs).contains("待支付\n1")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void allTabLoadsPageTwoAtTheEndOfTheListOnAPhone() throws Exception {
        TestKit.signIn("13900140011");
        for (int i = 1; i <= 12; i++) {
            // Twelve orders whose third argument runs from 101 to 112; the rows show these as
            // 101.00 through 112.00.
            OrderApi.order("13900140011", "10", String.valueOf(100 + i));
        }
        XRecyclerView list = tab(myOrders(), "0").contentLayout.getRecyclerView();
        // 112.00, from the last order created, must be in the first load.
        assertTrue(WalletTest.waitFor(() -> TestKit.text(list).contains("112.00")));
        TestKit.scrollToEndAndPullUp(list);
        // 12 + 1 = 13 items once all twelve rows and the footer are in the adapter.
        assertTrue(WalletTest.waitFor(() -> list.getAdapter().getItemCount() == 12 + 1)); // the rows and the load-more footer
        list.scrollToPosition(12);
        // Scrolling to position 12 brings the last loaded rows on screen, where 101.00 from the
        // first order created must show.
        assertTrue(WalletTest.waitFor(() -> TestKit.text(list).contains("101.00")));
    }

    @Test
    public void cancellingARowWithAReasonRefreshesTheList() throws Exception {
        TestKit.signIn("13900140002");
        JsonObject o = order("13900140002", "10", "0");
        OrderListNewActivity a = myOrders();
        OrderNewListFragment all = tab(a, "0");
        // The only order is unpaid, so its cancel button opens the reason popup held in cPop.
        tap(all.getView(), "取消订单");
        assertTrue(TestKit.waitFor(() -> all.cPop != null && all.cPop.isShowing()));
        View pop = all.cPop.getContentView();
        // Submitting before a reason is picked must give the choose-a-reason toast.
        TestKit.click(pop.findViewById(R.id.view_submitBtn));
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        tap(pop, "信息填写错误");
        TestKit.click(pop.findViewById(R.id.view_submitBtn));
        assertTrue(TestKit.waitFor(() -> find(all.getView(), "已取消") != null));
        // After a reason is picked and sent, the server order has mainStatus "90" and the picked
        // text as cancelReason.
        assertEquals("90", o.get("mainStatus").getAsString());
        assertEquals("信息填写错误", o.get("cancelReason").getAsString());
    }

    @Test
    public void askingARefundFromARowOpensTheRefundDetail() throws Exception {
        TestKit.signIn("13900140003");
        JsonObject o = order("13900140003", "10", "20");
        OrderNewListFragment all = tab(myOrders(), "0");
        tap(all.getView(), "申请退款");
        assertTrue(TestKit.waitFor(() -> all.rPop != null && all.rPop.isShowing()));
        tap(all.rPop.getContentView(), "我不想练了");
        TestKit.click(all.rPop.getContentView().findViewById(R.id.view_submitBtn));
        // With payTime set to now by order(), the chosen reason leads straight to
        // DLUserNewRefundAct with the orderId, a complainId of "0", and dispute "10" on the order.
        Intent next = TestKit.nextStarted(all.getActivity());
        assertEquals(DLUserNewRefundAct.class.getName(), next.getComponent().getClassName());
        assertEquals(o.get("orderId").getAsString(), next.getStringExtra("orderId"));
        assertEquals("0", next.getStringExtra("complainId"));
        assertEquals("10", o.get("dispute").getAsString());
    }

    @Test
    public void refundPastTheFreeTimeAsksFirst() throws Exception {
        TestKit.signIn("13900140004");
        JsonObject o = order("13900140004", "10", "20");
        // Moving payTime back 3,600,000 ms (one hour) sends the same steps down the other branch:
        // aPop asks first, and dispute stays "0" until its confirm is tapped, after which it
        // becomes "10".
        o.addProperty("payTime", System.currentTimeMillis() - 3_600_000L);
        OrderNewListFragment all = tab(myOrders(), "0");
        tap(all.getView(), "申请退款");
        assertTrue(TestKit.waitFor(() -> all.rPop != null && all.rPop.isShowing()));
        tap(all.rPop.getContentView(), "我不想练了");
        TestKit.click(all.rPop.getContentView().findViewById(R.id.view_submitBtn));
        assertTrue(TestKit.waitFor(() -> all.aPop != null && all.aPop.isShowing()));
        assertTrue(TestKit.text(all.aPop.getContentView()).contains("执意退款需大神同意"));
        assertEquals("0", o.get("dispute").getAsString());
        tap(all.aPop.getContentView(), "执意退款");
        assertTrue(TestKit.waitFor(() -> "10".equals(o.get("dispute").getAsString())));
    }

    @Test
    public void rowActionsPayUrgeConfirmAndRefundProgress() throws Exception {
        TestKit.signIn("13900140005");
        JsonObject unpaid = order("13900140005", "10", "0");
        order("13900140005", "10", "10");
        JsonObject refunding = order("13900140005", "10", "30");
        // The dispute and complainId put this "30" order under tab 4, while the other "30" order
        // stays under tab 3.
        refunding.addProperty("dispute", "10");
        refunding.addProperty("complainId", "C1");
        JsonObject done = order("13900140005", "10", "30");
        OrderListNewActivity a = myOrders();

        // Each tab is shown first, because tab() is also what makes that tab load its rows.
        tap(tab(a, "1").getView(), "去支付");
        Intent pay = TestKit.nextStarted(a);
        assertEquals(BankNewAct.class.getName(), pay.getComponent().getClassName());
        tap(tab(a, "2").getView(), "催单");
        assertEquals(OrderCuidanActivity.class.getName(), TestKit.nextStarted(a).getComponent().getClassName());
        tap(tab(a, "4").getView(), "退款进度");
        Intent progress = TestKit.nextStarted(a);
        assertEquals(DLUserNewRefundAct.class.getName(), progress.getComponent().getClassName());
        assertEquals(refunding.get("orderId").getAsString(), progress.getStringExtra("orderId"));

        // Confirming receipt sets mainStatus to "80", shows a dialog and starts WebViewActivity,
        // while the unpaid order stays at "0".
        tap(tab(a, "3").getView(), "确认收货");
        assertTrue(TestKit.waitFor(() -> "80".equals(done.get("mainStatus").getAsString())));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(WebViewActivity.class.getName(), TestKit.nextStarted(a).getComponent().getClassName());
        assertEquals("0", unpaid.get("mainStatus").getAsString());
    }

    @Test
    public void detailPaysTheOrderItShows() throws Exception {
        TestKit.signIn("13900140006");
        JsonObject o = order("13900140006", "10", "0");
        // The detail screen loads the order named by the orderId extra.
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", o.get("orderId").getAsString())).setup().get();
        tap(d.recyclerBtn, "去支付");
        Intent pay = TestKit.nextStarted(d);
        assertEquals(BankNewAct.class.getName(), pay.getComponent().getClassName());
        // Building BankNewAct from the started intent checks that the order id reaches bankInfo.
        BankNewAct bank = Robolectric.buildActivity(BankNewAct.class, pay).setup().get();
        assertEquals(o.get("orderId").getAsString(), bank.bankInfo.orderId);
        // The clock view is visible for an unpaid order.
        assertEquals(View.VISIBLE, d.clock.getVisibility());
    }

    @Test
    public void detailExtendsTheServiceTimeOnce() throws Exception {
        TestKit.signIn("13900140007");
        JsonObject o = order("13900140007", "10", "25");
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", o.get("orderId").getAsString())).setup().get();
        // The button bar is filled from the loaded order, so the state label must read as expected
        // before tapping.
        assertTrue(TestKit.waitFor(() -> "待验收".equals(d.stateStr1.getText().toString())));
        tap(d.recyclerBtn, "延长时长");
        // The dialog is found through its confirm view, and getRootView gives the whole dialog
        // window to search for the duration labels.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).getRootView();
        // Confirm stays disabled until a duration is picked.
        assertTrue(!dialog.findViewById(R.id.confirm_tv).isEnabled());
        tap(dialog, "4小时");
        TestKit.click(dialog.findViewById(R.id.confirm_tv));
        // After a 4-hour extension the info line shows "+4小时", the extend button goes away so it
        // can be used only once, and the order's delayTime is "4".
        assertTrue(TestKit.waitFor(() -> d.orderInfoh4.getText().toString().contains("+4小时")));
        assertTrue(TestKit.waitFor(() -> find(d.recyclerBtn, "延长时长") == null));
        assertEquals("4", o.get("delayTime").getAsString());
    }

    @Test
    public void detailOffersTheComplaintInReceipt() throws Exception {
        TestKit.signIn("13900140008");
        JsonObject o = order("13900140008", "10", "30");
        // With this complaint id, dispute "20" and supervisorReview "1", the detail offers the
        // complaint-detail button, whose intent carries C9.
        o.addProperty("complainId", "C9");
        o.addProperty("dispute", "20");
        o.addProperty("supervisorReview", "1");
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", o.get("orderId").getAsString())).setup().get();
        tap(d.recyclerBtn, "维权详情");
        Intent next = TestKit.nextStarted(d);
        assertEquals(DLUserComplainNewListAct.class.getName(), next.getComponent().getClassName());
        assertEquals("C9", next.getStringExtra("complainId"));
    }

    @Test
    public void cardOrderShowsItsCodesGroupedByFour() throws Exception {
        TestKit.signIn("13900140009");
        JsonObject o = order("13900140009", "21", "0");
        // A type "21" order, marked paid through OrderApi.paid, is opened in OrderRechareActivity.
        OrderApi.paid(o);
        OrderRechareActivity d = Robolectric.buildActivity(OrderRechareActivity.class,
                new Intent().putExtra("orderId", o.get("orderId").getAsString())).setup().get();
        tap(d.findViewById(R.id.view_recyclerBtn), "查看兑换码");
        KalmanInfoActivity k = Robolectric.buildActivity(KalmanInfoActivity.class, TestKit.nextStarted(d)).setup().get();
        String no = o.getAsJsonArray("cards").get(0).getAsJsonObject().get("cardNo").getAsString();
        // The regex puts a space after each run of four word characters that does not end the
        // string: "ABCD1234EF" becomes "ABCD 1234 EF" and "ABCD1234" becomes "ABCD 1234".
        assertTrue(TestKit.waitFor(() -> TestKit.text(k).contains(no.replaceAll("\\w{4}(?!$)", "$0 "))));
    }

    @Test
    public void unpaidCardOrderCancelsAndCloses() throws Exception {
        TestKit.signIn("13900140010");
        JsonObject o = order("13900140010", "21", "0");
        OrderRechareActivity d = Robolectric.buildActivity(OrderRechareActivity.class,
                new Intent().putExtra("orderId", o.get("orderId").getAsString())).setup().get();
        tap(d.findViewById(R.id.view_recyclerBtn), "取消订单");
        // Cancelling an unpaid card order closes the screen and leaves mainStatus at "90".
        assertTrue(TestKit.waitFor(d::isFinishing));
        assertEquals("90", o.get("mainStatus").getAsString());
    }

    @Test
    public void urgeTextFollowsTheHourAndRefundReceiptShowsTheOrder() throws Exception {
        OrderCuidanActivity u = Robolectric.buildActivity(OrderCuidanActivity.class).setup().get();
        // The expected string follows the current hour: from 2 up to but not including 9 it is
        // order_time_false, otherwise order_time_true, so at 8 the first and at 9 the second.
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        assertTrue(TestKit.text(u).contains(u.getString(h >= 2 && h < 9 ? R.string.order_time_false : R.string.order_time_true)));

        OrderRechargeRefundActivity r = Robolectric.buildActivity(OrderRechargeRefundActivity.class,
                new Intent().putExtra("orderNumber", "DD20261217001").putExtra("price", "20.00")).setup().get();
        String text = TestKit.text(r);
        assertTrue(text.contains("退款完成") && text.contains("DD20261217001") && text.contains("20.00"));
    }
}
