/*
 * Shows a paged, sortable and area-filterable list of match rooms and decides what happens when
 * the user enters a room or publishes one. onResume reloads page one of the room list and, for a
 * logged-in user, fetches the user's match home info; afterInitView fetches the area list.
 * onRequestSuccessful routes each response by its URL. The sort, filter and page fields are shared
 * state that getRequestParams sends with every room-list request. The home info, kept in
 * sportsHomeInfo, drives the title-menu text, the level checks on room clicks, publishing and the
 * ban countdown, and item clicks and publishing do nothing until it has arrived.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.GotoActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.MultiTypeAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.ViewHolder;
import com.garbevik.nj.aidaiplayer.codes.bean.AreaInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.SportsHomeInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.SportsMtachBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.view.widget.OrderLabelsView;
import com.garbevik.nj.aidaiplayer.codes.view.widget.SpacesItemTopDecoration;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen hooks are filled in by overriding the base activity's lifecycle methods, such as
 * setContentLayout, beforeInitView, afterInitView and bindListener, and its request callbacks,
 * such as getRequestURL, getRequestParams and onRequestSuccessful.
 */
public class BattleHallActivity extends BaseActivity {

    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @InjectView(R.id.view_battle_hall_bg)
    View view_battle_hall_bg;
    /**
     * Indexes 0 and 1 are the up arrows for bonus and time; indexes 2 and 3 are the down arrows.
     * setSort and onClick address them by these positions.
     */
    @InjectViews({R.id.iv_condition_money_up, R.id.iv_condition_time_up, R.id.iv_condition_money_down,
            R.id.iv_condition_time_down})
    List<ImageView> iv_sort;
    OrderLabelsView labelview;
    TextView tv_popup_confrim;
    private PopupWindow popupWindow;
    private PopupWindow popupmine;
    private Dialog gradLevelDialog;
    private ArrayList<SportsMtachBean> mDatas = new ArrayList<>();
    private List<String> labelList = new ArrayList<>();
    private SimpleAdapter<SportsMtachBean> mAdapter;
    /**
     * This value is replaced in beforeInitView by the intent extra of the same name. It is then
     * sent with the area, home-info and publish requests.
     */
    private String matchId = "";
    private List<AreaInfo> areaInfo = new ArrayList<>();
    /**
     * The page number starts at 1. Load-more increments it, and refresh and getData reset it to 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * The value "1" sorts by bonus and "2" sorts by time, as set by the two sort buttons in
     * onClick.
     */
    private String condition = "1";
    private String sort = "desc";
    /**
     * An empty string stands for all areas. The area popup sets this to the chosen area's id.
     */
    private String areaId = "";
    private StringBuffer sb = new StringBuffer();
    /**
     * One flag is shared by both sort buttons. Each tap on either button flips it, so alternating
     * buttons also alternates the direction.
     */
    private boolean isDesc = true;
    /**
     * This footer is shown under the list when a page returns fewer than 10 rooms.
     */
    private View notmore;
    private Dialog hallLevelDialog;
    private SportsHomeInfo sportsHomeInfo;

    private Dialog dialog;

    /**
     * Remaining ban time in milliseconds, counted down by the timer in setRestTime.
     */
    private long timeRest;

    private Timer restTimer;

    /**
     * The handler is created while the activity is constructed, so it is bound to that thread's
     * looper. The countdown timer posts its TextView updates through it.
     */
    private Handler liveTodayHandler = new Handler();

