/*
 * Shows the gifts fetched with giftType 2 as pages of at most eight items in a ViewPager, with a
 * row of indicator dots, and shows the user's diamond balance. onActivityCreated sends the gift
 * request, sends the wallet request when a token is stored, and subscribes to LoginEvent so a
 * later login refreshes the balance. Both replies arrive in onRequestSuccessful and are told apart
 * by URL. A gift reply tears down any earlier pages and dots before rebuilding them.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.GotoActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.GodforXiaoJian.GiftFragmentTwo;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.FragmentGiftAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.GiftFragmentOneBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.LoginEvent;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Des:热门礼物fragment
 */

public class HotGiftListActivity extends BaseFragment {

    /**
     * Static, so the last diamonds value from a wallet reply is shared by every instance and any
     * class that reads it. It stays 0.0 until a reply arrives.
     */
    public static Double djCurrency = 0.0;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;//礼物viewpager
    @InjectView(R.id.lineLayout_dot)
    LinearLayout lineLayout_dot;//点
    @InjectView(R.id.tv_hot_nodata)
    TextView tv_hot_nodata;//暂无数据
    private List<GiftFragmentOneBean.DataBean> mDatas = new ArrayList<>();
    private List<GiftFragmentTwo> fragmentList = new ArrayList<>();
    /**
     * Pages of at most eight gifts built by fixedGrouping. It becomes null when the gift list is
     * empty.
     */
    private List<List<GiftFragmentOneBean.DataBean>> dataList = new ArrayList<>();//分组数据
    /**
     * Indicator dot views, one per page. It stays null until the first gift reply is processed.
     */
    private List<View> mDots;//点
    private DecimalFormat df = new DecimalFormat("######0.00");

