/*
 * Robolectric tests for the coupon screens: redeeming codes in CouponsActivity, the unused-coupon
 * count in WalletActivity, the GoHomeEvent posted when a coupon is used, and the split between the
 * active list and CouponsHistoryActivity. The second test seeds coupons straight into the
 * signed-in user's JSON, built by coupon().
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import static com.garbevik.nj.aidaiplayer.codes.TestKit.click;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.nextStarted;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.text;
import static com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletTest.toast;
import static com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.blankj.rxbus.RxBus;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.GoHomeEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Every test in the class runs on a 2000dp-tall screen, giving the lists room to lay out their
 * rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CouponsTest {
    @After
    public void tearDown() {
        TestKit.idle();
    }

    @Test
    public void redeemingACodeAddsTheCouponAndUsingItGoesHome() throws Exception {
        TestKit.signIn("13817000001");
        // The wallet is opened first so the test can later check that using a coupon finishes it
        // too.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        CouponsActivity a = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        // Each pair is an input and the toast it must bring. Order matters: the second DJB10
        // repeats a code just redeemed, and the first entry is a single space.
        String[][] tries = {{" ", "请输入优惠券码"}, {"NOPE", "此优惠券不存在"}, {"DJB10", "兑换成功"},
                {"DJB10", "已兑换"}, {"OLD5", "优惠券已过期"}};
        for (String[] t : tries) {
            a.get_youhuiquan.setText(t[0]);
            click(a.findViewById(R.id.youhuiquan_ok));
            assertTrue(t[0], waitFor(() -> t[1].equals(toast())));
            // The field is emptied after every try, failed ones included.
            assertEquals("", a.get_youhuiquan.getText().toString().trim());
        }
        // The list is reloaded by hand to pick up the newly redeemed coupon.
        a.contentLayout.onRefresh();
        assertTrue(waitFor(() -> text(a.contentLayout).contains("满50减10\n· 满50帮币使用")));
        assertTrue(text(a.contentLayout).contains("查看历史优惠券"));
        WalletActivity again = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // A fresh wallet reads the count anew: the one redeemed coupon gives one unused.
        assertTrue(waitFor(() -> "1张优惠券未使用".equals(again.tv_wallet_coupons.getText().toString())));

        click((View) TestKit.find(a.contentLayout, "查看历史优惠券").getParent());
        assertEquals(CouponsHistoryActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        List<Object> home = new ArrayList<>();
        // Collects every GoHomeEvent posted while subscribed.
        BusProvider.getBus().subscribe(home, new RxBus.Callback<GoHomeEvent>() {
            @Override
            public void onEvent(GoHomeEvent e) {
                home.add(e);
            }
        });
        // The use button of the first row, which is the redeemed coupon.
        View use = a.contentLayout.getRecyclerView().getChildAt(0).findViewById(R.id.tv_coupons_use);
        click(use);
        assertTrue(waitFor(() -> home.size() > 0));
        assertTrue(a.isFinishing());
        assertTrue(wallet.isFinishing());
        // Unregistering keeps the collector from outliving the test.
        BusProvider.getBus().unregister(home);
        again.finish();
    }

    @Test
    public void historyHoldsTheUsedAndExpiredCoupons() throws Exception {
        JsonObject u = TestKit.signIn("13817000002");
        JsonArray cs = new JsonArray();
        // c1 is used ("1") with a far end date, c2 is unused but ended, c4 is unused and valid:
        // history must show c1 and c2, the active list only c4.
        cs.add(coupon("c1", "满50减10", "10", "mj", "1", "2099-12-31 23:59:59"));
        cs.add(coupon("c2", "全场8折", "0.8", "zk", "0", "2020-01-31 23:59:59"));
        cs.add(coupon("c4", "新人满30减8", "8", "mj", "0", "2099-12-31 23:59:59"));
        u.add("coupons", cs);
        CouponsHistoryActivity h = Robolectric.buildActivity(CouponsHistoryActivity.class).setup().get();
        // Worked example: money "0.8" of type "zk" shows as "8.0", that is 0.8 × 10, on the line
        // before the discount label.
        assertTrue(waitFor(() -> text(h.contentLayout).contains("8.0\n折\n全场8折")));
        assertTrue(text(h.contentLayout).contains("满50减10"));
        assertFalse(text(h.contentLayout).contains("新人满30减8"));
        CouponsActivity a = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        assertTrue(waitFor(() -> text(a.contentLayout).contains("新人满30减8")));
        assertFalse(text(a.contentLayout).contains("全场8折"));
    }

    /**
     * ifUse and state always get the same value, minMoney is fixed at "50" and the start date lies
     * in the past.
     */
    private static JsonObject coupon(String id, String name, String money, String type, String state, String end) {
        JsonObject c = new JsonObject();
        c.addProperty("couponId", id);
        c.addProperty("yhjmc", name);
        c.addProperty("couponMoney", money);
        c.addProperty("moneyType", type);
        c.addProperty("minMoney", "50");
        c.addProperty("timeStart", "2020-01-01 00:00:00");
        c.addProperty("timeEnd", end);
        c.addProperty("ifUse", state);
        c.addProperty("state", state);
        c.addProperty("packageId", "");
        return c;
    }
}
