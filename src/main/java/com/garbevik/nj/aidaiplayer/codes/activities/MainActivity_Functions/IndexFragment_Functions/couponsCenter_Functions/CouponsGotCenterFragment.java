/*
 * A two-page coupon screen built on a TabLayout and a ViewPager. Page one lists coupons from
 * helper.getAllCoupons, and page two lists coupon packages from helper.getCouponPackage. The
 * helper's callbacks forward each raw JSON reply to the MessageKing handler as message 1, 2 or 3.
 * The handler parses the reply with fastjson, rebuilds the list adapter and switches the page
 * between its body, loading and "no records" views. Page two needs a stored token: selecting it
 * without one opens the login screen and, after 500 ms, moves the pager back to page one. Setup
 * order matters: helper and king must exist before initPager, because initViewOne sends a request
 * straight away.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.InjectView;

import com.alibaba.fastjson.JSONObject;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.CouponOneAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.CouponTwoAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.ItemSpaceTop;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponCenterBean;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponPackageBean;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.ui.fragment.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.RefreshEx;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Totem;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class CouponsGotCenterFragment extends BaseFragment {
    @InjectView(R.id.couponCenter_tab)
    TabLayout tab;
    @InjectView(R.id.couponCenter_pager)
    ViewPager pager;
    @InjectView(R.id.titlebar)
    RelativeLayout titlebar;

    /**
     * Tab captions, read by getPageTitle at the page position. The array needs one entry for each
     * of the two views in pagers.
     */
    private String[] tabTitles = {"限时抢", "待领取"};
    List<View> pagers;
    PagerAdapter adapter;
    /**
     * Set to 0 when the stored token is empty and to 1 otherwise. It is only assigned in
     * onPageSelected, so it is still 0 when initViewTwo first calls couponTwoViewReLoad.
     */
    private int visiterPermission;

    //领券中心网络帮助
    ImpCouponCenter helper;
    CouponCenterBean pageOneInfo;
    /**
     * setNewCouponsList replaces this with a new list in which each coupon has a position rank.
     * The handler then sorts that list in place before giving it to the page-one adapter.
     */
    private List<CouponCenterBean.DataBean> coupons;
    CouponPackageBean pageTwoInfo;
    private List<CouponPackageBean.DataBean> couponPackages;
    //第一页刷新
    private boolean oneRefreshing = false;
    //第二页刷新
    private boolean twoRefreshing = false;

    //消息处理
    MessageKing king;

    //页面一
    View viewOne;
    //recycler三部曲
    LinearLayoutManager managerOne;
    CouponOneAI viewOneAdapter;
    //列表
    RecyclerView viewOneRecycler;
    //刷新layout
    TwinklingRefreshLayout refresOne;
    //页面整体，加载中，无记录
    RelativeLayout viewOneBody;
    LinearLayout viewOneLoading, viewOneError;
    //背景(列表清空时，需要纯色)
    RelativeLayout viewOneBG;
    //是否为第一次刷新数据
    private boolean viewOneFirstData = true;


    //页面二
    View viewTwo;
    //recycler三部曲
    LinearLayoutManager managerTwo;
    CouponTwoAI viewTwoAdapter;
    //列表
    RecyclerView viewTwoRecycler;
    //刷新layout
    TwinklingRefreshLayout refresTwo;
    //页面整体，加载中，无记录
    LinearLayout viewTwoBody, viewTwoLoading, viewTwoError;
    /**
     * Stays true until page two is reloaded while visiterPermission is 1. While it is true,
     * selecting page two rechecks the token and may open the login screen.
     */
    private boolean viewTwoFirstData = true;
    //初始装配标记
    private boolean viewTwoInitOnce = true;
    //返回后刷新
    private boolean viewTwoResumeData = false;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return init(R.layout.act_couponcenter);
    }

    /**
     * This fragment sends its requests through helper, so it supplies no URL or parameters here.
     */
    @Override
    public String getRequestURL() {
        return null;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //隐藏title
        titlebar.setVisibility(View.GONE);
        //统计

        TCAgent.onPageStart(getActivity(),"领券中心");

        // initHelper runs before initPager because initViewOne calls helper.getAllCoupons.
        // initKing also runs before initPager so that any reply can post to king.
        initHelper();
        initKing();
        initPager();
        //初始页面一
        viewOneBG.setBackgroundColor(getResources().getColor(R.color.white));
        ((SimpleItemAnimator) viewOneRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Inflates both pages up front and keeps them in pagers for MyAdapter, which adds and removes
     * those same View objects. tab.setupWithViewPager takes the tab captions from the adapter's
     * getPageTitle.
     */
    void initPager() {
        pagers = new ArrayList<>();
        viewOne = View.inflate(getActivity(), R.layout.page_coupon_one, null);
        viewTwo = View.inflate(getActivity(), R.layout.page_coupon_two, null);
        pagers.add(viewOne);
        pagers.add(viewTwo);
        // 初始化
        initViewOne();
        initViewTwo();
        adapter = new MyAdapter();
        pager.setAdapter(adapter);
        tab.setupWithViewPager(pager);

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //初次加载页面二时候，判断用户登录状态，若未登录，则拉到登录界面
                String token = SharePreferenUtils.getString(getActivity(), "token", "");
                // The token is read again on every page change, so logging in or out between
                // swipes changes the next reload's outcome.
                visiterPermission = token.compareTo("") == 0 ? 0 : 1;
                switch (position) {
                    case 0:

                        break;
                    case 1:
                        // Only the first logged-in visit triggers a load. After that, page two
                        // refreshes only through its own pull-to-refresh.
                        if (viewTwoFirstData) {
                            if (token.compareTo("") == 0) {
                                Intent g = new Intent(getActivity(), LoginActivity.class);
                                startActivity(g);
                                // Message 0 moves the pager back to page one half a second after
                                // the login screen is started.
                                king.sendEmptyMessageDelayed(0, 500);
                            }
                            // With no token, visiterPermission is 0, so this shows only the "no
                            // records" view and viewTwoFirstData stays true. With a token, it
                            // clears the flag and calls startRefresh.
                            couponTwoViewReLoad();

                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The handler dispatches on msg.what: 0 returns to page one, 1 is the coupon list JSON, 2 is
     * the package JSON and 3 is the result of claiming a coupon. Each JSON reply arrives as a
     * String in msg.obj.
     */
    private void initKing() {
        king = new MessageKing(getActivity()) {
            @Override
            public void DoSwitch(Message msg) {

                switch (msg.what) {
                    case 0:
                        //页面回到第一页
                        pager.setCurrentItem(0);
                        break;
                    case 1://第一页数据
                        String res1 = (String) msg.obj;

                        try {
                            // An empty "data" string takes the "no records" path here. If the key
                            // is missing, getString gives null and compareTo throws, so the catch
                            // below shows the same "no records" state.
                            if (JSONObject.parseObject(res1).getString("data").compareTo("") == 0) {
                                //若数据为空，显示“无记录”
                                refresOne.finishRefreshing();
                                refresOne.finishLoadmore();
                                couponOneViewDef();
                                viewOneError.setVisibility(View.VISIBLE);
                                viewOneBG.setBackgroundColor(getResources().getColor(R.color.color_f4f5f9));
                                break;
                            }
                            pageOneInfo = JSONObject.parseObject(res1, CouponCenterBean.class);
                            coupons = pageOneInfo.getData();
                            // Must run before the sort, because the comparator reads the position
                            // values that setNewCouponsList assigns.
                            setNewCouponsList();//预处理
                            //结束刷新
                            refresOne.finishRefreshing();
                            refresOne.finishLoadmore();
                            // pageOneInfo.getData() still returns the parsed list, not the ranked
                            // copy in coupons. The two hold the same items, so the empty check
                            // gives the same answer for both.
                            boolean isErrorData = pageOneInfo.getData() == null || pageOneInfo.getData().size() == 0;
                            if (isErrorData) {
                                //若数据为空，显示“无记录”
                                couponOneViewDef();
                                viewOneError.setVisibility(View.VISIBLE);
                                viewOneBG.setBackgroundColor(getResources().getColor(R.color.color_f4f5f9));
                                break;
                            } else {
                                viewOneBG.setBackgroundColor(getResources().getColor(R.color.white));
                            }
                            //根据position排序，同为限时抢时按抢券时间排序
                                    Collections.sort(coupons, new Comparator<CouponCenterBean.DataBean>() {
                                        @Override
                                        public int compare(CouponCenterBean.DataBean o1, CouponCenterBean.DataBean o2) {
                                            // Subtraction is safe here because ranks are only 1 to
                                            // 4.
                                            int i = o1.position-o2.position;
                                            if(i==0&&o1.position==2){
                                                // A grabTime that does not parse as a long throws,
                                                // and the outer catch shows the "no records" view.
                                                i = Long.compare(Long.valueOf(o1.getGrabTime()), Long.valueOf(o2.getGrabTime()));
                                            }
                                            return i;
                                        }
                                    });
                            //添加adapter
                            viewOneAdapter = new CouponOneAI(getActivity(), coupons, new ImpCouponCenter.ICouponRefreshListener() {
                                @Override
                                public void refresh() {
                                    refresOne.startRefresh();
                                }
                            });
                            viewOneRecycler.setAdapter(viewOneAdapter);
                            // The flag is cleared on the first successful load. Every successful
                            // load shows the list body.
                            if (viewOneFirstData) {
                                viewOneFirstData = !viewOneFirstData;
                            }
                            viewOneError.setVisibility(View.GONE);
                            // Hides the loading view and shows the list body.
                            initRecyclerAndRefreshLayoutOne();
                        } catch (Exception e) {
                            L.e(e.getMessage());
                            refresOne.finishRefreshing();
                            refresOne.finishLoadmore();
                            couponOneViewDef();
                            viewOneError.setVisibility(View.VISIBLE);
                            viewOneBG.setBackgroundColor(getResources().getColor(R.color.color_f4f5f9));
                        }
                        break;
                    case 2://第二页数据
                        String res2 = (String) msg.obj;
                        try {
                            // If "data" is null, the size check below throws and the catch shows
                            // the "no records" view.
                            pageTwoInfo = JSONObject.parseObject(res2, CouponPackageBean.class);
                            couponPackages = pageTwoInfo.getData();
                            //结束刷新
                            refresTwo.finishRefreshing();
                            refresTwo.finishLoadmore();
                            if (pageTwoInfo.getData().size() == 0) {
                                //若数据为空，显示“无记录”
                                couponTwoViewDef();
                                viewTwoError.setVisibility(View.VISIBLE);
                                break;
                            }
                            viewTwoAdapter = new CouponTwoAI(getActivity(), couponPackages, new ImpCouponCenter.ICouponRefreshListener() {
                                @Override
                                public void refresh() {
                                    // 刷新点击
                                    viewTwoResumeData = true;
                                }
                            });
                            // The layout manager and refresh listener are set again on the first
                            // successful reply only; viewTwoInitOnce blocks later repeats.
                            if (viewTwoInitOnce) {
                                viewTwoInitOnce = !viewTwoInitOnce;
                                initRecyclerAndRefreshLayoutTwo();
                            }
                            viewTwoRecycler.setAdapter(viewTwoAdapter);

                            //页面显示
                            viewTwoLoading.setVisibility(View.GONE);
                            viewTwoBody.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            L.e(e.getMessage());
                            refresTwo.finishRefreshing();
                            refresTwo.finishLoadmore();
                            couponTwoViewDef();
                            viewTwoError.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3://抢券结果

                        String res3 = (String) msg.obj;
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(res3);
                            String message = jsonObject.getString("result");

                            Log.i("结果是"+res3);
                            // If "result" is missing, message is null and the switch throws. The
                            // catch only logs it, so no toast is shown.
                            switch (message) {
                                case "success":
                                    //领取成功
                                    TwoS.show("领取成功", Toast.LENGTH_SHORT);
                                    //重载
                                    helper.getAllCoupons();
                                    break;
                                case "error":
                                    //领取失败
                                    TwoS.show("领取失败", Toast.LENGTH_SHORT);
                                    break;
                                case "limitOver":
                                    //超出领取限制
                                    TwoS.show("已抢完", Toast.LENGTH_SHORT);
                                    break;
                                default:
                                    //网络状况不佳
                                    TwoS.show("网络状况不佳，请稍后重试。", Toast.LENGTH_SHORT);
                                    break;
                            }
                        } catch (Exception e) {
                            L.e(
                                    e.getMessage());
                        }
                        break;
                }
            }
        };
    }

    /**
     * 处理，将已抢完排到此页末尾
     */
    private void setNewCouponsList() {
        List<CouponCenterBean.DataBean> couponsNew = new ArrayList<>();
        // A null list is left as null, and the null check in the handler then takes the "no
        // records" path.
        if (coupons != null) {
            for (int i = 0;i <coupons.size(); i++) {
                CouponCenterBean.DataBean info = coupons.get(i);
                double max = Double.valueOf(info.getTotalCount());
                double done = Double.valueOf(info.getAlreadyCount());

                if (max == done) {
                    info.position = 4;
                    couponsNew.add(info);//已抢完
                } else if (Long.valueOf(info.getGrabTime()) != 0) {
                    info.position = 2;
                    couponsNew.add(info);//限时抢
                } else {
                    String isGotten = info.getIsRob();
                    // If isRob is null, this switch throws, and the handler's catch shows the "no
                    // records" view.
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
            // The new list has the same items in the same order; only each item's rank field has
            // changed.
            coupons = couponsNew;
        }

    }

    /**
     * Each network callback is turned into a handler message with the same what codes that
     * initKing dispatches on. Token errors and general failures go to Totem instead of the
     * handler.
     */
    private void initHelper() {
        helper = new ImpCouponCenter(getActivity(), new CouponCenterListener() {
            @Override
            public void gotAllCoupons(String json) {
                king.sendMessage(king.M(1, json));
            }

            @Override
            public void gotCouponPackage(String json) {
                king.sendMessage(king.M(2, json));
            }

            @Override
            public void gotCouponById(String json) {
                king.sendMessage(king.M(3, json));
            }

            @Override
            public void tokenError() {
                Totem.Error500(getActivity());
            }

            @Override
            public void failed() {
                Totem.Error404(getActivity());
            }
        });
    }

    // 初始化页面一
    void initViewOne() {
        // Finds page one's views, installs its refresh listener, and then starts the first coupon
        // request.
        viewOneRecycler = (RecyclerView) viewOne.findViewById(R.id.couponCenter_oneRecyclerView);
        refresOne = (TwinklingRefreshLayout) viewOne.findViewById(R.id.couponsRefresh);
        viewOneBody = (RelativeLayout) viewOne.findViewById(R.id.couponOne_body_rl);
        viewOneLoading = (LinearLayout) viewOne.findViewById(R.id.couponOne_loading_ll);
        viewOneError = (LinearLayout) viewOne.findViewById(R.id.couponOne_none_ll);
        viewOneBG = (RelativeLayout) viewOne.findViewById(R.id.couponOne_bg);

        // Must run before startRefresh below, so the recycler already has its layout manager and
        // the refresh layout its listener.
        initViewOneRefresh();
        //试图重载
        helper.getAllCoupons();
        // Body and loading views are both visible until the first reply arrives.
        // initRecyclerAndRefreshLayoutOne then hides the loading view.
        viewOneBody.setVisibility(View.VISIBLE);
        refresOne.startRefresh();
        viewOneLoading.setVisibility(View.VISIBLE);

        //统计
        Spy.grubHere(getActivity(), Spy.s_lqzx_xsq, Spy.data$Id$Phone(getActivity()));
    }

    //初始化页面二
    void initViewTwo() {
        // Both pages look up the same couponsRefresh id, but each searches only its own inflated
        // view, so the two refresh layouts stay separate.
        viewTwoRecycler = (RecyclerView) viewTwo.findViewById(R.id.couponTwo_recycler);
        refresTwo = (TwinklingRefreshLayout) viewTwo.findViewById(R.id.couponsRefresh);
        viewTwoBody = (LinearLayout) viewTwo.findViewById(R.id.couponTwo_body);
        viewTwoLoading = (LinearLayout) viewTwo.findViewById(R.id.couponTwo_loading_ll);
        viewTwoError = (LinearLayout) viewTwo.findViewById(R.id.couponTwo_none_ll);

        //初始tab2试图
        couponTwoViewReLoad();
        initRecyclerAndRefreshLayoutTwo();
    }

    /**
     * Called after each successful page-one reply to swap the loading view for the list.
     */
    private void initRecyclerAndRefreshLayoutOne() {
        viewOneLoading.setVisibility(View.GONE);
        viewOneBody.setVisibility(View.VISIBLE);
    }

    private void initViewOneRefresh() {
        managerOne = new LinearLayoutManager(getActivity());
        // Load-more is disabled and both callbacks request the full list again. Page one has no
        // paging.
        refresOne.setEnableLoadmore(false);
        viewOneRecycler.setLayoutManager(managerOne);
        viewOneRecycler.addItemDecoration(new ItemSpaceTop(20, true));
        refresOne.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                helper.getAllCoupons();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                helper.getAllCoupons();
            }
        });
        RefreshEx.add(refresOne, getActivity());
    }

    /**
     * Sets a new layout manager and listener each time it is called. Calling it twice, as happens
     * on the first package reply, replaces rather than stacks the listener.
     */
    private void initRecyclerAndRefreshLayoutTwo() {
        managerTwo = new LinearLayoutManager(getActivity());
        viewTwoRecycler.setLayoutManager(managerTwo);

        refresTwo.setEnableLoadmore(false);

        refresTwo.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                helper.getCouponPackage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Like page one, both pull directions re-fetch the whole package list.
                helper.getCouponPackage();
            }
        });
        RefreshEx.add(refresTwo, getActivity());
    }

    /**
     * Shows one of two states: the "no records" view when there is no token, or the body. It
     * starts a refresh only on the first logged-in call.
     */
    private void couponTwoViewReLoad() {
        couponTwoViewDef();
        if (visiterPermission == 0) {
            //待领取
            viewTwoError.setVisibility(View.VISIBLE);
        } else {
            viewTwoBody.setVisibility(View.VISIBLE);
            viewTwoError.setVisibility(View.GONE);
            if (viewTwoFirstData) {
                viewTwoFirstData = !viewTwoFirstData;
                refresTwo.startRefresh();
            }
        }
    }

    /**
     * Hides all three page-one views so the caller can then show exactly one.
     */
    private void couponOneViewDef() {
        viewOneBody.setVisibility(View.GONE);
        viewOneLoading.setVisibility(View.GONE);
        viewOneError.setVisibility(View.GONE);
    }

    /**
     * Hides all three page-two views so the caller can then show exactly one.
     */
    private void couponTwoViewDef() {
        viewTwoBody.setVisibility(View.GONE);
        viewTwoLoading.setVisibility(View.GONE);
        viewTwoError.setVisibility(View.GONE);

    }

    //pager适配器
    class MyAdapter extends PagerAdapter {

        /**
         * 返回页卡的数量
         */
        @Override
        public int getCount() {
            // Always two, because initPager adds exactly viewOne and viewTwo.
            return pagers.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(pagers.get(position));
        }

        /**
         * Adds the page view inflated in initPager rather than a new one, and returns that view as
         * the page key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(pagers.get(position));
            return pagers.get(position);
        }

        /**
         * 判断此缓存中返回相应的View
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works by identity because instantiateItem returns the page view itself as the key.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);

        }

        //             此方法用来显示tab上的名字
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles directly, so a position beyond its two entries would throw.
            return tabTitles[position];
        }
    }

}
