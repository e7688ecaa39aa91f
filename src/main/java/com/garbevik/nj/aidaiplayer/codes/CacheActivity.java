package com.garbevik.nj.aidaiplayer.codes;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities kept so that the Weex "closeApp" call can finish them all at once.
 */
public class CacheActivity {
    private static List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void finishActivity() {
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
            if (activity.getClass() == clz && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
