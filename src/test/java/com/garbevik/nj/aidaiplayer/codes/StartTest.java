package com.garbevik.nj.aidaiplayer.codes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garbevik.nj.aidaiplayer.codes.activities.CheckVersionActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.FirstComingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Waits for the app's network replies, which come back on the main looper. */
    static Intent nextStarted(android.app.Activity a) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(a).peekNextStartedActivity();
            if (next != null) {
                return shadowOf(a).getNextStartedActivity();
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void sameVersionOnFirstRunGoesToTheIntro() throws Exception {
        CheckVersionActivity a = Robolectric.buildActivity(CheckVersionActivity.class).setup().get();
        Intent next = nextStarted(a);
        assertEquals(FirstComingActivity.class.getName(), next.getComponent().getClassName());
    }
}
