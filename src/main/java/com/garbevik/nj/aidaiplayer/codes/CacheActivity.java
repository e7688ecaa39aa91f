/*
 * Keeps a static list of the activities given to addActivity, so that finishActivity can close
 * them together. The first addActivity registers one application-wide lifecycle listener. From
 * then on, each destroyed activity is removed from the list, whether or not it was added.
 * getActivity searches the same list for a kept, not-yet-finishing instance of a class.
 */
package com.garbevik.nj.aidaiplayer.codes;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities kept so that the Weex "closeApp" call can finish them all at once.
 */
public class CacheActivity {
    private static List<Activity> activityList = new ArrayList<>();
    /**
     * Guards the one-time registration; without it, each addActivity would register another
     * listener.
     */
    private static boolean callbacksRegistered;

    public static void addActivity(Activity activity) {
        if (!callbacksRegistered) {
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    // Stops the static list from holding destroyed activities; removing an
                    // activity that was never added just returns false.
                    activityList.remove(a);
                }
            });
            callbacksRegistered = true;
        }
        activityList.add(activity);
    }

    public static void finishActivity() {
        // finish only schedules destruction, so the destroy callback's remove runs after this
        // loop. Clearing at once keeps getActivity from counting these activities in the meantime.
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }

    /**
     * True while a kept activity of that class is not finishing.
     */
    public static boolean getActivity(Class<?> clz) {
        for (Activity activity : activityList) {
            // Matches the exact class, so a subclass instance does not count; an activity already
            // finishing is treated as gone.
            if (activity.getClass() == clz && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
