/*
 * Shows one match room between a creator (identity "10") and a challenger (identity "20"), and
 * drives each step of it: accepting with an optional profession ban, starting the game, uploading
 * the result with screenshots, and quitting. Every action sends a request whose reply reaches
 * onRequestSuccessful. That method tells replies apart by URL and, for most actions, fetches the
 * room detail again. Each detail reply replaces matchVsDetailBean; setData redraws the screen from
 * challengeStatus and status, then publicDeta fills the fields shared by all stages. Two Timer and
 * Handler pairs drive the on-screen countdowns and are cancelled before each redraw and in
 * onDestroy. Screenshots are compressed, put to OSS and checked on the server, and the collected
 * URLs are then submitted with the result.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.Message;
import com.nanchen.compresshelper.CompressHelper;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.GotoActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.MultiTypeAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.ViewHolder;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.bean.MatchDetailBanBean;
import com.garbevik.nj.aidaiplayer.codes.bean.MatchDetailRoleBean;
import com.garbevik.nj.aidaiplayer.codes.bean.MatchVsDetailBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.MatchDetailStatusEvent;
import com.garbevik.nj.aidaiplayer.codes.event.PhotoPickerEvent;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.OssUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.PxConvertUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Chat;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.view.GridDividerItemMatchDecoration;
import com.garbevik.nj.aidaiplayer.codes.view.widget.MultiPickResultView;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 竞赛详情页面
 */
public class MatchVsDetails extends BaseActivity implements EMMessageListener{
    /**
     * The btn_title, btn_make and btn_content views form one result card that setData fills per
     * stage: a heading, an amount built by getUnit, and a note. Stages with no amount set btn_make
     * to an empty string.
     */
    @InjectView(R.id.tv_match_vs_detail_btn_content)
    TextView tv_match_vs_detail_btn_content;
    @InjectView(R.id.tv_match_vs_detail_btn_make)
    TextView tv_match_vs_detail_btn_make;
    @InjectView(R.id.tv_match_vs_detail_btn_title)
    TextView tv_match_vs_detail_btn_title;
    @InjectView(R.id.iv_match_detail_first_head)
    ImageView iv_match_detail_head;//发起人头像
    @InjectView(R.id.iv_match_detail_second_head)
    ImageView iv_match_detail_second_head;//应战者头像
    @InjectView(R.id.tv_match_vs_detail_result)
    TextView tv_match_vs_detail_result;//结果详情
    @InjectView(R.id.tv_match_vs_detail_first_name)
    TextView tv_match_vs_detail_first_name;//发起人角色名
    @InjectView(R.id.tv_match_vs_detail_first_ban)
    TextView tv_match_vs_detail_first_ban;//第一个禁技能
    @InjectView(R.id.tv_match_vs_detail_second_ban)
    TextView tv_match_vs_detail_second_ban;//第二个禁技能
    @InjectView(R.id.tv_match_vs_detail_second_name)
    TextView tv_match_vs_detail_second_name;//应战者角色名
    @InjectView(R.id.tv_match_vs_detail_status)
    TextView tv_match_vs_detail_status;//比赛状态：发起比赛，比赛中等，和圆点下面应战中等的标题
    @InjectView(R.id.tv_match_vs_wincondition)
    TextView tv_match_vs_wincondition;//胜利规则
    @InjectView(R.id.tv_match_vs_money)
    TextView tv_match_vs_money;//参赛价值，和参赛价值
    @InjectView(R.id.tv_match_vs_detail_challenge)
    TextView tv_match_vs_detail_challenge;//参赛信息标题，ban技能标题
    @InjectView(R.id.tv_match_vs_detail_create)
    TextView tv_match_vs_detail_create;//比赛信息标题，ban技能标题
    /**
     * One view serves as the creator's quit button, the challenger's pay-and-accept button, and
     * the upload-result button with its unlock countdown. onClick picks the action from
     * challengeStatus and status, and setData changes its text, colours, visibility and enabled
     * state per stage.
     */
    @InjectView(R.id.tv_match_vs_detail_cancel)
    TextView tv_match_vs_detail_cancel;//取消不玩按钮

    @InjectView(R.id.tv_match_vs_detail_first)
    TextView tv_match_vs_detail_first;//上部分游戏角色标题
    @InjectView(R.id.tv_match_vs_detail_second)
    TextView tv_match_vs_detail_second;//上部分游戏角色标题
    @InjectView(R.id.tv_match_startgame)
    TextView tv_match_startgame;
    /**
     * Shown instead of the pay button when the match cost is above the user's balance in the
     * room's currency; tapping it opens the top-up page for that currency.
     */
    @InjectView(R.id.ll_match_acceptChallenge)
    LinearLayout ll_match_acceptChallenge;
    @InjectView(R.id.iv_match_detail_guide_start)
    ImageView iv_match_detail_guide_start;
    /**
     * Start-game bar. setData shows it at challengeStatus 10 for every status except 10, and hides
     * it at status 10 and in challengeStatus 20.
     */
    @InjectView(R.id.ll_match_startgame)
    LinearLayout ll_match_startgame;
    /**
     * Guide overlay. onRequestSuccessful shows it to a challenger at status 20 only once, and
     * iv_match_detail_guide_start hides it.
     */
    @InjectView(R.id.frameLayout)
    FrameLayout frameLayout;
    //下部分的比赛信息
    @InjectView(R.id.tv_match_vs_number)
    TextView tv_match_vs_number;//编号内容
    @InjectView(R.id.tv_match_vs_area)
    TextView tv_match_vs_area;//游戏区服
    @InjectView(R.id.tv_match_vs_gamemode)
    TextView tv_match_vs_gamemode;//游戏模式
    @InjectView(R.id.tv_match_vs_gamename)
    TextView tv_match_vs_gamename;//游戏名称
    /**
     * Title-bar dot that loadMsgDot shows only when the room status is 40.
     */
    @InjectView(R.id.iv_title_bar_dot)
    ImageView iv_title_bar_dot;
    /**
     * ll_match_detail_process and ll_match_detail_info are swapped by the iv_match_detail_switch
     * branch of onClick, which also relabels tv_match_vs_detail_info; IsSwitch records which one
     * is showing.
     */
    @InjectView(R.id.ll_match_detail_process)
    LinearLayout ll_match_detail_process;
    @InjectView(R.id.tv_match_vs_detail_info)
    TextView tv_match_vs_detail_info;
    @InjectView(R.id.ll_match_detail_info)
    LinearLayout ll_match_detail_info;
    /**
     * Unread-message dot beside the chat entry. loadMsgDot shows it on new messages, and both chat
     * branches of onClick hide it once chat opens.
     */
    @InjectView(R.id.main_msgdot)
    ImageView main_msgdot;
    /**
     * Four step icons in on-screen order. setMatchProgress and setMatchProgresswhite index them
     * from 0, so the order of the ids here decides which steps light up.
     */
    @InjectViews({R.id.iv_match_vs_detail_progress_one, R.id.iv_match_vs_detail_progress_tow, R.id.iv_match_vs_detail_progress_three, R.id.iv_match_vs_detail_progress_four})
    List<ImageView> iv_progress;
    @InjectViews({R.id.tv_match_vs_detail_progress_one, R.id.tv_match_vs_detail_progress_tow, R.id.tv_match_vs_detail_progress_three, R.id.tv_match_vs_detail_progress_four})
    List<TextView> tv_progress;
    /**
     * Six connector bars in left-to-right order. setMatchProgress(n, m) colours the first m of
     * them, so setMatchProgress(2, 3) lights step one's right bar and both bars of step two.
     */
    @InjectViews({R.id.v_match_vs_detail_progress_one_right, R.id.v_match_vs_detail_progress_tow_left, R.id.v_match_vs_detail_progress_tow_right, R.id.v_match_vs_detail_progress_three_left, R.id.v_match_vs_detail_progress_three_right, R.id.v_match_vs_detail_progress_four_left})
    List<View> v_progress;
    /**
     * Next/submit button of the upload-result dialog. It is reassigned each time
     * uploadResultDialog runs, and the photo-picker event and onActivityResult recolour it. Its
     * text, "下一步" or "提交", also selects the branch taken when it is tapped.
     */
    TextView tv_dialog_next;
    TextView tv_match_vs_detail_result_number;
    /**
     * Room whose detail is shown. It is read from the launching intent, replaced in onNewIntent,
     * and sent with every room request.
     */
    private String matchRoomId = "";
    /**
     * Last parsed detail reply. It stays null until the first detail fetch succeeds; setData,
     * publicDeta, getUnit and the click handlers all read it, so they need that fetch to have
     * completed.
     */
    private MatchVsDetailBean matchVsDetailBean;
    /**
     * Professions the challenger may ban, loaded by the SELECTBANPROFESSION request that setData
     * sends at status 10. The isBan flag of each entry marks the one item selected in the accept
     * dialog.
     */
    private ArrayList<MatchDetailBanBean> banBean = new ArrayList<>();
    private SimpleAdapter<MatchDetailBanBean> mAdapter;
    private RecyclerView recyclerView;
    private Dialog uploadResultDialog;
    private List<ViewHolder> viewHolders = new ArrayList<>();
    /**
     * The current user's roles for this game and area, replaced on each GET_GAME_USER_ROLE reply.
     * onClick checks whether it is empty to choose between the role-list page and the create-role
     * page.
     */
    private List<MatchDetailRoleBean> roleBeanList = new ArrayList<>();//服务器返回的角色数据
    /**
     * Paths returned by the photo picker in onActivityResult.
     */
    ArrayList<String> photos = new ArrayList<>();//选择的图片
    /**
     * Id of the profession picked in the accept dialog. "" means none is picked; that blocks the
     * ban-and-pay button, and dismissing the dialog restores it.
     */
    private String challengeBanProfession = "";//禁用职业ID
    /**
     * Formats whole minutes with two decimals, e.g. 15 becomes "15.00" and 0 becomes "0.00"; used
     * in the status-10 deadline texts.
     */
    private DecimalFormat df = new DecimalFormat("#####0.00");//为DecimalFormat设置数字格式
    /**
     * Ticks once a second while the upload button is locked in challengeStatus 20 and 30. It is
     * cancelled before each redraw, on reaching zero and in onDestroy.
     */
    private Timer timer;//上传赛果倒计时
    /**
     * Carries the upload-lock countdown from the timer thread to the main thread, because views
     * may only be changed there; onDestroy drops its pending posts.
     */
    private Handler liveTodayHandler = new Handler();
    /**
     * Milliseconds left before a result may be uploaded; seeded from getUploadDifferTime and
     * lowered by 1000 on each tick.
     */
    private long timeRest;//上传赛果倒计时剩余毫秒数
    /**
     * Main-thread handler for the stage countdown that timeCountDown writes into
     * tv_match_vs_detail_result.
     */
    private Handler handlerCountDown = new Handler();
    /**
     * Role taken from the default entry of the role reply and sent when accepting. "" means no
     * role; onClick then asks the user to add one instead of opening the accept dialog.
     */
    private String roleId = "";//选择的角色ID
    private String roleName = "";//选择的角色名
    /**
     * Result picked in the upload dialog: "10" after tapping win, "20" after tapping lose, and ""
     * before a choice or after the dialog closes.
     */
    private String matchResult = "";
    private String pictureUrl = "";
    private Dialog dialogCancel;//取消
    private Dialog dialogChallenge;
    private Dialog dialogStartGame;
    MultiPickResultView multipick;
    /**
     * Which info panel is showing: false for the match info, true for the process panel.
     */
    private boolean IsSwitch = false;
    /**
     * Opponent role fields parsed in copyVSRoleInfo.
     */
    private List<MatchDetailRoleBean.MatchRoleList> matchVsDetailrole = new ArrayList<>();
    /**
     * Built on the first 1119 accept failure and reused afterwards.
     */
    private Dialog dialogFailed;
    /**
     * OSS client from OssUtils; upLoadPic uses it to put compressed screenshots.
     */
    public OSS oss = OssUtils.getOss();
    /**
     * Reused buffer for joining uploaded URLs; it is cleared before each join.
     */
    private StringBuffer sb = new StringBuffer();
    /**
     * Milliseconds left on the stage countdown. The timer thread and the posted UI runnables share
     * it.
     */
    long timeCountDown;
    /**
     * Timer behind timeCountDown. Each call replaces it; it is cancelled before each redraw, at
     * zero and in onDestroy.
     */
    Timer timerCountDown;
    /**
     * Kept so that onDestroy removes the same listener instance that bindListener added.
     */
    private ChatManager.MessageListener messageListener;

