/*
 * Shows the coupon-centre list: a pull-to-refresh sends a token-only request to the all-coupons
 * URL, and the reply is handed to a MessageKing handler as message 1 for parsing. The handler
 * builds CouponCenterBean items, gives each a position rank, sorts by it and installs a new
 * CouponOneAI adapter, switching between loading, empty and body views. mDatas is the shared list:
 * cleared on each matching reply, then refilled and replaced while parsing. Message 3 carries a
 * claim result, shown as a toast and, on success, followed by another refresh. onActivityCreated
 * creates the handler before it starts the first refresh.
 */
package com.garbevik.nj.aidaiplayer.codes.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.alibaba.fastjson.JSONObject;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions.ImpCouponCenter;
import com.garbevik.nj.aidaiplayer.codes.adapter.CouponOneAI;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponCenterBean;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.RefreshEx;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class CouponsFragment extends BaseFragment {

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Recreated on every non-empty reply rather than updated in place.
     */
    CouponOneAI viewOneAdapter;
    /**
     * List handed to the adapter; setNewCouponsList swaps it for a new list holding the same
     * items.
     */
    private ArrayList<CouponCenterBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Stays true until the first non-empty list arrives.
     */
    private boolean viewOneFirstData = true;

    @InjectView(R.id.couponsRefresh)
    public TwinklingRefreshLayout couponsRefresh;

    @InjectView(R.id.couponOne_loading_ll)
    LinearLayout couponOne_loading_ll;

    @InjectView(R.id.couponOne_none_ll)
    LinearLayout couponOne_none_ll;

    @InjectView(R.id.couponOne_body_rl)
    RelativeLayout couponOne_body_rl;

    @InjectView(R.id.couponOne_bg)
    LinearLayout couponOne_bg;

    /**
     * Handler created in initKing; replies reach the parsing code as messages sent through it.
     */
    MessageKing king;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return init(R.layout.fragment_coupons);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created first so king exists by the time a reply reaches onRequestSuccessful.
        initKing();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponsRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Each refresh resends the same URL and params; the reply comes back through
                // onRequestSuccessful.
                getHttpPresenter().sendRequestNoData(getRequestURL(), getRequestParams());
            }
        });
        RefreshEx.add(couponsRefresh, getActivity());
        // Load-more is disabled, so refresh is the only way the list is requested.
        couponsRefresh.setEnableLoadmore(false);
        couponsRefresh.startRefresh();
    }

    private void initRecyclerAndRefreshLayoutOne() {
        couponOne_loading_ll.setVisibility(View.GONE);
        couponOne_body_rl.setVisibility(View.VISIBLE);
    }
    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        // Replies for other URLs are ignored; the list is cleared before the raw result is posted
        // as message 1, so the handler rebuilds it from scratch.
        if (getRequestURL().equals(r.getUrl())) {
            mDatas.clear();
            king.sendMessage(king.M(1, r.getResult().toString()));
        }
    }

    /**
     * Ranks each item: 4 when totalCount equals alreadyCount, else 2 when grabTime is non-zero,
     * else 3 when isRob is "1" and 1 for "0" or any other value. Example: total 100 and already
     * 100 give 4 whatever the grab time. A null or non-numeric count or time throws from valueOf,
     * which the handler's catch turns into the empty view.
     */
    private void setNewCouponsList() {
        ArrayList<CouponCenterBean.DataBean> couponsNew = new ArrayList<>();
        if (mDatas != null) {
            for (int i = 0; i < mDatas.size(); i++) {
                CouponCenterBean.DataBean info = mDatas.get(i);
                double max = Double.valueOf(info.getTotalCount());
                double done = Double.valueOf(info.getAlreadyCount());
                // Exact double comparison, so "100" and "100.0" count as equal.
                if (max == done) {
                    info.position = 4;
                    couponsNew.add(info);
                } else if (Long.valueOf(info.getGrabTime()) != 0) {
                    info.position = 2;
                    couponsNew.add(info);
                } else {
                    String isGotten = info.getIsRob();
                    // Switching on a String needs a non-null value, so a null isRob throws here.
                    switch (isGotten) {
                        case "0":
                            info.position = 1;
                            break;
                        case "1":
                            info.position = 3;
                            break;
                        default:
                            info.position = 1;
                            break;
                    }
                    couponsNew.add(info);
                }
            }
            // Every item is kept; only its position changes, and mDatas now refers to the new
            // list.
            mDatas = couponsNew;
        }
    }

    @Override
    public String getRequestURL() {
        return Urls.getAllCoupons;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        // The token is the only parameter sent.
        Map<String, Object> params = new HashMap<>();
        params.put("token", UnitTo.getToken(getActivity()));
        return params;
    }

    /**
     * Hides body, loading and empty views; callers then show the one they need.
     */
    private void couponOneViewDef() {
        couponOne_body_rl.setVisibility(View.GONE);
        couponOne_loading_ll.setVisibility(View.GONE);
        couponOne_none_ll.setVisibility(View.GONE);
    }

    private void initKing() {
        king = new MessageKing(getActivity()) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 1:                //优惠券列表返回，刷新List
                        String res1 = (String) msg.obj;
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(res1);
                            // A data field equal to the empty string shows the empty view and
                            // stops parsing; a missing data field gives null from getString, and
                            // compareTo on it throws into the catch.
                            if (jsonObject.getString("data").compareTo("") == 0) {
                                couponOneViewDef();
                                couponOne_none_ll.setVisibility(View.VISIBLE);
                                couponOne_bg.setBackgroundColor(getResources().getColor(R.color.color_f4f5f9));
                                couponsRefresh.finishRefreshing();
                                break;
                            }
                            // The same text is parsed a second time, now into the bean.
                            CouponCenterBean pageOneInfo = JSONObject.parseObject(res1, CouponCenterBean.class);
                            if (pageOneInfo.getData() != null) {
                                mDatas.addAll(pageOneInfo.getData());
                            }
                            // Ranking runs before the emptiness check, so mDatas already holds the
                            // ranked list when it is sorted.
                            setNewCouponsList();
                            couponsRefresh.finishRefreshing();
                            couponsRefresh.finishLoadmore();
                            //如果有为空的
                            if (pageOneInfo.getData() == null || pageOneInfo.getData().size() == 0) {
                                couponOneViewDef();
                                couponOne_none_ll.setVisibility(View.VISIBLE);
                                couponOne_bg.setBackgroundColor(getResources().getColor(R.color.color_f4f5f9));
                            } else {
                                couponOne_bg.setBackgroundColor(getResources().getColor(R.color.white));
                                //按位置排序
                                Collections.sort(mDatas, new Comparator<CouponCenterBean.DataBean>() {
                                    @Override
                                    public int compare(CouponCenterBean.DataBean o1, CouponCenterBean.DataBean o2) {
                                        // Lower rank sorts first, 1 through 4. Ties at rank 2
                                        // order by ascending grabTime, e.g. 500 before 900; other
                                        // ties keep their list order because Collections.sort is
                                        // stable.
                                        int position = o1.position - o2.position;
                                        if (position == 0 && o1.position == 2) {        //两者都有领取时间，按领取时间排序
                                            position = Long.compare(Long.valueOf(o1.getGrabTime()), Long.valueOf(o2.getGrabTime()));
                                        }
                                        return position;
                                    }
                                });
                                // Its refresh callback calls startRefresh on the layout, the same
                                // call that starts the first load.
                                viewOneAdapter = new CouponOneAI(getActivity(), mDatas, new ImpCouponCenter.ICouponRefreshListener() {
                                    @Override
                                    public void refresh() {
                                        couponsRefresh.startRefresh();
                                    }
                                });
                                recyclerview.setAdapter(viewOneAdapter);
                                // The flag is cleared on the first non-empty list. The body is
                                // shown for every non-empty list.
                                if (viewOneFirstData) {
                                    viewOneFirstData = viewOneFirstData ? false : true;
                                }
                                couponOne_none_ll.setVisibility(View.GONE);
                                // Hides loading and shows the body.
                                initRecyclerAndRefreshLayoutOne();
                            }
                        } catch (Exception e) {
                            // Any parse or conversion failure shows the empty view, without the
                            // background colour change the other empty branches make.
                            L.e(e.getMessage());
                            couponOneViewDef();
                            couponOne_none_ll.setVisibility(View.VISIBLE);
                            couponsRefresh.finishRefreshing();
                        }
                        break;
                    case 3:
                        // Stays -1 for any result outside the three known strings, which falls
                        // through to the default toast.
                        int op12 = -1;
                        String res3 = (String) msg.obj;
                        try {
                            String jsonObject = JSONObject.parseObject(res3).getString("result");
                            Log.i("结果是" + res3);
                            // A missing result key gives null, and switching on it throws, so only
                            // the log line runs and no toast appears.
                            switch (jsonObject) {
                                case "success":
                                    op12 = 0;
                                    break;
                                case "error":
                                    op12 = 1;
                                    break;
                                case "limitOver":
                                    op12 = 2;
                                    break;
                            }
                            switch (op12) {
                                case 0:
                                    TwoS.show("领取成功", 0);
                                    // Only a successful claim triggers a refresh of the list.
                                    couponsRefresh.startRefresh();
                                    break;
                                case 1:
                                    TwoS.show("领取失败", 0);
                                    break;
                                case 2:
                                    TwoS.show("已抢完", 0);
                                    break;
                                default:
                                    TwoS.show("网络状况不佳，请稍后重试。", 0);
                                    break;
                            }
                        } catch (Exception e) {
                            L.e(e.getMessage());
                        }
                        break;
                }
            }
        };
    }
}
