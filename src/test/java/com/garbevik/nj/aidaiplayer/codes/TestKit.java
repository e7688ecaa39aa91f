package com.garbevik.nj.aidaiplayer.codes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Shared steps for the tests: wait for replies, click, read the screen, sign a user in. */
public final class TestKit {
    private TestKit() {
    }

    public static Backend server() {
        return Backend.get();
    }

    /** Steps that may throw. */
    public interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with path answered by r, then lets the stand-in answer it as before. */
    public static void serving(String path, Backend.Route r, Steps steps) throws Exception {
        Backend.Route before = server().route(path, r);
        try {
            steps.run();
        } finally {
            server().route(path, before);
        }
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (network replies arrive from other threads); false on time-out. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 600; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** The next Activity the given one started, waiting for it; null if none. */
    public static Intent nextStarted(Activity a) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Clicks as a user does; idling afterwards lets ButterKnife take the next click. */
    public static void click(View v) {
        v.performClick();
        idle();
    }

    /** Scrolls the list to its last row as a user does, then pulls it up by half its height past the end. */
    public static void scrollToEndAndPullUp(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        float x = list.getWidth() / 2f, y = list.getHeight() * 0.75f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y / 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y / 3, 0));
        idle();
    }

    /** The visible text under a view, one line each. */
    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    public static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The first TextView under v (shown or not) whose text is exactly `text`, or null. */
    public static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Makes a user on the server with password 123456 and stores its token and id as the app's login does. */
    public static JsonObject signIn(String phone) throws Exception {
        JsonObject u = server().users.get(phone);
        if (u == null) {
            u = server().newUser(phone, Des3.encode("123456"));
        }
        SharePreferenUtils.SaveString("token", server().login(phone));
        SharePreferenUtils.SaveString("id", u.get("id").getAsString());
        return u;
    }
}
