package com.garbevik.nj.aidaiplayer;

import static com.garbevik.nj.aidaiplayer.codes.TestKit.click;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.nextStarted;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.text;
import static com.garbevik.nj.aidaiplayer.codes.TestKit.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.garbevik.nj.aidaiplayer.codes.adapter.FirstPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Properties;

import backend.Backend;

/**
 * Starts the app as a phone would, against the backend stand-in: Robolectric creates TestBaseApplication (it takes a
 * class named "Test" + the manifest's BaseApplication in its place; it stores the stand-in's address as the "IP"
 * setting) and the launcher activity; then the screens are
 * followed as a first-time user does (intro pages: swipe, the enter button; the start-up ad: skip; the privacy terms:
 * agree; the guide: tap) up to MainActivity, whose visible text is printed and whose screenshot is written to app-start.png in the
 * build folder (target/). Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + Backend.get().base());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = show(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get());
        screen = next(screen);
        ViewPager pager = screen.findViewById(R.id.init_viewpager);
        for (int i = 0; i < 3; i++) {
            swipe(pager);
            System.out.println("  intro page " + (pager.getCurrentItem() + 1) + " of 4");
        }
        click(((FirstPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.init_btn));
        screen = next(screen);
        click(screen.findViewById(R.id.time));
        screen = next(screen);
        Dialog privacy = ShadowDialog.getLatestDialog();
        System.out.println("  privacy terms: " + text(privacy.getWindow().getDecorView()).replace('\n', ' '));
        click(privacy.findViewById(R.id.confrimBtn));
        if (screen.findViewById(R.id.fl_on_line_guide).getVisibility() == View.VISIBLE) {
            System.out.println("  first-launch guide: tapped away");
            click(screen.findViewById(R.id.fl_on_line_guide));
        }
        String game = Backend.get().list("games").get(0).getAsJsonObject().get("name").getAsString();
        Activity main = screen;
        assertTrue("the main screen never showed " + game, waitFor(() -> text(main).contains(game)));
        System.out.println("Visible text of " + screen.getClass().getSimpleName() + ":\n" + text(screen));
        System.out.println("Screenshot: " + screenshot(screen));
    }

    static Activity show(Activity a) {
        System.out.println("Screen: " + a.getClass().getSimpleName());
        return a;
    }

    /** The screen the given one opened, built from the Intent it started. */
    static Activity next(Activity a) {
        Intent i = nextStarted(a);
        try {
            return show(Robolectric.buildActivity(Class.forName(i.getComponent().getClassName())
                    .asSubclass(Activity.class), i).setup().get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A finger moving from the right edge to the left across the view, then the page settling. */
    static void swipe(View v) {
        float y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, v.getWidth() * (0.9f - 0.1f * i), y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, v.getWidth() * 0.1f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static File screenshot(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File out = new File(buildDir(), "app-start.png");
        try (FileOutputStream o = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return out.getAbsoluteFile();
    }

    /** The build folder (target/ by default): where Robolectric's test config says the resources were packed. */
    private static File buildDir() throws Exception {
        Properties p = new Properties();
        try (InputStream in = AppStart.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            p.load(in);
        }
        return new File(p.getProperty("android_resource_apk")).getParentFile();
    }
}
