/*
 * Exercises the coupon centre and coupon package screens under Robolectric against the test
 * backend, building each screen directly with an intent or a fragment host. Tests sign different
 * users in to check what is per user (claiming a coupon, taking a package) and what is shared (a
 * sold-out coupon). The tall h2000dp qualifier lets every list row be laid out as a child view,
 * which row() depends on, since it searches only the RecyclerView's attached children. toast() and
 * waitFor() come from WalletTest, click(), text() and nextStarted() from TestKit.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions;

import static com.garbevik.nj.aidaiplayer.codes.TestKit.click;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.nextStarted;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.text;
import static com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletTest.toast;
import static com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.TestKit;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions.couponPackage_Functions.CouponPackgeAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The coupon centre, which nothing in the tree starts: built here as its screen would be started. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CouponCentreTest {
    @After
    public void tearDown() {
        // Lets pending main-looper work finish after each test so it does not run into the next
        // one.
        TestKit.idle();
    }

    @Test
    public void timedCouponsAreClaimedOnceUntilNoneAreLeft() throws Exception {
        // Built before any sign-in, so tapping a coupon must send the visitor to the login screen
        // instead of claiming it.
        CouponsGotCenterAct visitor = Robolectric.buildActivity(CouponsGotCenterAct.class).setup().get();
        assertTrue(waitFor(() -> text(visitor.viewOneRecycler).contains("限时满30减5")));
        click(row(visitor.viewOneRecycler, "限时满30减5").findViewById(R.id.couponOne_couponItem));
        assertEquals(LoginActivity.class.getName(), nextStarted(visitor).getComponent().getClassName());

        TestKit.signIn("13818000001");
        CouponsGotCenterAct a = Robolectric.buildActivity(CouponsGotCenterAct.class).setup().get();
        assertTrue(waitFor(() -> text(row(a.viewOneRecycler, "限时满30减5")).contains("立即领取")));
        // The whole-hour coupon uses the second row layout, so its type2 part is visible.
        assertEquals(View.VISIBLE, row(a.viewOneRecycler, "整点满100减20").findViewById(R.id.couponOne_part2_type2_ll).getVisibility());
        // Each pair is a coupon title and the label its row must show after a claim: the first
        // just reads as claimed, the second as sold out because this claim took the last one.
        String[][] claims = {{"限时满30减5", "已领取"}, {"限时9折", "已抢完"}};
        for (String[] c : claims) {
            click(row(a.viewOneRecycler, c[0]).findViewById(R.id.couponOne_couponItem));
            assertTrue(waitFor(() -> "领取成功".equals(toast())));
            assertTrue(waitFor(() -> text(row(a.viewOneRecycler, c[0])).contains(c[1])));
        }
        // A second user sees the sold-out coupon as sold out for everyone, while the claimed
        // coupon is claimable again because claims are kept per user.
        TestKit.signIn("13818000002");
        CouponsGotCenterAct late = Robolectric.buildActivity(CouponsGotCenterAct.class).setup().get();
        assertTrue(waitFor(() -> text(row(late.viewOneRecycler, "限时9折")).contains("已抢完")));
        assertTrue(text(row(late.viewOneRecycler, "限时满30减5")).contains("立即领取"));
    }

    @Test
    public void aPackageIsTakenWholeAndOnlyOnce() throws Exception {
        TestKit.signIn("13818000003");
        CouponsGotCenterAct a = Robolectric.buildActivity(CouponsGotCenterAct.class).setup().get();
        // Page 1 of the pager holds the packages list.
        a.pager.setCurrentItem(1);
        assertTrue(waitFor(() -> text(a.viewTwoRecycler).contains("新人礼包\n2099-12-31前可领")));
        click(row(a.viewTwoRecycler, "新人礼包").findViewById(R.id.couponTwo_itemBody));
        Intent open = nextStarted(a);
        assertEquals("p1", open.getStringExtra("packageId"));
        // The extra named xxxxx is checked as it stands, with the value 1.
        assertEquals("1", open.getStringExtra("xxxxx"));
        CouponPackgeAct p = Robolectric.buildActivity(CouponPackgeAct.class, open).setup().get();
        assertTrue(waitFor(() -> text(p).contains("新人满30减8")));
        assertTrue(text(p).contains("满50减10"));
        click(p.findViewById(R.id.coupon_packge_act_get));
        assertTrue(waitFor(() -> "领取成功".equals(toast())));
        assertTrue(p.isFinishing());
        // Reopening with the same intent tests the server's once-only rule rather than anything
        // the first screen held.
        CouponPackgeAct again = Robolectric.buildActivity(CouponPackgeAct.class, open).setup().get();
        click(again.findViewById(R.id.coupon_packge_act_get));
        assertTrue(waitFor(() -> "您已领取过该礼包".equals(toast())));
        // The user holds exactly the package's two coupons, so the refused second claim added
        // nothing.
        assertEquals(2, TestKit.server().users.get("13818000003").getAsJsonArray("coupons").size());
    }

    @Test
    public void theCentreAsATabShowsTheSignedInUsersPackages() throws Exception {
        TestKit.signIn("13818000004");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CouponsGotCenterFragment f = new CouponsGotCenterFragment();
        // commitNow runs the transaction at once, so the fragment's views and pager exist before
        // the next line uses them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.pager.setCurrentItem(1);
        assertTrue(waitFor(() -> text(f.viewTwoRecycler).contains("新人礼包")));
    }

    /** The list row that shows s. */
    private static View row(RecyclerView list, String s) {
        // Only attached children are searched; a row not laid out is never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(s)) {
                return list.getChildAt(i);
            }
        }
        // With no match the list itself comes back rather than null, so a following findViewById
        // searches the whole list and the failure shows later.
        return list;
    }
}