    /**
     * Formats values to one decimal place; for example 62.5 becomes "62.5" and 0.0 becomes "0.0".
     */
    private DecimalFormat df = new DecimalFormat("#####0.0");

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_battle_hall);
        init();
        // The footer is inflated once here and reused by every room-list response that adds it.
        notmore = View.inflate(this, R.layout.layout_match_notmore, null);
    }

    @Override
    public void beforeInitView() {
        titleTv.setText("竞技场");
        // The intent extra may be missing, in which case matchId becomes null and is sent as such.
        matchId = getIntent().getStringExtra("matchId");

        mAdapter = new SimpleAdapter<SportsMtachBean>(this, mDatas, R.layout.item_battle_hall) {
            @Override
            protected void onBindViewHolder(ViewHolder holder, SportsMtachBean data, int position) {
                holder.setText(R.id.tv_item_sports_hall_name, "房号：".concat(data.getRoomNumber()));
                holder.setText(R.id.tv_item_sports_hall_money, data.getBonusNumber()
                        .concat(data.getBonusUnit()));
                holder.setText(R.id.tv_item_sports_hall_area, data.getAreaName());
                // Creator levels "10", "20" and "30" each get their own badge image. Any other
                // value hides the badge.
                if (data.getCreateUserLevel().equals("10")) {
                    holder.setImageResource(R.id.iv_item_hall_room_level, R.drawable
                            .ic_match_hall_room_diamonds);
                    holder.setInVisible(R.id.iv_item_hall_room_level, true);
                } else if (data.getCreateUserLevel().equals("20")) {
                    holder.setImageResource(R.id.iv_item_hall_room_level, R.drawable
                            .ic_match_hall_room_platinum);
                    holder.setInVisible(R.id.iv_item_hall_room_level, true);
                } else if (data.getCreateUserLevel().equals("30")) {
                    holder.setImageResource(R.id.iv_item_hall_room_level, R.drawable
                            .ic_match_hall_room_shine);
                    holder.setInVisible(R.id.iv_item_hall_room_level, true);
                } else {
                    holder.setInVisible(R.id.iv_item_hall_room_level, false);
                }
                // The ban marker shows for any value other than empty or "0".
                if ("".equals(data.getCreateBanProfession()) || "0".equals(data.getCreateBanProfession())) {
                    holder.setVisible(R.id.iv_match_hall_ban, false);
                } else {
                    holder.setVisible(R.id.iv_match_hall_ban, true);
                }
                // Status 0 is a room still waiting for an opponent and gets red text plus the
                // versus icon. Any other status gets blue text.
                if (data.getStatus() == 0) {
                    holder.setTextColor(R.id.tv_item_sports_hall_vs, getResources().getColor(R.color
                            .color_e52d24));
                    holder.setText(R.id.tv_item_sports_hall_vs, "待应战");
                    holder.setVisible(R.id.iv_item_sports_hall_vs, true);
                } else {
                    holder.setTextColor(R.id.tv_item_sports_hall_vs, getResources().getColor(R.color
                            .color_148BF1));
                    holder.setText(R.id.tv_item_sports_hall_vs, "对战中");
                    holder.setInVisible(R.id.iv_item_sports_hall_vs, false);
                }
            }
        };
        // Only rooms with status 0 can be entered; other rooms just show a toast.
        mAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                if (mDatas.get(postion).getStatus() == 0) {//待应战
                    //判断是否登陆，否，去登陆，是，判断是否新人定级赛
                    if ("".equals(UnitTo.getToken(BattleHallActivity.this))) {
                        // An empty token means the user is logged out, so a tap opens login
                        // instead of the room.
                        startActivity(new Intent().setClass(BattleHallActivity.this, LoginActivity
                                .class));
                    } else {
                        // The tap is ignored until the SPORTSHOMEINFO response has filled
                        // sportsHomeInfo.
                        if (sportsHomeInfo == null) {
                            return;
                        }
                        // A room with no creator level opens directly, whatever the user's level.
                        if(!TextUtils.isEmpty(mDatas.get(postion).getCreateUserLevel())){
                            // Level comparison applies only after the user has played at least
                            // matchLimitNumber placement matches; before that, any room opens. For
                            // example, with a user level code of 20, room "10" shows
                            // hallLevelDialog, room "30" shows hallLevelBigDialog, and room "20"
                            // opens MatchVsDetails.
                            if (sportsHomeInfo.getUserLevel().getJoinTimes() >= sportsHomeInfo
                                    .getUserLevel().getMatchLimitNumber()) {
                                if (Integer.parseInt(mDatas.get(postion).getCreateUserLevel()) <
                                        sportsHomeInfo.getUserLevel().getLevelCode
                                                ()) {
                                    // 高打低
                                    hallLevelDialog(mDatas.get(postion));
                                } else if (Integer.parseInt(mDatas.get(postion).getCreateUserLevel
                                        ()) > sportsHomeInfo.getUserLevel().getLevelCode()) {
                                    // 低打高
                                    hallLevelBigDialog(mDatas.get(postion));
                                } else {
                                    //等级相同
                                    startActivity(new Intent().setClass(BattleHallActivity.this,
                                            MatchVsDetails.class).putExtra("matchRoomId",
                                            mDatas.get(postion).getId()));
                                }
                            } else {
                                //新人定级赛
                                startActivity(new Intent().setClass(BattleHallActivity.this,
                                        MatchVsDetails.class).putExtra("matchRoomId",
                                        mDatas.get(postion).getId()));
                            }
                        } else {
                            //房间无等级
                            startActivity(new Intent().setClass(BattleHallActivity.this,
                                    MatchVsDetails.class).putExtra("matchRoomId",
                                    mDatas.get(postion).getId()));
                        }
                    }
                } else {
                    showToast("当前对局进行中");
                }
            }
        });
        // Both callbacks reuse the current condition, sort and areaId, so paging keeps the active
        // sort and filter.
        smartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The next page is requested, and onRequestSuccessful appends its rows to mDatas.
                pageNo++;
                getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // mDatas is cleared before the request because responses are appended, not swapped
                // in.
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemTopDecoration(20));
        // Applies the new empty state to the newly attached adapter.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {

    }

    @Override
    public void afterInitView() {
        Map<String, Object> params = new HashMap<>();
        params.put("matchId", matchId);
        params.put("account", BaseUserInfo.getInstance().getAccount());
        // Only the area list is fetched here. The room list and home info are requested from
        // onResume, which runs after this.
        getHttpPresenter().sendRequest(Urls.GAME_AREA, params);
    }

    @Override
    public void onRequestSuccessful(Result result) {
        super.onRequestSuccessful(result);
        // Responses are told apart by URL. The room-list branch compares against getRequestURL,
        // the same URL used when sending.
        if (Urls.GAME_AREA.equals(result.getUrl())) {
            // Areas are appended in server order. The area popup maps label position p (p > 0) to
            // areaInfo index p - 1.
            areaInfo.addAll(JsonUtil.fromJsonList(result.getResult().get("areaList")
                    .getAsJsonArray().toString(), AreaInfo.class));
        } else if (getRequestURL().equals(result.getUrl())) {
            // The footer is removed first so it is added at most once. Both finish calls end
            // whichever of refresh or load-more started this request.
            recyclerView.removeAllFootView();
            smartrefresh.finishRefresh();
            smartrefresh.finishLoadmore();
            ArrayList<SportsMtachBean> sportsMtachBeans = new ArrayList<>();
            sportsMtachBeans.addAll(JsonUtil.fromJsonList(result.getResultArray().toString(),
                    SportsMtachBean.class));
            // A short page marks the end of the list. For example, 7 rows add the footer. A full
            // last page of 10 adds no footer until the next load-more returns 0 rows.
            if (sportsMtachBeans.size() < 10) {
                notmore.setBackgroundColor(getResources().getColor(R.color.color_f4f5f9));
                recyclerView.addFooterView(notmore);
            }
            mDatas.addAll(sportsMtachBeans);
            mAdapter.notifyDataSetChanged();
        } else if (Urls.SPORTSHOMEINFO.equals(result.getUrl())) {
            sportsHomeInfo = JsonUtil.json2Entity(result.getResult().toString(), SportsHomeInfo
                    .class);
            // The menu reads as newcomer placement while joinTimes is below matchLimitNumber, and
            // as the match-level screen otherwise. onClick repeats this same comparison.
            if (sportsHomeInfo.getUserLevel().getJoinTimes() < sportsHomeInfo.getUserLevel()
                    .getMatchLimitNumber()) {
                title_bar_menu.setText("新人定级");
            } else {
                title_bar_menu.setText("赛事等级");
            }
        }
    }

    @Override
    public void bindListener() {
        // The title menu is also listed in @OnClick, so a tap on it reaches onClick.
        title_bar_menu.setOnClickListener(this);
        title_bar_menu.setTextColor(Color.parseColor("#148BF1"));
    }

    @Override
    public String getRequestURL() {
        // The same constant is used both to send room-list requests and to recognise their
        // responses.
        return Urls.SPORTS_ROOMLIST;
    }

    /**
     * Every listed view, plus any view the base class routes here, is dispatched by id. Sort and
     * filter changes end in getData, which restarts from page 1.
     */
    @Override
    @OnClick({R.id.ll_condition_money, R.id.ll_condition_time, R.id
            .ll_battle_hall_screen_condition, R.id.tv_battle_fabu, R.id.tv_battlehall_mine, R.id
            .title_bar_menu})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // setSort first resets all four arrows, and then one arrow is highlighted. Starting
            // from isDesc true, one bonus tap gives asc with arrow 0 lit, and a second tap gives
            // desc with arrow 2 lit.
            case R.id.ll_condition_money:
                TCAgent.onEvent(this, "奖金");
                setSort(0);
                if (isDesc) {
                    isDesc = false;

                    sort = "asc";
                    condition = "1";
                    iv_sort.get(0).setImageResource(R.drawable.ic_hall_screen_up_pressed);
                } else {
                    isDesc = true;

                    sort = "desc";
                    iv_sort.get(2).setImageResource(R.drawable.ic_hall_screen_down_pressed);
                    condition = "1";
                }
                getData();
                break;
            // This case shares isDesc with the bonus button. After one bonus tap, the next time
            // tap therefore gives desc with arrow 3 lit.
            case R.id.ll_condition_time:
                TCAgent.onEvent(this, "时间");
                setSort(1);
                if (isDesc) {
                    iv_sort.get(1).setImageResource(R.drawable.ic_hall_screen_up_pressed);
                    isDesc = false;
                    sort = "asc";
                } else {
                    isDesc = true;
                    iv_sort.get(3).setImageResource(R.drawable.ic_hall_screen_down_pressed);
                    sort = "desc";
                }
                condition = "2";
                getData();
                break;
            // A new popup is built on every tap. labelList is rebuilt from scratch, with "all" at
            // position 0 followed by the area names in areaInfo order.
            case R.id.ll_battle_hall_screen_condition: {
                TCAgent.onEvent(this, "区服");
                labelList.clear();
                final View view = View.inflate(this, R.layout.popup_battle_hall, null);
                popupWindow = new PopupWindow(this);
                popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setContentView(view);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                labelview = (OrderLabelsView) view.findViewById(R.id.labelview);
                final LinearLayout ll_battle_hall_screen_condition = (LinearLayout)
                        view.findViewById(R.id.ll_battle_hall_screen_condition);
                ll_battle_hall_screen_condition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                labelList.add("全部");
                // If the area response has not arrived yet, the popup offers only "all".
                if (areaInfo != null && areaInfo.size() > 0) {
                    for (int i = 0; i < areaInfo.size(); i++) {
                        labelList.add(areaInfo.get(i).getAreaName());
                    }
                }
                tv_popup_confrim = (TextView) view.findViewById(R.id.tv_popup_confrim);
                labelview.setSelectType(OrderLabelsView.SelectType.SINGLE);
                labelview.setLabels(labelList);

                /**获取选中的Label*/
                labelview.setOnLabelClickListener(new OrderLabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        // Position 0 clears the filter; any other position p picks areaInfo[p -
                        // 1]. A label click only changes areaId. The list reloads on confirm or,
                        // if the popup is dismissed instead, on the next refresh or sort, which
                        // then sends the new areaId.
                        if (position == 0) {
                            TCAgent.onEvent(BattleHallActivity.this, "全部区服");
                            areaId = "";
                        } else {
                            TCAgent.onEvent(BattleHallActivity.this, areaInfo.get(position - 1)
                                    .getAreaName());
                            areaId = areaInfo.get(position - 1).getAreaId();
                        }
                    }
                });
                // Confirm closes the popup and restarts the list from page 1 with the chosen
                // areaId.
                tv_popup_confrim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        getData();
                    }
                });
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // The dismiss listener undoes the 50% black dim set below, whichever way the popup
                // closes.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        view_battle_hall_bg.setBackgroundColor(0);
                        view_battle_hall_bg.setAlpha(1.0f);
                    }
                });
                // getWidth and getHeight return the layout constants set above (-1 and -2). With
                // integer division the position works out to x = location[0] and y = location[1] +
                // 2.
                popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - popupWindow
                                .getWidth() / 2,
                        location[1] - popupWindow.getHeight());
                view_battle_hall_bg.setBackgroundColor(getResources().getColor(R.color.black));
                view_battle_hall_bg.setAlpha(0.5f);
                break;
            }
            // A logged-out user goes to login. With no home info yet, nothing happens.
            case R.id.tv_battle_fabu:
                TCAgent.onEvent(this, "发布约战");
                if ("".equals(UnitTo.getToken(this))) {//没登录
                    UnitTo.openAct(this, LoginActivity.class);
                } else if (sportsHomeInfo != null) {
                    // For a user past placement, the grade-result dialog is shown once, the first
                    // time this runs, and is tracked by a preference flag that defaults to true.
                    // Every later tap goes straight to matchAdd.
                    if (sportsHomeInfo.getUserLevel().getJoinTimes() >= sportsHomeInfo.getUserLevel()
                            .getMatchLimitNumber()) {
                        //非新人，首次点击弹出定级结果框

                        boolean newuserGrad = SPUtil.getBoolean("KEY_USER_LOGIN",
                                "MATCH_NEW_USER_GRAD_DIALOG", true, this);
                        // The flag is cleared before the dialog shows, so the dialog still counts
                        // as seen if it is closed without confirming.
                        if (newuserGrad) {//进来拦截
                            SPUtil.put("KEY_USER_LOGIN", "MATCH_NEW_USER_GRAD_DIALOG",
                                    false, this);
                            gradLevel(0);
                        } else {
                            matchAdd();
                        }
                    } else {
                        //新人，
                        boolean newuserGrad = SPUtil.getBoolean("KEY_USER_LOGIN",
                                "MATCH_NEW_USER_GRAD", true, this);
                        // Newcomers have their own once-only flag. It is cleared on first use in
                        // the same way.
                        if (newuserGrad) {//进来拦截
                            SPUtil.put("KEY_USER_LOGIN", "MATCH_NEW_USER_GRAD", false, this);
                            if (sportsHomeInfo.getUserLevel().getJoinTimes() >= sportsHomeInfo.getUserLevel()
                                    .getMatchLimitNumber()) {
                                UnitTo.matchLevel(this, sportsHomeInfo);
                            } else {
                                matchAdd();
                            }
                        } else {
                            matchAdd();
                        }
                    }
                }

                break;
            // Each tap inflates a new "mine" popup with three entries. The record and task entries
            // require login; the role entry requires home info.
            case R.id.tv_battlehall_mine: {
                TCAgent.onEvent(this, "对战大厅我的");
                View view_mine = View.inflate(this, R.layout.popup_match_mine, null);
                final TextView tv_popup_record = (TextView) view_mine.findViewById(R.id
                        .tv_popup_record);
                final TextView tv_popup_task = (TextView) view_mine.findViewById(R.id
                        .tv_popup_task);
                final TextView tv_popup_role = (TextView) view_mine.findViewById(R.id
                        .tv_popup_role);

                ImageView iv_dot_match_red = (ImageView) view_mine.findViewById(R.id
                        .iv_dot_match_red);

                tv_popup_role.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //我的角色
                        TCAgent.onEvent(BattleHallActivity.this, "我的角色");
                        if (sportsHomeInfo != null) {
                            UnitTo.openAct(BattleHallActivity.this, WeexAct.class, new String[]{"url"},
                                    new String[]{"match/rolelistMatch.js".concat("?gameId=" +
                                            sportsHomeInfo.getGameId())});
                        }
                        popupmine.dismiss();
                    }
                });

                tv_popup_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //我的记录
                        TCAgent.onEvent(BattleHallActivity.this, "我的记录");
                        if ("".equals(UnitTo.getToken(BattleHallActivity.this))) {
                            UnitTo.openAct(BattleHallActivity.this, LoginActivity.class);
                        } else {
                            startActivity(new Intent().putExtra("matchId", matchId).setClass
                                    (BattleHallActivity.this, ConfrontationActivity.class));
                        }
                        popupmine.dismiss();
                    }
                });

                // The red dot shows when the user's first room has a status other than 0 or 40.
                // With no rooms or no home info, it stays hidden.
                if (sportsHomeInfo != null && sportsHomeInfo.getMatchRoomDtos() != null) {
                    if(sportsHomeInfo.getMatchRoomDtos().size()>0){
                        if (sportsHomeInfo.getMatchRoomDtos().get(0).getStatus() != 0 &&
                                sportsHomeInfo.getMatchRoomDtos().get(0).getStatus() != 40) {
                            iv_dot_match_red.setVisibility(View.VISIBLE);
                        }
                    }

                }

                tv_popup_task.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //我的任务
                        TCAgent.onEvent(BattleHallActivity.this, "我的任务");
                        if ("".equals(UnitTo.getToken(BattleHallActivity.this))) {
                            UnitTo.openAct(BattleHallActivity.this, LoginActivity.class);
                        } else {
                            UnitTo.openAct(BattleHallActivity.this, WeexAct.class, new String[]{
                                    "url"}, new String[]{"match/taskMatch.js".concat("?matchId=" +
                                    matchId)});
                        }
                        popupmine.dismiss();
                    }
                });
                // The popup is focusable, and outside touches are set not to dismiss it. Closing
                // happens through its entries' listeners, which call dismiss.
                popupmine = new PopupWindow(view_mine, LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, true);
                popupmine.setBackgroundDrawable(new BitmapDrawable());
                popupmine.setAnimationStyle(R.anim.fade_in);
                popupmine.setOutsideTouchable(false);
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                v.getMeasuredWidth();
                v.getMeasuredHeight();
                if (popupmine.isShowing()) {
                    popupmine.dismiss();
                } else {
                    // The popup opens with its top-left 550 pixels above the tapped view's
                    // top-left, in screen coordinates.
                    popupmine.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - 550);
                }
                break;
            }
            case R.id.title_bar_back:
                TCAgent.onEvent(this, "对战大厅竞技场返回");
                finish();
                break;
            case R.id.title_bar_menu:
                // Logged-out taps do nothing. In that state onResume has also blanked the menu
                // text.
                if ("".equals(UnitTo.getToken(this))) {
                    // 未登录时点击不做处理
                } else {
                    // This uses the same placement test as onRequestSuccessful, opening the
                    // newcomer screen or the level screen and keeping the menu label in step.
                    if (sportsHomeInfo.getUserLevel().getJoinTimes() < sportsHomeInfo.getUserLevel()
                            .getMatchLimitNumber()) {
                        UnitTo.matchNewUserLevel(this, sportsHomeInfo);
                        title_bar_menu.setText("新人定级");
                    } else {
                        title_bar_menu.setText("赛事等级");
                        UnitTo.matchLevel(this, sportsHomeInfo);
                    }
                }
                break;
        }
    }

    /**
     * @param sortIndex 0 - > 按照钱 ， 1 - > 按照时间
     */
    private void setSort(int sortIndex) {
        // Resets every arrow to its unpressed image, ups at 0 and 1 and downs at 2 and 3, so the
        // caller can then light exactly one.
        for (int i = 0; i < 2; i++) {
            iv_sort.get(i).setImageResource(R.drawable.ic_hall_screen_up_normal);
        }
        for (int i = 2; i < 4; i++) {
            iv_sort.get(i).setImageResource(R.drawable.ic_hall_screen_down_normal);
        }
    }

    @Override
    public Map<String, Object> getRequestParams() {
        // For example, the second page with default settings sends pageNo=2, pageSize=10,
        // condition="1", sort="desc", areaId="".
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("condition", condition);
        params.put("sort", sort);
        params.put("areaId", areaId);
        return params;
    }

    /**
     * Clearing mDatas before the request keeps the appended response from mixing with the old
     * rows.
     */
    private void getData() {
        pageNo = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list restarts from page 1 every time the screen returns to the front.
        getData();
        if ("".equals(UnitTo.getToken(this))) {
            //未登录
            title_bar_menu.setText("");
        } else {
            //已登录
            Map<String, Object> params = new HashMap<>();
            params.put("matchId", matchId);
            params.put("account", BaseUserInfo.getInstance().getAccount());
            // Home info is re-fetched on each resume. Its response resets the menu text and feeds
            // the level and ban checks.
            getHttpPresenter().sendRequest(Urls.SPORTSHOMEINFO, params);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown timer and removing pending posts keeps updates from reaching the
        // dialog's views after the activity is gone.
        if (restTimer != null) {
            restTimer.cancel();
        }
        liveTodayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shown when the room's creator level is above the user's. The user can still continue into
     * the room or back out.
     */
    private void hallLevelBigDialog(SportsMtachBean sportsMtachBean) {
        hallLevelDialog = new Dialog(this, R.style.dialogstyle);
        View view = View.inflate(this, R.layout.dialog_hall_level, null);
        ImageView iv_dialog_match_level = (ImageView) view.findViewById(R.id.iv_dialog_match_level);
        TextView tv_dialog_hall_content = (TextView) view.findViewById(R.id.tv_dialog_hall_content);
        tv_dialog_hall_content.setText("对方等级高于你，要继续挑战吗？");
        TextView tv_dialog_match_level = (TextView) view.findViewById(R.id.tv_dialog_match_level);
        TextView tv_dialog_level_back = (TextView) view.findViewById(R.id.tv_dialog_level_back);
        TextView tv_match_dialog_btn = (TextView) view.findViewById(R.id.tv_match_dialog_btn);
        tv_match_dialog_btn.setText("继续应战");
        tv_match_dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 继续应战
                TCAgent.onEvent(BattleHallActivity.this, "赛事低打高_继续应战");
                hallLevelDialog.dismiss();
                startActivity(new Intent().setClass(BattleHallActivity.this, MatchVsDetails
                        .class).putExtra("matchRoomId", sportsMtachBean.getId
                        ()));
            }
        });
        tv_dialog_level_back.setText("再想想");
        tv_dialog_level_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hallLevelDialog.dismiss();
                TCAgent.onEvent(BattleHallActivity.this, "赛事低打高_再想想");
            }
        });
        // Only "10", "20" and "30" get a level name and image. Any other value leaves the layout's
        // defaults.
        switch (sportsMtachBean.getCreateUserLevel()) {
            case "10":
                tv_dialog_match_level.setText("房间等级白银");
                break;
            case "20":
                tv_dialog_match_level.setText("房间等级铂金");
                break;
            case "30":
                tv_dialog_match_level.setText("房间等级星耀");
                break;
        }
        if (sportsMtachBean.getCreateUserLevel().equals("10")) {
            iv_dialog_match_level.setImageResource(R.drawable.ic_match_hall_level_silver);
        } else if (sportsMtachBean.getCreateUserLevel().equals("20")) {
            iv_dialog_match_level.setImageResource(R.drawable.ic_match_hall_level_platinum);
        } else if (sportsMtachBean.getCreateUserLevel().equals("30")) {
            iv_dialog_match_level.setImageResource(R.drawable.ic_match_hall_level_shine);
        }
        hallLevelDialog.setContentView(view);
        hallLevelDialog.show();
    }


    /**
     * Shown when the room's creator level is below the user's. Instead of entering, this offers to
     * publish the user's own room.
     */
    private void hallLevelDialog(SportsMtachBean sportsMtachBean) {
        hallLevelDialog = new Dialog(this, R.style.dialogstyle);
        View view = View.inflate(this, R.layout.dialog_hall_level, null);
        ImageView iv_dialog_match_level = (ImageView) view.findViewById(R.id.iv_dialog_match_level);
        TextView tv_dialog_match_level = (TextView) view.findViewById(R.id.tv_dialog_match_level);
        TextView tv_dialog_hall_content = (TextView) view.findViewById(R.id.tv_dialog_hall_content);
        tv_dialog_hall_content.setText("您只能进入与自己等级相同的房间或\n更高等级的房间，与自己等级一样的\n对手对战更容易获胜哦~");
        switch (sportsMtachBean.getCreateUserLevel()) {
            case "10":
                tv_dialog_match_level.setText("房间等级白银");
                break;
            case "20":
                tv_dialog_match_level.setText("房间等级铂金");
                break;
            case "30":
                tv_dialog_match_level.setText("房间等级星耀");
                break;
        }
        TextView tv_dialog_level_back = (TextView) view.findViewById(R.id.tv_dialog_level_back);
        TextView tv_match_dialog_btn = (TextView) view.findViewById(R.id.tv_match_dialog_btn);
        tv_match_dialog_btn.setText("发布对战");
        tv_dialog_level_back.setText("返回");
        tv_match_dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hallLevelDialog.dismiss();
                TCAgent.onEvent(BattleHallActivity.this, "赛事高打低_创建房间");
                TCAgent.onEvent(BattleHallActivity.this, "发布对战");
                Intent intent = new Intent();
                intent.setClass(BattleHallActivity.this, WeexAct.class);
                // For example, a matchLimitNumber of 5, joinTimes of 7, matchId "m1" and account
                // "a" give "match/fightMatch.js?matchNub=5&matchNubend=7&matchId=m1&account=a".
                intent.putExtra("url", "match/fightMatch.js".concat("?matchNub=" +
                        sportsHomeInfo
                                .getUserLevel().getMatchLimitNumber() + "&matchNubend=" +
                        sportsHomeInfo.getUserLevel().getJoinTimes() +
                        "&matchId=".concat(matchId).concat("&account=".concat
                                ( BaseUserInfo.getInstance().getAccount()))));
                startActivity(intent);
            }
        });
        tv_dialog_level_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCAgent.onEvent(BattleHallActivity.this, "赛事高打低_返回");
                hallLevelDialog.dismiss();
            }
        });
        if (sportsMtachBean.getCreateUserLevel().equals("10")) {
            iv_dialog_match_level.setImageResource(R.drawable.ic_match_hall_level_silver);
        } else if (sportsMtachBean.getCreateUserLevel().equals("20")) {
            iv_dialog_match_level.setImageResource(R.drawable.ic_match_hall_level_platinum);
        } else if (sportsMtachBean.getCreateUserLevel().equals("30")) {
            iv_dialog_match_level.setImageResource(R.drawable.ic_match_hall_level_shine);
        }
        hallLevelDialog.setContentView(view);
        hallLevelDialog.show();
    }

    /**
     * Must run after dialog has been assigned, because its dismiss listener is attached here.
     * matchAdd assigns dialog before calling this.
     */
    private void setRestTime(View view) {
        // Any earlier countdown is stopped so only one timer updates the views.
        if (restTimer != null) {
            restTimer.cancel();
        }
        final Timer timer = new Timer();
        restTimer = timer;
        // Each dismiss listener cancels its own timer, so closing the dialog stops the countdown.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                timer.cancel();
            }
        });
        // The start value is solveTime in milliseconds.
        timeRest = sportsHomeInfo.getSolveTime();
        final TextView tv_dialog_hour = (TextView) view.findViewById(R.id.tv_dialog_hour);
        final TextView tv_dialog_min = (TextView) view.findViewById(R.id.tv_dialog_min);
        final TextView tv_dialog_second = (TextView) view.findViewById(R.id.tv_dialog_second);
        // The first tick runs with no delay and then every 1000 ms on the timer's background
        // thread. The first value shown is therefore solveTime minus one second.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timeRest -= 1000;
                // For example, 90,061,000 ms gives day 1 and hour 25 (hours are not reduced by
                // days). It then gives min = 1501 - 1440 - 60 = 1 and second = 90061 - 86400 -
                // 3600 - 60 = 1, shown as "25", "01", "01".
                final long day = timeRest / (1000 * 60 * 60 * 24);
                // 总小时数，不扣除天数
                final long hour = timeRest / (1000 * 60 * 60);
                final long min = ((timeRest / (60 * 1000)) - day * 24 * 60 - ((hour - day * 24) * 60));
                final long second = (timeRest / 1000 - day * 24 * 60 * 60 - ((hour - day * 24) * 60 * 60) - (min
                        * 60));
                // TextViews are updated on the handler's thread, not the timer thread. The values
                // are captured as finals so that each post shows its own tick.
                liveTodayHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // At or below zero the timer stops, and the last shown digits stay on
                        // screen.
                        if (timeRest <= 0) {
                            if (timer != null) {
                                timer.cancel();
                            }
                        } else {
                            tv_dialog_hour.setText(hour >= 10 ? "" + hour : "0" + hour);
                            tv_dialog_min.setText(min >= 10 ? "" + min : "0" + min);
                            tv_dialog_second.setText(second >= 10 ? "" + second : "0" + second);
                        }
                    }

                });
            }
        }, 0, 1000);
    }

    /**
     * The dialog is built on the first call only and reused afterwards, so its text and background
     * reflect sportsHomeInfo as it was at that first call.
     */
    private void gradLevel(final int type) {
        TCAgent.onEvent(this, "新人定级");
        if (gradLevelDialog == null) {
            gradLevelDialog = new Dialog(this, R.style.dialogstyle);
            View view = View.inflate(this, R.layout.dialog_new_user_grad, null);
            gradLevelDialog.setContentView(view);
            TextView tv_match_dialog_btn = (TextView) view.findViewById(R.id.tv_match_dialog_btn);
            TextView tv_dialog_new_user_content = (TextView) view.findViewById(R.id
                    .tv_dialog_new_user_content);
            LinearLayout ll_dialog_new_user_grad_bg = (LinearLayout) view.findViewById(R.id
                    .ll_dialog_new_user_grad_bg);
            // Level codes 10, 20 and 30 pick the background. Any other code keeps the layout's
            // default.
            if (sportsHomeInfo.getUserLevel().getLevelCode() == 10) {
                ll_dialog_new_user_grad_bg.setBackgroundResource(R.drawable
                        .ic_match_level_content_silver_grad_bg);
            } else if (sportsHomeInfo.getUserLevel().getLevelCode() == 20) {
                ll_dialog_new_user_grad_bg.setBackgroundResource(R.drawable.ic_match_level_content_platinum_grad_bg);
            } else if (sportsHomeInfo.getUserLevel().getLevelCode() == 30) {
                ll_dialog_new_user_grad_bg.setBackgroundResource(R.drawable.ic_match_level_content_shine_grad_bg);
            }
            // getWinRate is multiplied by 100 and formatted to one decimal; for example 0.625
            // shows as "62.5%". The font tags colour the rate and the level name.
            tv_dialog_new_user_content.setText(Html.fromHtml("您完成了" + sportsHomeInfo
                    .getUserLevel().getMatchLimitNumber() + "场新人定级赛，胜率<font color='#E52D24'>" + df
                    .format(sportsHomeInfo.getUserLevel().getWinRate() * 100.0) + "%</font>，您的" +
                    "\n等级为<font color='#E52D24'>" + sportsHomeInfo.getUserLevel().getLevelName
                    () + "</font>，可参与" + sportsHomeInfo.getUserLevel().getLevelName() + "局及以上对战哦～"));
            tv_match_dialog_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TCAgent.onEvent(BattleHallActivity.this, "赛事定级_" + sportsHomeInfo
                            .getUserLevel().getLevelName() + "_确认");
                    // Type 0 continues into matchAdd. Any other type opens a new instance of this
                    // screen for the same matchId.
                    if (type == 0) {
                        matchAdd();
                    } else {
                        startActivity(new Intent().putExtra("matchId", matchId).setClass
                                (BattleHallActivity.this, BattleHallActivity.class));
                    }
                    gradLevelDialog.dismiss();
                }
            });
        }
        gradLevelDialog.show();
    }

    private void matchAdd() {
        // A positive solveTime means the user is under a ban. A ban dialog is shown instead of
        // publishing.
        if (sportsHomeInfo.getSolveTime() > 0L) {
            View view = View.inflate(this, R.layout.dialog_match_ban, null);
            TextView tv_dialog_ban = (TextView) view.findViewById(R.id.tv_dialog_ban);
            TextView tv_dialog_confirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);
            LinearLayout ll_dialog_match_ban_bg = (LinearLayout) view.findViewById(R.id
                    .ll_dialog_match_ban_bg);
            LinearLayout ll_match_ban_time = (LinearLayout) view.findViewById(R.id.ll_match_ban_time);
            TextView tv_match_ban_title = (TextView) view.findViewById(R.id.tv_match_ban_title);
            // The listener reads the dialog field when it is clicked. By then the field holds the
            // dialog created just below.
            tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_dialog_ban.setText(sportsHomeInfo.getBanIntroduction());
            // dialog must be assigned before setRestTime, which hangs its timer-cancelling dismiss
            // listener on this field.
            dialog = new Dialog(this, R.style.dialogstyle);
            dialog.setContentView(view);
            // Ban type "0" is permanent, so the countdown row is hidden and no timer starts. Any
            // other type counts down from solveTime.
            if (sportsHomeInfo.getBanType().equals("0")) {//"0" 代表永久封禁
                ll_dialog_match_ban_bg.setBackgroundResource(R.drawable.bg_match_ban_permanent);
                ll_match_ban_time.setVisibility(View.GONE);
                tv_match_ban_title.setText("您被永久封禁");
            } else {
                setRestTime(view);
            }
            dialog.show();
        } else {
            // If the room list is null, nothing happens.
            if (sportsHomeInfo.getMatchRoomDtos() != null) {
                if (sportsHomeInfo.getMatchRoomDtos().size() > 0) {
                    // When the user already has a room, the first one in the list opens instead of
                    // a new publish page.
                    GotoActivity.gotoMatchDetail(this, sportsHomeInfo.getMatchRoomDtos().get(0)
                            .getId());
                } else {
                    // With no rooms, this opens the same publish page as hallLevelDialog, with the
                    // same query built from the user's level counts, matchId and account.
                    Intent intent = new Intent();
                    intent.setClass(this, WeexAct.class);
                    intent.putExtra("url", "match/fightMatch.js".concat("?matchNub=" +
                            sportsHomeInfo
                                    .getUserLevel().getMatchLimitNumber() + "&matchNubend=" +
                            sportsHomeInfo.getUserLevel().getJoinTimes()
                            + "&matchId=".concat(matchId).concat("&account=".concat
                                    (BaseUserInfo.getInstance().getAccount()))));
                    startActivity(intent);
                }
            }
        }
    }
}
