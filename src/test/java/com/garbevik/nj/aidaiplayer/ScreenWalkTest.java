package com.garbevik.nj.aidaiplayer;

import static com.garbevik.nj.aidaiplayer.codes.TestKit.idle;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.server;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.signIn;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.text;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.garbevik.nj.aidaiplayer.codes.adapter.FirstPagerAdapter;
import com.garbevik.nj.aidaiplayer.codes.view.widget.BottomTabBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Walks a 360 x 740 dp phone from the launcher by touch, as a new user does: the intro, the ad, the privacy terms,
 * the five tabs, sign-in, the profile, orders, settings, the wallet and its pages, the message centre and the arena.
 * On each screen every shown control that has a click listener must have a size, lie on the screen (or in something
 * that scrolls) and get a finger put on its middle; each step of the walk is itself such a touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-hdpi")
public class ScreenWalkTest {
    @Test
    public void everyControlOnTheWayHasASizeAndTakesATouch() throws Exception {
        Activity splash = Robolectric.buildActivity(com.garbevik.nj.aidaiplayer.codes.activities.CheckVersionActivity.class).setup().get();
        Activity intro = AppStart.next(splash);
        ViewPager pager = intro.findViewById(R.id.init_viewpager);
        for (int i = 0; i < 3; i++) {
            AppStart.swipe(pager);
        }
        settle(intro.getWindow().getDecorView());
        touch(intro, ((FirstPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.init_btn));
        Activity ad = AppStart.next(intro);
        touch(ad, ad.findViewById(R.id.time));
        Activity main = AppStart.next(ad);
        View privacy = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        check(privacy);
        touch(privacy, privacy.findViewById(R.id.confrimBtn));
        if (main.findViewById(R.id.fl_on_line_guide).getVisibility() == View.VISIBLE) {
            touch(main, main.findViewById(R.id.fl_on_line_guide));
        }
        waitFor(() -> text(main).contains("立即下单"));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2);
        for (int t = 0; t < tabs.getChildCount(); t++) {
            touch(main, tabs.getChildAt(t));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            check(main.getWindow().getDecorView());
        }
        Activity login = open(main, main.findViewById(R.id.tv_personal_info));
        assertEquals("LoginActivity", login.getClass().getSimpleName());

        signIn("13900000077");
        open(main, main.findViewById(R.id.tv_personal_info));
        open(main, main.findViewById(R.id.tv_personal_orderlist));
        open(main, main.findViewById(R.id.tv_personal_set));
        Activity wallet = open(main, main.findViewById(R.id.tv_personal_wallet));
        for (int id : new int[]{R.id.tv_wallet_recharge, R.id.tv_wallet_exchange, R.id.ll_wallet_crushing, R.id.ll_wallet_coupons}) {
            open(wallet, wallet.findViewById(id));
        }
        Activity centre = open(main, main.findViewById(R.id.tv_main_message));
        open(centre, centre.findViewById(R.id.message_fragment_system));
        touch(main, tabs.getChildAt(2));
        waitFor(() -> main.findViewById(R.id.ll_match_home).getHeight() > 0);
        open(main, main.findViewById(R.id.ll_match_home));
    }

    /** Touches the control, then builds and checks the screen it opened. */
    private static Activity open(Activity from, View control) {
        touch(from, control);
        Activity a = AppStart.next(from);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        quiet();
        check(a.getWindow().getDecorView());
        return a;
    }

    /** Draws a second of frames, as the screen does, so that a page that was let go settles where it snaps to. */
    private static void settle(View root) {
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(frame);
        }
    }

    /** Waits till the screen's requests have had their replies: the server has heard nothing new for a quarter second. */
    private static void quiet() {
        int[] calm = {0, -1};
        waitFor(() -> {
            int heard = server().log.size();
            calm[0] = heard == calm[1] ? calm[0] + 1 : 0;
            calm[1] = heard;
            return calm[0] >= 10;
        });
    }

    private static void touch(Activity a, View v) {
        touch(a.getWindow().getDecorView(), v);
    }

    /** A finger down and up on the middle of the control, through the window as the screen gets it. */
    private static void touch(View root, View v) {
        assertTrue(name(v) + " does not take the touch on its middle", fingerOn(root, v, MotionEvent.ACTION_UP));
        idle();
    }

    /** Whether a finger put on the middle of the control, and held past the tap delay, presses it; then ends the touch. */
    private static boolean fingerOn(View root, View v, int end) {
        float[] p = middle(root, v);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        boolean reached = pressed(v);
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 160, end, p[0], p[1], 0));
        return reached;
    }

    /** Fails on a shown control with a click listener that is 0 px, off the screen or under another view. */
    private static void check(View root) {
        idle();
        walk(root, root, false);
    }

    private static void walk(View root, View v, boolean scrolls) {
        if (v.getVisibility() != View.VISIBLE || v instanceof WebView) {
            return;
        }
        if (v.hasOnClickListeners() && v.isClickable() && v.isEnabled()) {
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                fail(name(v) + " is " + v.getWidth() + " x " + v.getHeight() + " px");
            }
            float[] p = middle(root, v);
            if (!scrolls && (p[0] < 0 || p[1] < 0 || p[0] > root.getWidth() || p[1] > root.getHeight())) {
                fail(name(v) + " is off the screen at " + (int) p[0] + ", " + (int) p[1]);
            }
            if (!scrolls) {
                assertTrue(name(v) + " is covered: a touch on its middle goes elsewhere", fingerOn(root, v, MotionEvent.ACTION_CANCEL));
            }
        }
        boolean inner = scrolls || v instanceof ScrollView || v instanceof HorizontalScrollView || v instanceof AbsListView
                || v instanceof RecyclerView || v instanceof ViewPager || v instanceof android.support.v4.widget.NestedScrollView;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            walk(root, ((ViewGroup) v).getChildAt(i), inner);
        }
    }

    /** Whether the pressed state that a finger sets is on the control or on a control inside it. */
    private static boolean pressed(View v) {
        if (v.isPressed()) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (pressed(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static float[] middle(View root, View v) {
        int[] at = new int[2];
        int[] r = new int[2];
        v.getLocationOnScreen(at);
        root.getLocationOnScreen(r);
        return new float[]{at[0] - r[0] + v.getWidth() / 2f, at[1] - r[1] + v.getHeight() / 2f};
    }

    private static String name(View v) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "(no id)";
        return v.getClass().getSimpleName() + " " + id + " '" + text(v).trim().replace('\n', ' ') + "' on "
                + v.getContext().getClass().getSimpleName();
    }
}
