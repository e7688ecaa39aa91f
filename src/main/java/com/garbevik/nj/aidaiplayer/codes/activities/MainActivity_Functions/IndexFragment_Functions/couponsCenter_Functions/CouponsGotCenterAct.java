/*
 * Shows a two-tab coupon screen: the first tab lists coupons from helper.getAllCoupons and the
 * second lists coupon packages from helper.getCouponPackage. Each tab's pull refresh calls the
 * helper. The helper's CouponCenterListener callbacks pass the raw JSON to king under the what
 * codes 1 to 3, and DoSwitch parses it, rebuilds the adapter and toggles the body, loading and
 * error views. initView must run initHelper and initKing before initPager, because the views built
 * there hold listeners that use both. A set of shared boolean flags makes some tab-two set-up and
 * loading steps run once, while onResume reloads tab one on every resume.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.couponsCenter_Functions;

import android.content.Intent;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.CouponOneAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.CouponTwoAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.ItemSpaceTop;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponCenterBean;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponPackageBean;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.RefreshEx;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Totem;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Fields ending in One belong to the first tab (inflated from page_coupon_one), and fields ending
 * in Two belong to the second tab (inflated from page_coupon_two).
 */
public class CouponsGotCenterAct extends BAct {

    //Pager
    List<View> pagers;
    View viewOne;
    RecyclerView viewOneRecycler;
    LinearLayoutManager managerOne;
    TwinklingRefreshLayout refresOne;
    View viewTwo;
    RecyclerView viewTwoRecycler;
    CouponOneAI viewOneAdapter;
    CouponTwoAI viewTwoAdapter;
    RelativeLayout viewOneBG;
    RelativeLayout viewOneBody;
    LinearLayout viewOneLoading;
    LinearLayout viewOneError;
    LinearLayout viewTwoBody;
    LinearLayout viewTwoLoading;
    LinearLayout viewTwoError;

    /**
     * MyAdapter.getPageTitle reads these by position, so their order must match the order in which
     * initPager adds the views to pagers.
     */
    private String[] tabTitles = {"限时抢", "待领取"};

    LinearLayoutManager managerTwo;
    TwinklingRefreshLayout refresTwo;

    //visiter permission: 0 = no login token, 1 = logged in
    private int visiterPermission;

    private boolean oneRefreshing = false, twoRefreshing = false;
    /**
     * viewTwoFirstData gates the one-time first load of tab two. viewTwoInitOnce lets only the
     * first non-empty package reply set up tab two's list again. viewTwoResumeData is set by
     * CouponTwoAI's refresh callback and consumed by the next onResume.
     */
    private boolean viewOneFirstData = true,
            viewTwoFirstData = true,
            viewTwoInitOnce = true,
            viewTwoResumeData = false;


    /**
     * Receives the JSON replies forwarded from helper's callbacks and the delayed tab switch;
     * DoSwitch in initKing handles them.
     */
    MessageKing king;
    ImpCouponCenter helper;

    @InjectView(R.id.couponCenter_tab)
    TabLayout tab;

    @InjectView(R.id.couponCenter_pager)
    ViewPager pager;

    PagerAdapter adapter;

    CouponCenterBean pageOneInfo;
    CouponPackageBean pageTwoInfo;

    /**
     * setNewCouponsList replaces this with a list of the same items, each tagged with a rank in
     * position; it is then sorted in place and handed to CouponOneAI.
     */
    private List<CouponCenterBean.DataBean> coupons;
    private List<CouponPackageBean.DataBean> couponPackages;


    @OnClick({R.id.couponCenter_backBtn_rl
    })
    void Click(View view) {
        switch (view.getId()) {
            case R.id.couponCenter_backBtn_rl:
                finish();
                break;
        }
    }


