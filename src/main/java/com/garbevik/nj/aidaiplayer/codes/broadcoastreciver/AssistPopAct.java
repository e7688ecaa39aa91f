/*
 * Extends the push SDK's popup activity to handle a tapped system notification and pass its
 * message on by broadcast. onSysNoticeOpened logs the title, summary and extras. If
 * hasMainActivityAlived is false, it keeps the message in mission and starts CheckVersionActivity,
 * but only while hasOpeandCheckVersionPage is still true, flipping it to false. While resumed, the
 * activity listens for the systemGood action. Its arrival calls ReadyPush, which resends title,
 * summary, msgBody and msgType under the assist action and then finishes, so mission must be
 * filled before that broadcast arrives.
 */
package com.garbevik.nj.aidaiplayer.codes.broadcoastreciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.activities.CheckVersionActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.AliPushBean;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessagChooseAce;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;

import java.util.Map;

public class AssistPopAct extends AndroidPopupActivity {

    public static final String
            REC_TAG = "receiver";
    /**
     * This class only reads this flag; when it is true, onSysNoticeOpened neither starts a page
     * nor keeps the message.
     */
    public static boolean hasMainActivityAlived = false;//mainActivity是否活着
    /**
     * Starts true and is flipped to false on first use, so this class launches
     * CheckVersionActivity only while it has not yet been consumed.
     */
    public static boolean hasOpeandCheckVersionPage = true;//是否第一运行CheckversionPage页面
    Context context = this;
    public static String borads = "assist";
    /**
     * The only action the filter built in onResume admits, so it is the only case the receiver
     * acts on.
     */
    public static final String ActionGood = "systemGood";
    /**
     * These four values serve as the extra keys ReadyPush writes; being static and not final, any
     * reassignment changes the keys sent.
     */
    public static String title = "title";
    public static String summary = "summary";
    public static String msgBody = "msgBody";
    public static String msgType = "msgType";
    /**
     * Filled by onSysNoticeOpened and read by ReadyPush, so a systemGood broadcast must not arrive
     * before it is set.
     */
    AliPushBean mission;

    public void ReadyPush() {
        // The action literal is the same text as the default value of borads.
        Intent intent = new Intent("assist");
        intent.putExtra(title, mission.getTitle());
        intent.putExtra(summary, mission.getSummy());
        // The extras map is the raw push extras map kept by onSysNoticeOpened, so msgBody and
        // msgType are taken as the strings that were delivered.
        intent.putExtra(msgBody, (String) mission.getExtras().get("msgBody"));
        intent.putExtra(msgType, (String) mission.getExtras().get("msgType"));
        sendBroadcast(intent);
        this.finish();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case ActionGood:
                    ReadyPush();
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        // A filter is built and registered on every resume, and it carries only ActionGood.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ActionGood);
        UnitTo.registerOwnReceiver(this, receiver, filter);
        super.onResume();
    }

    @Override
    protected void onDestroy() {

        // Unregistering here pairs with the registration made through UnitTo.registerOwnReceiver
        // in onResume.
        if (receiver != null)
            unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("tag", "推送激活项目AiDaiGame");
    }

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        try {
            Log.i("tag", "title|" + title);
            Log.i("tag", "summary|" + summary);
            // A null extraMap throws here, so only the error line below is logged; the check on
            // the main activity after the catch still runs.
            String body = extraMap.get("msgBody");
            String type = extraMap.get("msgType");
            Log.i("tag", "BODY|" + body);
            Log.i("tag", "TYPE|" + type);
        } catch (Exception e) {
            Log.i("tag", "推送激活项目AiDaiGame数据异常");
        }
        if (!hasMainActivityAlived) {//主界面不在
            if (hasOpeandCheckVersionPage) {//首次打开CheckVersion页面
                // Negating the true flag sets it to false, so a later tap skips the launch.
                hasOpeandCheckVersionPage = !hasOpeandCheckVersionPage;
                Intent intent = new Intent(context, CheckVersionActivity.class);
                startActivity(intent);
            }

            // The message is kept only when the main activity is not alive, for ReadyPush to
            // forward later.
            mission = new AliPushBean(title, summary, extraMap);
        }

    }

    /**
     * 获取消息实体
     */
    private EventMessagChooseAce getChooseAce(JSONObject ddJsonObj, String orderIdAce) {
        // Copies each field from the JSON object by key as text, and keys missing from the object
        // leave the matching field null; orderId comes from the caller, not from the object.
        EventMessagChooseAce chooseAce = new EventMessagChooseAce();
        chooseAce.orderId = orderIdAce;
        chooseAce.id = ddJsonObj.getString("id");
        chooseAce.status = ddJsonObj.getString("status");
        chooseAce.createTime = ddJsonObj.getString("createTime");
        chooseAce.updateTime = ddJsonObj.getString("updateTime");
        chooseAce.sjbh = ddJsonObj.getString("sjbh");
        chooseAce.userId = ddJsonObj.getString("userId");
        chooseAce.nickName = ddJsonObj.getString("nickName");
        chooseAce.sex = ddJsonObj.getString("sex");
        chooseAce.highestRank = ddJsonObj.getString("highestRank");
        chooseAce.winningProbability = ddJsonObj.getString("winningProbability");
        chooseAce.goodHeroes = ddJsonObj.getString("goodHeroes");
        chooseAce.position = ddJsonObj.getString("position");
        chooseAce.isOnLine = ddJsonObj.getString("isOnLine");
        chooseAce.head = ddJsonObj.getString("head");
        chooseAce.auditorsName = ddJsonObj.getString("auditorsName");
        chooseAce.heroUrl = ddJsonObj.getString("heroUrl");
        // An absent fabulousNum stays null, and 12 becomes "12".
        chooseAce.fabulousNum = ddJsonObj.getInteger("fabulousNum") == null ? null : ddJsonObj.getInteger("fabulousNum") + "";
        chooseAce.derogatoryNum = ddJsonObj.getString("derogatoryNum");
        chooseAce.ifFollow = ddJsonObj.getString("ifFollow");
        chooseAce.okamiOrderBy = ddJsonObj.getString("okamiOrderBy");
        chooseAce.dwq = ddJsonObj.getString("dwq");
        chooseAce.dwz = ddJsonObj.getString("dwz");
        chooseAce.system = ddJsonObj.getString("system");
        chooseAce.getOrderNum = ddJsonObj.getString("getOrderNum");
        return chooseAce;
    }
}
