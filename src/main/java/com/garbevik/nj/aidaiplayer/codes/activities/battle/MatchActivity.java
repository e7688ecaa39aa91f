/*
 * Shows one arena match: a flip-clock prize pool, a paged rank list, and the season state that
 * decides whether the publish and hall buttons work. initView asks for the pool; the pool reply
 * animates the prize digits and then either runs a countdown to the next season or, for an open
 * season, asks for the rank list, while onResume asks for the user's home info whenever a token is
 * stored. All replies arrive in onRequestSuccessful, which tells them apart by URL and shares
 * matchStatus, sportsHomeInfo and pageNumber between its branches, so the buttons end up right
 * whichever reply comes first. Background Timers do the counting and post each view change to
 * liveTodayHandler on the main thread. Clicks go through onClick to login, publish or room pages,
 * the battle hall, the rules page, or popups and dialogs, some shown only while a flag stored
 * through SPUtil is still unset.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.GotoActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.ViewHolder;
import com.garbevik.nj.aidaiplayer.codes.bean.MatchRankInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.SportMatchBean;
import com.garbevik.nj.aidaiplayer.codes.bean.SportsHomeInfo;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideCircleTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MatchActivity extends BaseActivity {


    /**
     * Filled by the injector; each name must match the field it assigns.
     */
    @InjectView(R.id.ll_flipclock)
    LinearLayout ll_flipclock;
    @InjectView(R.id.reclerview)
    XRecyclerView reclerview;
    @InjectView(R.id.titlebar)
    View titlebar;
    @InjectView(R.id.ll_flipclock_decimal)
    LinearLayout ll_flipclock_decimal;
    @InjectView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @InjectView(R.id.tv_rank_money_type)
    TextView tv_rank_money_type;
    @InjectView(R.id.tv_match_name)
    TextView tv_match_name;
    @InjectView(R.id.tv_match_time)
    TextView tv_match_time;
    @InjectView(R.id.tv_match_rankmessage)
    TextView tv_match_rankmessage;
    @InjectView(R.id.tv_match_add)
    TextView tv_match_add;
    @InjectView(R.id.tv_match_hall)
    TextView tv_match_hall;
    @InjectView(R.id.rl_record_count)
    RelativeLayout rl_record_count;
    @InjectView(R.id.tv_match_rank_none)
    TextView tv_match_rank_none;
    @InjectView(R.id.tv_match_user_rank)
    TextView tv_match_user_rank;
    @InjectView(R.id.ll_topview)
    LinearLayout ll_topview;
    @InjectView(R.id.count_down)
    Chronometer count_down;
    @InjectView(R.id.ll_bottom_btn)
    LinearLayout ll_bottom_btn;
    @InjectView(R.id.ll_count_down)
    LinearLayout ll_count_down;
    @InjectView(R.id.iv_dot_match_red)
    ImageView iv_dot_match_red;
    @InjectView(R.id.tv_match_rank_refresh)
    TextView tv_match_rank_refresh;
    @InjectView(R.id.frameLayout)
    FrameLayout frameLayout;
    @InjectView(R.id.iv_match_guide_hall)
    ImageView iv_match_guide_hall;
    @InjectView(R.id.iv_match_guide_start)
    ImageView iv_match_guide_start;


    /**
     * Holds the latest ban dialog; its confirm button and setRestTime reach it through this field.
     */
    private Dialog dialog;
    /**
     * Built on the first gradLevel call and shown again on later ones.
     */
    private Dialog gradLevelDialog;


    /**
     * Backing list of mAdapter: a page-1 reply replaces it, later pages append to it, and the
     * refresh button empties it at once.
     */
    private ArrayList<MatchRankInfo.RankListBean> mDatas = new ArrayList<>();

    /**
     * Read by getRequestParams at the moment a rank request is sent, so it must be set before
     * getRankData; load-more is the only step that raises it.
     */
    private int pageNumber = 1;
    /**
     * Sent to the server and also compared with each page's size to decide whether load-more stays
     * open.
     */
    private int pageSize = 10;
    /**
     * Replaced in beforeInitView by the intent extra, and sent as both sportsId and matchId in the
     * pool and home requests.
     */
    private String matchId = "0";
    private String MATCH_GULE = "";
    private int matchStatus = 10;
    /**
     * Milliseconds left on the season countdown; the chronometer listener lowers it by 1000 per
     * tick.
     */
    private long time;

    int[] locationguideAdd = new int[2];
    /**
     * Guide images in step order; index picks both the image here and the anchor in viewpopup.
     */
    private int[] guide = {R.drawable.guide_match_home_money, R.drawable.guide_match_home_money_add, R.drawable.guide_match_home_money_rank, R.drawable.guide_match_home_money_hall, R.drawable.guide_match_home_money_start};
    /**
     * Not reset, so each getPopup call shows the step the previous click moved to.
     */
    private int index = 0;


    private PopupWindow popupWindow;
    private SimpleAdapter<MatchRankInfo.RankListBean> mAdapter;
    private MatchRankInfo matchRankInfo;
    private SportsHomeInfo sportsHomeInfo;
    SportMatchBean sportMatchBean;
    /**
     * Milliseconds left on the ban shown by setRestTime.
     */
    private long timeRest;

    /**
     * Kept so a new ban countdown and onDestroy can cancel the running one.
     */
    private Timer restTimer;

    ImageView iv_match_guide;


    /**
     * Footer shown under a short page; inflated once, removed on each page-1 reply and added again
     * when needed.
     */
    private View notmore;

    /**
     * Last inflated flip-clock cell; initView adds each one to its row right away.
     */
    private View view;

    /**
     * Cooldown timer of the rank refresh button; cancelled once the count in refresh reaches zero.
     */
    Timer timerrefresh;

    @SuppressLint("HandlerLeak")
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Anchors for the guide steps in order; tv_match_add appears twice, so two
                    // steps point at the same button.
                    viewpopup = new View[]{ll_flipclock, tv_match_add, tv_match_add};
                    getPopup();

                    break;

                default:
                    break;
            }
        }

        ;
    };

    private View[] viewpopup;
    private PopupWindow popupGuide;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_match_details);
        init();
    }

    /**
     * Shows guide step index as a full-screen popup lined up with its anchor view; each click on
     * the image replaces the popup with the next step until the anchors run out.
     */
    private void getPopup() {
        int[] locationguide = new int[2];
        // Screen position of the anchor, used below for both the popup position and the image
        // margin.
        viewpopup[index].getLocationOnScreen(locationguide);


        // Dims the activity window; the dismiss listener and the last step set it back to 1.
        backgroundAlpha(0.7f);
        View view = View.inflate(this, R.layout.popup_guide, null);

        iv_match_guide = (ImageView) view.findViewById(R.id.iv_match_guide);
        iv_match_guide.setImageResource(guide[index]);


        // Measuring the anchor with UNSPECIFIED specs sets its measured height to the size it
        // wants, which the offsets below subtract.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        viewpopup[index].measure(w, h);

        // Focusable and MATCH_PARENT, so the popup covers the screen and takes the back key; the
        // non-null background set next lets outside touches and back dismiss it on older Android
        // releases.
        popupGuide = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置背景

        popupGuide.setBackgroundDrawable(new BitmapDrawable());
        popupGuide.setAnimationStyle(R.anim.fade_in);
        // 设置点击pop外部可以关闭
        popupGuide.setOutsideTouchable(true);
        // Back also closes the guide, so the dim is undone on every dismiss.
        popupGuide.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        // 显示
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The top margin moves the image down to the anchor inside the popup. Example: an anchor
        // on screen at y 400 with getTop 300 and measured height 50 gives a margin of 400 - 300 -
        // 50 = 50, and the popup is shown at y 350.
        lp.setMargins(0, locationguide[1] - viewpopup[index].getTop() - viewpopup[index].getMeasuredHeight(), 0, 0);
        iv_match_guide.setLayoutParams(lp);

        popupGuide.showAtLocation(viewpopup[index], Gravity.NO_GRAVITY, locationguide[0], locationguide[1] - viewpopup[index].getMeasuredHeight());
        popupGuide.update();

        iv_match_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advanced first, so the check compares the step about to be shown with the last
                // anchor.
                index++;
                if (index > viewpopup.length - 1) {
                    popupGuide.dismiss();
                    backgroundAlpha(1);
                    // After the last step frameLayout is shown; onClick hides it again when
                    // iv_match_guide_start is clicked.
                    frameLayout.setVisibility(View.VISIBLE);
                } else {
                    popupGuide.dismiss();
                    // Cleared before getPopup stores the next popup in the same field; the old
                    // popup's dismiss listener restores alpha to 1 and the new call dims it again,
                    // in that order.
                    popupGuide = null;
                    getPopup();
                    iv_match_guide.setImageResource(guide[index]);
                }
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window: 1 is fully opaque, and 0.7 gives the dim behind
     * the guide.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void beforeInitView() {

        // The flag is stored as soon as the guide is scheduled, so it shows on the first visit
        // only, even when the screen closes before the one-second delay ends; onDestroy drops the
        // pending message.
        if (!SPUtil.getBoolean("MATCH_GUIDE", "MATCH_GUIDE", false, this)) {
            popupHandler.sendEmptyMessageDelayed(0, 1000);
            SPUtil.put("MATCH_GUIDE", "MATCH_GUIDE", true, this);
        }
        titleTv.setText("竞技场");
        notmore = View.inflate(this, R.layout.layout_match_notmore, null);

        titleTv.setTextColor(getResources().getColor(R.color.white));
        backBtn.setImageResource(R.drawable.ic_white_back);
        // getStringExtra gives null here when the intent carries no such extra.
        matchId = getIntent().getStringExtra("matchId");
        titlebar.setBackgroundColor(Color.parseColor("#FF5740"));
        // Binds one rank row: positions 0 to 2 show medal images, and later rows show position + 1
        // as text, so position 3 shows 4.
        mAdapter = new SimpleAdapter<MatchRankInfo.RankListBean>(this, mDatas, R.layout.item_match_rank) {
            @Override
            protected void onBindViewHolder(ViewHolder holder, MatchRankInfo.RankListBean data, int position) {
                if (position == 0) {
                    holder.setVisible(R.id.iv_item_match_rank, true);
                    holder.setVisible(R.id.tv_item_match_rank, false);
                    holder.setImageResource(R.id.iv_item_match_rank, R.drawable.ic_match_rank_f);
                } else if (position == 1) {
                    holder.setVisible(R.id.iv_item_match_rank, true);
                    holder.setVisible(R.id.tv_item_match_rank, false);
                    holder.setImageResource(R.id.iv_item_match_rank, R.drawable.ic_match_rank_s);
                } else if (position == 2) {
                    holder.setVisible(R.id.iv_item_match_rank, true);
                    holder.setVisible(R.id.tv_item_match_rank, false);
                    holder.setImageResource(R.id.iv_item_match_rank, R.drawable.ic_match_rank_t);
                } else {
                    holder.setVisible(R.id.iv_item_match_rank, false);
                    holder.setVisible(R.id.tv_item_match_rank, true);
                    holder.setText(R.id.tv_item_match_rank, position + 1 + "");
                    // The font is loaded from assets on every bind of a row past the third.
                    Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/ImpactMTStd.otf");
                    holder.setTypeface(typeFace, R.id.tv_item_match_rank);
                }
                // matchRankInfo is set before each notifyDataSetChanged, so rows are only bound
                // after a rank reply. Pay type 10, 20 or 30 picks the money, diamonds or broken
                // diamonds bonus; any other value sets nothing here.
                switch (matchRankInfo.getPayType()) {
                    case 10:
                        holder.setText(R.id.tv_item_match_money, data.getBonusMoney() + "");
                        break;
                    case 20:
                        holder.setText(R.id.tv_item_match_money, data.getBonusDiamonds() + "");
                        break;
                    case 30:
                        holder.setText(R.id.tv_item_match_money, data.getBonusBrokenDiamonds() + "");
                        break;
                }
                // The live amount is shortened by setRankMoney.
                holder.setText(R.id.tv_item_match_realTimeMoney, setRankMoney(data.getRealTimeMoney()));
                holder.setText(R.id.tv_item_match_name, data.getUserName());
                // Glide loads the avatar cut to a circle, with the default head shown while it
                // loads.
                Glide.with(MatchActivity.this).load(data.getHead()).placeholder(R.drawable.ic_head_default).transform(new GlideCircleTransform(MatchActivity.this)).into((ImageView) holder.getView(R.id.iv_item_match_head));

            }
        };
        reclerview.setAdapter(mAdapter);
        reclerview.setLayoutManager(new LinearLayoutManager(this));


    }

    /**
     * One-decimal format used by setRankMoney and for the win rate in gradLevel; DecimalFormat
     * rounds half-even by default.
     */
    private DecimalFormat df = new DecimalFormat("#####0.0");
    private DecimalFormat dfDecimal = new DecimalFormat("#####0");

    /**
     * Amounts of 10000 and above are divided by 10000 and get "k", keeping one decimal only when
     * it is not zero: 12345 gives "1.2k", 20000 gives "2k", and 19999 rounds to "2.0" and so also
     * gives "2k". Smaller amounts use Double's text, so 9500 gives "9500.0".
     */
    private String setRankMoney(double money) {
        String s;
        if (money >= 10000) {
            String price = df.format(money / 10000);
            // Reads the single digit after the point of the formatted value to choose between the
            // two formats.
            int fraction = Integer.parseInt(price.substring(price.indexOf(".") + 1));
            if (fraction > 0) {
                s = df.format(money / 10000) + "k";
            } else {
                s = dfDecimal.format(money / 10000) + "k";
            }

        } else {
            s = money + "";
        }
        return s;
    }

    @Override
    public void initView() {

        // Looks the row up again in the activity by the same id.
        ll_flipclock = (LinearLayout) this.findViewById(R.id.ll_flipclock);
        // Seven integer cells, which money addresses as children 0 to 6 from the highest place;
        // they must exist before the pool reply calls money.
        for (int i = 0; i < 7; i++) {
            view = View.inflate(this, R.layout.include_flipclock, null);
            ll_flipclock.addView(view);
        }
        // Two fraction cells, children 0 and 1 of the decimal row.
        for (int i = 0; i < 2; i++) {
            view = View.inflate(this, R.layout.include_flipclock_decimal, null);
            ll_flipclock_decimal.addView(view);
        }

        // Load-more advances the page. Refresh resets it; a page 1 result replaces the rows.
        smartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNumber++;
                getRankData();

            }

            @Override

            public void onRefresh(RefreshLayout refreshLayout) {

                pageNumber = 1;
                mDatas.clear();
                getRankData();

            }
        });
        // Keeps the list usable while a refresh runs; pull-down refresh is switched off, so a pull
        // down does not start onRefresh, while pulling up still loads more.
        smartrefresh.setDisableContentWhenRefresh(false);
        smartrefresh.setEnableRefresh(false);

        // Sent here on each start and again from getRefresh; its reply decides whether the rank
        // list is loaded at all.
        Map<String, Object> params = new HashMap<>();
        params.put("sportsId", matchId);
        params.put("matchId", matchId);
        getHttpPresenter().sendRequest(Urls.SPORTSPOOLBYID, params);
    }

    @Override
    public void afterInitView() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Home info needs an account, so it is asked for only when a token is stored; it runs on
        // every resume, so coming back from another page updates the add button.
        if (!UnitTo.getToken(this).equals("")) {
            Map<String, Object> params = new HashMap<>();
            params.put("sportsId", matchId);
            params.put("matchId", matchId);
            params.put("account", BaseUserInfo.getInstance().getAccount());

            getHttpPresenter().sendRequest(Urls.SPORTSHOMEINFO, params);
        }
    }

    private void getRankData() {

        // Carries the current pageNumber through getRequestParams.
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
    }

    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        // Replies are matched by URL; a reply for any other URL falls through all three branches
        // and is left to the base call above.
        if (getRequestURL().equals(r.getUrl())) {
            // Parsed before the rows change, because the adapter reads it while binding.
            matchRankInfo = JsonUtil.json2Entity(r.getResult().toString(), MatchRankInfo.class);
            tv_match_rankmessage.setText(matchRankInfo.getRankMessage());
            // The label above the amounts follows the same pay types as the rows.
            switch (matchRankInfo.getPayType()) {
                case 10:

                    tv_rank_money_type.setText("累计赢得（帮币）");

                    break;
                case 20:
                    tv_rank_money_type.setText("累计赢得（钻石）");

                    break;
                case 30:
                    tv_rank_money_type.setText("累计赢得（碎钻）");

                    break;
            }

            // Page 1 replaces the rows (a reload may ask for it twice), later pages are appended,
            // and load-more is open again until a short page. The empty state is decided only on
            // page 1, because later pages can be empty without the whole list being empty.
            if (pageNumber == 1) {
                mDatas.clear();
                smartrefresh.resetNoMoreData();
            }
            mDatas.addAll(matchRankInfo.getRankList());
            if (pageNumber == 1) {
                reclerview.removeAllFootView();
                if (matchRankInfo.getRankList().size() == 0) {
                    tv_match_rank_none.setVisibility(View.VISIBLE);
                    smartrefresh.setVisibility(View.GONE);
                } else {
                    tv_match_rank_none.setVisibility(View.GONE);
                    smartrefresh.setVisibility(View.VISIBLE);
                }
            } else {
                tv_match_rank_none.setVisibility(View.GONE);
                smartrefresh.setVisibility(View.VISIBLE);
            }
            // A page under ten rows is the last one, so the no-more footer goes under the list.
            if (matchRankInfo.getRankList().size() < 10) {
                reclerview.addFooterView(notmore);

            }
            // A short page closes load-more; a full one only ends the current load, so a page of
            // exactly 10 rows lets the next pull fetch a page that may come back empty.
            if (matchRankInfo.getRankList().size() < pageSize) {
                smartrefresh.finishLoadmoreWithNoMoreData();
            } else {
                smartrefresh.finishLoadmore();
            }

            mAdapter.notifyDataSetChanged();
        } else if (Urls.SPORTSPOOLBYID.equals(r.getUrl())) {
            sportMatchBean = JsonUtil.json2Entity(r.getResult().toString(), SportMatchBean.class);
            // The home-info handler enables the buttons only when this is 20. Until this response
            // arrives, matchStatus keeps its initial 10 (or, on a reload, the season's last status).
            matchStatus = sportMatchBean.getStatus();
            // Shown when the count is positive; only closing it in onClick hides it.
            if (sportMatchBean.getNoAccountSportsNum() > 0) {
                rl_record_count.setVisibility(View.VISIBLE);
            }
            // Every pool reply starts all nine cells counting up to their digits again.
            money(sportMatchBean.getCurrentBonus());
            // Status 10 waits for the next season: the countdown row shows, both buttons are
            // disabled with the hall faded, and the top view and list are hidden.
            if (sportMatchBean.getStatus() == 10) {
                ll_count_down.setVisibility(View.VISIBLE);
                tv_match_user_rank.setText("新赛季倒计时");
                tv_match_rankmessage.setVisibility(View.INVISIBLE);
                tv_match_add.setText("+ 发布对战");
                tv_match_add.setTextColor(getResources().getColor(R.color.white));
                tv_match_add.setBackgroundResource(R.drawable.ic_add_over);
                tv_match_add.setEnabled(false);
                tv_match_hall.setAlpha(0.6f);
                tv_match_hall.setEnabled(false);
                ll_topview.setVisibility(View.GONE);
                Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/ImpactMTStd.otf");
                count_down.setTypeface(typeFace);
                // Used as milliseconds left; at 0 or less no countdown runs and the chronometer
                // keeps its previous text.
                if (sportMatchBean.getNextMatchBeginTime() > 0) {

                    // Chronometer calls the tick listener after writing its own elapsed text, so
                    // the text set in the listener is what stays on screen.
                    count_down.setFormat("%s");
                    time = sportMatchBean.getNextMatchBeginTime();
                    count_down.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                        @Override
                        public void onChronometerTick(Chronometer chronometer) {
                            // Each tick takes one second off: 3000 ms shows 00:00:02 after the
                            // first tick and 00:00:01 after the second, and the third stops the
                            // clock.
                            time = time - 1000;

                            if (time <= 0) {
                                count_down.stop();
                                // Once the countdown ends, everything is reloaded so the new
                                // status comes from the server.
                                getRefresh();
                            } else {
                                chronometer.setText(countDown(time));
                            }
                        }
                    });
                    count_down.start();
                }
                tv_match_rank_none.setText("即将重新开启征程");
                smartrefresh.setVisibility(View.GONE);
            } else if (sportMatchBean.getStatus() == 30 || sportMatchBean.getStatus() == 40) {
                ll_count_down.setVisibility(View.VISIBLE);
                tv_match_name.setText("本期结束");
                tv_match_time.setText("榜单结算中，排名前".concat(sportMatchBean.getGetBonusNumber()).concat("获得奖金"));
                tv_match_add.setText("+ 发布对战");
                tv_match_user_rank.setText("新赛季倒计时");
                tv_match_rankmessage.setVisibility(View.INVISIBLE);
                tv_match_add.setTextColor(getResources().getColor(R.color.white));
                tv_match_add.setBackgroundResource(R.drawable.ic_add_over);
                tv_match_add.setEnabled(false);
                tv_match_hall.setAlpha(0.6f);
                tv_match_hall.setEnabled(false);
                ll_topview.setVisibility(View.GONE);
                Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/ImpactMTStd.otf");
                count_down.setTypeface(typeFace);
                if (sportMatchBean.getNextMatchBeginTime() > 0) {
                    count_down.setFormat("%s");
                    time = sportMatchBean.getNextMatchBeginTime();
                    count_down.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                        @Override
                        public void onChronometerTick(Chronometer chronometer) {
                            time = time - 1000;

                            if (time <= 0) {
                                count_down.stop();
                                getRefresh();
                            } else {
                                chronometer.setText(countDown(time));
                            }
                        }
                    });
                    count_down.start();
                }
                tv_match_rank_none.setText("即将重新开启征程");
                smartrefresh.setVisibility(View.GONE);
            } else {
                // A season that opens on this screen undoes the countdown. On a reload the home
                // info may have come first, under the old status, so it enables the buttons here.
                ll_count_down.setVisibility(View.GONE);
                // An open season shows the top view and restores the hall button's full opacity.
                ll_topview.setVisibility(View.VISIBLE);
                tv_match_hall.setAlpha(1f);
                if (sportsHomeInfo != null) {
                    tv_match_add.setEnabled(true);
                    tv_match_hall.setEnabled(true);
                }
                // Loads the rank list at the current pageNumber; the rank reply then shows or
                // hides the list.
                getRankData();
                tv_match_rankmessage.setVisibility(View.VISIBLE);
                tv_match_name.setText(sportMatchBean.getGameMode());
                tv_match_time.setText("瓜分时间".concat(sportMatchBean.getEndTime()));
            }
        } else if (Urls.SPORTSHOMEINFO.equals(r.getUrl())) {// 主页面
            sportsHomeInfo = JsonUtil.json2Entity(r.getResult().toString(), SportsHomeInfo.class);
            // Below the match limit the new-user level dialog shows once; at or above it the
            // grading notice shows once. MATCH_NEW_USER_GRAD is also used by the publish and hall
            // clicks, so whichever runs first uses it up.
            if (sportsHomeInfo.getUserLevel().getJoinTimes() < sportsHomeInfo.getUserLevel().getMatchLimitNumber()) {
                if (SPUtil.getBoolean("KEY_USER_LOGIN", "MATCH_NEW_USER", true, this)) {
                    SPUtil.put("KEY_USER_LOGIN", "MATCH_NEW_USER", false, this);
                    UnitTo.matchNewUserLevel(this, sportsHomeInfo);
                }
            } else {
                if (SPUtil.getBoolean("KEY_USER_LOGIN", "MATCH_NEW_USER_GRAD", true, this)) {
                    SPUtil.put("KEY_USER_LOGIN", "MATCH_NEW_USER_GRAD", false, this);
                    if (sportsHomeInfo.getUserLevel().getJoinTimes() >= sportsHomeInfo.getUserLevel().getMatchLimitNumber()) {
                        UnitTo.matchLevel(this, sportsHomeInfo);
                    }
                }
            }
            if (sportsHomeInfo.getMatchRoomDtos() != null) {
                if (sportsHomeInfo.getMatchRoomDtos().size() > 0) {
                    // Only the first room counts: identity 10 picks one label and any other value
                    // the other, and the room status below adds a suffix.
                    if (sportsHomeInfo.getMatchRoomDtos().get(0).getUserIdentity() == 10) {
                        userIdentity = "我创建的房间";
                    } else {
                        userIdentity = "我应战的房间";
                    }

                    // Statuses 10 to 50 add a suffix, and other values add none; status 10 also
                    // hides the hall button, which only a later reply without a room shows again.
                    switch (sportsHomeInfo.getMatchRoomDtos().get(0).getStatus()) {
                        case 10:
                            userIdentity = userIdentity + "（等待应战）";
                            tv_match_hall.setVisibility(View.INVISIBLE);
                            break;
                        case 20:
                            userIdentity = userIdentity + "（准备中）";
                            break;
                        case 30:
                            userIdentity = userIdentity + "（待开始）";
                            break;
                        case 40:
                            userIdentity = userIdentity + "（游戏中）";
                            break;
                        case 50:
                            userIdentity = userIdentity + "（待确认）";
                            break;
                    }
                    // A room brings the red dot and the room style on the add button.
                    iv_dot_match_red.setVisibility(View.VISIBLE);
                    tv_match_add.setText(userIdentity);
                    tv_match_add.setTextColor(getResources().getColor(R.color.white));
                    tv_match_add.setBackgroundResource(R.drawable.ic_add_mymatch);
                } else {
                    // An empty room list, like a null one below, resets the button to the publish
                    // style and shows the hall again.
                    tv_match_add.setText("+ 发布对战");
                    tv_match_add.setTextColor(Color.parseColor("#795603"));
                    tv_match_add.setBackgroundResource(R.drawable.ic_add_match);
                    tv_match_hall.setVisibility(View.VISIBLE);
                    iv_dot_match_red.setVisibility(View.GONE);
                }
            } else {
                tv_match_add.setText("+ 发布对战");
                tv_match_add.setTextColor(Color.parseColor("#795603"));
                tv_match_add.setBackgroundResource(R.drawable.ic_add_match);
                tv_match_hall.setVisibility(View.VISIBLE);
                iv_dot_match_red.setVisibility(View.GONE);
            }
            // Buttons are enabled here for pool status 20, and by the pool's reply when it comes
            // after this one. This handler never disables them.
            if (matchStatus == 20) {
                tv_match_add.setEnabled(true);
                tv_match_hall.setEnabled(true);
            }
        }
    }

    /**
     * Runs when a countdown reaches zero. It reloads home info, pool and rank list. Unlike
     * onResume, it sends the home request even without a token. The rank list starts again at
     * page 1; the pool's reply may ask for it too.
     */
    private void getRefresh() {
        pageNumber = 1;
        // One map serves both requests, so the pool request also carries the account.
        Map<String, Object> params = new HashMap<>();
        params.put("sportsId", matchId);
        params.put("matchId", matchId);
        params.put("account", BaseUserInfo.getInstance().getAccount());

        getHttpPresenter().sendRequest(Urls.SPORTSHOMEINFO, params);

        getHttpPresenter().sendRequest(Urls.SPORTSPOOLBYID, params);

        getRankData();
    }

    /**
     * Formats milliseconds as HH:MM:SS with total hours rather than hours within a day: 90061000
     * ms gives day 1, hour 25, minute 1501 - 1440 - 60 = 1 and second 1, so "25:01:01". Zero or
     * less gives "00:00:00".
     */
    private String countDown(long time) {
        String s;
        if (time > 0) {
            long day = time / (1000 * 60 * 60 * 24);
            long hour = (time / (1000 * 60 * 60));
            // Taking off day * 24 * 60 and (hour - day * 24) * 60 removes hour * 60 in all,
            // leaving minutes within the hour; the seconds line does the same one level down.
            long minute = time / (1000 * 60) - day * 24 * 60 - (hour - day * 24) * 60;
            long second = (time / 1000) - day * 24 * 60 * 60 - (hour - day * 24) * 60 * 60 - minute * 60;
            // Values of 9 or less get a leading 0; hours above 99 print in full.
            s = (hour > 9 ? hour : ("0" + hour)) +
                    ":" +
                    (minute > 9 ? minute : ("0" + minute)) +
                    ":" +
                    (second > 9 ? second : ("0" + second));
        } else {
            s = "00:00:00";
        }
        return s;
    }

    @Override
    public void bindListener() {
    }

    /**
     * Also used by onRequestSuccessful to recognise rank replies.
     */
    @Override
    public String getRequestURL() {
        return Urls.MATCHRANK;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("account", BaseUserInfo.getInstance().getAccount());
        params.put("matchId", matchId);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        return params;
    }

    /**
     * Turns one flip-clock cell to changeNumber. up_back and down_back are the static halves and
     * up and down the moving flaps: the old top half is copied to up, the new digit's halves go to
     * up_back and down, up folds away toward its bottom edge in 300 ms, then down opens from its
     * top edge in 300 ms, and finally down_back takes the new bottom half.
     */
    public void flip(int changeNumber, String decimal, View view) {
        Log.e("changeNumber", changeNumber + "changeNumber");
        final ImageView up_back = (ImageView) view.findViewById(R.id.up_back);
        Drawable img = up_back.getDrawable();
        final ImageView up = (ImageView) view.findViewById(R.id.up);
        up.setImageDrawable(img);
        // up and down are hidden but still drawn while an animation runs on them, because
        // ViewGroup draws an invisible child that has one.
        up.setVisibility(View.INVISIBLE);
        final ImageView down = (ImageView) view.findViewById(R.id.down);
        down.setVisibility(View.INVISIBLE);
        // Drawables are found by name: with decimal "decimal_" and 7 the names are up_decimal_7
        // and down_decimal_7, with "" they are up_7 and down_7. A missing name gives id 0, on
        // which getDrawable throws, so every digit from 0 to 9 needs both images.
        int resId = getResources().getIdentifier("up_".concat(decimal) + changeNumber, "drawable", getPackageName());
        Drawable image = getResources().getDrawable(resId);
        up_back.setImageDrawable(image);
        resId = getResources().getIdentifier("down_".concat(decimal) + changeNumber, "drawable", getPackageName());
        image = getResources().getDrawable(resId);
        down.setImageDrawable(image);
        // Scales Y from 1 to 0 with the pivot on the bottom edge, relative y 1.
        Animation anim = new ScaleAnimation(1, 1, 1, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        anim.setDuration(300);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Scales Y from 0 to 1 with the pivot on the top edge.
                Animation anim = new ScaleAnimation(1, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                anim.setDuration(300);
                anim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Runs only after both flaps have moved, so the static bottom changes
                        // last.
                        ImageView back_down = (ImageView) view.findViewById(R.id.down_back);
                        back_down.setImageDrawable(down.getDrawable());

                    }
                });
                down.startAnimation(anim);
            }
        });
        up.startAnimation(anim);
    }

    /**
     * Working values for money, which resets them before each split.
     */
    int Remainder = 100000000;
    int Divisor = 10000000;

    /**
     * Splits the integer part into seven cells from the millions place down and starts a counting
     * timer on each, then does the same for two fraction digits. For 3456.7, (int) money is 3456
     * and the seven cells get 0, 0, 0, 3, 4, 5, 6; integer parts of 10000000 or more lose their
     * top digits to the modulo.
     */
    public void money(double money) {
        // start each digit split from the highest place again
        Remainder = 100000000;
        Divisor = 10000000;
        // Both are divided by 10 first, so the first cell uses 10^7 and 10^6 and the last uses 10
        // and 1; Divisor stays above 0 for all seven passes.
        for (int i = 0; i < 7; i++) {
            Remainder = Remainder / 10;
            Divisor = Divisor / 10;
            if (Divisor > 0) {
                // The cast binds before %, so only the integer part is split.
                countDownTimer(ll_flipclock, i, ((int) money % Remainder) / Divisor);
            }
        }
        // The decimals come from Double's text. "3456.7" has one fractional digit and fills cell 0
        // with 7 and cell 1 with 0. "3456.78" fills the two cells with 7 and 8.
        String decimal = money + "";

        if (decimal.substring(decimal.indexOf(".") + 1).length() == 1) {

            countDownTimerDecimal(ll_flipclock_decimal, 0, Integer.parseInt(decimal.substring(decimal.indexOf(".") + 1)));
            countDownTimerDecimal(ll_flipclock_decimal, 1, 0);
        } else {
            for (int i = 0; i < 2; i++) {

                if (i == 0) {
                    // (n % 100) / 10 and n % 10 take the tens and units of the parsed fraction
                    // digits.
                    countDownTimerDecimal(ll_flipclock_decimal, i, (Integer.parseInt(decimal.substring(decimal.indexOf(".") + 1)) % 100) / 10);
                } else {
                    countDownTimerDecimal(ll_flipclock_decimal, i, Integer.parseInt(decimal.substring(decimal.indexOf(".") + 1)) % 10);
                }


            }
        }
    }


    /**
     * Milliseconds between steps of a counting timer; each step is one flip.
     */
    private long timeout = 300;
    /**
     * Created with the activity on the main thread, so runnables posted from Timer threads run
     * where views may change.
     */
    private Handler liveTodayHandler = new Handler();
    /**
     * Scratch text for the add button, built in the home-info branch.
     */
    String userIdentity = "";

    /**
     * One Timer per decimal cell. index[0] counts the flips done so far and the timer cancels once
     * it reaches the target. A target of 0 turns the cell to 0 at once, as a reload may have left
     * another digit there.
     */
    private void countDownTimerDecimal(final LinearLayout view, final int position, final int millisInFuture) {
        final Timer timer = new Timer();
        final int[] index = {0};
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                liveTodayHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (index[0] >= millisInFuture) {
                            if (millisInFuture == 0) {
                                flip(0, "decimal_", view.getChildAt(position));
                            }
                            timer.cancel();
                        } else {
                            flip(++index[0], "decimal_", view.getChildAt(position));
                        }
                    }
                });

            }
        }, 0, timeout);


    }

    /**
     * Same stepping as countDownTimerDecimal for integer cells, whose drawables have no prefix:
     * digit 3 flips the cell to 1, 2 and 3 at 0, 300 and 600 ms and the timer stops on the next
     * step, while digit 0 flips once to 0 and stops.
     */
    private void countDownTimer(final LinearLayout view, final int position, final int millisInFuture) {
        final Timer timer = new Timer();
        // A one-element array, because the TimerTask can capture only final locals yet has to
        // count.
        final int[] index = {0};
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer runs on its own thread, so the flip is posted to the main thread.
                liveTodayHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (index[0] >= millisInFuture) {
                            if (millisInFuture == 0) {
                                flip(0, "", view.getChildAt(position));
                            }
                            timer.cancel();
                        } else {
                            flip(++index[0], "", view.getChildAt(position));
                        }
                    }
                });

            }
        }, 0, timeout);


    }

    //发布对战或者我的比赛
    private void matchAdd() {

        // No token opens login. Home info not yet come does nothing. A positive solveTime shows the
        // ban dialog. Otherwise the user goes to their first room, or, with no room, to the publish
        // page with their limit, join count, matchId and account in the query. A null room list
        // does nothing.
        if ("".equals(UnitTo.getToken(this))) {
            UnitTo.openAct(this, LoginActivity.class);
        } else if (sportsHomeInfo == null) {
            return;
        } else if (sportsHomeInfo.getSolveTime() > 0) {
            // The ban dialog is inflated anew on every click while solveTime is positive.
            View view = View.inflate(this, R.layout.dialog_match_ban, null);

            final TextView tv_dialog_ban = (TextView) view.findViewById(R.id.tv_dialog_ban);
            final TextView tv_dialog_confirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);

            final LinearLayout ll_dialog_match_ban_bg = (LinearLayout) view.findViewById(R.id.ll_dialog_match_ban_bg);
            LinearLayout ll_match_ban_time = (LinearLayout) view.findViewById(R.id.ll_match_ban_time);
            TextView tv_match_ban_title = (TextView) view.findViewById(R.id.tv_match_ban_title);

            tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the field at click time, when it already holds the dialog created
                    // below.
                    dialog.dismiss();
                }
            });
            tv_dialog_ban.setText(sportsHomeInfo.getBanIntroduction());
            dialog = new Dialog(MatchActivity.this, R.style.dialogstyle);
            dialog.setContentView(view);
            // banType "0" gets the permanent style with no time row; any other type gets a running
            // countdown.
            if (sportsHomeInfo.getBanType().equals("0")) {
                ll_dialog_match_ban_bg.setBackgroundResource(R.drawable.bg_match_ban_permanent);
                ll_match_ban_time.setVisibility(View.GONE);
                tv_match_ban_title.setText("您被永久封禁");

            } else {


                setRestTime(view);

            }
            dialog.show();
        } else {
            if (sportsHomeInfo.getMatchRoomDtos() != null) {
                if (sportsHomeInfo.getMatchRoomDtos().size() > 0) {
                    // The first room's id opens its detail page.
                    GotoActivity.gotoMatchDetail(MatchActivity.this, sportsHomeInfo.getMatchRoomDtos().get(0).getId());
                    TCAgent.onEvent(this, "我应战的房间");
                } else {
                    TCAgent.onEvent(this, "发布对战");

                    Intent intent = new Intent();
                    intent.setClass(this, WeexAct.class);
                    // With limit 5, 3 joins, matchId 12 and account a the url is
                    // match/fightMatch.js?matchNub=5&matchNubend=3&matchId=12&account=a.
                    intent.putExtra("url", "match/fightMatch.js".concat("?matchNub=" + sportsHomeInfo.getUserLevel().getMatchLimitNumber() + "&matchNubend=" + sportsHomeInfo.getUserLevel().getJoinTimes() + "&matchId=".concat(matchId).concat("&account=".concat(BaseUserInfo.getInstance().getAccount()))));
                    startActivity(intent);

                }
            }

        }
    }

    @Override
    @OnClick({R.id.iv_match_details_money, R.id.tv_match_details,
            R.id.ll_match_add, R.id.tv_match_add, R.id.iv_match_detail_rule,
            R.id.tv_match_rank_refresh,
            R.id.iv_match_details_close,
            R.id.tv_match_hall, R.id.tv_match_mine, R.id.iv_match_guide_hall, R.id.iv_match_guide_start})
    public void onClick(View v) {
        // The base class sees every click first.
        super.onClick(v);
        switch (v.getId()) {
            // title_bar_back is not in the @OnClick list; this case only logs an analytics event
            // for it.
            case R.id.title_bar_back:
                TCAgent.onEvent(this, "主竞技场返回");
                break;
            // The two guide images go in order: the hall image hides itself and shows the start
            // image, which then hides the whole frameLayout.
            case R.id.iv_match_guide_hall:
                iv_match_guide_hall.setVisibility(View.GONE);
                iv_match_guide_start.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_match_guide_start:
                frameLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_match_details_money://奖金详情
                startActivity(new Intent().putExtra("matchId", matchId).setClass(this, JackpotDetailsActivity.class));
                break;
            case R.id.tv_match_details:
                TCAgent.onEvent(this, "竞技场明细");
                startActivity(new Intent().putExtra("matchId", matchId).setClass(this, JackpotDetailsActivity.class));
                break;
            case R.id.ll_match_add:
                //发布对战
                matchAdd();
                break;
            case R.id.tv_match_add:

                // Without a token matchAdd opens login; with a token but no home info yet, the
                // click does nothing.
                if ("".equals(UnitTo.getToken(this))) {
                    matchAdd();
                } else if (sportsHomeInfo != null) {
                    // At or past the limit, the first such click shows the grading dialog, whose
                    // confirm goes on to matchAdd; later clicks go straight to matchAdd.
                    if (sportsHomeInfo.getUserLevel().getJoinTimes() >= sportsHomeInfo.getUserLevel().getMatchLimitNumber()) {
                        if (SPUtil.getBoolean("KEY_USER_LOGIN", "MATCH_NEW_USER_GRAD_DIALOG", true, this)) {
                            SPUtil.put("KEY_USER_LOGIN", "MATCH_NEW_USER_GRAD_DIALOG", false, this);
                            gradLevel(0);
                        } else {
                            matchAdd();
                        }
                    } else {
                        // Below the limit the click uses up MATCH_NEW_USER_GRAD, shared with the
                        // hall button and the home reply, and then reaches matchAdd.
                        if (SPUtil.getBoolean("KEY_USER_LOGIN", "MATCH_NEW_USER_GRAD", true, this)) {
                            SPUtil.put("KEY_USER_LOGIN", "MATCH_NEW_USER_GRAD", false, this);
                            if (sportsHomeInfo.getUserLevel().getJoinTimes() >= sportsHomeInfo.getUserLevel().getMatchLimitNumber()) {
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
            case R.id.iv_match_detail_rule:
                TCAgent.onEvent(this, "竞技场规则");
                GotoActivity.gotoWebView(this, "规则",
                        "http://static.rules-host.example/app/djb/matchRule.html?environVar=app&matchId=" + matchId, true);
                break;
            case R.id.tv_match_rank_refresh:
                TCAgent.onEvent(this, "竞技场刷新");
                // The cooldown ticks at 0 ms and then every second, lowering refresh on the timer
                // thread and updating the button on the main thread. From 5 the ticks see 4, 3, 2,
                // 1 and 0, so the button comes back about 4 s after the click, with refresh at 5
                // again for the next one.
                timerrefresh = new Timer();
                tv_match_rank_refresh.setEnabled(false);
                timerrefresh.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        refresh--;
                        liveTodayHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (refresh <= 0) {

                                    if (timerrefresh != null) {
                                        timerrefresh.cancel();
                                    }
                                    refresh = 5;
                                    tv_match_rank_refresh.setEnabled(true);
                                    tv_match_rank_refresh.setTextColor(Color.parseColor("#148BF1"));
                                } else {
                                    tv_match_rank_refresh.setEnabled(false);
                                    tv_match_rank_refresh.setTextColor(getResources().getColor(R.color.color_666666));
                                }
                            }
                        });

                    }
                }, 0, 1000);
                // The list is emptied and redrawn before the reply arrives, so the old rows vanish
                // at once.
                pageNumber = 1;
                mDatas.clear();
                getRankData();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_match_details_close:
                // The record count row stays hidden until another pool reply shows it.
                rl_record_count.setVisibility(View.GONE);
                break;
            case R.id.tv_match_hall:

                // Logged-out users enter the hall directly. Logged-in users wait for the home info
                // and may first see the level dialog or the one-time grading dialog, and the grading
                // dialog appears only when joinTimes equals the limit exactly.
                if ("".equals(UnitTo.getToken(this))) {
                    TCAgent.onEvent(this, "对战大厅");
                    startActivity(new Intent().putExtra("matchId", matchId).setClass(this, BattleHallActivity.class));
                } else if (sportsHomeInfo != null) {
                    if (SPUtil.getBoolean("KEY_USER_LOGIN", "MATCH_NEW_USER_GRAD", true, this)) {
                        SPUtil.put("KEY_USER_LOGIN", "MATCH_NEW_USER_GRAD", false, this);
                        if (sportsHomeInfo.getUserLevel().getJoinTimes() >= sportsHomeInfo.getUserLevel().getMatchLimitNumber()) {
                            UnitTo.matchLevel(this, sportsHomeInfo);
                        } else {
                            TCAgent.onEvent(this, "对战大厅");
                            startActivity(new Intent().putExtra("matchId", matchId).setClass(this, BattleHallActivity.class));
                        }
                    } else {
                        if ("".equals(UnitTo.getToken(this))) {
                            TCAgent.onEvent(this, "对战大厅");
                            startActivity(new Intent().putExtra("matchId", matchId).setClass(this, BattleHallActivity.class));
                        } else {
                            if (sportsHomeInfo.getUserLevel().getJoinTimes() >= sportsHomeInfo.getUserLevel().getMatchLimitNumber()) {
                                if (SPUtil.getBoolean("KEY_USER_LOGIN", "MATCH_NEW_USER_GRAD_DIALOG", true, this)) {
                                    SPUtil.put("KEY_USER_LOGIN", "MATCH_NEW_USER_GRAD_DIALOG", false, this);
                                    // Here the dialog needs joinTimes equal to the limit; above it
                                    // the flag is still used up and the hall opens.
                                    if (sportsHomeInfo.getUserLevel().getJoinTimes() == sportsHomeInfo.getUserLevel().getMatchLimitNumber()) {
                                        gradLevel(1);
                                    } else {
                                        TCAgent.onEvent(this, "对战大厅");
                                        startActivity(new Intent().putExtra("matchId", matchId).setClass(this, BattleHallActivity.class));
                                    }
                                } else {
                                    TCAgent.onEvent(this, "对战大厅");
                                    startActivity(new Intent().putExtra("matchId", matchId).setClass(this, BattleHallActivity.class));
                                }

                            } else {
                                TCAgent.onEvent(this, "对战大厅");
                                startActivity(new Intent().putExtra("matchId", matchId).setClass(this, BattleHallActivity.class));
                            }
                        }
                    }
                }

                break;
            case R.id.tv_match_mine:
            {
                TCAgent.onEvent(this, "竞技场我的");
                // The popup and its content are built on the first click only, so the red dot
                // inside follows the home info of that moment.
                if (popupWindow == null) {
                    View view = View.inflate(this, R.layout.popup_match_mine, null);
                    TextView tv_popup_record = (TextView) view.findViewById(R.id.tv_popup_record);
                    TextView tv_popup_task = (TextView) view.findViewById(R.id.tv_popup_task);
                    TextView tv_popup_role = (TextView) view.findViewById(R.id.tv_popup_role);
                    tv_popup_role.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            TCAgent.onEvent(MatchActivity.this, "我的角色");
                            // The role page needs the game id from home info; without it the click
                            // does nothing and the popup stays open.
                            if (sportsHomeInfo != null) {
                                UnitTo.openAct(MatchActivity.this, WeexAct.class, new String[]{"url"}, new String[]{"match/rolelistMatch.js".concat("?gameId=" + sportsHomeInfo.getGameId())});
                            }
                        }
                    });
                    tv_popup_record.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TCAgent.onEvent(MatchActivity.this, "我的记录");
                            if ("".equals(UnitTo.getToken(MatchActivity.this))) {
                                UnitTo.openAct(MatchActivity.this, LoginActivity.class);
                            } else {
                                startActivity(new Intent().putExtra("matchId", matchId).setClass(MatchActivity.this, ConfrontationActivity.class));
                            }
                            popupWindow.dismiss();
                        }
                    });
                    ImageView iv_dot_match_red = (ImageView) view.findViewById(R.id.iv_dot_match_red);
                    if (sportsHomeInfo != null) {
                        if (sportsHomeInfo.getMatchRoomDtos() != null) {
                            if (sportsHomeInfo.getMatchRoomDtos().size() > 0) {
                                // The dot shows for a first room whose status is neither 0 nor 40.
                                if (sportsHomeInfo.getMatchRoomDtos().get(0).getStatus() != 0 && sportsHomeInfo.getMatchRoomDtos().get(0).getStatus() != 40) {
                                    iv_dot_match_red.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    tv_popup_task.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            TCAgent.onEvent(MatchActivity.this, "我的任务");
                            if ("".equals(UnitTo.getToken(MatchActivity.this))) {
                                UnitTo.openAct(MatchActivity.this, LoginActivity.class);
                            } else {
                                UnitTo.openAct(MatchActivity.this, WeexAct.class, new String[]{"url"}, new String[]{"match/taskMatch.js".concat("?matchId=" + matchId)});
                            }
                            popupWindow.dismiss();
                        }
                    });
                    popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    // 设置背景

                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    popupWindow.setAnimationStyle(R.anim.fade_in);

                    // Not outside-touchable, so the same button closes it through the toggle
                    // below.
                    popupWindow.setOutsideTouchable(false);

                }
                int[] location = new int[2];
                v.getLocationOnScreen(location);// 获取点击View的位置

                int w = view.getMeasuredWidth();
                int h = view.getMeasuredHeight();
                // A second click closes the popup; otherwise it opens 550 px above the button's
                // top-left corner, at the button's x.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {

                    // 显示

                    popupWindow.showAtLocation(ll_bottom_btn, Gravity.NO_GRAVITY, location[0], location[1] - 550);
                }
                break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a guide message still waiting, so no popup appears after the screen is gone, and
        // stops a running ban countdown.
        popupHandler.removeMessages(0);
        if (restTimer != null) {
            restTimer.cancel();
        }
    }

    /**
     * Seconds left in the refresh button's cooldown; 5 between cooldowns.
     */
    int refresh = 5;

    /**
     * Runs the ban countdown inside the dialog: each second takes 1000 ms off timeRest and shows
     * total hours, minutes and seconds as countDown does, stopping at zero or when the dialog is
     * dismissed. With solveTime 3661000 the first tick, which comes at once, shows 01:01:00.
     */
    private void setRestTime(View view) {

        // Stops an earlier dialog's timer so only one timer writes timeRest.
        if (restTimer != null) {
            restTimer.cancel();
        }
        final Timer timer = new Timer();
        restTimer = timer;
        // Dismissing stops this dialog's own timer; dialog must already hold the new dialog, which
        // matchAdd sets before calling here.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                timer.cancel();
            }
        });
        timeRest = sportsHomeInfo.getSolveTime();

        final TextView tv_dialog_hour = (TextView) view.findViewById(R.id.tv_dialog_hour);
        final TextView tv_dialog_min = (TextView) view.findViewById(R.id.tv_dialog_min);
        final TextView tv_dialog_second = (TextView) view.findViewById(R.id.tv_dialog_second);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The values are worked out on the timer thread and captured as finals; only the
                // display is posted.
                timeRest = timeRest - 1000;
                long day = timeRest / (1000 * 60 * 60 * 24);
                final long hour = (timeRest / (1000 * 60 * 60));
                final long minute = timeRest / (1000 * 60) - day * 24 * 60 - (hour - day * 24) * 60;
                final long second = (timeRest / 1000) - day * 24 * 60 * 60 - (hour - day * 24) * 60 * 60 - minute * 60;
                liveTodayHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // At zero the timer stops and the last digits shown stay.
                        if (timeRest <= 0) {

                            if (timer != null) {
                                timer.cancel();
                            }

                        } else {

                            tv_dialog_hour.setText(hour >= 10 ? hour + "" : "0" + hour);
                            tv_dialog_min.setText(minute >= 10 ? minute + "" : "0" + minute);
                            tv_dialog_second.setText(second >= 10 ? second + "" : "0" + second);
                        }
                    }
                });

            }
        }, 0, 1000);


    }

    // 新人定级弹窗
    private void gradLevel(final int type) {
        // The dialog is built on the first call only; later calls reuse it as built and just show
        // it again.
        TCAgent.onEvent(this, "新人定级");
        if (gradLevelDialog == null) {
            gradLevelDialog = new Dialog(this, R.style.dialogstyle);
            View view = View.inflate(this, R.layout.dialog_new_user_grad, null);

            gradLevelDialog.setContentView(view);
            final TextView tv_match_dialog_btn = (TextView) view.findViewById(R.id.tv_match_dialog_btn);
            final TextView tv_dialog_new_user_content = (TextView) view.findViewById(R.id.tv_dialog_new_user_content);
            final LinearLayout ll_dialog_new_user_grad_bg = (LinearLayout) view.findViewById(R.id.ll_dialog_new_user_grad_bg);
            // Level codes 10, 20 and 30 pick three backgrounds; other codes keep the layout's own.
            if (sportsHomeInfo.getUserLevel().getLevelCode() == 10) {
                ll_dialog_new_user_grad_bg.setBackgroundResource(R.drawable.ic_match_level_content_silver_grad_bg);
            } else if (sportsHomeInfo.getUserLevel().getLevelCode() == 20) {
                ll_dialog_new_user_grad_bg.setBackgroundResource(R.drawable.ic_match_level_content_platinum_grad_bg);
            } else if (sportsHomeInfo.getUserLevel().getLevelCode() == 30) {
                ll_dialog_new_user_grad_bg.setBackgroundResource(R.drawable.ic_match_level_content_shine_grad_bg);
            }
            // The win rate is a fraction shown as a percent with one decimal, so 0.625 gives
            // "62.5%".
            tv_dialog_new_user_content.setText(Html.fromHtml("您完成了" + sportsHomeInfo.getUserLevel().getMatchLimitNumber() + "场新人定级赛，胜率<font color='#E52D24'>" + (df.format(sportsHomeInfo.getUserLevel().getWinRate() * 100)) + "%</font>，您的\n等级为<font color='#E52D24'>" + sportsHomeInfo.getUserLevel().getLevelName() + "</font>，可参与" + sportsHomeInfo.getUserLevel().getLevelName() + "局及以上对战哦～"));
            tv_match_dialog_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TCAgent.onEvent(MatchActivity.this, "赛事定级_" + sportsHomeInfo.getUserLevel().getLevelName() + "_确认");
                    // Type 0 comes from the publish button and goes on to matchAdd; type 1 comes
                    // from the hall button and opens the hall.
                    if (type == 0) {
                        matchAdd();
                    } else {
                        startActivity(new Intent().putExtra("matchId", matchId).setClass(MatchActivity.this, BattleHallActivity.class));
                    }
                    gradLevelDialog.dismiss();
                }
            });
        }
        gradLevelDialog.show();
    }
}
