/*
 * Static helpers that build an explicit Intent for one screen, attach that screen's extras, and
 * start it from the given context. Every helper except the web view one sets
 * FLAG_ACTIVITY_CLEAR_TOP. None adds FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity.
 */
package com.garbevik.nj.aidaiplayer.codes;

import android.content.Context;
import android.content.Intent;

import com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchVsDetails;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.CrushingActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.ExchangeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.PersonalActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.RechargeActivity;

/**
 * 跳转方法集合
 */

public class GotoActivity {
    /**
     * Shared by all helpers and replaced on each call, so it only ever holds the most recently
     * built intent.
     */
    public static Intent intent;

     // 跳转到带参数的动态web网页
    public static void gotoWebView(Context context, String title, String url, boolean isShowHead) {
        // No flags are set here, so each call stacks a new web page screen on top of the current
        // one.
        intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isShowHead", isShowHead);
        context.startActivity(intent);
    }

     // 跳转到个人中心
    public static void gotoPersonal(Context context) {
        intent = new Intent();
        intent.setClass(context, PersonalActivity.class);
        // setFlags replaces any existing flags. CLEAR_TOP finishes the screens above an existing
        // PersonalActivity in the task instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

     //跳转到积分兑换页面
    public static void gotoExchange(Context context, String Entrance,String scene) {
        intent = new Intent();
        intent.setClass(context,ExchangeActivity.class);
        intent.putExtra("Entrance",Entrance);
        intent.putExtra("scene",scene);
        // Both strings are passed through unchanged. A null value is stored as a null extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    //跳转到余额充值页面
    public static void gotoRecharge(Context context, String balance) {
        intent = new Intent();
        intent.setClass(context,RechargeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The balance travels as a String extra under "balance", not as a number.
        intent.putExtra("balance",balance);
        context.startActivity(intent);
    }

    //跳转到压碎规则
    public static void gotoCrushing(Context context) {
        intent = new Intent();
        intent.setClass(context, CrushingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    //跳转到约战对决
    public static void gotoMatchDetail(Context context,String matchId) {
        intent = new Intent();
        intent.setClass(context, MatchVsDetails.class);
        // The id is stored under the key "matchRoomId", not "matchId".
        intent.putExtra("matchRoomId",matchId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
