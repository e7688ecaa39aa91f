/*
 * Shows a horizontal strip of hero types above a two-column grid of videos, loading pages through
 * ImpAceOneFra. Pull-to-refresh and load-more on the TwinklingRefreshLayout issue every request:
 * onRefresh resets pageSize to 10 and onLoadMore raises it by 10, each sending the current sort
 * code and hero type. Results come back through AceOneFraListener, are posted to the MessageKing
 * handler as message 0, parsed into AceVideoBean and bound to a new content adapter. The sort
 * buttons and hero-type checks change viedeoSort or NowHeroType and then start a refresh, so views
 * must be injected and init run before any click.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.RecycleAct;
import com.garbevik.nj.aidaiplayer.codes.adapter.AceOneContentAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.AceOneTypeAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.ItemSpace;
import com.garbevik.nj.aidaiplayer.codes.adapter.ItemSpaceAll;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.bean.AceVideoBean;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;

import java.util.Map;

public class AceOneFra extends BaseFragment {
    @OnClick({R.id.AceOne_VType1, R.id.AceOne_VType2, R.id.AceOne_VType3, R.id.AceOne_contentError, R.id.AceOne_typeBtn})

    void Click(View view) {
        switch (view.getId()) {
            case R.id.AceOne_typeBtn:
                Spy.grubHere(getActivity(), "okamishow_filter", Spy.data$Id$Phone(getActivity()));
                // Toggles the drop-down panel `type`; videoSortVisible must mirror the panel's
                // visibility, since the sort buttons and chooseHeroType read it to decide whether
                // to hide it.
                if (videoSortVisible) {
                    videoSortVisible = videoSortVisible ? false : true;
                    type.setVisibility(View.GONE);
                } else {
                    videoSortVisible = true;
                    type.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.AceOne_contentError:
                // Tapping the error panel retries by starting a refresh, which reaches onRefresh
                // and refetches from the first page.
                refresh.startRefresh();
                break;
            case R.id.AceOne_VType1: //最热
                Spy.grubHere(getActivity(), "okamishow_hot", Spy.data$Id$Phone(getActivity()));
                // Picking the sort that is already active does nothing beyond the event report;
                // otherwise the panel closes, viedeoSort is set to 3 and the first button is
                // highlighted, and chooseType triggers the reload.
                if (viedeoSort != 3) {
                    videoSortVisible = false;
                    type.setVisibility(View.GONE);
                    viedeoSort = 3;
                    chooseType(1);
                }
                break;
            case R.id.AceOne_VType2: //最新
                Spy.grubHere(getActivity(), "okamishow_uptime", Spy.data$Id$Phone(getActivity()));
                if (viedeoSort != 4) {
                    videoSortVisible = false;
                    type.setVisibility(View.GONE);
                    viedeoSort = 4;
                    chooseType(2);
                }
                break;
            case R.id.AceOne_VType3:
                Spy.grubHere(getActivity(), "okamishow_comm", Spy.data$Id$Phone(getActivity()));
                if (viedeoSort != 2) {
                    videoSortVisible = false;
                    type.setVisibility(View.GONE);
                    viedeoSort = 2;
                    chooseType(3);
                }
                break;
        }
    }

    /**
     * Lets the hero-type adapter report a tapped label; init routes it to chooseHeroType, whose
     * switch expects one of the fixed labels listed there.
     */
    public interface OnCheckListener {
        void Check(String which);
    }

    @InjectView(R.id.AceOne_recycler)
    RecyclerView recycler;
    @InjectView(R.id.AceOne_contentRecycler)
    RecyclerView contentRecycler;
    @InjectView(R.id.AceOne_Refresh)
    TwinklingRefreshLayout refresh;
    @InjectView(R.id.AceOne_VType1)
    TextView type1;
    @InjectView(R.id.AceOne_VType2)
    TextView type2;
    @InjectView(R.id.AceOne_VType3)
    TextView type3;
    @InjectView(R.id.AceOne_VType_rl)
    RelativeLayout type; //下拉类型
    @InjectView(R.id.AceOne_contentError)
    RelativeLayout contentError; //错误项
    @InjectView(R.id.AceOne_contentError_tv)
    TextView contentTv;

    StaggeredGridLayoutManager layoutManager1;
    GridLayoutManager layoutManager2;
    AceOneTypeAI adapter1;
    AceOneContentAI adapter2;
    MessageKing king; //数据处理
    AceVideoBean pageInfo; //分页信息
    ImpAceOneFra helper; //内容加载
    View view;
    /**
     * Set by onLoadMore and cleared after the next result is bound, so only a load-more result
     * scrolls the grid back near where the user was.
     */
    private boolean isMore = false; //是否启动加载更多
    private boolean videoSortVisible = false; //排序选项是否显示
    /**
     * Sort code sent with each request: 3, 4 and 2 for the three buttons, starting at 4 to match
     * the second button that init highlights.
     */
    private int viedeoSort = 4; //视频排序种类
    private int heorSort = 0; // 武将种类属性
    /**
     * Empty means no hero-type filter; chooseHeroType sets it from the tapped label.
     */
    private String NowHeroType = ""; //当前武将种类
    /**
     * Number of items requested, not a page index: each load-more asks for 10 more, so the result
     * replaces the whole list rather than appending to it.
     */
    int pageSize = 10; //页面内容数量
    private Map<String, String> Positions;


    /**
     * Order matters: views are injected first because initHandler, initHelepr and init all touch
     * injected fields, and the helper must exist before init starts a refresh that calls it.
     */
    @Override
    public View InitView(Context context) {
        view = View.inflate(context, R.layout.fra_ace_viewone, null);
        ButterKnife.inject(this, view);
        initHandler();
        initHelepr();
        init();
        refresh.startRefresh();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops any running header or footer animation so the layout is not left spinning while
        // the fragment is paused.
        super.onPause();
        refresh.finishLoadmore();
        refresh.finishRefreshing();
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Message 0 carries the JSON string from gotVideosByPage; handling it on MessageKing rather
     * than in the callback lets the view updates below run where the handler delivers them.
     */
    private void initHandler() {
        king = new MessageKing(getActivity()) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 0: // 加载视频
                        String result1 = (String) msg.obj;
                        LogUtils.i("jieguo1 " + result1);
                        // The whole response is parsed at once; a getData() that is null would
                        // throw on the next reads.
                        pageInfo = JSONObject.parseObject(result1, AceVideoBean.class);

                        refresh.finishRefreshing();
                        refresh.finishLoadmore();

                        //没有视频时显示提示
                        if (pageInfo.getData().getTotal() == 0) {
                            contentError.setVisibility(View.VISIBLE);
                            contentTv.setText("大神被拉去五黑了呢～");
                        } else {
                            contentError.setVisibility(View.GONE);
                        }

                        // A new adapter is built for every result because each response holds the
                        // full list up to pageSize, so replacing it shows every loaded item.
                        adapter2 = new AceOneContentAI(getActivity(), pageInfo.getData().getDataList(), new AceOneContentAI.AceOneContentAIItemListener() {
                            @Override
                            public void onItemClick(String VideoId) {
                            }
                        });
                        contentRecycler.setAdapter(adapter2);
                        if (isMore) {
                            int total = pageInfo.getData().getDataList().size(); //总数
                            String a = total + "";
                            // After a load-more, the grid scrolls back to the last multiple of ten
                            // in the list. For total 23, a is "23", nums is 3 and the scroll goes
                            // to 20; for total 30, nums is 0 and it goes to 30. Fewer than ten
                            // items takes the else branch, which scrolls to total - 10.
                            if (total / 10 != 0) {
                                if (a.length() != 1) {
                                    int nums = Integer.valueOf(a.substring(a.length() - 1, a.length()));
                                    layoutManager2.scrollToPosition(total - nums);
                                }
                            } else {
                                layoutManager2.scrollToPosition(total - 10);
                            }
                            isMore = false;
                        }
                        // Each handled result also starts RecycleAct.
                        Intent intent = new Intent(getActivity(), RecycleAct.class);
                        startActivity(intent);
                        break;
                }
            }
        };
    }

    /**
     * The helper reports back through this listener; success is forwarded to the handler, while
     * both failure paths update views directly and stop the refresh animations so the layout does
     * not stay in loading state.
     */
    private void initHelepr() {
        helper = new ImpAceOneFra(getActivity(), new AceOneFraListener() {
            @Override
            public void gotVideosByPage(String result) {
                king.sendMessage(king.M(0, result));
            }

            @Override
            public void tokenError() {
                refresh.finishLoadmore();
                refresh.finishRefreshing();
                contentError.setVisibility(View.VISIBLE);
                contentTv.setText("网络君在赶来的途中阵亡了～");
            }

            @Override
            public void failed() {
                refresh.finishLoadmore();
                refresh.finishRefreshing();
                contentError.setVisibility(View.VISIBLE);
                contentTv.setText("网络君在赶来的途中阵亡了～");
            }
        });
    }

    /**
     * Builds the one-row horizontal type strip and the two-column content grid, each with a 5
     * spacing decoration, then hooks the refresh listeners before chooseType(2) starts the first
     * load.
     */
    private void init() {
        layoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        layoutManager2 = new GridLayoutManager(getContext(), 2);
        recycler.setLayoutManager(layoutManager1);
        contentRecycler.setLayoutManager(layoutManager2);
        recycler.addItemDecoration(new ItemSpace(5));
        contentRecycler.addItemDecoration(new ItemSpaceAll(5));
        adapter1 = new AceOneTypeAI(getActivity(), new OnCheckListener() {
            @Override
            public void Check(String which) {
                chooseHeroType(which);
            }
        });
        // Stable ids let the type strip keep item identity across adapter updates.
        adapter1.setHasStableIds(true);
        recycler.setAdapter(adapter1);
        initRefresh();
        chooseType(2);
        refresh.startRefresh();
    }

    /**
     * Resets all three sort labels to the normal colour, then colours only the chosen one; an
     * unknown state leaves all three plain. Every call ends by starting a refresh.
     */
    private void chooseType(int state) {
        type1.setTextColor(getResources().getColor(R.color.color_323232));
        type2.setTextColor(getResources().getColor(R.color.color_323232));
        type3.setTextColor(getResources().getColor(R.color.color_323232));
        switch (state) {
            case 1:
                type1.setTextColor(getResources().getColor(R.color.color_e52d23));
                break;
            case 2:
                type2.setTextColor(getResources().getColor(R.color.color_e52d23));
                break;
            case 3:
                type3.setTextColor(getResources().getColor(R.color.color_e52d23));
                break;
        }
        refresh.startRefresh();
    }

    /**
     * Maps a tapped hero-type label to a code, reports it via Spy.grubHere and stores the matching
     * filter in NowHeroType. Any label outside the switch gives -1, which clears the filter
     * without reporting. The final startRefresh runs after NowHeroType is set, so that refresh
     * uses the new filter.
     */
    private void chooseHeroType(String state) {
        int heroSort = 0;
        if (videoSortVisible) {
            videoSortVisible = videoSortVisible ? false : true;
            type.setVisibility(View.GONE);
        }
        refresh.startRefresh();
        // Going back to 10 here keeps a filter change from requesting the enlarged size left by
        // earlier load-mores.
        pageSize = 10;
        switch (state) {
            case "全部":
                heroSort = 0;
                break;
            case "法师":
                heroSort = 2;
                break;
            case "坦克":
                heroSort = 3;
                break;
            case "刺客":
                heroSort = 1;
                break;
            case "射手":
                heroSort = 5;
                break;
            case "辅助":
                heroSort = 4;
                break;
            case "战士":
                heroSort = 6;
                break;
            default:
                heroSort = -1;
                break;
        }
        // Code 0 ("全部") maps to an empty NowHeroType, so "all" sends no type filter, the same as
        // an unknown label.
        switch (heroSort) {
            case 0:
                Spy.grubHere(getActivity(), "okamishow_all", Spy.data$Id$Phone(getActivity()));
                NowHeroType = "";
                break;
            case 1:
                Spy.grubHere(getActivity(), "okamishow_ck", Spy.data$Id$Phone(getActivity()));
                NowHeroType = "刺客";
                break;
            case 2:
                Spy.grubHere(getActivity(), "okamishow_fs", Spy.data$Id$Phone(getActivity()));
                NowHeroType = "法师";
                break;
            case 3:
                Spy.grubHere(getActivity(), "okamishow_tk", Spy.data$Id$Phone(getActivity()));
                NowHeroType = "坦克";
                break;
            case 4:
                Spy.grubHere(getActivity(), "okamishow_fz", Spy.data$Id$Phone(getActivity()));
                NowHeroType = "辅助";
                break;
            case 5:
                Spy.grubHere(getActivity(), "okamishow_ss", Spy.data$Id$Phone(getActivity()));
                NowHeroType = "射手";
                break;
            case 6:
                Spy.grubHere(getActivity(), "okamishow_zs", Spy.data$Id$Phone(getActivity()));
                NowHeroType = "战士";
                break;
            default:
                NowHeroType = "";
                break;
        }
        refresh.startRefresh();
    }

    /**
     * Installs the refresh and load-more callbacks plus custom header and footer views; both
     * callbacks read viedeoSort and NowHeroType at call time, so whatever was last chosen is sent.
     */
    private void initRefresh() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //清理
                try {
                    // The disk cache is cleared on pool, away from the thread running onRefresh,
                    // while the memory cache is cleared directly; any exception in this block is
                    // only logged and the request below still goes out.
                    pool.submit(new Runnable() {
                        @Override
                        public void run() {
                            //在线程池中清理磁盘缓存
                            Glide.get(BaseApplication.getContext()).clearDiskCache();
                        }
                    });

                    Glide.get(getActivity()).clearMemory();
                } catch (Exception e) {
                    Log.i("1清除内存异常");
                }
                // A refresh always asks for the first 10 items again.
                pageSize = 10;
                helper.getVideosByPage(pageSize + "", viedeoSort + "", NowHeroType);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isMore = true;
                // pageSize grows before the request, so a first load-more asks for 20, then 30,
                // and so on until the next refresh resets it.
                helper.getVideosByPage((pageSize += 10) + "", viedeoSort + "", NowHeroType);
            }
        });
        // The header shows the loading GIF and a label: "下拉刷新" while the pull fraction is below 1,
        // "释放刷新" once past 1, and "正在加载..." while refreshing.
        refresh.setHeaderView(new IHeaderView() {
            final String pullDownStr = "下拉刷新";
            final String releaseRefreshStr = "释放刷新";
            final String refreshingStr = "正在加载...";
            final int GONE = View.GONE;
            final int VISIBLE = View.VISIBLE;
            View view;
            TextView txt;

            @Override
            public View getView() {
                view = View.inflate(getActivity(), R.layout.item_head_refresh, null);
                ImageView img = (ImageView) view.findViewById(R.id.head_iv);
                txt = (TextView) view.findViewById(R.id.head_text);
                try {
                    Glide
                            .with(getActivity())
                            .load(R.drawable.logoloading)
                            .asGif()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(img);
                } catch (Exception e) {

                }
                return view;
            }

            @Override
            public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
                view.setVisibility(VISIBLE);
                if (fraction < 1f) txt.setText(pullDownStr);
                if (fraction > 1f) txt.setText(releaseRefreshStr);
            }

            @Override
            public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
                if (fraction < 1f) txt.setText(pullDownStr);
            }

            @Override
            public void startAnim(float maxHeadHeight, float headHeight) {
                txt.setText(refreshingStr);
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onFinish(OnAnimEndListener listener) {
                listener.onAnimEnd();
            }

            @Override
            public void reset() {
            }
        });
        // The footer mirrors the header for load-more, with its own layout and labels; txt is
        // looked up after the GIF load so a failed Glide call does not skip it.
        refresh.setBottomView(new IBottomView() {
            final String pullDownStr = "上拉刷新";
            final String releaseRefreshStr = "释放刷新";
            final String refreshingStr = "正在加载...";
            final int GONE = View.GONE;
            final int VISIBLE = View.VISIBLE;
            View view;
            TextView txt;

            @Override
            public View getView() {
                view = View.inflate(getActivity(), R.layout.item_bottom_refresh, null);
                ImageView img = (ImageView) view.findViewById(R.id.bottom_iv);

                try {
                    Glide.with(getActivity()).load(R.drawable.logoloading).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(img);
                } catch (Exception e) {

                }
                txt = (TextView) view.findViewById(R.id.bottom_text);
                return view;
            }

            // As in the header, the label is switched only when the pull fraction is strictly
            // below or above 1.
            @Override
            public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
                view.setVisibility(VISIBLE);
                if (fraction < 1f) txt.setText(pullDownStr);
                if (fraction > 1f) txt.setText(releaseRefreshStr);
            }

            @Override
            public void startAnim(float maxHeadHeight, float headHeight) {
                txt.setText(refreshingStr);
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
                if (fraction < 1f) txt.setText(pullDownStr);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void reset() {
            }
        });
    }
}
