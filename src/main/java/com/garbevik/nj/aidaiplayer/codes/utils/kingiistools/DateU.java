/*
 * Formats times as Chinese labels for lists. It names weekdays from Calendar values, buckets hours
 * into day parts and turns a millisecond time into a short relative stamp. getTimeStamp compares
 * the time against today's local midnight, and it stores its last label in static fields that all
 * callers share.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.kingiistools;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateU {
    /**
     * Expects Calendar.DAY_OF_WEEK numbering, where 1 is Sunday and 7 is Saturday. Any other value
     * returns the loading text.
     */
    public static String getDay(int week) {
        if (week == 2) {
            return "星期一";
        } else if (week == 3) {
            return "星期二";
        } else if (week == 4) {
            return "星期三";
        } else if (week == 5) {
            return "星期四";
        } else if (week == 6) {
            return "星期五";
        } else if (week == 7) {
            return "星期六";
        } else if (week == 1) {
            return "星期天";
        } else {
            return "加载中";
        }
    }

    /**
     * Hours 0 to 6, 7 to 12, 13 to 18, then 19 and up. For example, 12 falls in the morning bucket
     * and 13 in the afternoon bucket.
     */
    public static String getM(Integer time) {
        if (time <= 6) {
            return "凌晨";
        } else if (time <= 12) {
            return "上午";
        } else if (time <= 18) {
            return "下午";
        } else {
            return "晚上";
        }
    }

    /**
     * Today's local midnight in epoch milliseconds, taken from the default time zone.
     */
    public static Long getTimesmorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Shared by every call: getTimeStamp overwrites these, and a null or future time returns
     * whatever pointText was last stored, which is null before any dated call.
     */
    private static DateFormat df;
    //日期点点文本
    private static String pointText;

    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK minus one maps Sunday (1) to index 0, matching the array order.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    public static String getTimeStamp(Long time, String te) {
        String timeStamp;
        long day = 24 * 60 * 60 * 1000;
        long now = new Date().getTime();
        // A future time skips formatting and returns the previous label without te.
        if (time == null || time > now) {
            return pointText;
        } else {
            Date date = new Date(time);
            if (time < getTimesmorning()) {
                // Midnight minus one day covers all of yesterday, so "昨天" plus te is used.
                if (time >= (getTimesmorning() - day)) {
                    pointText = "昨天";
                    timeStamp = pointText + "  " + te;
                } else if (time >= (getTimesmorning() - day * 6)) {
                    timeStamp = getWeekOfDate(date) + "  " + te;
                } else {
                    df = new SimpleDateFormat("yyyy-MM-dd");
                    pointText = df.format(date);
                    timeStamp = pointText + "  " + te;
                }
            } else {
                // A time from today shows only HH:mm, and te is not appended.
                df = new SimpleDateFormat("HH:mm");
                pointText = df.format(date);
                timeStamp = pointText;
            }
            return timeStamp;
        }

    }
}