    @InjectView(R.id.tv_diamonds)
    TextView tv_diamonds;//钻石
    private String brokenIntegral = "";
    private FragmentGiftAdapter fragmentGiftAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return init(R.layout.fragment_gift_hot);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The gift list is always requested, but the wallet call is skipped when no token is
        // stored.
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
        if (!TextUtils.isEmpty(UnitTo.getToken(getActivity()))) {
            getHttpPresenter().sendRequest(Urls.GET_WALLET, null);
        }
        // The subscription is removed by unregister in onDestroy. On a LoginEvent, the wallet
        // request refreshes tv_diamonds through onRequestSuccessful.
        BusProvider.getBus().register(this);
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent absEvent) {
                getHttpPresenter().sendRequest(Urls.GET_WALLET, null);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * int n 固定多少个元素为一个子集合
     */
    public static <T> List<List<T>> fixedGrouping(List<T> source, int n) {

        // Returns null, not an empty list, when source is null or empty or when n is zero or less.
        if (null == source || source.size() == 0 || n <= 0)
            return null;
        List<List<T>> result = new ArrayList<List<T>>();
        int sourceSize = source.size();
        // The count is always one more than size/n rounded down, so when n divides the size evenly
        // the last sublist is empty. For example, 16 items with n of 8 give sublists of 8, 8 and 0
        // items, while 17 items give 8, 8 and 1.
        int size = (source.size() / n) + 1;
        for (int i = 0; i < size; i++) {
            List<T> subset = new ArrayList<T>();
            for (int j = i * n; j < (i + 1) * n; j++) {
                if (j < sourceSize) {
                    subset.add(source.get(j));
                }
            }
            result.add(subset);
        }
        return result;
    }

    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        if (Urls.GET_WALLET.equals(r.getUrl())) {
            // The diamonds value is stored in djCurrency before it is shown. For example, 12.5
            // displays as 钻石：12.50.
            djCurrency = r.getResult().get("diamonds").getAsDouble();
            tv_diamonds.setText("钻石：".concat(df.format(djCurrency)));
        } else if (getRequestURL().equals(r.getUrl())) {
            // On a repeat gift reply, the old items, page fragments, dot views and dot list are
            // cleared and the old adapter is notified before new data is added. mDots is non-null
            // here because the earlier non-empty reply created it.
            if (mDatas.size()>0){
                mDatas.clear();
                fragmentList.clear();
                lineLayout_dot.removeAllViews();
                mDots.clear();
                fragmentGiftAdapter.notifyDataSetChanged();
            }
            mDatas.addAll(JsonUtil.fromJsonList(r.getResultArray().toString(), GiftFragmentOneBean.DataBean.class));

            if (mDatas.size() == 0) {
                tv_hot_nodata.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                lineLayout_dot.setVisibility(View.GONE);
            } else {
                tv_hot_nodata.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                lineLayout_dot.setVisibility(View.VISIBLE);
            }

            int size;
            // The page count is the number of items divided by eight, rounded up. So 8 items give
            // 1 page, 9 give 2, and 0 give 0, which means no dots.
            if (mDatas.size() % 8 == 0) {
                size = mDatas.size() / 8;
            } else {
                size = (mDatas.size() / 8) + 1;
            }
            dataList = fixedGrouping(mDatas, 8);
            mDots = addDots(lineLayout_dot, R.drawable.ic_reward_dot_unselected, size);
            // With more than eight items, one page fragment is built per group, using only the
            // first size entries of dataList. With eight or fewer items, a single page holds all
            // of mDatas, and that includes an empty list.
            if (mDatas.size() > 8) {
                for (int i = 0; i < size; i++) {
                    GiftFragmentTwo giftFragmentTwo = new GiftFragmentTwo(getActivity(), dataList.get(i), tv_diamonds);
                    fragmentList.add(giftFragmentTwo);
                }
            } else {
                GiftFragmentTwo giftFragmentTwo = new GiftFragmentTwo(getActivity(), mDatas, tv_diamonds);
                fragmentList.add(giftFragmentTwo);
            }
            // A new adapter is created over the activity's fragment manager on every gift reply.
            // The offscreen limit keeps every page alive.
            fragmentGiftAdapter = new FragmentGiftAdapter(getActivity().getSupportFragmentManager(), fragmentList);
            viewPager.setAdapter(fragmentGiftAdapter);
            viewPager.setOffscreenPageLimit(fragmentList.size());
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The selected page's dot gets ic_reward_dot and every other dot gets the
                    // unselected drawable, because dots and pages share indexes.
                    for (int i = 0; i < mDots.size(); i++) {
                        if (position == i) {
                            mDots.get(i).setBackgroundResource(R.drawable.ic_reward_dot);
                        } else {
                            mDots.get(i).setBackgroundResource(R.drawable.ic_reward_dot_unselected);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * 添加点
     */
    public int addDot(LinearLayout linearLayout, int backgount) {
        // Each dot is a plain View sized 12 by 12 pixels with 8-pixel left and right margins.
        // These widths replace the MATCH_PARENT and WRAP_CONTENT values passed to the constructor.
        View dot = new View(getActivity());
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dotParams.width = 12;
        dotParams.height = 12;
        dotParams.setMargins(8, 0, 8, 0);
        dot.setLayoutParams(dotParams);
        dot.setBackgroundResource(backgount);
        // A freshly generated id lets addDots find this view again through the activity after it
        // is added.
        dot.setId(View.generateViewId());
        linearLayout.addView(dot);
        return dot.getId();
    }

    /**
     * 添加点集合
     */
    public List<View> addDots(LinearLayout linearLayout, int backgount, int number) {
        List<View> dots = new ArrayList<>();

        for (int i = 0; i < number; i++) {
            int dotId;
            // The first dot starts with the selected drawable, matching setCurrentItem(0), and
            // later dots use the given background.
            if (i == 0) {//第一个选定
                dotId = addDot(linearLayout, R.drawable.ic_reward_dot);
            } else {
                dotId = addDot(linearLayout, backgount);
            }
            dots.add(getActivity().findViewById(dotId));
        }

        return dots;
    }


    @Override
    public String getRequestURL() {
        return Urls.URL_GET_ALL_GIFT;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        // Requests only gifts whose giftType is "2".
        params.put("giftType", "2");
        return params;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @OnClick({R.id.ll_hot_goto})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_hot_goto://商城兑换
                // Without a stored token the user goes to LoginActivity; otherwise the exchange
                // screen opens with "dashang" and "4".
                if (TextUtils.isEmpty(UnitTo.getToken(getActivity()))) {
                    startActivity(new Intent().setClass(getActivity(), LoginActivity.class));
                } else {
                    GotoActivity.gotoExchange(getActivity(), "dashang", "4");
                }
                break;
        }
    }
}