    /**
     * Serves the two prebuilt views held in pagers. instantiateItem adds the view itself and
     * returns it as the page key, which is why isViewFromObject compares by identity.
     */
    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pagers.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(pagers.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(pagers.get(position));
            return pagers.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Valid only for positions 0 and 1, matching the two entries in pagers.
            return tabTitles[position];
        }

    }




    @Override
    public int setLayout() {
        return R.layout.act_couponcenter;
    }

    @Override
    public void initView() {
        // Paired with the onPageEnd call in onDestroy, which uses the same page name.
        TCAgent.onPageStart(context,"领券中心");
        // helper and king must exist before initPager builds views whose refresh and page
        // listeners call them.
        initHelper();
        initKing();
        initPager();
        // viewOneBG is assigned inside initViewOne, so this call must follow initPager. The first
        // list's change animations are switched off right after it.
        viewOneBG.setBackgroundColor(getResources().getColor(R.color.white));

        ((SimpleItemAnimator) viewOneRecycler.getItemAnimator())
                .setSupportsChangeAnimations(false);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The token is read again on every resume, so coming back from the login screen opened in
        // onPageSelected updates visiterPermission. Both branches start tab one's refresh, whose
        // listener calls helper.getAllCoupons.
        String token = SharePreferenUtils.getString(context, "token", "");
        if (token.compareTo("") == 0) {
            visiterPermission = 0;
            refresOne.startRefresh();
        } else {
            visiterPermission = 1;
            refresOne.startRefresh();
        }

        // Only CouponTwoAI's refresh callback sets this flag. Clearing it here means tab two
        // reloads once per request; both inner branches call startRefresh.
        if (viewTwoResumeData) {
            viewTwoResumeData = !viewTwoResumeData;
            if (viewTwoAdapter != null) {
                refresTwo.startRefresh();
            } else {
                refresTwo.startRefresh();
            }
        }


    }


    /**
     * The what codes are: 0 switches back to tab one, 1 handles the coupon list, 2 handles the
     * package list, and 3 handles the reply to a single-coupon request.
     */
    private void initKing() {
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 0:
                        pager.setCurrentItem(0);
                        break;
                    case 1:
                        //success
                        String res1 = (String) msg.obj;

                        try {
                            // A reply whose data field is the empty string shows the empty view.
                            // If data is absent, getString returns null and compareTo throws; that
                            // lands in the catch below with the same result.
                            String data = JSONObject.parseObject(res1).getString("data");
                            if (data.compareTo("") == 0) {
                                refresOne.finishRefreshing();

                                couponOneViewDef();
                                viewOneError.setVisibility(View.VISIBLE);
                                viewOneBG.setBackgroundColor(getResources().getColor(R.color.color_f4f5f9));
                                break;
                            }
                            // Full parse into the bean. setNewCouponsList then swaps coupons for a
                            // ranked list of the same items.
                            pageOneInfo = JSONObject.parseObject(res1, CouponCenterBean.class);
                            coupons = pageOneInfo.getData();
                            //此处更改列表项目position
                            setNewCouponsList();

                            refresOne.finishRefreshing();
                            refresOne.finishLoadmore();


                            // This checks the bean's own list. The ranked list has the same size,
                            // so an empty reply also ends here with the empty view.
                            if (pageOneInfo.getData() == null || pageOneInfo.getData().size() == 0) {
                                couponOneViewDef();
                                viewOneError.setVisibility(View.VISIBLE);
                                viewOneBG.setBackgroundColor(getResources().getColor(R.color.color_f4f5f9));
                                break;
                            }
                            viewOneBG.setBackgroundColor(getResources().getColor(R.color.white));
                            // Sorts by rank in ascending order: 1 can be grabbed, 2 already
                            // grabbed, 3 already claimed, 4 sold out. Ties among rank 2 fall back
                            // to grabTime in ascending order, and other ties keep their order
                            // because Collections.sort is stable. Example: ranks 4, 2 (grabTime
                            // 50), 1, 2 (grabTime 10) become 1, 2 (10), 2 (50), 4.
                            Collections.sort(coupons, new Comparator<CouponCenterBean.DataBean>() {
                                @Override
                                public int compare(CouponCenterBean.DataBean o1, CouponCenterBean.DataBean o2) {
                                    int i;
                                    i = o1.position - o2.position;
                                    if (i == 0) {
                                        if (o1.position == 2) {
                                            i = Long.valueOf(o1.getGrabTime()).compareTo(Long.valueOf(o2.getGrabTime()));
                                        }
                                    }

                                    return i;
                                }
                            });
                            // A new adapter is built for each reply. Its refresh callback restarts
                            // the pull refresh, which asks for the whole list again.
                            viewOneAdapter = new CouponOneAI(context,
                                    coupons,
                                    new ImpCouponCenter.ICouponRefreshListener() {
                                        @Override
                                        public void refresh() {
                                            refresOne.startRefresh();
                                        }
                                    });

                            viewOneRecycler.setAdapter(viewOneAdapter);


                            // The flag is cleared on the first successful response. The list
                            // is shown for every successful response.
                            if (viewOneFirstData) {
                                viewOneFirstData = !viewOneFirstData;
                            }
                            viewOneError.setVisibility(View.GONE);
                            initRecyclerAndRefreshLayoutOne();


                        } catch (Exception e) {
                            // Any exception from parsing, ranking or sorting ends here: the
                            // refresh spinner stops and the empty view is shown.
                            refresOne.finishRefreshing();
                            couponOneViewDef();
                            viewOneError.setVisibility(View.VISIBLE);
                            viewOneBG.setBackgroundColor(getResources().getColor(R.color.color_f4f5f9));
                        }

                        break;
                    case 2:

                        //get coupon package
                        String res2 = (String) msg.obj;
                        try {
                            // A null data list makes size() throw, which takes the catch path to
                            // the same empty view as an empty list.
                            pageTwoInfo = JSONObject.parseObject(res2, CouponPackageBean.class);
                            couponPackages = pageTwoInfo.getData();

                            refresTwo.finishRefreshing();
                            refresTwo.finishLoadmore();
                            if (pageTwoInfo.getData().size() == 0) {
                                couponTwoViewDef();
                                viewTwoError.setVisibility(View.VISIBLE);
                                break;
                            }
                            // This adapter's refresh callback does not reload at once. It only
                            // sets viewTwoResumeData, so tab two reloads at the next onResume.
                            viewTwoAdapter = new CouponTwoAI(context, couponPackages, new ImpCouponCenter.ICouponRefreshListener() {
                                @Override
                                public void refresh() {
                                    viewTwoResumeData = true;
                                }
                            });
                            // Only the first non-empty reply runs initRecyclerAndRefreshLayoutTwo
                            // again, after the call made from initViewTwo; later replies just swap
                            // the adapter.
                            if (viewTwoInitOnce) {
                                viewTwoInitOnce = !viewTwoInitOnce;
                                initRecyclerAndRefreshLayoutTwo();
                            }

                            viewTwoRecycler.setAdapter(viewTwoAdapter);

                            viewTwoLoading.setVisibility(View.GONE);
                            viewTwoBody.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            refresTwo.finishRefreshing();
                            couponTwoViewDef();
                            viewTwoError.setVisibility(View.VISIBLE);
                        }


                        break;
                    case 3:
                        String res3 = (String) msg.obj;
                        try {
                            // The result field picks the toast. On success the whole coupon list
                            // is requested again, so the grabbed item moves to its new rank. A
                            // missing result makes the switch throw on null, and the empty catch
                            // then shows nothing.
                            String message = JSONObject.parseObject(res3).getString("result");

                            Log.i("结果是" + res3);
                            switch (message) {
                                case "success":
                                    TwoS.show("领取成功", 0);
                                    helper.getAllCoupons();
                                    break;
                                case "error":
                                    TwoS.show("领取失败", 0);
                                    break;
                                case "limitOver":
                                    TwoS.show("已抢完", 0);
                                    break;
                                default:
                                    //other reason
                                    TwoS.show("网络状况不佳，请稍后重试。", 0);
                                    break;
                            }

                        } catch (Exception e) {
                        }


                        break;
                }
            }
        };
    }

    /**
     * Tags each coupon with the rank that the sort in DoSwitch uses. The rank is 4 when totalCount
     * equals alreadyCount; otherwise 2 when grabTime is non-zero; otherwise 3 when isRob is "1",
     * and 1 for "0" or any other value. Every item goes into the new list, so its size matches the
     * input. A null list is left null.
     */
    private void setNewCouponsList() {
        List<CouponCenterBean.DataBean> couponsNew = new ArrayList<>();
        if (coupons != null) {
            for (int i = 0; i < coupons.size(); i++) {
                CouponCenterBean.DataBean temp;
                temp = coupons.get(i);
                double total = Double.valueOf(temp.getTotalCount());
                double already = Double.valueOf(temp.getAlreadyCount());
                // Sold out takes precedence over grabbed: with totalCount 100 and alreadyCount 100
                // the rank is 4 even when grabTime is set. Any exception thrown while building the
                // list reaches the catch in DoSwitch case 1.
                if (total == already) {
                    //sold out
                    temp.position = 4;
                    couponsNew.add(temp);
                } else if (Long.valueOf(temp.getGrabTime()) != 0) {
                    //just grubbed
                    //已抢
                    temp.position = 2;
                    couponsNew.add(temp);
                } else {
                    //not grabbed yet
                    switch (temp.getIsRob()) {
                        case "0":
                            //grubbable
                            //可抢
                            temp.position = 1;

                            break;
                        case "1":
                            //see its detail
                            //已领取，查看详情
                            temp.position = 3;
                            break;
                        default:
                            //此处不能走
                            temp.position = 1;

                            break;
                    }
                    couponsNew.add(temp);
                }
            }
            coupons = couponsNew;


        }
    }


    private void initHelper() {
        // Each reply callback only forwards the raw JSON to king under its what code, so all
        // parsing and view work happens in DoSwitch. king is read when a callback fires, so
        // initKing must have run by then; tokenError and failed go to Totem instead.
        helper = new ImpCouponCenter(context, new CouponCenterListener() {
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
                Totem.Error500(CouponsGotCenterAct.this);
            }

            @Override
            public void failed() {
                Totem.Error404(CouponsGotCenterAct.this);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(context,"领券中心");
    }

    @Override
    public RecycleObj LastRecycler() {
        // Returns king and helper wrapped in a RecycleObj, with null in its second slot.
        RecycleObj recycleObj = new RecycleObj(king, null, new Object[]{helper});
        return recycleObj;
    }

    @Override
    public void beforeRecyler() {
        // Stops the first adapter's timers. The null check covers the case where no coupon reply
        // has built that adapter yet.
        if (viewOneAdapter != null) {
            viewOneAdapter.stopAllTimer();
        }
    }


    /**
     * Both pages are inflated and their fields filled through initViewOne and initViewTwo before
     * the adapter is set, because MyAdapter hands out the entries of pagers. setupWithViewPager
     * then takes the tab labels from getPageTitle.
     */
    void initPager() {

        pagers = new ArrayList<View>();
        viewOne = View.inflate(context, R.layout.page_coupon_one, null);
        viewTwo = View.inflate(context, R.layout.page_coupon_two, null);
        pagers.add(viewOne);
        pagers.add(viewTwo);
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
                // Tab two does its first-time work only while viewTwoFirstData is true. Without a
                // token it opens the login screen and posts what 0 after 500 ms to switch back to
                // tab one. Once couponTwoViewReLoad clears the flag, later selections of tab two
                // do nothing here.
                String token = SharePreferenUtils.getString(context, "token", "");
                switch (position) {
                    case 0:

                        break;
                    case 1:

                        if (viewTwoFirstData) {
                            // not logged in: open login and switch back to the first page
                            if (token.compareTo("") == 0) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                startActivity(intent);
                                king.sendEmptyMessageDelayed(0, 500);
                            }
                            // couponTwoViewReLoad uses visiterPermission as set by the last
                            // onResume, not the token read just above.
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

    void initViewOne() {
        viewOneRecycler = (RecyclerView) viewOne.findViewById(R.id.couponCenter_oneRecyclerView);
        // refresOne and refresTwo share the couponsRefresh id, but each is looked up inside its
        // own inflated page, so each finds its own layout.
        refresOne = (TwinklingRefreshLayout) viewOne.findViewById(R.id.couponsRefresh);
        viewOneBody = (RelativeLayout) viewOne.findViewById(R.id.couponOne_body_rl);
        viewOneLoading = (LinearLayout) viewOne.findViewById(R.id.couponOne_loading_ll);
        viewOneError = (LinearLayout) viewOne.findViewById(R.id.couponOne_none_ll);
        viewOneBG = (RelativeLayout) viewOne.findViewById(R.id.couponOne_bg);

        //init refresh layout
        initViewOneRefresh();

        viewOneBody.setVisibility(View.VISIBLE);
        Spy.grubHere(BaseApplication.getContext(),Spy.s_lqzx_xsq, Spy.data$Id$Phone(BaseApplication.getContext()));


    }

    void initViewTwo() {
        viewTwoRecycler = (RecyclerView) viewTwo.findViewById(R.id.couponTwo_recycler);
        refresTwo = (TwinklingRefreshLayout) viewTwo.findViewById(R.id.couponsRefresh);
        viewTwoBody = (LinearLayout) viewTwo.findViewById(R.id.couponTwo_body);
        viewTwoLoading = (LinearLayout) viewTwo.findViewById(R.id.couponTwo_loading_ll);
        viewTwoError = (LinearLayout) viewTwo.findViewById(R.id.couponTwo_none_ll);

        // Sets tab two's starting visibility from visiterPermission, then sets up its list and
        // refresh layout.
        couponTwoViewReLoad();
        //init refresh layout

        initRecyclerAndRefreshLayoutTwo();
    }

    /**
     * Swaps tab one from its loading view to its body; runs after every successful non-empty
     * reply.
     */
    private void initRecyclerAndRefreshLayoutOne() {

        viewOneLoading.setVisibility(View.GONE);
        viewOneBody.setVisibility(View.VISIBLE);
    }

    /**
     * Both handlers fetch the whole list, with no paging, and load-more is disabled.
     */
    private void initViewOneRefresh() {
        managerOne = new LinearLayoutManager(context);

        //下拉加载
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

        RefreshEx.add(refresOne, context);

    }


    /**
     * Gives tab two's list a new layout manager and refresh listener; both listener paths fetch
     * the whole package list. Runs from initViewTwo and once more on the first non-empty package
     * reply.
     */
    private void initRecyclerAndRefreshLayoutTwo() {
        managerTwo = new LinearLayoutManager(context);
        viewTwoRecycler.setLayoutManager(managerTwo);
        //下拉加载
        refresTwo.setEnableLoadmore(false);
        //    init refresh layout

        refresTwo.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                helper.getCouponPackage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                helper.getCouponPackage();

            }

        });
        RefreshEx.add(refresTwo, context);

    }


    /**
     * Hides all three tab-two views, then shows the error view for a visitor (visiterPermission 0)
     * or the body for a logged-in user. Only the first logged-in call starts a refresh.
     */
    private void couponTwoViewReLoad() {
        couponTwoViewDef();
        if (visiterPermission == 0) {
            // visitor without login
            viewTwoError.setVisibility(View.VISIBLE);
        } else {
            viewTwoBody.setVisibility(View.VISIBLE);
            viewTwoError.setVisibility(View.GONE);


            if (viewTwoFirstData) {
                // Inside this branch the flag is true, so the expression yields false: !true is
                // false, and false ? true : false is false.
                viewTwoFirstData = !viewTwoFirstData ? true : false;
                refresTwo.startRefresh();
            }

        }
    }

    /**
     * Hides all three tab-one views; the callers in DoSwitch then make the error view visible.
     */
    private void couponOneViewDef() {
        viewOneBody.setVisibility(View.GONE);
        viewOneLoading.setVisibility(View.GONE);
        viewOneError.setVisibility(View.GONE);
    }

    /**
     * Same reset for tab two; couponTwoViewReLoad and DoSwitch case 2 call it before showing a
     * single view.
     */
    private void couponTwoViewDef() {
        viewTwoBody.setVisibility(View.GONE);
        viewTwoLoading.setVisibility(View.GONE);
        viewTwoError.setVisibility(View.GONE);
    }


}