    /**
     * Loads the room layout, then runs init.
     */
    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_match_vs_details);
        init();
    }

    @Override
    public void beforeInitView() {
        // The room id must be in the launching intent under "matchRoomId"; getRequestParams sends
        // whatever is stored here.
        matchRoomId = getIntent().getStringExtra("matchRoomId");

        title_bar_menu.setText("聊一聊");
        // The chat menu starts hidden. setData shows it only in challengeStatus 20 and hides it
        // again in challengeStatus 10.
        title_bar_menu.setVisibility(View.INVISIBLE);
        title_bar_menu.setTextColor(Color.parseColor("#148bf1"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bus subscriptions that bindListener made for this screen.
        BusProvider.getBus().unregister(this);
        // Both timers tick on their own threads, so they are cancelled here; otherwise they would
        // keep posting updates to views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        if (timerCountDown != null) {
            timerCountDown.cancel();
        }
        // Removes countdown runnables that were posted but have not run yet.
        liveTodayHandler.removeCallbacksAndMessages(null);
        handlerCountDown.removeCallbacksAndMessages(null);
        // messageListener is null if bindListener never ran.
        if (messageListener != null) {
            ChatClient.getInstance().getChat().removeMessageListener(messageListener);
        }
    }

    @Override
    public void initView() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The screen is reused for another room: the new id replaces the old one and the detail is
        // fetched again. onRequestSuccessful then cancels the old timers before it redraws.
        matchRoomId = intent.getStringExtra("matchRoomId");
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
    }

    @Override
    public void afterInitView() {
        // First fetch of the room detail. Nothing stage-specific is drawn until its reply reaches
        // onRequestSuccessful.
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());

    }

    /**
     * 右上角点击取消的文本
     */
    private void dialogCancel() {
        // A new dialog is built on every call and replaces the one held in the field.
        dialogCancel = new Dialog(this, R.style.dialogstyle);
        View view = View.inflate(this, R.layout.dialog_confirm_cancel, null);
        TextView tv_dialog_confirm_title = (TextView) view.findViewById(R.id.tv_dialog_confirm_title);
        TextView tv_bank_cancel_tip = (TextView) view.findViewById(R.id.tv_bank_cancel_tip);
        TextView view_tipConfirm = (TextView) view.findViewById(R.id.view_tipConfirm);
        TextView view_tipCancel = (TextView) view.findViewById(R.id.view_tipCancle);
        tv_dialog_confirm_title.setText("勇士，确认玩不了");
        tv_bank_cancel_tip.setText("确认后，费用退还余额");
        view_tipConfirm.setText("再想想");
        // This button keeps the match and only closes the dialog.
        view_tipConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCAgent.onEvent(v.getContext(), "再想想-不玩了");
                dialogCancel.dismiss();
            }
        });
        view_tipCancel.setText("确定");
        // Confirming sends the cancel request. Its success reply makes onRequestSuccessful fetch
        // the detail again, and that redraws the room.
        view_tipCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCAgent.onEvent(v.getContext(), "确认-不玩了");

                Map<String, Object> params = new HashMap<String, Object>();
                params.put("matchRoomId", matchRoomId);
                getHttpPresenter().sendRequest(Urls.CANCEL_MATACH, params);
                dialogCancel.dismiss();
            }
        });
        dialogCancel.setContentView(view);
        dialogCancel.show();
    }

    /**
     * 支付应战费用并应战
     */
    private void dialogChallenge() {
        //设置recycleview
        for (int i = 0; i < banBean.size(); i++) {
            // Clears any ban left from an earlier opening, so every opening starts with no
            // profession marked.
            banBean.get(i).setBan(false);//先初始化所有值
        }
        // A fresh dialog and adapter are built on every call.
        dialogChallenge = new Dialog(this, R.style.dialogstyle);
        View view = View.inflate(this, R.layout.dialog_match_challenge_ban, null);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView tv_match_dialog_btn = (TextView) view.findViewById(R.id.tv_match_dialog_btn);
        TextView tv_match_dialog_btn_cancel = (TextView) view.findViewById(R.id.tv_match_dialog_btn_cancel);

        TextView tv_dialog_match_win_money = (TextView) view.findViewById(R.id.tv_dialog_match_win_money);

        TextView tv_dialog_match_cancel = (TextView) view.findViewById(R.id.tv_dialog_match_cancel);
        tv_dialog_match_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCAgent.onEvent(MatchVsDetails.this, "应战者再看眼");

                dialogChallenge.dismiss();
            }
        });

        //设置可赢赏金
        tv_dialog_match_win_money.setText("胜者可赢得 ".concat(getUnit(matchVsDetailBean.getWinBonus())));
        // Both amounts get the currency suffix of the room's payType from getUnit, e.g. cost "10"
        // with payType 10 becomes "确认并支付10帮币".
        tv_match_dialog_btn.setText("确认并支付".concat(getUnit(matchVsDetailBean.getMatchCost())));
        // Each cell loads the profession picture and shows the ban mark only for the entry whose
        // isBan flag is set.
        mAdapter = new SimpleAdapter<MatchDetailBanBean>(this, banBean, R.layout.item_match_detail_ban) {
            @Override
            protected void onBindViewHolder(ViewHolder holder, MatchDetailBanBean data, int position) {
                //设置职业头像和禁用标记
                Glide.with(MatchVsDetails.this).load(data.getCommonPictures()).into((ImageView) holder.getView(R.id.iv_item_match_photo));
                if (data.isBan()) {
                    holder.setVisible(R.id.iv_item_match_ban, true);
                } else {
                    holder.setVisible(R.id.iv_item_match_ban, false);
                }
            }
        };
        // Only one profession can be selected. Every flag is cleared before the tapped one is set,
        // and the tapped entry's id becomes challengeBanProfession. Tapping the same cell again
        // keeps it selected.
        mAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                //1.设置所有值为false
                for (int i = 0; i < banBean.size(); i++) {
                    banBean.get(i).setBan(false);
                }
                //2.点击view的值置为true
                TCAgent.onEvent(MatchVsDetails.this, "应战者ban".concat(banBean.get(postion).getProfessionName()));

                banBean.get(postion).setBan(true);
                challengeBanProfession = banBean.get(postion).getId();
                mAdapter.notifyDataSetChanged();

            }
        });

        //点击ban选
        tv_match_dialog_btn.setOnClickListener(new View.OnClickListener() {
            // Ban and pay: a toast refuses the tap until a profession is picked. Otherwise the
            // accept request is sent with the room, the chosen role and the banned profession.
            @Override
            public void onClick(View v) {
                //1.判断ban的id，
                if ("".equals(challengeBanProfession)) {//2.无id
                    showToast("请选择禁用职业");
                } else {//3.有id
                    TCAgent.onEvent(MatchVsDetails.this, "应战者ban选并支付");

                    displayLoading();
                    // The params are built before dismiss, because the dismiss listener resets
                    // challengeBanProfession to "".
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("roomId", matchRoomId);
                    params.put("roleId", roleId);
                    params.put("roleName", roleName);
                    params.put("challengeBanProfession", challengeBanProfession);
                    getHttpPresenter().sendRequest(Urls.ACCEPT_CHALLENGE, params);
                    dialogChallenge.dismiss();
                }
            }
        });

        //点击不ban选
        tv_match_dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
            // Pay without a ban: the same accept request, minus challengeBanProfession.
            @Override
            public void onClick(View v) {
                TCAgent.onEvent(MatchVsDetails.this, "应战者不ban选并支付");

                displayLoading();
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("roomId", matchRoomId);
                params.put("roleId", roleId);
                params.put("roleName", roleName);
                getHttpPresenter().sendRequest(Urls.ACCEPT_CHALLENGE, params);
                dialogChallenge.dismiss();
            }
        });
        // Every way of closing the dialog, the buttons above included, clears the selection so it
        // cannot carry over into the next opening.
        dialogChallenge.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                challengeBanProfession = "";
            }
        });
        // Three professions per row, with 30dp white gaps drawn by the decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridDividerItemMatchDecoration(PxConvertUtil.dip2px(this, 30), getResources().getColor(R.color.white)));
        recyclerView.setAdapter(mAdapter);

        dialogChallenge.setContentView(view);
        dialogChallenge.show();
    }

    /**
     * Shows the pre-start notice naming the profession the opponent banned for the current user;
     * confirming sends START_GAME for the room. The dialog is built once and then reused, so its
     * text reflects matchVsDetailBean as it was at the first opening during this screen's life.
     */
    private void dialogStartGame() {
        if (dialogStartGame == null) {
            dialogStartGame = new Dialog(this, R.style.dialogstyle);
            View view = View.inflate(this, R.layout.dialog_match_startgame_ban, null);
            ImageView iv_item_match_photo = (ImageView) view.findViewById(R.id.iv_item_match_photo);
            TextView tv_match_dialog_btn = (TextView) view.findViewById(R.id.tv_match_dialog_btn);
            ImageView iv_dialog_match_cancel = (ImageView) view.findViewById(R.id.iv_dialog_match_cancel);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
            TextView tv_dialog_match_detail_startgameban = (TextView) view.findViewById(R.id.tv_dialog_match_detail_startgameban);
            RelativeLayout relativeLayout_ban = (RelativeLayout) view.findViewById(R.id.relativeLayout_ban);
            // A challenger ("20") is shown createBanProfession and anyone else
            // challengeBanProfession. This matches publicDeta, where each side's "我不能用" line uses
            // the same field.
            if ("20".equals(matchVsDetailBean.getUserIdentity())) {
                // An empty profession name means nothing is banned: the ban block is hidden, and
                // the free-choice background and text are used.
                if ("".equals(matchVsDetailBean.getCreateBanProfession().getProfessionName())) {
                    tv_match_dialog_btn.setText("太好了，开始游戏");
                    relativeLayout_ban.setVisibility(View.GONE);//如果是不禁职业
                    tv_dialog_match_detail_startgameban.setText(Html.fromHtml("对手<font color='#e52d24'>没有禁任何职业</font><br/>\n" +
                            "您可以任意选择出战英雄"));
                    relativeLayout.setBackgroundResource(R.drawable.ic_dialog_match_startgame_notban);
                } else {
                    tv_dialog_match_detail_startgameban.setText(Html.fromHtml("对手禁用了您的【" + matchVsDetailBean.getCreateBanProfession().getProfessionName() + "】职业<br />" +
                            "您使用<font color='#e52d24'>【" + matchVsDetailBean.getCreateBanProfession().getProfessionName() + "】</font>或含【<font color='#e52d24'>" + matchVsDetailBean.getCreateBanProfession().getProfessionName()
                            + "</font>属性职业】会被判<font color='#e52d24'>负</font>"));
                    relativeLayout.setBackgroundResource(R.drawable.ic_dialog_match_startgame_ban);
                    Glide.with(this).load(matchVsDetailBean.getCreateBanProfession().getCommonPictures()).into(iv_item_match_photo);
                }
            } else {
                if ("".equals(matchVsDetailBean.getChallengeBanProfession().getProfessionName())) {
                    tv_match_dialog_btn.setText("太好了，开始游戏");
                    relativeLayout_ban.setVisibility(View.GONE);//如果是不禁职业
                    relativeLayout.setBackgroundResource(R.drawable.ic_dialog_match_startgame_notban);
                    tv_dialog_match_detail_startgameban.setText(Html.fromHtml("对手<font color='#e52d24'>没有禁任何职业</font><br/>\n" +
                            "您可以任意选择出战英雄"));
                } else {
                    Glide.with(this).load(matchVsDetailBean.getChallengeBanProfession().getCommonPictures()).into(iv_item_match_photo);
                    tv_dialog_match_detail_startgameban.setText(Html.fromHtml("对手禁用了您的【" + matchVsDetailBean.getChallengeBanProfession().getProfessionName() + "】职业<br />" +
                            "您使用<font color='#e52d24'>【" + matchVsDetailBean.getChallengeBanProfession().getProfessionName() + "】</font>或含【<font color='#e52d24'>" + matchVsDetailBean.getChallengeBanProfession().getProfessionName()
                            + "</font>属性职业】会被判<font color='#e52d24'>负</font>"));
                    relativeLayout.setBackgroundResource(R.drawable.ic_dialog_match_startgame_ban);
                }

            }
            tv_match_dialog_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TCAgent.onEvent(MatchVsDetails.this, "确认被ban职业");
                    displayLoading();
                    Map<String, Object> starparams = new HashMap<String, Object>();
                    starparams.put("roomId", matchRoomId);
                    // The START_GAME success reply triggers a new detail fetch in
                    // onRequestSuccessful.
                    getHttpPresenter().sendRequest(Urls.START_GAME, starparams);
                    dialogStartGame.dismiss();
                }
            });
            iv_dialog_match_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogStartGame.dismiss();
                }
            });
            dialogStartGame.setContentView(view);
        }
        dialogStartGame.show();
    }

    /**
     * 绑定监听器
     */
    @Override
    public void bindListener() {
        // Any MatchDetailStatusEvent on the bus fetches the room detail again, and the whole
        // screen is redrawn.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<MatchDetailStatusEvent>() {
            @Override
            public void onEvent(MatchDetailStatusEvent absEvent) {
                getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
            }
        });

        // Recolours the upload dialog's next button after a photo pick: blue with at least one
        // photo, grey with none. It reads multipick and tv_dialog_next, which uploadResultDialog
        // assigns.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<PhotoPickerEvent>() {
            @Override
            public void onEvent(PhotoPickerEvent absEvent) {
                //当上传的照片有时才能下一步
                if (multipick.getPhotos().size() > 0) {
                    tv_dialog_next.setTextColor(Color.parseColor("#148BF1"));
                } else {
                    tv_dialog_next.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        });
        // New chat messages light the unread dots through notifyMsg; the other callbacks are
        // empty.
        messageListener = new ChatManager.MessageListener() {
            @Override
            public void onMessage(List<Message> list) {
                notifyMsg(list);
            }

            @Override
            public void onCmdMessage(List<Message> list) {

            }

            @Override
            public void onMessageStatusUpdate() {

            }

            @Override
            public void onMessageSent() {

            }
        };
        // Registered here and removed in onDestroy with the same instance.
        ChatClient.getInstance().getChat().addMessageListener(messageListener);
    }

    /**
     * 上传照片结果弹窗
     */
    private void uploadResultDialog() {
        // Builds the two-step result dialog. Tapping win sets matchResult "10" and the button text
        // "下一步"; the next tap reveals the photo picker and turns the button into "提交", and tapping
        // that compresses and uploads the photos. Tapping lose sets "20" and "提交", and the next
        // tap sends the lose result at once, with no photos.
        View view = View.inflate(this, R.layout.dialog_match_upload_result, null);
        TextView tv_dialog_transport = (TextView) view.findViewById(R.id.tv_dialog_transport);
        // Reassigned on each call, so the bus event and onActivityResult always recolour the
        // button of the newest dialog.
        tv_dialog_next = (TextView) view.findViewById(R.id.tv_dialog_next);
        LinearLayout ll_dialog_uploadresult = (LinearLayout) view.findViewById(R.id.ll_dialog_uploadresult);
        LinearLayout ll_dialog_uploadresult_pic = (LinearLayout) view.findViewById(R.id.ll_dialog_uploadresult_pic);
        ImageView iv_dialog_match_win = (ImageView) view.findViewById(R.id.iv_dialog_match_win);
        ImageView iv_dialog_match_transport = (ImageView) view.findViewById(R.id.iv_dialog_match_transport);
        tv_match_vs_detail_result_number = (TextView) view.findViewById(R.id.tv_match_vs_detail_result_number);
        // The picker that onActivityResult and the photo event read. It is set up for the dialog
        // only when the win path reaches its second step.
        multipick = (MultiPickResultView) view.findViewById(R.id.multipick);


        tv_dialog_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch order matters: a lose result ("20") is sent before the text check
                // below, so the lose path never reaches the photo upload.
                if ("".equals(matchResult)) {
                    showToast("请选择您的对战结果");
                } else if ("20".equals(matchResult)) {
                    // Sends the lose result straight away with the pictureUrl field. The success
                    // reply shows the server message and closes the dialog.
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("matchRoomId", matchRoomId);
                    params.put("matchResult", matchResult);
                    params.put("pictureUrl", pictureUrl);

                    getHttpPresenter().sendRequest(Urls.UPLOAD_MATCH_RESULT, params);
                } else {
                    TCAgent.onEvent(MatchVsDetails.this, "上传赛果下一步");


                    // The button text tells the two win steps apart. "提交" means the picker is
                    // already on screen and the photos should be uploaded; anything else means the
                    // picker still has to be shown.
                    if ("提交".equals(tv_dialog_next.getText().toString())) {
                        TCAgent.onEvent(MatchVsDetails.this, "提交");

                        // At least one photo is required before anything is sent.
                        if (multipick.getPhotos().size() == 0) {
                            showToast("请上传赛果截图");
                        } else {
                            displayLoading();
                            // picUrls is emptied before the uploads start, so the count check in
                            // upLoadPic compares only this round's URLs with the number of photos.
                            picUrls.clear();
                            for (int i = 0; i < multipick.getPhotos().size(); i++) {
                                String path = multipick.getPhotos().get(i);
                                //压缩上传
                                isUploading = true;
                                // Each path is compressed and uploaded on its own. The upload
                                // callbacks may finish in any order, and the result is sent when
                                // the last URL arrives.
                                zoomPic(path);
                            }

                        }
                    } else {//下一步
                        //上传图片
                        ll_dialog_uploadresult_pic.setVisibility(View.VISIBLE);
                        // Sets the picker up for this dialog; the arguments go to
                        // MultiPickResultView as they stand.
                        multipick.init(MatchVsDetails.this, 1, null);
                        // The button stays grey until a photo is picked; the photo event and
                        // onActivityResult turn it blue.
                        tv_dialog_next.setText("提交");
                        tv_dialog_next.setTextColor(getResources().getColor(R.color.color_999999));
                        //点击下一步
                        ll_dialog_uploadresult.setVisibility(View.GONE);
                        tv_dialog_transport.setVisibility(View.GONE);
                    }
                }

            }
        });
        //点击赢按钮图文变换
        iv_dialog_match_win.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking win puts the button back to its first step, "下一步", even after lose had
                // set "提交".
                tv_dialog_next.setText("下一步");
                matchResult = "10";
                TCAgent.onEvent(MatchVsDetails.this, "赢");

                tv_dialog_transport.setVisibility(View.GONE);
                iv_dialog_match_win.setImageResource(R.drawable.dialog_match_upload_result_win_press);
                iv_dialog_match_transport.setImageResource(R.drawable.dialog_match_upload_result_transport_normal);

            }
        });


        //点击输按钮
        iv_dialog_match_transport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking lose makes the next tap submit directly, and shows the bonus text built
                // from getUploadBonus.
                tv_dialog_next.setText("提交");
                TCAgent.onEvent(MatchVsDetails.this, "输");

                tv_dialog_transport.setVisibility(View.VISIBLE);
                tv_dialog_transport.setText("你是个诚实的人，提交后将获得" + matchVsDetailBean.getUploadBonus() + "碎钻奖励");
                matchResult = "20";
                iv_dialog_match_win.setImageResource(R.drawable.dialog_match_upload_result_win_normal);
                iv_dialog_match_transport.setImageResource(R.drawable.dialog_match_upload_result_transport_press);


            }
        });

        uploadResultDialog = new Dialog(this, R.style.dialogstyle);
        uploadResultDialog.setContentView(view);
        // Closing the dialog forgets the choice, so the next opening needs a new pick.
        uploadResultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                matchResult = "";
            }
        });
        uploadResultDialog.show();
    }

    /**
     * Handles the photo picker's reply under request code 233. The picker view gets the result
     * first; then the chosen paths are kept in photos and the next button is recoloured.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 233) {
            multipick.onActivityResult(requestCode, resultCode, data);
            if (data != null) {
                photos.clear();
                // Replaces the list with the picker's extra rather than filling the cleared one.
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                //当上传的照片有时才能下一步
                if (photos.size() > 0) {
                    tv_dialog_next.setTextColor(Color.parseColor("#148BF1"));
                } else {
                    tv_dialog_next.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        }
    }

    /**
     * Each return to the foreground fetches the roles again while a non-creator views a room at
     * challengeStatus 10. A role added or changed in the role pages that onClick opens then
     * appears without a full detail refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until the first detail reply has been parsed.
        if (matchVsDetailBean != null)
            if (!"10".equals(matchVsDetailBean.getUserIdentity()) && matchVsDetailBean.getChallengeStatus() == 10) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("gameId", matchVsDetailBean.getGameId());
                params.put("areId", matchVsDetailBean.getAreaId());
                getHttpPresenter().sendRequest(Urls.GET_GAME_USER_ROLE, params);

            }
    }

    /**
     * The base class handles every failure first; only accept failures get extra handling here.
     */
    @Override
    public void onRequestFailed(Result result) {
        super.onRequestFailed(result);
        // Code 1119 shows a dialog saying someone else accepted first; confirming closes it and
        // finishes the screen. Any other accept failure, 1118 and 1110 included, only toasts the
        // server message.
        if (Urls.ACCEPT_CHALLENGE.equals(result.getUrl()) && result.getrCode() == 1119) {
            // Built once and reused for later 1119 failures.
            if (dialogFailed == null) {
                dialogFailed = new Dialog(this, R.style.dialogstyle);
                View view = View.inflate(this, R.layout.dialog_match_identical, null);
                TextView tv_match_dialog_title = (TextView) view.findViewById(R.id.tv_match_dialog_title);
                TextView tv_match_dialog_content = (TextView) view.findViewById(R.id.tv_match_dialog_content);
                TextView tv_dialog_next = (TextView) view.findViewById(R.id.tv_dialog_next);
                tv_dialog_next.setText("确定");
                tv_dialog_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogFailed.dismiss();
                        finish();
                    }
                });
                tv_match_dialog_title.setText("当前对局已有人抢先应战");
                tv_match_dialog_content.setText("回大厅挑选其他对手");
                dialogFailed.setContentView(view);
            }
            dialogFailed.show();

        } else if (Urls.ACCEPT_CHALLENGE.equals(result.getUrl()) && result.getrCode() == 1118) {
            showToast(result.getrMessage());
        } else if (Urls.ACCEPT_CHALLENGE.equals(result.getUrl()) && result.getrCode() == 1110) {
            showToast(result.getrMessage());
        } else if (Urls.ACCEPT_CHALLENGE.equals(result.getUrl())) {
            showToast(result.getrMessage());
        }
    }

    /**
     * 1.第一部获取通用接口数据
     * 2.再创建者和应战者其中一个的前提下获取我方角色成功或者失败（取消和全部完成和全部是失败的情况不会走这个请求）
     * 3.上传成功，再次调用详情页面接口
     * 4.取消成功，再次调用详情页面接口
     *
     * @param result
     */
    @Override
    public void onRequestSuccessful(Result result) {
        // Replies are told apart by URL. Apart from the detail reply, accept, cancel, upload and
        // start all end by fetching the detail again, so the screen is redrawn from the server's
        // latest state. The role reply fills the challenger side, and the ban reply only stores
        // the professions.
        super.onRequestSuccessful(result);
        if (getRequestURL().equals(result.getUrl())) {
            //上个接口的通用数据
            matchVsDetailBean = JsonUtil.json2Entity(result.getResult().toString(), MatchVsDetailBean.class);
            titleTv.setText("房号".concat(matchVsDetailBean.getRoomNumber()));
            // Both timers are cancelled before setData because setData may start new ones;
            // otherwise two tickers would write to the same views.
            if (timer != null) {//切换后，先销毁上个时间
                timer.cancel();
            }
            if (timerCountDown != null) {//切换后，先销毁上个时间
                timerCountDown.cancel();
            }
            // Redraws every stage-dependent view; publicDeta then fills the shared fields.
            setData();

            //1.首次映射
            if (matchVsDetailBean.getUserIdentity().equals("20")) {//如果是应战者
                // The guide overlay appears to a challenger at status 20 only once, because the
                // preference flag is set as soon as it is first shown.
                if (matchVsDetailBean.getStatus() == 20) {//先看是否是首次进入
                    if (!SPUtil.getBoolean("MATCH_DETAIL_GUIDE_START", "MATCH_DETAIL_GUIDE_START", false, this)) {//还没加载就显示
                        frameLayout.setVisibility(View.VISIBLE);
                        SPUtil.put("MATCH_DETAIL_GUIDE_START", "MATCH_DETAIL_GUIDE_START", true, this);
                    }
                }
            }
            //2.未应战时，是其中一个玩家，查看游戏角色
            if (!"10".equals(matchVsDetailBean.getUserIdentity()) && matchVsDetailBean.getChallengeStatus() == 10) {
                // A non-creator at challengeStatus 10 needs their own role before accepting, so
                // the role list for this game and area is fetched with gameId and areId.
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("gameId", matchVsDetailBean.getGameId());
                params.put("areId", matchVsDetailBean.getAreaId());
                getHttpPresenter().sendRequest(Urls.GET_GAME_USER_ROLE, params);
            }

        } else if (Urls.ACCEPT_CHALLENGE.equals(result.getUrl())) {
            // After a successful accept the detail is fetched again, so the screen redraws from
            // the new state.
            getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
        } else if (Urls.CANCEL_MATACH.equals(result.getUrl())) {
            getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
        } else if (Urls.GET_GAME_USER_ROLE.equals(result.getUrl())) {

            // The list is cleared first, so a repeated reply replaces the roles rather than
            // appending to them.
            roleBeanList.clear();//先清除集合
            roleBeanList.addAll(JsonUtil.fromJsonList(result.getResultArray().toString(), MatchDetailRoleBean.class));
            if (roleBeanList.size() > 0) {
                // With at least one role, the challenger side shows the current user's own head
                // picture.
                Glide.with(BaseApplication.getInstance()).load(BaseUserInfo.getInstance().getHead()).into(iv_match_detail_second_head);
                List<MatchDetailRoleBean.MatchRoleList> matchRoleList = new ArrayList<>();
                for (int j = 0; j < roleBeanList.size(); j++) {
                    // Only the first entry with isDefault 1 is used; the loop breaks after it. If
                    // no entry is a default, roleId and roleName keep their previous values.
                    if (roleBeanList.get(j).getIsDefault() == 1) {//如果有默认角色
                        matchRoleList.addAll(JsonUtil.fromJsonList(roleBeanList.get(j).getRoleInformation(), MatchDetailRoleBean.MatchRoleList.class));
                        for (int i = 0; i < matchRoleList.size(); i++) {
                            // Within the default role's fields, the one titled "角色名称" supplies the
                            // name; it is URL-decoded before it is shown and before it is kept in
                            // roleName.
                            if (matchRoleList.get(i).getTitle().equals("角色名称")) {
                                // While both status and challengeStatus are 10, a blue "修改" suffix
                                // follows the role name; otherwise the plain name is shown.
                                if (matchVsDetailBean.getStatus() == 10 && matchVsDetailBean.getChallengeStatus() == 10) {
                                    tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#333333"));
                                    setChallengeText(matchVsDetailBean.getChallengeUserRole());
                                    tv_match_vs_detail_second_name.setText(Html.fromHtml(URLDecoder.decode(matchRoleList.get(i).getValue()).concat(" <font color='#148BF1'> 修改 </font>")));

                                } else {
                                    tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#333333"));
                                    tv_match_vs_detail_second_name.setText(URLDecoder.decode(matchRoleList.get(i).getValue()));
                                }
                                roleName = URLDecoder.decode(matchRoleList.get(i).getValue());
                            }
                        }
                        // roleId comes from the default role entry itself, not from its fields.
                        roleId = roleBeanList.get(j).getId();
                        tv_match_vs_detail_second.setText("游戏角色");
                        break;
                    }
                }
            } else {
                // With no roles, both values are reset, so onClick blocks accepting with "请添加角色"
                // and the name view asks the user to add a role.
                roleId = "";
                roleName = "";

                setChallengeText("添加角色");
                tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));
            }
        } else if (Urls.UPLOAD_MATCH_RESULT.equals(result.getUrl())) {

            // Only a lose result toasts the server message; for a win the dialog just closes.
            if ("20".equals(matchResult)) {//如果是输，就弹出输了获取的奖励
                showToast(result.getrMessage());
            }
            // The dialog is dismissed only if it exists; the detail is then fetched again.
            if (uploadResultDialog != null) {
                uploadResultDialog.dismiss();
            }
            getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
        } else if (Urls.START_GAME.equals(result.getUrl())) {
            getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
        } else if (Urls.SELECTBANPROFESSION.equals(result.getUrl())) {
            // Replaces the ban list that dialogChallenge shows. No redraw is needed, because the
            // list is only read when the dialog opens.
            banBean = JsonUtil.fromJsonList(result.getResultArray().toString(), MatchDetailBanBean.class);
        }

    }

    /**
     * 设置数据
     */
    private void setData() {
        // Branches first on challengeStatus and then on status. Only challengeStatus 20 and 30
        // start the upload timer, while several branches call timeCountDown; the caller must
        // cancel both before setData runs again.
        switch (matchVsDetailBean.getChallengeStatus()) {
            // challengeStatus 0 renders rooms that have ended. Statuses 110, 60, 70, 80 and 90
            // each pick their own texts; any other status changes nothing here, since
            // setMatchProgress(0, 0) colours nothing.
            case 0:
                setMatchProgress(0, 0);
                // For status 110, the outcome comes from comparing getWinner with the user's own
                // identity, so the same code serves both sides.
                if (matchVsDetailBean.getStatus() == 110) {//裁定完成
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getChallengeHead()).into(iv_match_detail_second_head);
                    tv_match_vs_detail_status.setText("裁定完成");
                    if (matchVsDetailBean.getWinner().equals(matchVsDetailBean.getUserIdentity())) {
                        tv_match_vs_detail_result.setText("恭喜您获得了胜利");
                        tv_match_vs_detail_btn_title.setText("您赢得了");
                        tv_match_vs_detail_btn_content.setText("奖金已存入余额，同时奖池增加" + getUnit(matchVsDetailBean.getServiceToBonusPool()));
                        tv_match_vs_detail_btn_make.setText(getUnit(matchVsDetailBean.getWinBonus()));
                    } else {
                        tv_match_vs_detail_result.setText("上传赛果与真实对局有异议，判罚您负");
                        tv_match_vs_detail_btn_title.setText("您输了比赛 ");
                        tv_match_vs_detail_btn_make.setText("");
                        tv_match_vs_detail_btn_content.setText("没关系，下次再接再厉");
                    }
                    // In ended stages each side shows its own role text, and the opponent side
                    // shows the match_detail_copy string, formatted with the area name, in blue.
                    // onClick compares view texts with this same formatted string.
                    if (matchVsDetailBean.getUserIdentity().equals("10")) {
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_first_name.setText(matchVsDetailBean.getCreateUserRole());
                        tv_match_vs_detail_second.setText("游戏角色");
                        setChallengeText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));
                    } else {
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_second.setText("游戏角色");
                        setChallengeText(matchVsDetailBean.getChallengeUserRole());
                        tv_match_vs_detail_first_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_first_name.setTextColor(Color.parseColor("#148BF1"));
                    }
                } else if (matchVsDetailBean.getStatus() == 60) {
                    // Status 60 always shows the loss texts, whichever side is viewing.
                    tv_match_vs_detail_cancel.setVisibility(View.GONE);
                    tv_match_vs_detail_status.setText("对战完成");
                    tv_match_vs_detail_result.setText("遗憾，您输了比赛");
                    tv_match_vs_detail_btn_title.setText("您输了比赛 ");
                    tv_match_vs_detail_btn_make.setText("");
                    tv_match_vs_detail_btn_content.setText("没关系，下次再接再厉");
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getChallengeHead()).into(iv_match_detail_second_head);
                    setChallengeText(matchVsDetailBean.getChallengeUserRole());
                    tv_match_vs_detail_first_name.setText(matchVsDetailBean.getCreateUserRole());
                    if (matchVsDetailBean.getUserIdentity().equals("10")) {
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_second.setText("游戏角色");
                        setChallengeText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));
                    } else {
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_second.setText("游戏角色");
                        tv_match_vs_detail_first_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_first_name.setTextColor(Color.parseColor("#148BF1"));
                    }
                } else if (matchVsDetailBean.getStatus() == 70) {//取消
                    // For status 70 the cancel result line is set only for the creator; the
                    // challenger side shows the waiting text.
                    tv_match_vs_detail_cancel.setVisibility(View.GONE);
                    tv_match_vs_detail_btn_make.setText("");
                    tv_match_vs_detail_status.setText("对战取消");
                    if ("10".equals(matchVsDetailBean.getUserIdentity())) {
                        tv_match_vs_detail_result.setText("您取消了对战，参赛金已退还");
                    }
                    tv_match_vs_detail_btn_title.setText("您取消了对战");
                    tv_match_vs_detail_btn_content.setText("参赛金额已退还至余额");
                    tv_match_vs_detail_first.setText("游戏角色");
                    tv_match_vs_detail_second.setText("游戏角色");
                    setChallengeText("等待对手应战");
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                    tv_match_vs_detail_first_name.setText(matchVsDetailBean.getCreateUserRole());

                } else if (matchVsDetailBean.getStatus() == 80) {//流局
                    // Status 80 clears the heading and the amount and shows only the refund note.
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getChallengeHead()).into(iv_match_detail_second_head);
                    tv_match_vs_detail_status.setText("流局");
                    tv_match_vs_detail_result.setText("规定时间内，双方都未上传赛果，对战流局");
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                    tv_match_vs_detail_first_name.setText(matchVsDetailBean.getCreateUserRole());
                    tv_match_vs_detail_cancel.setVisibility(View.GONE);
                    tv_match_vs_detail_btn_title.setText("");
                    tv_match_vs_detail_btn_make.setText("");
                    tv_match_vs_detail_btn_content.setText("参赛金额（扣除服务费）已退还至余额");

                    if (matchVsDetailBean.getUserIdentity().equals("10")) {
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_first_name.setText(matchVsDetailBean.getCreateUserRole());
                        tv_match_vs_detail_second.setText("游戏角色");
                        setChallengeText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));
                    } else {
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_second.setText("游戏角色");
                        setChallengeText(matchVsDetailBean.getChallengeUserRole());
                        tv_match_vs_detail_first_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_first_name.setTextColor(Color.parseColor("#148BF1"));
                    }

                } else if (matchVsDetailBean.getStatus() == 90) {//默认
                    // For status 90 and the creator, getUploadResult "0" picks the missed-upload
                    // wording and any other value the missed-start wording; the challenger always
                    // gets the missed-start wording.
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getChallengeHead()).into(iv_match_detail_second_head);
                    tv_match_vs_detail_status.setText("默认完成");
                    if (matchVsDetailBean.getUserIdentity().equals("10")) {
                        if (matchVsDetailBean.getWinner().equals("10")) {
                            if ("0".equals(matchVsDetailBean.getUploadResult())) {
                                tv_match_vs_detail_result.setText("规定时间内，对手未上传赛果，系统自动判罚您胜");

                            } else {
                                tv_match_vs_detail_result.setText("规定时间内，对手未开始游戏，系统自动判罚您胜");
                            }

                            tv_match_vs_detail_btn_title.setText("系统判罚补偿您");
                            tv_match_vs_detail_btn_content.setText("连同参赛金额（扣除服务费）已存至余额");
                            tv_match_vs_detail_btn_make.setText(getUnit(matchVsDetailBean.getWinBonus()));
                        } else {
                            if ("0".equals(matchVsDetailBean.getUploadResult())) {
                                tv_match_vs_detail_result.setText("规定时间内，您未上传赛果，系统自动判罚您负");

                            } else {
                                tv_match_vs_detail_result.setText("规定时间内，您未开始游戏，系统自动判罚您负");
                            }
                            tv_match_vs_detail_btn_title.setText(Html.fromHtml("扣除 <font color='#E52D24'>" + getUnit(matchVsDetailBean.getWinBonus()) + "</font> 补偿对手"));
                            tv_match_vs_detail_btn_make.setText("");
                            tv_match_vs_detail_btn_content.setText("其余已退还至余额");
                        }
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_first_name.setText(matchVsDetailBean.getCreateUserRole());
                        tv_match_vs_detail_second.setText("游戏角色");
                        setChallengeText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));

                    } else {

                        if (matchVsDetailBean.getWinner().equals("20")) {
                            tv_match_vs_detail_result.setText("规定时间内，对手未开始游戏，系统自动判罚您胜");
                            tv_match_vs_detail_btn_title.setText("系统判罚补偿您");
                            tv_match_vs_detail_btn_content.setText("连同参赛金额（扣除服务费）已存至余额");
                            tv_match_vs_detail_btn_make.setText(getUnit(matchVsDetailBean.getWinBonus()));
                        } else {
                            tv_match_vs_detail_result.setText("规定时间内，您未开始游戏，系统自动判罚您负");

                            tv_match_vs_detail_btn_title.setText(Html.fromHtml("扣除 <font color='#E52D24'>" + getUnit(matchVsDetailBean.getWinBonus()) + "</font> 补偿对手"));
                            tv_match_vs_detail_btn_make.setText("");
                            tv_match_vs_detail_btn_content.setText("其余已退还至余额");
                        }
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_second.setText("游戏角色");
                        setChallengeText(matchVsDetailBean.getChallengeUserRole());
                        tv_match_vs_detail_first_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_first_name.setTextColor(Color.parseColor("#148BF1"));
                    }
                }
                break;
            // challengeStatus 10 covers the stages before play: status 10 (texts "等待应战" or
            // "向他发起挑战"), 20 ("准备中"), 30 ("待开始"), and a fallback for any other status.
            case 10:
                // Resets every step to white, then lights only the first step and its right
                // connector.
                setMatchProgresswhite();
                tv_match_vs_detail_btn_title.setText("胜者可赢得奖金");
                tv_match_vs_detail_btn_make.setText(getUnit(matchVsDetailBean.getWinBonus()));
                // The chat menu stays hidden until the challenge is accepted.
                title_bar_menu.setVisibility(View.INVISIBLE);

                Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                iv_match_detail_second_head.setImageResource(R.drawable.ic_match_detail_head_dianjb);


                // A non-creator outside status 20 sees either the pay button or the top-up link,
                // depending on whether the cost fits the balance in the room's currency.
                if (matchVsDetailBean.getStatus() != 20 && !matchVsDetailBean.getUserIdentity().equals("10")) {
                    //有3中货币情况的显示
                    switch (matchVsDetailBean.getPayType()) {
                        // Cost and balance are both strings here, parsed as doubles. For example,
                        // cost "10.00" against balance "8.5" gives 10.0 > 8.5, so the top-up link
                        // shows and the pay button hides. Equal amounts count as enough.
                        case 10://帮币
                            if (Double.parseDouble(matchVsDetailBean.getMatchCost()) > Double.parseDouble(matchVsDetailBean.getBalance())) {//不够
                                ll_match_acceptChallenge.setVisibility(View.VISIBLE);
                                tv_match_vs_detail_cancel.setVisibility(View.GONE);

                            } else {//够
                                ll_match_acceptChallenge.setVisibility(View.GONE);
                                tv_match_vs_detail_cancel.setVisibility(View.VISIBLE);
                                tv_match_vs_detail_cancel.setText("支付".concat(getUnit(matchVsDetailBean.getMatchCost())).concat("应战（含服务费）"));
                                tv_match_vs_detail_cancel.setTextColor(getResources().getColor(R.color.white));
                                tv_match_vs_detail_cancel.setBackgroundColor(getResources().getColor(R.color.color_e52d24));
                            }
                            break;
                        case 20://钻石
                            // For payType 20 the cost is compared with getDjCurrency instead of
                            // the string balance.
                            if (Double.parseDouble(matchVsDetailBean.getMatchCost()) > matchVsDetailBean.getDjCurrency()) {//不够
                                ll_match_acceptChallenge.setVisibility(View.VISIBLE);
                                tv_match_vs_detail_cancel.setVisibility(View.GONE);

                            } else {//够
                                ll_match_acceptChallenge.setVisibility(View.GONE);
                                tv_match_vs_detail_cancel.setVisibility(View.VISIBLE);
                                tv_match_vs_detail_cancel.setText("支付".concat(getUnit(matchVsDetailBean.getMatchCost())).concat("应战（含服务费）"));
                                tv_match_vs_detail_cancel.setTextColor(getResources().getColor(R.color.white));
                                tv_match_vs_detail_cancel.setBackgroundColor(getResources().getColor(R.color.color_e52d24));
                            }
                            break;
                        case 30://碎钻
                            // For payType 30 the cost is compared with getBrokenIntegral.
                            if (Double.parseDouble(matchVsDetailBean.getMatchCost()) > matchVsDetailBean.getBrokenIntegral()) {//不够
                                ll_match_acceptChallenge.setVisibility(View.VISIBLE);
                                tv_match_vs_detail_cancel.setVisibility(View.GONE);

                            } else {//够
                                ll_match_acceptChallenge.setVisibility(View.GONE);
                                tv_match_vs_detail_cancel.setVisibility(View.VISIBLE);
                                tv_match_vs_detail_cancel.setText("支付".concat(getUnit(matchVsDetailBean.getMatchCost())).concat("应战（含服务费）"));
                                tv_match_vs_detail_cancel.setTextColor(getResources().getColor(R.color.white));
                                tv_match_vs_detail_cancel.setBackgroundColor(getResources().getColor(R.color.color_e52d24));
                            }
                            break;
                    }
                } else if ("10".equals(matchVsDetailBean.getUserIdentity())) {//如果是发起者
                    // Reached by the creator at any status. The status-specific blocks below may
                    // override these texts.
                    ll_match_acceptChallenge.setVisibility(View.GONE);
                    tv_match_vs_detail_cancel.setText("不玩了");
                    tv_match_vs_detail_cancel.setBackgroundColor(getResources().getColor(R.color.white));
                    ll_match_acceptChallenge.setVisibility(View.GONE);
                    tv_match_vs_detail_first.setText("游戏角色");
                    tv_match_vs_detail_second.setVisibility(View.INVISIBLE);
                    tv_match_vs_detail_status.setText("等待应战");
                    setChallengeText("等待对手应战");
                    tv_match_vs_detail_first_name.setText(matchVsDetailBean.getCreateUserRole());
                } else {
                    // Reached only by a non-creator at status 20.
                    tv_match_vs_detail_first_name.setText("启动游戏后，可查看");
                    tv_match_vs_detail_status.setText("向他发起挑战");
                    tv_match_vs_detail_first.setText("游戏角色");
                    setChallengeText("添加角色");
                    // This second call replaces the "添加角色" text set just before it, so the label
                    // ends up as the challenger role text.
                    setChallengeText(matchVsDetailBean.getChallengeUserRole());
                    tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));
                }


                //1.状态为10 未启动游戏
                if (matchVsDetailBean.getStatus() == 10) {//1.未开始ban客户端
                    // Status 10 loads the bannable professions for this game, so the accept dialog
                    // has them ready; the start bar stays hidden.
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("gameId", matchVsDetailBean.getGameId());
                    getHttpPresenter().sendRequest(Urls.SELECTBANPROFESSION, params);
                    ll_match_startgame.setVisibility(View.GONE);
                    // For the creator this adds visibility and a grey text colour to the quit
                    // button set up above, and writes the deadline text.
                    if ("10".equals(matchVsDetailBean.getUserIdentity())) {

                        tv_match_vs_detail_cancel.setVisibility(View.VISIBLE);
                        tv_match_vs_detail_cancel.setText("不玩了");
                        tv_match_vs_detail_cancel.setTextColor(getResources().getColor(R.color.color_666666));
                        tv_match_vs_detail_cancel.setBackgroundColor(getResources().getColor(R.color.white));
                        ll_match_acceptChallenge.setVisibility(View.GONE);
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_status.setText("等待应战");
                        tv_match_vs_detail_second.setVisibility(View.INVISIBLE);
                        setChallengeText("等待对手应战");
                        tv_match_vs_detail_first_name.setText(matchVsDetailBean.getCreateUserRole());

                        // getDifferTime is divided down to whole minutes before formatting, e.g.
                        // 900000 ms gives 15 and shows "15.00分钟". getDeduction gets the currency
                        // suffix, e.g. "5" with payType 20 shows "5钻石".
                        tv_match_vs_detail_result.setText(Html.fromHtml("如果对手应战，需要在<font color='#F68271'>"
                                + df.format(matchVsDetailBean.getDifferTime() / 1000 / 60) + "分钟</font>内确认，超时扣<font color='#F68271'>".concat(getUnit(matchVsDetailBean.getDeduction())) + "</font>"));


                    } else {
                        tv_match_vs_detail_first_name.setText("启动游戏后，可查看");
                        tv_match_vs_detail_status.setText("向他发起挑战");
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_result.setText(Html.fromHtml("挑战后，如对手<font color='#F68271'>"
                                + df.format(matchVsDetailBean.getDifferTime() / 1000 / 60) + "分钟</font>超时未启动，补偿您<font color='#F68271'>".concat(getUnit(matchVsDetailBean.getDeduction())) + "</font>"));

                        setChallengeText("添加角色");
                        tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));
                    }


                }
                //2.状态位2 显示倒计时
                else if (matchVsDetailBean.getStatus() == 20) {
                    // Status 20 hides every pay or quit control, shows the start bar and starts
                    // the countdown from getDifferTime.
                    tv_match_vs_detail_cancel.setVisibility(View.GONE);
                    ll_match_acceptChallenge.setVisibility(View.GONE);
                    tv_match_vs_detail_status.setText("准备中");
                    tv_match_vs_detail_cancel.setVisibility(View.GONE);
                    ll_match_startgame.setVisibility(View.VISIBLE);
                    // timeCountDown places the running mm:ss between these two fragments. Both may
                    // hold font tags, because the joined text goes through Html.fromHtml.
                    timeCountDown(matchVsDetailBean.getDifferTime(), "开始游戏后，对手<font color='#F68271'>",
                            "分钟</font>未响应，补偿您<font color='#F68271'>".concat(getUnit(matchVsDetailBean.getDeduction())) + "</font>");
                    if (matchVsDetailBean.getUserIdentity().equals("10")) {
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_second.setText("游戏角色");
                        tv_match_vs_detail_first_name.setText(matchVsDetailBean.getCreateUserRole());
                        setChallengeText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));
                    } else {
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_second.setText("游戏角色");
                        setChallengeText(matchVsDetailBean.getChallengeUserRole());
                        tv_match_vs_detail_first_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_first_name.setTextColor(Color.parseColor("#148BF1"));
                    }
                    tv_match_vs_detail_second.setVisibility(View.VISIBLE);
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getChallengeHead()).into(iv_match_detail_second_head);
                }
                //3.状态3 待开始
                else if (matchVsDetailBean.getStatus() == 30) {
                    // For status 30 the start button is live only while this user has not started
                    // (getIsStartChallenge 0). Otherwise it reads as waiting and is dimmed, and
                    // the start branch of onClick opens its dialog only for 0.
                    tv_match_vs_detail_status.setText("待开始");
                    ll_match_acceptChallenge.setVisibility(View.GONE);
                    tv_match_vs_detail_cancel.setVisibility(View.GONE);
                    tv_match_vs_detail_second.setVisibility(View.VISIBLE);
                    ll_match_startgame.setVisibility(View.VISIBLE);
                    if (matchVsDetailBean.getIsStartChallenge() == 0) {
                        timeCountDown(matchVsDetailBean.getDifferTime(), "对手已开始游戏，您<font color='#F68271'>",
                                "分钟</font>无响应，补偿对手 <font color='#F68271'>".concat(getUnit(matchVsDetailBean.getDeduction())) + "</font>");
                        tv_match_startgame.setText("开始游戏");

                    } else {
                        timeCountDown(matchVsDetailBean.getDifferTime(), "对手<font color='#F68271'>",
                                "分钟</font>内无响应，补偿您<font color='#F68271'>".concat(getUnit(matchVsDetailBean.getDeduction())) + "</font>");
                        tv_match_startgame.setText("等待对方开始游戏");
                        tv_match_startgame.setAlpha(0.5f);
                    }

                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getChallengeHead()).into(iv_match_detail_second_head);

                    //ui标题等区分
                    if (matchVsDetailBean.getUserIdentity().equals("10")) {
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_second.setText("游戏角色");
                        tv_match_vs_detail_first_name.setText(matchVsDetailBean.getCreateUserRole());

                        setChallengeText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));
                    } else {
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_second.setText("游戏角色");

                        tv_match_vs_detail_second_name.setText(matchVsDetailBean.getChallengeUserRole());
                        tv_match_vs_detail_first_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_first_name.setTextColor(Color.parseColor("#148BF1"));
                    }
                    tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));
                }
                //其他状态
                else {
                    // Any other status keeps the start bar visible, hides the quit button and
                    // shows the copy text in the creator column.
                    ll_match_startgame.setVisibility(View.VISIBLE);
                    if (matchVsDetailBean.getUserIdentity().equals("20")) {
                        tv_match_vs_detail_cancel.setVisibility(View.GONE);
                        ll_match_acceptChallenge.setVisibility(View.GONE);
                        tv_match_vs_detail_status.setText("准备中");
                        tv_match_vs_detail_cancel.setVisibility(View.GONE);
                        tv_match_vs_detail_first_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));
                    } else {
                        tv_match_vs_detail_cancel.setVisibility(View.GONE);
                        tv_match_vs_detail_first_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));

                    }
                }


                break;
            // challengeStatus 20 is the playing stage: two steps and three connectors light up,
            // chat is offered in the title bar, and the upload button stays locked until
            // getUploadDifferTime runs out.
            case 20:
                setMatchProgress(2, 3);
                ll_match_acceptChallenge.setVisibility(View.GONE);
                ll_match_startgame.setVisibility(View.GONE);

                title_bar_menu.setVisibility(View.VISIBLE);
                tv_match_vs_detail_btn_title.setText("胜者可赢得奖金");
                tv_match_vs_detail_btn_make.setText(getUnit(matchVsDetailBean.getWinBonus()));
                tv_match_vs_detail_status.setText("游戏中");
                timeCountDown(matchVsDetailBean.getDifferTime(), "比赛结束后请上传赛果，<font color='#F68271'>",
                        "分钟</font>未响应将判罚另一方胜");
                tv_match_vs_detail_cancel.setVisibility(View.VISIBLE);
                tv_match_vs_detail_cancel.setTextColor(getResources().getColor(R.color.white));
                tv_match_vs_detail_cancel.setBackgroundColor(getResources().getColor(R.color.color_e52d24));



                //判断是否要倒计时上传赛果
                timeRest = matchVsDetailBean.getUploadDifferTime();
                // A fresh timer replaces the field; onRequestSuccessful has already cancelled the
                // one from an earlier reply.
                timer = new Timer();
                // Ticks every 1000 ms starting at once, so the first tick already removes a
                // second.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timeRest = timeRest - 1000;
                        // Splits the remaining time; hours are dropped from the display. For
                        // timeRest 125000: day 0, hour 0, min 2, second 5, shown as
                        // "02:05分钟后，可上传赛果". For 3725000: hour 1, min 62 - 60 = 2, second 5, so it
                        // also shows "02:05".
                        long day = timeRest / (1000 * 60 * 60 * 24);
                        long hour = (timeRest / (1000 * 60 * 60));
                        long min = timeRest / (1000 * 60) - day * 24 * 60 - (hour - day * 24) * 60;
                        long second = timeRest / 1000 - day * 24 * 60 * 60 - (hour - day * 24) * 60 * 60 - min * 60;
                        // View updates are posted to the main thread; min and second are captured
                        // from this tick.
                        liveTodayHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // At zero the timer stops and the button becomes an enabled
                                // "上传赛果". Before that it stays disabled and dimmed to 0.6.
                                if (timeRest <= 0) {
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                    tv_match_vs_detail_cancel.setText("上传赛果");
                                    tv_match_vs_detail_cancel.setEnabled(true);
                                    tv_match_vs_detail_cancel.setAlpha(1);
                                } else {
                                    tv_match_vs_detail_cancel.setEnabled(false);
                                    tv_match_vs_detail_cancel.setAlpha(0.6f);
                                    tv_match_vs_detail_cancel.setText(new StringBuilder().append(min >= 10 ? "" + min : "0" + min).append(":").
                                            append((second >= 10 ? "" + second : "0" + second).concat("分钟后，可上传赛果")).toString());
                                }

                            }
                        });

                    }
                }, 0, 1000);
                //判断角色和身份
                if (matchVsDetailBean.getUserIdentity().equals("10")) {
                    // Each side shows its own role, and the copy text for the opponent.
                    tv_match_vs_detail_first.setText("游戏角色");
                    tv_match_vs_detail_second.setText("游戏角色");
                    tv_match_vs_detail_first_name.setText(matchVsDetailBean.getCreateUserRole());
                    tv_match_vs_detail_second_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                    tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));
                } else {
                    tv_match_vs_detail_first.setText("游戏角色");
                    tv_match_vs_detail_second.setText("游戏角色");
                    tv_match_vs_detail_second_name.setText(matchVsDetailBean.getChallengeUserRole());
                    tv_match_vs_detail_first_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                    tv_match_vs_detail_first_name.setTextColor(Color.parseColor("#148BF1"));
                }
                //头像
                Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getChallengeHead()).into(iv_match_detail_second_head);
                break;
            // challengeStatus 30 waits on results: three steps and five connectors light up. If
            // getUploadResult is "1", no timer starts and the result card points to chat.
            // Otherwise the same unlock countdown as in the playing stage runs, but it never
            // enables or disables the button.
            case 30://等待比赛结果阶段
                setMatchProgress(3, 5);
                tv_match_vs_detail_cancel.setVisibility(View.GONE);
                // Upload result "1" keeps the button hidden and clears the amount texts.
                if ("1".equals(matchVsDetailBean.getUploadResult())) {//一方上传
                    tv_match_vs_detail_cancel.setVisibility(View.GONE);
                    tv_match_vs_detail_btn_title.setText("");
                    tv_match_vs_detail_btn_make.setText("");
                    String detaildec = "右上点击聊一聊可联系对方确认赛果\n<font color='#F68271'>缩短等待时间</font>";
                    tv_match_vs_detail_btn_content.setText(Html.fromHtml(detaildec));
                } else {
                    timeRest = matchVsDetailBean.getUploadDifferTime();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timeRest = timeRest - 1000;
                            long day = timeRest / (1000 * 60 * 60 * 24);
                            long hour = (timeRest / (1000 * 60 * 60));
                            long min = timeRest / (1000 * 60) - day * 24 * 60 - (hour - day * 24) * 60;
                            long second = timeRest / 1000 - day * 24 * 60 * 60 - (hour - day * 24) * 60 * 60 - min * 60;
                            liveTodayHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (timeRest <= 0) {
                                        if (timer != null) {
                                            timer.cancel();
                                        }
                                        tv_match_vs_detail_cancel.setText("上传赛果");
                                        tv_match_vs_detail_cancel.setAlpha(1f);
                                    } else {
                                        tv_match_vs_detail_cancel.setAlpha(0.6f);
                                        tv_match_vs_detail_cancel.setText(new StringBuilder().append(min >= 10 ? "" + min : "0" + min).append(":").
                                                append((second >= 10 ? "" + second : "0" + second).concat("分钟后，可上传赛果")).toString());
                                    }

                                }
                            });

                        }
                    }, 0, 1000);
                    tv_match_vs_detail_cancel.setVisibility(View.VISIBLE);
                    tv_match_vs_detail_cancel.setTextColor(getResources().getColor(R.color.white));
                    tv_match_vs_detail_cancel.setBackgroundColor(getResources().getColor(R.color.color_e52d24));

                }
                //判断角色和发起者身份
                if (matchVsDetailBean.getUserIdentity().equals("10")) {
                    tv_match_vs_detail_first.setText("游戏角色");
                    tv_match_vs_detail_second.setText("游戏角色");

                    tv_match_vs_detail_second_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                    tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));
                } else {
                    tv_match_vs_detail_first.setText("游戏角色");
                    tv_match_vs_detail_second.setText("游戏角色");
                    tv_match_vs_detail_first_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                    tv_match_vs_detail_first_name.setTextColor(Color.parseColor("#148BF1"));
                }
                //头像
                Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getChallengeHead()).into(iv_match_detail_second_head);

                // These status checks run after the identity block and overwrite the status text:
                // 100 shows the manual-review texts and hides the button, 50 counts down the
                // confirmation window, and anything else shows the playing texts.
                if (matchVsDetailBean.getStatus() == 100) {
                    tv_match_vs_detail_status.setText("审核中");
                    tv_match_vs_detail_result.setText("双方上传结果不一致，待人工审核");
                    tv_match_vs_detail_btn_title.setText("等待人工审核");
                    tv_match_vs_detail_btn_make.setText("");
                    tv_match_vs_detail_btn_content.setText("双方上传结果不一致");
                    tv_match_vs_detail_cancel.setVisibility(View.GONE);

                } else if (matchVsDetailBean.getStatus() == 50) {//待确认
                    tv_match_vs_detail_status.setText("待确认");
                    timeCountDown(matchVsDetailBean.getDifferTime(), "等待对方确认，<font color='#F68271'>",
                            "分钟</font>后无响应，您将自动获胜。");

                } else {//游戏中
                    tv_match_vs_detail_btn_title.setText("胜者可赢得奖金");
                    tv_match_vs_detail_status.setText("游戏中");
                    tv_match_vs_detail_btn_make.setText(getUnit(matchVsDetailBean.getWinBonus()));
                    timeCountDown(matchVsDetailBean.getDifferTime(), "比赛结束后请上传赛果，<font color='#F68271'>",
                            "分钟</font>未响应将判罚另一方胜");
                }

                break;
            // challengeStatus 40 is the finished stage: setMatchProgress(4, 6) lights the whole
            // bar, the button hides, and the winner comes from comparing getWinner with the user's
            // identity. Status 90 then overwrites those texts with the default win or loss
            // wording, always the missed-start variant.
            case 40:

                tv_match_vs_detail_cancel.setVisibility(View.GONE);
                setMatchProgress(4, 6);
                //在双方已上传结果
                tv_match_vs_detail_status.setText("对战完成");
                if ("10".equals(matchVsDetailBean.getUserIdentity())) {//是发起者
                    if ("10".equals(matchVsDetailBean.getWinner())) {
                        tv_match_vs_detail_result.setText("恭喜您获得了胜利");
                        tv_match_vs_detail_btn_title.setText("您赢得了");
                        tv_match_vs_detail_btn_content.setText("奖金已存入余额，同时奖池增加" + getUnit(matchVsDetailBean.getServiceToBonusPool()));
                        tv_match_vs_detail_btn_make.setText(getUnit(matchVsDetailBean.getWinBonus()));
                    } else {
                        tv_match_vs_detail_btn_title.setText("您输了比赛");
                        tv_match_vs_detail_btn_content.setText("没关系，下次再接再厉");
                        tv_match_vs_detail_result.setText("遗憾，您输了比赛");
                    }
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getChallengeHead()).into(iv_match_detail_second_head);

                    tv_match_vs_detail_first.setText("游戏角色");
                    tv_match_vs_detail_second.setText("游戏角色");
                    tv_match_vs_detail_first_name.setText(matchVsDetailBean.getCreateUserRole());

                    tv_match_vs_detail_second_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                    tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#3b9aec"));
                } else {
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getChallengeHead()).into(iv_match_detail_second_head);
                    //奖励

                    if ("20".equals(matchVsDetailBean.getWinner())) {
                        tv_match_vs_detail_btn_make.setText(getUnit(matchVsDetailBean.getWinBonus()));
                        tv_match_vs_detail_btn_title.setText("您赢得了");
                        tv_match_vs_detail_btn_content.setText("奖金已存入余额，同时奖池增加" + getUnit(matchVsDetailBean.getServiceToBonusPool()));
                        tv_match_vs_detail_result.setText("恭喜您获得了胜利");
                    } else {//失败
                        tv_match_vs_detail_btn_title.setText("您输了比赛");
                        tv_match_vs_detail_btn_content.setText("没关系，下次再接再厉");
                        tv_match_vs_detail_result.setText("遗憾，您输了比赛");
                    }

                    tv_match_vs_detail_first.setText("游戏角色");
                    tv_match_vs_detail_second.setText("游戏角色");
                    tv_match_vs_detail_second_name.setText(matchVsDetailBean.getChallengeUserRole());
                    tv_match_vs_detail_first_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                    tv_match_vs_detail_first_name.setTextColor(Color.parseColor("#3b9aec"));


                }
                if (matchVsDetailBean.getStatus() == 90) {//默认完成
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getCreateHead()).into(iv_match_detail_head);
                    Glide.with(BaseApplication.getInstance()).load(matchVsDetailBean.getChallengeHead()).into(iv_match_detail_second_head);
                    tv_match_vs_detail_status.setText("默认完成");
                    if (matchVsDetailBean.getUserIdentity().equals("10")) {
                        if (matchVsDetailBean.getWinner().equals("10")) {
                            tv_match_vs_detail_result.setText("规定时间内，对手未开始游戏，系统自动判罚您胜");

                            tv_match_vs_detail_btn_title.setText("系统判罚补偿您");
                            tv_match_vs_detail_btn_content.setText("连同参赛金额（扣除服务费）已存至余额");
                            tv_match_vs_detail_btn_make.setText(getUnit(matchVsDetailBean.getWinBonus()));
                        } else {
                            tv_match_vs_detail_result.setText("规定时间内，您未开始游戏，系统自动判罚您负");

                            tv_match_vs_detail_btn_title.setText(Html.fromHtml("扣除 <font color='#E52D24'>" + getUnit(matchVsDetailBean.getWinBonus()) + "</font> 补偿对手"));
                            tv_match_vs_detail_btn_make.setText("");
                            tv_match_vs_detail_btn_content.setText("其余已退还至余额");
                        }
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_first_name.setText(matchVsDetailBean.getCreateUserRole());
                        tv_match_vs_detail_second.setText("游戏角色");
                        tv_match_vs_detail_second_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_second_name.setTextColor(Color.parseColor("#148BF1"));

                    } else {

                        if (matchVsDetailBean.getWinner().equals("20")) {
                            tv_match_vs_detail_result.setText("规定时间内，对手未开始游戏，系统自动判罚您胜");
                            tv_match_vs_detail_btn_title.setText("系统判罚补偿您");
                            tv_match_vs_detail_btn_content.setText("连同参赛金额（扣除服务费）已存至余额");
                            tv_match_vs_detail_btn_make.setText(getUnit(matchVsDetailBean.getWinBonus()));
                        } else {
                            tv_match_vs_detail_result.setText("规定时间内，您未开始游戏，系统自动判罚您负");

                            tv_match_vs_detail_btn_title.setText(Html.fromHtml("扣除 <font color='#E52D24'>" + getUnit(matchVsDetailBean.getWinBonus()) + "</font> 补偿对手"));
                            tv_match_vs_detail_btn_make.setText("");
                            tv_match_vs_detail_btn_content.setText("其余已退还至余额");
                        }
                        tv_match_vs_detail_first.setText("游戏角色");
                        tv_match_vs_detail_second.setText("游戏角色");
                        setChallengeText(matchVsDetailBean.getChallengeUserRole());
                        tv_match_vs_detail_first_name.setText(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()));
                        tv_match_vs_detail_first_name.setTextColor(Color.parseColor("#148BF1"));
                    }
                }
                break;
        }
        //共用部分
        publicDeta();
    }

    /**
     * Fills the fields shared by every stage after setData: the ban lines, the win rule, the side
     * labels, the entry amount and the match info.
     */
    private void publicDeta() {
        //1.禁用职业
        if (matchVsDetailBean.getStatus() != 10) {

            // Ban lines are skipped at status 10. A creator sees challengeBanProfession as "我不能用"
            // and createBanProfession as "他不能用"; a challenger sees the same two bans from the
            // other side, each in the matching view. An empty name reads as no ban.
            if (matchVsDetailBean.getUserIdentity().equals("10")) {
                //1.发起人
                if ("".equals(matchVsDetailBean.getChallengeBanProfession().getProfessionName())) {
                    tv_match_vs_detail_first_ban.setText("我可以用任何职业");
                } else {
                    tv_match_vs_detail_first_ban.setText("我不能用【".concat(matchVsDetailBean.getChallengeBanProfession().getProfessionName()).concat("】"));
                }
                //2.应战人
                if ("".equals(matchVsDetailBean.getCreateBanProfession().getProfessionName())) {
                    tv_match_vs_detail_second_ban.setText("他可以用任何职业");
                } else {
                    tv_match_vs_detail_second_ban.setText("他不能用【".concat(matchVsDetailBean.getCreateBanProfession().getProfessionName()).concat("】"));
                }
            } else {
                //1.
                if ("".equals(matchVsDetailBean.getCreateBanProfession().getProfessionName())) {
                    tv_match_vs_detail_second_ban.setText("我可以用任何职业");
                } else {
                    tv_match_vs_detail_second_ban.setText("我不能用【".concat(matchVsDetailBean.getCreateBanProfession().getProfessionName()).concat("】"));
                }
                //2.
                if ("".equals(matchVsDetailBean.getChallengeBanProfession().getProfessionName())) {
                    tv_match_vs_detail_first_ban.setText("他可以用任何职业");
                } else {
                    tv_match_vs_detail_first_ban.setText("他不能用【".concat(matchVsDetailBean.getChallengeBanProfession().getProfessionName()).concat("】"));
                }
            }
        }
        // A cancelled room (status 70) clears both ban lines again.
        if (matchVsDetailBean.getStatus() == 70) {//如果是取消，则不显示
            tv_match_vs_detail_first_ban.setText("");
            tv_match_vs_detail_second_ban.setText("");
        }
        //2.胜利规则
        tv_match_vs_wincondition.setText(matchVsDetailBean.getWinCondition());
        //3.判定我方 对方
        if (matchVsDetailBean.getUserIdentity().equals("10")) {
            // Labels the two columns from the viewer's side: a creator's own column is the create
            // column.
            tv_match_vs_detail_challenge.setText("对方");
            tv_match_vs_detail_create.setText("我方");
        } else {

            tv_match_vs_detail_challenge.setText("我方");
            tv_match_vs_detail_create.setText("对方");
        }
        //4.参赛金额
        switch (matchVsDetailBean.getPayType()) {
            // Builds, e.g., "10.00帮币（含1帮币服务费）" from cost "10.00" and service money "1". An unknown
            // payType leaves the text unchanged.
            case 10://帮币
                tv_match_vs_money.setText(matchVsDetailBean.getMatchCost().concat("帮币（含" + matchVsDetailBean.getServiceMoney() + "帮币服务费）"));
                break;
            case 20://钻石
                tv_match_vs_money.setText(matchVsDetailBean.getMatchCost().concat("钻石（含" + matchVsDetailBean.getServiceMoney() + "钻石服务费）"));
                break;
            case 30://碎钻
                tv_match_vs_money.setText(matchVsDetailBean.getMatchCost().concat("碎钻（含" + matchVsDetailBean.getServiceMoney() + "碎钻服务费）"));
                break;
        }
        //5.参赛信息
        tv_match_vs_gamename.setText(matchVsDetailBean.getGameName());
        tv_match_vs_gamemode.setText(matchVsDetailBean.getGameMode());
        tv_match_vs_area.setText(matchVsDetailBean.getAreaName());
        tv_match_vs_number.setText(matchVsDetailBean.getOrderNumber());
        // Set last, so status 110 always shows "裁定完成", whichever challengeStatus branch ran.
        if (matchVsDetailBean.getStatus() == 110) {
            tv_match_vs_detail_status.setText("裁定完成");
        }
    }

    /**
     * 以html格式设置应战者角色名
     *
     * @param contentId 内容
     */
    private void setChallengeText(String contentId) {
        // The text goes through Html.fromHtml, so font tags in role texts or captions render as
        // colour.
        tv_match_vs_detail_second_name.setText(Html.fromHtml(contentId));

    }


    /**
     * Colours the first imageStatus step icons red with dark labels, and the first viewStatus
     * connectors red. Nothing is reset, so steps lit by an earlier call stay lit until
     * setMatchProgresswhite runs. imageStatus must be 0 to 4 and viewStatus 0 to 6, the sizes of
     * iv_progress and v_progress.
     */
    private void setMatchProgress(int imageStatus, int viewStatus) {
        for (int i = 0; i < imageStatus; i++) {
            iv_progress.get(i).setImageResource(R.drawable.ic_match_vs_details_red);
            tv_progress.get(i).setTextColor(getResources().getColor(R.color.color_333333));
        }
        for (int i = 0; i < viewStatus; i++) {
            v_progress.get(i).setBackgroundColor(Color.parseColor("#F47D6B"));
        }

    }

    /**
     * Resets the whole bar to white, then lights step one and its right connector as the starting
     * point for challengeStatus 10.
     */
    private void setMatchProgresswhite() {
        for (int i = 0; i < v_progress.size(); i++) {
            v_progress.get(i).setBackgroundColor(Color.parseColor("#E5E7F2"));
        }
        for (int i = 0; i < iv_progress.size(); i++) {
            iv_progress.get(i).setImageResource(R.drawable.ic_match_detail_p_white);
        }
        iv_progress.get(0).setImageResource(R.drawable.ic_match_vs_details_red);
        v_progress.get(0).setBackgroundColor(Color.parseColor("#F47D6B"));

    }

    /**
     * Appends the currency word for the room's payType: "20" becomes "20帮币" for 10, "20钻石" for 20
     * and "20碎钻" for 30. Any other payType returns the amount unchanged. Needs matchVsDetailBean.
     */
    private String getUnit(String money) {
        switch (matchVsDetailBean.getPayType()) {
            case 10://帮币
                money = money + "帮币";
                break;
            case 20://钻石
                money = money + "钻石";
                break;
            case 30://碎钻
                money = money + "碎钻";
                break;
        }
        return money;
    }


    /**
     * 接口和其参数设置。
     *
     * @return
     */
    @Override
    public String getRequestURL() {
        // Every detail refresh goes to this URL, and onRequestSuccessful compares reply URLs with
        // it to recognise the detail reply.
        return Urls.SPORT_DETAIL;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        // The detail request carries only the room id.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("matchRoomId", matchRoomId);
        return params;
    }


    @OnClick({R.id.tv_match_vs_detail_cancel,
            R.id.tv_main_mine_user_name, R.id.tv_match_vs_detail_info, R.id.tv_match_vs_detail_create,
            R.id.tv_match_vs_detail_challenge, R.id.ll_match_acceptChallenge, R.id.tv_recharge_right, R.id.iv_match_detail_guide_start,
            R.id.title_bar_back, R.id.title_bar_menu})
    @Override
    public void onClick(View view) {
        // The base class handles the click first, then the switch below acts on the view id.
        super.onClick(view);
        switch (view.getId()) {
            // Copies the opponent's role info only when the view shows the match_detail_copy text
            // for this area; any other text does nothing.
            case R.id.tv_match_vs_detail_first_name://我方加好友
                if (tv_match_vs_detail_first_name.getText().toString().equals(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()))) {//如果固定文字
                    copyVSRoleInfo();
                    TCAgent.onEvent(this, "发起人添加好友");
                }
                break;
            case R.id.tv_match_vs_detail_second_name://对方加角色
                // A non-creator at status 10 manages roles here. With roles, the role-list page
                // opens with the first role's id; with none, the create-role page opens. Both pass
                // gameId in the page url.
                if (matchVsDetailBean.getStatus() == 10 && !"10".equals(matchVsDetailBean.getUserIdentity())) {//应战者选角色
                    if (roleBeanList.size() > 0) {//有角色
                        UnitTo.openAct(this, WeexAct.class, new String[]{"url"}, new String[]{"match/rolelistMatch.js".concat("?gameId=" + matchVsDetailBean.getGameId()).concat("&roleId=" + roleBeanList.get(0).getId())});
                    } else {//没有角色
                        TCAgent.onEvent(this, "应战添加角色");
                        UnitTo.openAct(this, WeexAct.class, new String[]{"url"}, new String[]{"match/createroleMatch.js".concat("?gameId=" + matchVsDetailBean.getGameId())});
                    }
                } else {
                    // Otherwise the tap copies role info when the copy text is shown.
                    if (tv_match_vs_detail_second_name.getText().toString().equals(getResources().getString(R.string.match_detail_copy, matchVsDetailBean.getAreaName()))) {
                        copyVSRoleInfo();
                        TCAgent.onEvent(this, "非发起人添加好友");
                    }
                }

                break;

            // Toggles between the match info panel and the process panel, relabelling the toggle
            // text each time.
            case R.id.iv_match_detail_switch://切换比赛信息
                if (IsSwitch) {
                    tv_match_vs_detail_info.setText("对战信息");
                    ll_match_detail_process.setVisibility(View.GONE);
                    ll_match_detail_info.setVisibility(View.VISIBLE);
                    IsSwitch = false;
                } else {
                    TCAgent.onEvent(view.getContext(), "对局详情切换按钮");
                    tv_match_vs_detail_info.setText("游戏流程");
                    ll_match_detail_info.setVisibility(View.INVISIBLE);
                    ll_match_detail_process.setVisibility(View.VISIBLE);
                    IsSwitch = true;
                }
                break;
            case R.id.tv_match_vs_detail_number_copy://复制编号
                UnitTo.copyStr(this, tv_match_vs_number);
                break;
            case R.id.tv_match_vs_detail_cancel://取消对战或者上传赛果
                // Opens the upload dialog during play (challengeStatus 20), at challengeStatus 30
                // with status 40, or at status 50 before any upload (getUploadResult "0").
                // Otherwise the creator gets the quit dialog, and a challenger at status 10 gets
                // the accept dialog once a role is set.
                if (matchVsDetailBean.getChallengeStatus() == 20 ||
                        (matchVsDetailBean.getChallengeStatus() == 30 && matchVsDetailBean.getStatus() == 40) ||
                        (matchVsDetailBean.getStatus() == 50 && matchVsDetailBean.getUploadResult().equals("0"))) {//一方上传或者已完成
                    uploadResultDialog();
                    TCAgent.onEvent(this, "上传赛果");
                } else {//取消
                    if (matchVsDetailBean.getUserIdentity().equals("10")) {//发起人
                        dialogCancel();
                        TCAgent.onEvent(this, "不玩了");
                    } else {
                        if (matchVsDetailBean.getStatus() == 10) {//应战者
                            // With no role chosen yet, the accept dialog is not opened.
                            if ("".equals(roleId)) {//未选角色
                                showToast("请添加角色");
                                return;
                            } else {//已选角色
                                TCAgent.onEvent(this, "支付应战费用");
                                dialogChallenge();
                            }
                        }
                    }

                }
                break;
            case R.id.ll_match_acceptChallenge://应战余额不足
                TCAgent.onEvent(this, "应战余额不足");

                // Opens the top-up page for the room's currency; the string arguments are passed
                // as they stand.
                switch (matchVsDetailBean.getPayType()) {
                    case 10:
                        GotoActivity.gotoRecharge(this, matchVsDetailBean.getBalance());
                        break;
                    case 20:
                        GotoActivity.gotoExchange(this, "ss", "6");
                        break;
                    case 30:
                        GotoActivity.gotoCrushing(this);
                        break;
                }break;
            // Chat with the opponent: a creator talks to the challenger's account and a challenger
            // to the creator's, each with the same fixed prefix. Opening chat hides the unread
            // dot.
            case R.id.tv_match_vs_detail_im://私聊
                if (matchVsDetailBean.getUserIdentity().equals("10")) {//是发起者
                    Chat.with(this, "adyx" + matchVsDetailBean.getChallengeUserAccount());
                    TCAgent.onEvent(this, "私聊发起人");
                } else {//非发起人，是应战者
                    Chat.with(this, "adyx" + matchVsDetailBean.getCreateUserAccount());
                    TCAgent.onEvent(this, "私聊非发起人");
                }
                main_msgdot.setVisibility(View.GONE);
                break;
            case R.id.tv_match_startgame://开始游戏和等待开始游戏
                // The start dialog opens only while this user has not started; the analytics event
                // fires in either case.
                if (matchVsDetailBean.getIsStartChallenge() == 0) {//0=我方未开始游戏
                    dialogStartGame();
                }
                if (matchVsDetailBean.getUserIdentity().equals("20")) {//是应战方
                    TCAgent.onEvent(this, "应战者准备开始游戏");
                } else {
                    TCAgent.onEvent(this, "创建者准备开始游戏");
                }
                break;
            case R.id.iv_match_detail_guide_start://指南按钮
                frameLayout.setVisibility(View.GONE);
                break;
            case R.id.title_bar_back:
                TCAgent.onEvent(this, "对局详情返回");
                finish();
                break;
            // Title-bar chat entry. It picks the chat target the same way as the chat branch
            // above, with its own analytics labels.
            case R.id.title_bar_menu:
                if (matchVsDetailBean.getUserIdentity().equals("10")) {//是发起者
                    Chat.with(this, "adyx" + matchVsDetailBean.getChallengeUserAccount());
                    TCAgent.onEvent(this, "私聊（右上方）私聊发起人");
                } else {//非发起人，是应战者
                    Chat.with(this, "adyx" + matchVsDetailBean.getCreateUserAccount());
                    TCAgent.onEvent(this, "私聊（右上方）私聊非发起人");
                }
                main_msgdot.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 复制角色信息
     */
    private void copyVSRoleInfo() {
        //判定我方 对方
        if ("10".equals(matchVsDetailBean.getUserIdentity())) {
            // A creator copies the challenger's role fields and a challenger the creator's. With
            // any other identity, the list from an earlier call, or the initial empty list, is
            // kept.
            matchVsDetailrole = JsonUtil.fromJsonList(matchVsDetailBean.getChallengeRoleJson(), MatchDetailRoleBean.MatchRoleList.class);
        }
        if ("20".equals(matchVsDetailBean.getUserIdentity())) {
            matchVsDetailrole = JsonUtil.fromJsonList(matchVsDetailBean.getCreateRoleJson(), MatchDetailRoleBean.MatchRoleList.class);
        }
        // Copies the value of the entry at index 1, so the role JSON must hold at least two
        // entries.
        UnitTo.copyStr(this, matchVsDetailrole.get(1).getValue());
    }

    /**
     * 上传照片
     * @param file
     */
    public void upLoadPic(File file) {
        String Bucket = "adyx-pro";
        // The object key is match_result/<order number>/<side prefix>_<current millis>.jpg, with
        // the prefix chosen by whether the identity is "10". Each photo of a round gets its own
        // key as long as the millis differ.
        final String url = "match_result/" + matchVsDetailBean.getOrderNumber() + "/" + (matchVsDetailBean.getUserIdentity().equals("10") ? ("cjf" + "_") : ("yzf" + "_"))+Calendar.getInstance().getTimeInMillis()+".jpg";

        // Puts the compressed file, by path, under that key.
        PutObjectRequest put = new PutObjectRequest(Bucket, url, file.getPath());
        //文件访问路径url
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            // After the put, the object key is sent to checkOssUrl with the user's token; the
            // message field of the reply is taken as the picture URL to submit.
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                OkHttpNewUtils.newPost()
                        .tag(this)
                        .url(Urls.checkOssUrl)
                        .addParams("token", UnitTo.getToken(MatchVsDetails.this))
                        .addParams("path", url)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed check closes the loading and asks for a retry; nothing is added
                        // to picUrls.
                        dismissLoading();
                        TwoS.show("上传失败,请重试", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JSONObject obj;
                        try {
                            obj = JSONObject.parseObject(response);
                        } catch (Exception e) {
                            // A reply that is no JSON, such as "tokenError", is a failed check.
                            onError(null, e, id);
                            return;
                        }
                        final String msg = obj.getString("message");
                        // picUrls and ossUrls grow together, one entry per photo that passed the
                        // check.
                        picUrls.add(msg);
                        ossUrls.add(url);
                        // The result is submitted only when the number of returned URLs reaches
                        // the number of selected photos. A photo whose OSS put fails, or whose
                        // check call errors, adds nothing, so the result is not submitted for that
                        // round; the loading is closed and the user asked to retry.
                        if (picUrls.size()>= multipick.getPhotos().size()) {
                            isUploading = false;
                            // Joins all URLs with commas, e.g. ["a", "b"] becomes "a,b".
                            sb.setLength(0);
                            for (int i = 0; i <picUrls.size(); i++) {
                                if(i==0){
                                    sb.append(picUrls.get(i));
                                }else{
                                    sb.append(",");
                                    sb.append(picUrls.get(i));
                                }
                            }
                            // Sends the win result with the joined URLs. The success reply closes
                            // the dialog and fetches the detail again.
                            Map<String, Object> params = new HashMap<String, Object>();
                            params.put("matchRoomId", matchRoomId);
                            params.put("matchResult", matchResult);
                            params.put("pictureUrl", sb.toString());
                            getHttpPresenter().sendRequest(Urls.UPLOAD_MATCH_RESULT, params);
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // OSS callbacks arrive off the main thread, so the failure is posted to the UI
                // thread. Nothing is retried: the loading is closed and the user asked to retry.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        TwoS.show("上传失败,请重试", Toast.LENGTH_SHORT);
                    }
                });
            }
        });
    }

    /**
     * Picture URLs returned by the check call in the current round; cleared when a submit starts.
     */
    public  List<String> picUrls = new ArrayList<>();
    /**
     * Object keys of the photos whose check succeeded, kept alongside picUrls.
     */
    public  List<String> ossUrls = new ArrayList<>();
    /**
     * Set true as each photo's upload begins, and false once every URL of the round is back.
     */
    public  boolean isUploading = false;

    /**
     * 压缩图片
     * @param path
     */
    private void zoomPic(final String path) {
        // Compression runs as a task on pool; the compressed file is handed to upLoadPic on the
        // main thread.
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // Compresses the picked file into a new file with the default CompressHelper
                // settings.
                File comp = CompressHelper.getDefault(MatchVsDetails.this).compressToFile(new File(path));
                // A second pass compresses the original path again; it does not recompress the
                // previous output. Its result is uploaded whatever its size.
                if (comp.length() > 100000) {
                    comp = CompressHelper.getDefault(MatchVsDetails.this).compressToFile(new File(path));
                }
                final File finalFile = comp;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        upLoadPic(finalFile);
                    }
                });

            }
        });
    }

    /**
     * Writes a live mm:ss between the two HTML fragments into tv_match_vs_detail_result once a
     * second, starting from time milliseconds, and fetches the detail again when it reaches zero.
     * Nothing starts when time is 0 or less, so the view keeps whatever text it had.
     */
    private void timeCountDown(long time,String startCountDown,String endCountDown) {
        if(time>0){
            // The field is replaced, so the caller must cancel any earlier countdown first;
            // onRequestSuccessful does that before setData.
            timerCountDown = new Timer();
            timeCountDown = time;
            timerCountDown.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread. The first tick comes at once and already removes a
                    // second.
                    timeCountDown = timeCountDown - 1000;

                    // At zero the timer stops and the detail is fetched again, which redraws the
                    // stage from the server's state.
                    if (timeCountDown <= 0) {
                        if (timerCountDown != null) {
                            timerCountDown.cancel();
                            handlerCountDown.removeCallbacks(this);
                        }
                        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
                    }
                    long day = timeCountDown / (1000 * 60 * 60 * 24);
                    long hour = (timeCountDown / (1000 * 60 * 60));
                    // Minutes here exclude hours, and hourmin adds them back: for 3725000 ms, hour
                    // is 1 and min is 2, so the display shows 62 minutes.
                    long min = timeCountDown / (1000 * 60) - day * 24 * 60 - (hour - day * 24) * 60;
                    long second = timeCountDown / 1000 - day * 24 * 60 * 60 - (hour - day * 24) * 60 * 60 - min * 60;
                    final long hourmin = hour*60;
                    // Text changes are posted to the main thread through handlerCountDown, whose
                    // pending posts onDestroy removes.
                    handlerCountDown.post(new Runnable() {
                        @Override
                        public void run() {
                            // At zero or below, "00 : 00" is shown between the fragments.
                            if (timeCountDown <= 0) {
                                tv_match_vs_detail_result.setText(Html.fromHtml(startCountDown.concat("00 : 00").concat(endCountDown)));

                            } else {
                                // The minutes shown are min + hourmin, padded with a zero below
                                // 10: 425000 ms shows "07:05" and 3725000 ms shows "62:05".
                                // Seconds are padded the same way.
                                tv_match_vs_detail_result.setText(Html.fromHtml(startCountDown.concat(new StringBuilder().append
                                (min + hourmin >= 10 ? "" + (min+hourmin) : "0" + min).append(":")
                                        .append(second >= 10 ? "" + second : "0" + second).toString()).concat(endCountDown)));

                            }
                        }
                    });

                }
            }, 0, 1000);
        }
    }
    /**
     * The EMMessageListener callbacks are empty; new messages arrive through messageListener,
     * which bindListener registers.
     */
    @Override
    public void onMessageReceived(List<EMMessage> list) {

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

    /**
     * 红点新消息提示
     *
     * @param msgs
     */
    public void notifyMsg(List<Message> msgs) {

        Chat.getMsgs();
        int count = msgs.size();
        // Only the number of new messages matters: any count above zero lights the dots after a
        // 600 ms delay.
        loadMsgDot(count, 600);
    }

    /**
     * After time ms, shows the chat dot and posts a system notification when count is above zero,
     * or hides both dots when it is zero. The title-bar dot is shown only at status 40.
     */
    public void loadMsgDot(final int count, long time) {
        // Posting through the view delays the change and runs it on the main thread.
        main_msgdot.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (count > 0) {
                    main_msgdot.setVisibility(View.VISIBLE);
                    if(matchVsDetailBean.getStatus()==40){
                        iv_title_bar_dot.setVisibility(View.VISIBLE);
                    }
                    UnitTo.onNotificationShow(MatchVsDetails.this, "aidaiplayer", "电竞帮", "您有新的消息", true);

                } else {
                    main_msgdot.setVisibility(View.GONE);
                    iv_title_bar_dot.setVisibility(View.GONE);
                }
            }
        }, time);
    }
}
