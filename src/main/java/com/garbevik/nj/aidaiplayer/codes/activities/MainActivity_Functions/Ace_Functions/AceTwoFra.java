/*
 * Fragment that shows videos of one of two types, chosen by two tabs, in a pull-to-refresh list. A
 * refresh or tab switch asks helper for 10 items under the current STATE, and each load-more
 * raises pageSize by 10 and asks again with isMore set. Each reply in gotVideo rebuilds the
 * adapter from the whole returned list and shows or hides the error panel. After a load-more it
 * posts a delayed message that handler turns into a scroll through manager. InitView runs from
 * onActivityCreated, after onCreateView has built the layout, and wires helper, handler and the
 * refresh callbacks before the first refresh starts.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.garbevik.nj.aidaiplayer.codes.adapter.AceTwoAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.ItemSpaceTop;
import com.garbevik.nj.aidaiplayer.codes.bean.AceOneBean;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;

import java.util.Map;

public class AceTwoFra extends BaseFragment {
    View view;
    @InjectView(R.id.AceTwo_refresh)
    TwinklingRefreshLayout refresh;
    @InjectView(R.id.AceTwo_recycler)
    RecyclerView recycler;
    @InjectView(R.id.AceTwo_contentError)
    RelativeLayout contentError;
    @InjectView(R.id.AceOne_contentError_tv)
    TextView contentTv;
    @InjectView(R.id.AceTwo_type1)
    TextView type1;
    @InjectView(R.id.AceTwo_type2)
    TextView type2;
    AceTwoAI adapter;
    LinearLayoutManager manager;
    ImpAceTwoFra helper;
    /**
     * Item count sent with every request: 10 after a refresh or tab switch, then 10 more per
     * load-more, e.g. 10, 20, 30.
     */
    private int pageSize = 10;//进入该页面后，数据量默认为10条；
    /**
     * Sent as the second request argument; chooseType maps tab 1 to 0 and tab 2 to 1.
     */
    private int STATE = 0;//当前选中的类型，默认为0；
    AceOneBean pageInfo;//页面的数据Bean；
    MessageKing king;
    private MessageKing handler;//用来加载更多后将RecyclerView定位的；
    /**
     * Set by onLoadMore and cleared only in gotVideo after the scroll is scheduled; failed and
     * tokenError leave it unchanged.
     */
    private boolean isMore = false;//是否是加载更多，如果是，那么要重新定位RecyclerView的位置；

    /**
     * Tab clicks go through chooseType, which starts a refresh itself; a click on the error panel
     * retries by starting a refresh.
     */
    @OnClick({R.id.AceTwo_type1, R.id.AceTwo_type2, R.id.AceTwo_contentError})
    void Click(View v) {
        switch (v.getId()) {
            case R.id.AceTwo_type1:
                Spy.grubHere(getActivity(), "okamivideo_good", Spy.data$Id$Phone(getActivity()));
                chooseType(1);
                break;
            case R.id.AceTwo_type2:
                Spy.grubHere(getActivity(), "okamivideo_bad", Spy.data$Id$Phone(getActivity()));
                chooseType(2);
                break;
            case R.id.AceTwo_contentError://网络红框
                refresh.startRefresh();
                break;
        }
    }

    /**
     * Message 0 carries a list position as a string, parsed with Integer.valueOf, so manager must
     * already exist when the message arrives; init creates it.
     */
    private void initHandler() {
        handler = new MessageKing(getActivity()) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 0:
                        String c = (String) msg.obj;
                        manager.scrollToPosition(Integer.valueOf(c));
                        break;
                }
            }
        };
    }

    /**
     * Every callback first ends both the refresh and the load-more indicator, because the same
     * helper serves pull-down and pull-up.
     */
    private void initHelper() {
        helper = new ImpAceTwoFra(getActivity(), new ImpAceTwoFra.AceTwoFraListener() {
            @Override
            public void gotVideo(String s) {
                refresh.finishRefreshing();
                refresh.finishLoadmore();
                pageInfo = JSONObject.parseObject(s, AceOneBean.class);

                // The total is compared as a string, so only an exact "0" shows the empty text;
                // any other value hides the panel.
                if (pageInfo.getData().getTotal().compareTo("0") == 0) {
                    contentError.setVisibility(View.VISIBLE);
                    contentTv.setText("大神被拉去五黑了呢～");
                } else {
                    contentError.setVisibility(View.GONE);
                }
                // A fresh adapter replaces the previous one on every reply, so the list always
                // reflects the full returned data.
                adapter = new AceTwoAI(getActivity(), pageInfo.getData().getDataList(), new AceTwoAI.AceTwoContentAIItemListener() {
                    @Override
                    public void onItemClick(String VideoId) {
                    }
                });
                recycler.setAdapter(adapter);
                if (isMore) {
                    int total = pageInfo.getData().getDataList().size();
                    String totalStr = total + "";
                    // For a non-negative total, total / 10 is non-zero exactly when total is at
                    // least 10, so the inner length check always passes here.
                    if (total / 10 != 0) {//total大于等于10，那么length肯定大于1,看字符串；
                        if (totalStr.length() != 1) {
                            // The last digit is removed to round down to a multiple of 10: total
                            // 23 gives less 3 and position 20, and total 40 gives less 0 and
                            // position 40.
                            int less = Integer.valueOf(totalStr.substring(totalStr.length() - 1, totalStr.length()));
                            // Posted with a 50 ms delay instead of running right after setAdapter.
                            handler.sendMessageDelayed(handler.M(0, total - less + ""), 50);
                        }
                    } else {
                        handler.sendMessageDelayed(handler.M(0, total - 10 + ""), 50);
                    }
                    isMore = false;
                }
                // Runs on every successful reply, both refresh and load-more.
                Intent intent = new Intent(getActivity(), RecycleAct.class);
                startActivity(intent);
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

    public AceTwoFra() {
    }

    //===========================================================;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Returns the view that BaseFragment.init builds from fra_ace_viewtwo.
        return init(R.layout.fra_ace_viewtwo);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InitView();
    }

    /**
     * helper must exist before initRefresh's listener can call it, and initRefresh must run before
     * init, because init's chooseType(1) calls startRefresh, which fires that listener.
     */
    public View InitView() {
        initHelper();
        initHandler();
        initRefresh();
        init();
        refresh.startRefresh();
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops both indicators so neither keeps animating while the fragment is paused.
        refresh.finishLoadmore();
        refresh.finishRefreshing();
    }

    //=================
    private void init() {
        chooseType(1);
        manager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemSpaceTop(20));//#Top Padding;
    }

    /**
     * Both tabs are first reset to the plain colour, then the chosen one is highlighted. Any state
     * other than 1 or 2 leaves both plain, keeps STATE as it was, and still starts a refresh.
     */
    private void chooseType(int state) {
        type1.setTextColor(getResources().getColor(R.color.color_323232));
        type2.setTextColor(getResources().getColor(R.color.color_323232));

        switch (state) {
            case 1:
                pageSize = 10;
                STATE = 0;
                type1.setTextColor(getResources().getColor(R.color.color_e52d23));
                break;
            case 2:
                pageSize = 10;
                STATE = 1;
                type2.setTextColor(getResources().getColor(R.color.color_e52d23));
                break;
        }
        refresh.startRefresh();
    }

    private void initRefresh() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh after several load-mores drops pageSize back to 10, so the list
                // shrinks to the first 10 items again.
                pageSize = 10;
                helper.getVideo(pageSize + "", STATE + "");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isMore = true;
                // The request asks for pageSize items in total under STATE, with no page number,
                // e.g. 20 after the first load-more.
                pageSize += 10;
                helper.getVideo(pageSize + "", STATE + "");
            }
        });
        // Header shown while pulling down; it loads the logoloading GIF and swaps its text as the
        // pull crosses the release threshold.
        refresh.setHeaderView(new IHeaderView() {
            View view;
            TextView txt;
            String pullDownStr = "下拉刷新", releaseRefreshStr = "释放刷新", refreshingStr = "正在加载...";

            @Override
            public View getView() {//创建头部View;
                view = View.inflate(getActivity(), R.layout.item_head_refresh, null);
                ImageView img = (ImageView) view.findViewById(R.id.head_iv);
                txt = (TextView) view.findViewById(R.id.head_text);
                try {
                    // Any exception from Glide is ignored, so the header still appears without its
                    // animation.
                    Glide.with(getActivity()).load(R.drawable.logoloading).asGif().into(img);
                } catch (Exception ex) {
                }
                return view;
            }

            // Same values as View.GONE (8) and View.VISIBLE (0).
            int GONE = 8, VISIBLE = 0;

            @Override
            public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {//下拉，设置提示文字；
                view.setVisibility(VISIBLE);
                // A fraction below 1.0 means the pull has not reached the release point, and above
                // 1.0 it has; exactly 1.0 keeps the previous text.
                if (fraction < 1.0) {
                    txt.setText(pullDownStr);
                }
                if (fraction > 1.0) {
                    txt.setText(releaseRefreshStr);
                }
            }

            @Override
            public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {//释放,可以由下拉代替就行；
                if (fraction < 1.0) {
                    txt.setText(pullDownStr);
                }
            }

            @Override
            public void startAnim(float maxHeadHeight, float headHeight) {
                txt.setText(refreshingStr);
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onFinish(OnAnimEndListener listener) {
                // Calls onAnimEnd straight away, so the layout finishes with no closing animation
                // of its own.
                listener.onAnimEnd();
            }

            @Override
            public void reset() {
            }
        });
        // Footer shown while pulling up; same text rules as the header, with the GIF's source data
        // kept in Glide's disk cache.
        refresh.setBottomView(new IBottomView() {
            View view;
            TextView txt;
            String pullDownStr = "上拉刷新", releaseRefreshStr = "释放刷新", refreshingStr = "正在加载...";

            @Override
            public View getView() {//创建底部View;
                view = View.inflate(getActivity(), R.layout.item_bottom_refresh, null);
                ImageView img = (ImageView) view.findViewById(R.id.bottom_iv);
                try {
                    Glide.with(getActivity()).load(R.drawable.logoloading).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(img);
                } catch (Exception ex) {
                }
                txt = (TextView) view.findViewById(R.id.bottom_text);
                return view;
            }

            int GONE = 8, VISIBLE = 0;

            @Override
            public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {//上拉，设置提示文字；
                view.setVisibility(VISIBLE);
                if (fraction < 1.0) {
                    txt.setText(pullDownStr);
                }
                if (fraction > 1.0) {
                    txt.setText(releaseRefreshStr);
                }
            }

            @Override
            public void startAnim(float maxHeadHeight, float headHeight) {
                txt.setText(refreshingStr);
                view.setVisibility(VISIBLE);
            }

            @Override
            public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {//释放,可以由上拉代替就行；
                if (fraction < 1.0) {
                    txt.setText(pullDownStr);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void reset() {
            }
        });
    }

    /**
     * Returns null; this fragment sends its requests through helper.
     */
    @Override
    public String getRequestURL() {
        return null;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }

}
