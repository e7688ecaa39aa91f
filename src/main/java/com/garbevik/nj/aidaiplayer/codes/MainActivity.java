/*
 * Runs the app's main screen: a bottom bar of five tabs under a shared title bar whose title, logo
 * and right-hand button change with the selected tab. BaseActivity hooks set the layout, ask for
 * storage permission and privacy consent, build the tabs, fetch user info, create the MessageKing
 * handler, register a broadcast receiver and attach chat listeners. Broadcasts and chat callbacks
 * mostly post numbered messages to messageKing, whose DoSwitch does the UI work, opens screens or
 * kills the process. Cached chat history in shared preferences is uploaded at start and on each
 * EventMessageSaveChatMessage, and onDestroy detaches the EventBus, chat and broadcast
 * registrations made here.
 */
package com.garbevik.nj.aidaiplayer.codes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.rxbus.RxBus;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.Message;
import com.hyphenate.easeui.controller.EaseUI;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.HYReporter.HYuserReporterAct;
import com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts.MainFloatAct;
import com.garbevik.nj.aidaiplayer.codes.activities.battle.MatchHomeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.PersonalActivity;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.baseclass.bact.HttpCallBack;
import com.garbevik.nj.aidaiplayer.codes.bean.ChatJsonBean;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageSaveChatMessage;
import com.garbevik.nj.aidaiplayer.codes.bean.UserBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.GoHomeEvent;
import com.garbevik.nj.aidaiplayer.codes.fragment.HomeFragment;
import com.garbevik.nj.aidaiplayer.codes.fragment.MessageFragment;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Broads;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Chat;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.view.widget.BottomTabBar;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexRankFra;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexRechargeFra;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity implements EMMessageListener {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the storage request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE_PERMISSION = 0;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.main_logo)
    ImageView logo;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.titlebar)
    RelativeLayout titlebar;
    @InjectView(R.id.tv_main_online)
    TextView tv_main_online;
    @InjectView(R.id.iv_main_guide_online)
    ImageView iv_main_guide_online;
    @InjectView(R.id.fl_on_line_guide)
    FrameLayout fl_on_line_guide;
    @InjectView(R.id.iv_dot_home_msg)
    ImageView iv_dot_home_msg;
    @InjectView(R.id.tv_main_message)
    TextView tv_main_message;
    @InjectView(R.id.bottom_bar)
    BottomTabBar mBottomBar;


    private String token = "";
    /**
     * Static handle to the live activity; set in setContentLayout and cleared in onDestroy only
     * while it still points at the instance being destroyed.
     */
    public static MainActivity instance;
    UserBean userBean;
    /**
     * A pending image path that the "pageOk" broadcast sends once as a "sendPic" broadcast, then
     * resets to empty.
     */
    private String nowUrl = "";
    /**
     * Gate for the "pageOk" branch: it acts only while this is true and flips it back to false on
     * use.
     */
    private boolean isForKeFu = false;
    /**
     * Stays false until tab 2 has been selected once; decides when the tab-2 dot and its stored
     * flag are cleared.
     */
    private boolean first = false;
    /**
     * Index of the selected tab, written by onTabChange and read by onClick to decide what the
     * title-bar buttons do.
     */
    private int currentLocation = 0;
    private Dialog dialogPrivacyPolicy;
    /**
     * Kept so onDestroy can remove the exact listener instance that bindListener added.
     */
    private ChatManager.MessageListener chatMessageListener;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_main);
        instance = this;
        token = SharePreferenUtils.getString("token");
        init();
        if (savedInstanceState != null) {
            whenMemoryReload();
        }

        EventBus.getDefault().register(this);
    }

    @Override
    public void beforeInitView() {
        // Runtime permissions exist only from API 23; on older versions the permission is granted
        // at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestExternalStoragePermission();
        }
        // Shows the consent dialog on every start until the user confirms once, because only the
        // confirm button stores KEY_FIRST_LAUNCH as true.
        if (!SPUtil.get("KEY_FIRST_LAUNCH", false, this)) {
            showPrivacyPolicy();
        }

    }

    private void showPrivacyPolicy() {
        // The dialog is built on the first call and reused on later calls.
        if (dialogPrivacyPolicy == null) {
            dialogPrivacyPolicy = new Dialog(this, R.style.dialogstyle);
            View view = View.inflate(this, R.layout.dialog_privacy_policy_text, null);
            TextView cancelBtn = view.findViewById(R.id.cancelBtn);
            TextView confrimBtn = view.findViewById(R.id.confrimBtn);
            TextView tv_dialog_privacy_policy = view.findViewById(R.id.tv_dialog_privacy_policy);
            String str = "感谢您信任并使用电竞帮\n" +
                    "我们将依据\"电竞帮个人隐私政策\"来帮助您了解我们在收集、使用、存储和共享您个人信息的情况以及您享有的相关权利。\n" +
                    "在您使用电竞帮电竞服务时，我们将收集您的设备信息、操作日志及浏览记录等信息。\n" +
                    "在您使用电竞帮进行内容上传、分享、评论、聊天等服务时，我们需要获取您设备的相册权限、相机权限、存储权限、位置权限等。\n" +
                    "\n" +
                    "您可通过阅读完整的《电竞帮用户协议》和《电竞帮隐私政策》来了解详细信息";


            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(str);

            // The first clickable span starts at the first opening book-title bracket and covers
            // nine characters, the length of that bracketed title including both brackets; editing
            // the title text without changing 9 moves the link off the words.
            int start=str.indexOf("《");
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent web1 = new Intent(MainActivity.this, WebViewActivity.class);
                    web1.putExtra("url", "http://static.example/app/terms.html");
                    web1.putExtra("title", "服务条款");
                    startActivity(web1);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.color_2081eb));       //设置文字颜色
                    ds.setUnderlineText(false);       //去掉下划线
                }
            },start,start+9, 0);

            // lastIndexOf finds the second bracketed title, which is also nine characters long, so
            // the same length applies.
            int end=str.lastIndexOf("《");
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent web1 = new Intent(MainActivity.this, WebViewActivity.class);
                    web1.putExtra("url", "http://static.example/app/privacy.html");
                    web1.putExtra("title", "隐私权政策");
                    startActivity(web1);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.color_2081eb));       //设置文字颜色
                    ds.setUnderlineText(false);       //去掉下划线
                }
            },end,end+9, 0);

            // Without LinkMovementMethod the ClickableSpans would still be coloured but taps on
            // them would not reach onClick.
            tv_dialog_privacy_policy.setMovementMethod(LinkMovementMethod.getInstance());
            tv_dialog_privacy_policy.setText(ssb, TextView.BufferType.SPANNABLE);

            confrimBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Stores consent so beforeInitView skips the dialog on later launches.
                    SPUtil.put("KEY_FIRST_LAUNCH", true, MainActivity.this);
                    dialogPrivacyPolicy.dismiss();
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Declining closes the main screen; nothing is stored, so the dialog appears
                    // again on the next launch.
                    dialogPrivacyPolicy.dismiss();
                    finish();
                }
            });

            dialogPrivacyPolicy.setContentView(view);
            dialogPrivacyPolicy.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            // Not cancelable: the back key and outside taps cannot dismiss it, so one of the two
            // buttons must be used.
            dialogPrivacyPolicy.setCancelable(false);
        }
        dialogPrivacyPolicy.show();
    }

    private void requestExternalStoragePermission() {
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Asks only when not yet granted; the answer arrives in onRequestPermissionsResult with
        // request code 0.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissons, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE_PERMISSION:
                // An empty grantResults array, which occurs when the request is interrupted, is
                // treated like a denial and reported as a toast.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    updateConsole("local external storage patch is invalid as not read external storage permission");
                }
                break;
            default:
                break;
        }
    }

    private void updateConsole(String content) {
        showToast(content);
    }

    @Override
    public void initView() {

        if ("main".equals("main")) {
            // Tabs are indexed in the order added: 0 HomeFragment, 1 WeexRechargeFra, 2
            // MatchHomeActivity, 3 WeexRankFra, 4 PersonalActivity; onTabChange, onClick, setSpot
            // and setCurrent all rely on these indices.
            mBottomBar.init(getSupportFragmentManager())
                    .setImgSize(25, 25)
                    .setFontSize(12)
                    .addTabItem("下单", R.drawable.ic_index_seletect, R.drawable.ic_index, HomeFragment.class)
                    .addTabItem("充值", R.drawable.icon_bottom_rechargege_selete, R.drawable.icon_bottom_rechargege, WeexRechargeFra.class)
                    .addTabItem("赛事", R.drawable.icon_bottom_food_selete, R.drawable.icon_bottom_food, MatchHomeActivity.class)
                    .addTabItem("商城", R.drawable.icon_bottom_ranks_selete, R.drawable.icon_bottom_ranks, WeexRankFra.class)
                    .addTabItem("我的", R.drawable.icon_bottom_my_selete, R.drawable.icon_bottom_my, PersonalActivity.class);
        } else {
            mBottomBar.init(getSupportFragmentManager())
                    .setImgSize(25, 25)
                    .setFontSize(12)
                    .addTabItem("下单", R.drawable.ic_lion_index_seletect, R.drawable.ic_lion_index, HomeFragment.class)
                    .addTabItem("充值", R.drawable.ic_recharge_selete, R.drawable.ic_recharge, WeexRechargeFra.class)
                    .addTabItem("赛事", R.drawable.ic_lion_find_seletect, R.drawable.ic_lion_find, MatchHomeActivity.class)
                    .addTabItem("商城", R.drawable.ic_lion_top_seletect, R.drawable.ic_lion_top, WeexRankFra.class)
                    .addTabItem("我的", R.drawable.ic_lion_msg_seletect, R.drawable.ic_lion_msg, PersonalActivity.class);
        }
        mBottomBar.setOnTabChangeListener(new BottomTabBar.OnTabChangeListener() {
            @Override
            public void onTabChange(int position, String name, View view) {
                // Each change first restores the defaults (title bar and right-hand button
                // visible), then the branch for the new tab hides or retitles what that tab does
                // not use.
                currentLocation = position;
                titlebar.setVisibility(View.VISIBLE);
                tv_main_online.setVisibility(View.VISIBLE);
                if (position == 1) {
                    tv_main_online.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                    logo.setVisibility(View.GONE);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    tv_title.setText("充值中心");
                    // Tab 1 clears its own dot on every visit.
                    mBottomBar.setSpot(1, false);
                    TCAgent.onEvent(MainActivity.this, "充值", "db_cz");
                } else if (position == 2) {
                    titlebar.setVisibility(View.GONE);
                    // Trace from a fresh install: the dot on tab 2 is on; the first visit only
                    // sets first to true; a later visit in the same activity stores the "match"
                    // flag and clears the dot, and that flag keeps the dot off on later launches.
                    if (first) {
                        SPUtil.putBoolean("match", "match", true, MainActivity.this);
                        mBottomBar.setSpot(2, false);
                    }
                    tv_title.setVisibility(View.VISIBLE);
                    logo.setVisibility(View.GONE);
                    tv_main_online.setText("快速邀战");
                    first = true;
                    tv_title.setText("赛事");
                    TCAgent.onEvent(MainActivity.this, "赛事", "db_ss");
                } else if (position == 3) {
                    logo.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                    tv_main_online.setText("兑换记录");
                    tv_title.setText("商城");
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    TCAgent.onEvent(MainActivity.this, "商城", "db_sc");
                } else if (position == 4) {
                    tv_main_online.setVisibility(View.GONE);
                    logo.setVisibility(View.GONE);
                    tv_title.setText("");
                    tv_title.setVisibility(View.VISIBLE);
                    TCAgent.onEvent(MainActivity.this, "我的", "db_wd");
                } else {
                    TCAgent.onEvent(MainActivity.this, "下单", "db_xd");
                    tv_main_online.setText("在线大神");
                    tv_title.setVisibility(View.GONE);
                    logo.setVisibility(View.VISIBLE);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    // The online-guide overlay appears the first time tab 0 is ever shown; the
                    // flag is stored at once, so every later selection hides it.
                    if (!SPUtil.getBoolean("KEY_FIRST_LAUNCH", "KEY_FIRST_LAUNCH", false, MainActivity.this)) {
                        SPUtil.putBoolean("KEY_FIRST_LAUNCH", "KEY_FIRST_LAUNCH", true, MainActivity.this);
                        fl_on_line_guide.setVisibility(View.VISIBLE);
                    } else
                        fl_on_line_guide.setVisibility(View.GONE);
                }
            }
        });
        // Restores the tab-2 dot from the stored "match" flag: on until a later visit to tab 2 has
        // stored it.
        if (SPUtil.getBoolean("match", "match", false, this) == false) {
            mBottomBar.setSpot(2, true);
        } else {
            mBottomBar.setSpot(2, false);
        }
        mBottomBar.setCurrentTab(0);

        // setContentLayout also registers; the check avoids a second registration, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A GoHomeEvent selects index 2, the MatchHomeActivity tab.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<GoHomeEvent>() {
            @Override
            public void onEvent(GoHomeEvent absEvent) {
                setCurrent(2);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A caller reusing this activity can pick a tab with the "position" extra; without it tab
        // 0 is selected.
        mBottomBar.setCurrentTab(intent.getIntExtra("position", 0));
    }

    private void setCurrent(int position) {
        mBottomBar.setCurrentTab(position);
    }

    @Override
    public void afterInitView() {
        //获取用户信息
        PostFormBuilder builder = OkHttpNewUtils.newPost()
                .tag(this)
                .url(Urls.GET_USERINFO);
        // The token comes from setContentLayout or onResume and may be empty for a user who is not
        // logged in.
        builder.addParams("token", token);
        builder.addParams("imei", ExtendUtil.getImei(this));
        builder.addParams("deviceId", PushServiceFactory.getCloudPushService().getDeviceId());
        builder.build().execute(new HttpCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Only a successful response fills userBean; onError ignores failures, leaving
                // userBean null.
                userBean = JSONObject.parseObject(response, UserBean.class);
            }
        });

        // The handler is created before the receiver is registered because several receiver
        // branches post to messageKing.
        initHandler();
        registReciver();
        saveMessage();

        BaseApplication.getInstance().postHuanXin();
    }

    @Override
    public void bindListener() {
        // Two separate listeners: this activity receives EMClient messages in onMessageReceived,
        // while ChatClient messages go through the listener below to notifyMsg.
        EMClient.getInstance().chatManager().addMessageListener(this);
        //获取到消息SDK管理实例
        ChatManager chatManager = ChatClient.getInstance().getChat();
        chatManager.addMessageListener(chatMessageListener = new ChatManager.MessageListener() {
            @Override
            public void onMessage(List<com.hyphenate.chat.Message> list) {
                notifyMsg(list);
            }

            @Override
            public void onCmdMessage(List<com.hyphenate.chat.Message> list) {

            }

            @Override
            public void onMessageStatusUpdate() {

            }

            @Override
            public void onMessageSent() {

            }
        });
    }

    /**
     * Chat-room messages are excluded from the badge count: with 7 unread in total, 3 of them in a
     * chat room, the result is 7 - 3 = 4.
     */
    public int getUnreadMsgCountTotal() {
        int unreadMsgCountTotal = 0;
        int chatroomUnreadMsgCount = 0;
        unreadMsgCountTotal = EMClient.getInstance().chatManager().getUnreadMessageCount();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                chatroomUnreadMsgCount = chatroomUnreadMsgCount + conversation.getUnreadMsgCount();
            }
        }
        return unreadMsgCountTotal - chatroomUnreadMsgCount;
    }

    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        // Handles the reply to the FIND_OKAMI request sent by the "reportReward" broadcast;
        // okamiId 42 and roomId 7 give "guruRank/guruhomePage.js?okamiId=42&roomId=7".
        if (Urls.FIND_OKAMI.equals(r.getUrl())) {
            UnitTo.openAct(this, WeexAct.class, new String[]{"url"}, new String[]{"guruRank/guruhomePage.js?okamiId=" + r.getResult().get("okamiId").getAsString() + "&roomId=" + r.getResult().get("roomId").getAsString()});
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the token so a login saved while another screen was in front is seen here.
        token = SharePreferenUtils.getString("token");
    }

    private void whenMemoryReload() {
        // Hides every fragment the fragment manager restored, so none is drawn until a tab is
        // shown again; commitAllowingStateLoss lets this commit happen during recreation without a
        // state-loss exception.
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {

        // Sends the user to the home screen instead of finishing, so the activity stays in its
        // task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    /**
     * Counts back-key presses; each press schedules its own reset to zero 1600 ms later.
     */
    int clickTimes = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isSuccess = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Trace: a press at 0 ms makes the count 1 and shows the hint; a second press at 1000
            // ms makes it 2 and finishes; if the second press comes after 1600 ms the count was
            // reset and the hint shows again.
            clickTimes = clickTimes + 1;
            Timer timer = new Timer(true);
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    clickTimes = 0;
                }
            };
            timer.schedule(task, 1600);
            if (clickTimes <= 1) {
                TwoS.show("再按一次退出应用", Toast.LENGTH_SHORT);
            } else {
                finish();
            }
        } else {
            isSuccess = super.onKeyDown(keyCode, event);
        }
        return isSuccess;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations from setContentLayout, bindListener and registReciver so the
        // destroyed activity is not called back.
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().chatManager().removeMessageListener(this);
        ChatClient.getInstance().getChat().removeMessageListener(chatMessageListener);
        // Checked so that destroying an older instance does not clear a reference a newer
        // MainActivity has already set.
        if (instance == this) {
            instance = null;
        }
        //释放Receiver
        unregisterReceiver(receiver);
    }

    @Override
    public String getRequestURL() {
        return Urls.GET_GAME_LIST;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    @OnClick({R.id.tv_main_online, R.id.tv_main_message, R.id.fl_on_line_guide})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_main_online:
                // The right-hand button opens the online ranking page on tab 0 and the exchange
                // record on tab 3; on the other tabs a tap does nothing.
                if (currentLocation == 0) {
                    TCAgent.onEvent(MainActivity.this, "在线大神");
                    UnitTo.openAct(this, WeexAct.class, new String[]{"url"}, new String[]{"guruRank/playrank.js?type=1"});
                } else if (currentLocation == 3) {
                    // Without a token the user is sent to LoginActivity, which receives the same
                    // "url" extra as the page it replaces.
                    if (TextUtils.isEmpty(UnitTo.getToken(this))) {
                        UnitTo.openAct(this, LoginActivity.class, new String[]{"url"}, new String[]{"mallOnline/exchangeRecord.js"});
                    } else {
                        UnitTo.openAct(this, WeexAct.class, new String[]{"url"}, new String[]{"mallOnline/exchangeRecord.js"});
                    }
                }
                break;
            case R.id.tv_main_message:
                // Records which tab the message button was pressed on; tab 2 has no event because
                // its whole title bar is hidden.
                if (currentLocation == 0) {
                    TCAgent.onEvent(MainActivity.this, "下单页消息按钮");
                } else if (currentLocation == 1) {
                    TCAgent.onEvent(MainActivity.this, "充值页消息按钮");
                } else if (currentLocation == 3) {
                    TCAgent.onEvent(MainActivity.this, "商城页消息按钮");
                } else if (currentLocation == 4) {
                    TCAgent.onEvent(MainActivity.this, "我的消息按钮");
                }
                // Hides the message dot set by loadMsgDot before opening the message screen.
                iv_dot_home_msg.setVisibility(View.GONE);
                startActivity(new Intent().setClass(this, MessageFragment.class));
                break;
            case R.id.fl_on_line_guide:
                fl_on_line_guide.setVisibility(View.GONE);
                break;
        }
    }

    public void goLogin() {
        Intent login = new Intent(this, LoginActivity.class);
        startActivity(login);
    }

    /**********************************************************************************/

    private MessageKing messageKing;

    @SuppressLint("HandlerLeak")
    private void initHandler() {
        // Message codes: 0 opens MainFloatAct for a result, 1 shows a login-expired toast, 2 kills
        // the process, 3 recomputes the tab-4 dot, 4 forces that dot on, 5 opens the report screen
        // for the account in obj.
        messageKing = new MessageKing(this) {
            @Override
            public void DoSwitch(android.os.Message msg) {
                switch (msg.what) {
                    case 0://弹出悬浮框
                        Intent intent = new Intent(MainActivity.this, MainFloatAct.class);
                        startActivityForResult(intent, 0);
                        break;
                    case 1://提示登录过期
                        UIUtils.showToast("登录过期 请重新登录", MainActivity.this);
                        break;
                    case 2://结束进程
                        // The analytics library is notified first because killProcess ends the
                        // process at once.
                        MobclickAgent.onKillProcess(MainActivity.this);//进程Kill之前的退出统计
                        android.os.Process.killProcess(android.os.Process.myPid());
                        break;
                    case 3://刷新未读消息红点
                        // The dot on tab 4 is on exactly when the unread count, with chat-room
                        // messages excluded, is non-zero.
                        unreadMsgCountTotal = getUnreadMsgCountTotal();
                        if (unreadMsgCountTotal != 0) {
                            mBottomBar.setSpot(4, true);
                        } else {
                            mBottomBar.setSpot(4, false);
                        }
                        break;
                    case 4:
                        mBottomBar.setSpot(4, true);
                        break;
                    case 5://打开举报
                        // obj is the account that the "reportUser" branch of the receiver put into
                        // the message.
                        String phone = (String) msg.obj;
                        Intent intent2 = new Intent(MainActivity.this, HYuserReporterAct.class);
                        intent2.putExtra("account", phone);
                        startActivity(intent2);
                        break;
                }
            }
        };
    }

    private void registReciver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garbevik.nj.aidaiplayuer.act_main");
        filter.addAction("com.garbevik.nj.aidaiplayer.fra_index_b");
        filter.addAction("com.garbevik.nj.spical_msg");
        filter.addAction("com.garbevik.nj.main_opean_dingdan");
        filter.addAction("com.garbevik.nj.main.opean_buyservice");
        filter.addAction("destory_all_let_s_go");
        filter.addAction("com.garbevik,nj.stoppower");
        filter.addAction("com.garbevik.nj.huan_clean");
        filter.addAction("com.garbevik.nj.aidaiplayer.reportUser");
        filter.addAction("com.garbevik.nj.aidaiplayer.reportReward");
        filter.addAction("pageOk");
        filter.addAction("com.garbevik.nj.toAce");
        filter.addAction("assist");
        UnitTo.registerOwnReceiver(this, receiver, filter);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // compareTo returning 0 means the action string equals the constant, so each branch
            // below handles one action.
            if (action.compareTo("com.garbevik.nj.aidaiplayuer.act_main") == 0) {
                Intent opening = new Intent("com.garbevik.nj.aidaiplayer.fra_pages");
                // With no token saved, the value stored under "0b11" decides: "0" leaves the user
                // here, and any other value, including the empty default, opens the login screen.
                String token = SharePreferenUtils.getString(MainActivity.this, "token", "");
                if (token.isEmpty()) {
                    String x = SharePreferenUtils.getString(context, "0b11", "");
                    switch (x) {
                        case "0":
                            break;
                        default:
                            goLogin();
                    }
                }
            }
            if (action.compareTo("com.garbevik.nj.spical_msg") == 0) {//特殊广播
                goLogin();//回到登录界面
            }
            if (action.compareTo("com.garbevik.nj.main_opean_dingdan") == 0) {

            }
            if (action.compareTo("com.garbevik.nj.main.opean_buyservice") == 0) {

            }
            // Posts the expired-login toast, then asks the application to end the process.
            if (action.compareTo("destory_all_let_s_go") == 0) {//提示登录过期并结束进程
                messageKing.sendEmptyMessage(1);
                BaseApplication.killProcess(MainActivity.this);
            }
            // As above, but code 2 is also posted so the handler itself kills the process.
            if (action.compareTo("com.garbevik,nj.stoppower") == 0) {//结束进程
                messageKing.sendEmptyMessage(1);
                BaseApplication.killProcess(MainActivity.this);
                messageKing.sendEmptyMessage(2);
            }
            if (action.compareTo("com.garbevik.nj.huan_clean") == 0) {
                //刷新未读消息红点
                messageKing.sendEmptyMessage(3);
            }
            if (action.compareTo("com.garbevik.nj.aidaiplayer.reportUser") == 0) {//打开举报
                String phone = intent.getStringExtra("account");
                // M(5, phone) builds a code-5 message carrying the account, which DoSwitch uses to
                // open HYuserReporterAct.
                messageKing.sendMessage(messageKing.M(5, phone));

            } else if (action.compareTo("com.garbevik.nj.aidaiplayer.reportReward") == 0) {
                String phone = intent.getStringExtra("account");
                Map<String, Object> params = new HashMap<>();
                params.put("okamiAccount", phone);
                // The reply arrives in onRequestSuccessful, which matches it by the FIND_OKAMI
                // URL.
                getHttpPresenter().sendRequest(Urls.FIND_OKAMI, params);
            }
            if (action.compareTo("assist") == 0) {
                String title = intent.getStringExtra("title");
                String summary = intent.getStringExtra("summary");
                String msgBody = intent.getStringExtra("msgBody");
                String msgType = intent.getStringExtra("msgType");
            }
            if (action.compareTo("pageOk") == 0) {
                // A "pageOk" broadcast forwards nowUrl only once: isForKeFu is switched off first,
                // and an empty nowUrl stops there without sending.
                if (!isForKeFu) {
                    return;
                }
                isForKeFu = !isForKeFu;
                if (nowUrl.compareTo("") == 0) {
                    return;
                }
                Intent msg = new Intent("sendPic");
                msg.putExtra("path", nowUrl);
                Broads.getManager(context).sendBroadcast(msg);
                nowUrl = "";
            }

            if (action.compareTo("com.garbevik.nj.toAce") == 0) {
                try {
                    // Any exception from opening the room is swallowed, so a bad or missing
                    // okamiId leaves the screen unchanged.
                    Broads.openAceRoom(MainActivity.this, intent.getStringExtra("okamiId"));
                } catch (Exception e) {

                }
            }
        }
    };

    /**********************************************************************************/

    private int unreadMsgCountTotal;

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // Null or empty batches are ignored; otherwise the chat UI notifier is told, the tab-4 dot
        // is recomputed through code 3 and a notification is shown.
        if (list != null && !list.isEmpty()) {
            EaseUI.getInstance().getNotifier().onNewMesg(list);
            messageKing.sendEmptyMessage(3);
            UnitTo.onNotificationShow(this,"aidaiplayer","电竞帮", "您有新的消息",true);
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }

    /*******************************
     * 保存聊天记录
     ******************************/
    private void saveMessage() {
        // The cached list is the chat history saved as JSON in shared preferences; an empty value
        // means nothing is waiting to upload.
        String chatMessageString = SharePreferenUtils.getString(this, "mChatMessageList", "");
        if (!StringUtils.isNullOrEmpty(chatMessageString)) {
            List<ChatJsonBean.ChatJsonItem> chatMessageList = JSONArray.parseArray(chatMessageString, ChatJsonBean.ChatJsonItem.class);
            if (chatMessageList != null && !chatMessageList.isEmpty()) {
                ChatJsonBean chatJsonBean = new ChatJsonBean();
                chatJsonBean.chat = chatMessageList;
                // The list is wrapped in a ChatJsonBean and sent as one JSON field together with
                // the token.
                OkHttpNewUtils.newPost().url(Urls.URL_SAVE_CHATMESSAGE)
                        .addParams("chatJson", JSONObject.toJSONString(chatJsonBean))
                        .addParams("token", SharePreferenUtils.getString(this, "token", ""))
                        .build()
                        .execute(new SerializeCallback<String>(new JsonSerializator()) {
                            @Override
                            public void onError(Call call, Exception e) {

                            }

                            @Override
                            public void onResponse(String response) {
                                // The cache is cleared only when the reply contains "success"; on
                                // an error or any other reply the list stays, so the next call
                                // resends all of it.
                                if (!StringUtils.isNullOrEmpty(response) && response.contains("success")) {
                                    SharePreferenUtils.SaveString(MainActivity.this, "mChatMessageList", "");

                                }
                                L.e(response);
                            }


                        });
            }
        }
    }

    @Subscribe
    public void onEventMainThread(EventMessageSaveChatMessage message) {
        // Each EventMessageSaveChatMessage posted to EventBus triggers another upload attempt of
        // the cached list.
        saveMessage();
    }

    /**
     * 收到客服消息后延时刷新消息红点
     */
    public void notifyMsg(List<com.hyphenate.chat.Message> list) {
        Chat.getMsgs();
        // The dot decision uses only how many messages arrived in this callback.
        int count1 = list.size();
        loadMsgDot(count1, 600);
    }

    public void loadMsgDot(int count, long time) {
        // View.postDelayed runs the runnable on the UI thread after the delay (600 ms from
        // notifyMsg), so the view can be changed even when the chat callback comes from another
        // thread; a count of 0 hides the dot.
        iv_dot_home_msg.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (count > 0) {
                    iv_dot_home_msg.setVisibility(View.VISIBLE);
                    UnitTo.onNotificationShow(MainActivity.this,"aidaiplayer","电竞帮", "您有新的消息",true);
                } else {
                    iv_dot_home_msg.setVisibility(View.GONE);
                }
            }
        }, time);
    }
}
