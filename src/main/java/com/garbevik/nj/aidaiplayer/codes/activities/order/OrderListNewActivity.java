/*
 * Shows the user's orders as five tabbed pages, each an OrderNewListFragment keyed "0" to "4" in
 * the same order as titles, with badge counts on some tabs. beforeInitView requests order counts
 * from Urls.GetOrderCount. onRequestSuccessful turns the response into mBadgeCountList, and
 * setUpTabBadge rebuilds each tab's custom view from the adapter. An OrderCount bus event with
 * isRefresh() false sends the same count request again. On resume, a pending order id saved under
 * SHARE_ORDER opens a share dialog that leads to a web page.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import butterknife.InjectView;

import com.blankj.rxbus.RxBus;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.CacheActivity;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.XFragmentAdapter;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.OrderCount;
import com.garbevik.nj.aidaiplayer.codes.fragment.order.OrderNewListFragment;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListNewActivity extends BaseActivity {

    @InjectView(R.id.tabLayout)
    TabLayout tabLayout;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Pages in tab order: index i pairs with titles[i] and with mBadgeCountList[i].
     */
    List<Fragment> fragmentList = new ArrayList<>();
    String[] titles = {"全部", "待支付", "已安排", "待收货", "退款/维权"};
    XFragmentAdapter adapter;

    Dialog orderShare;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_order_new_list);
        init();
        titleTv.setText("我的订单");
        CacheActivity.addActivity(this);
        // Registration is undone in onDestroy.
        BusProvider.getBus().register(this);
        BusProvider.getBus().subscribe(this, new RxBus.Callback<OrderCount>() {
            @Override
            public void onEvent(OrderCount o) {
                // Only events built with refresh false refetch the counts, so the OrderCount(true)
                // posted from onNewIntent does not trigger a request here.
                if (!o.isRefresh()) {
                    getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored id is cleared right after it is read, so the share dialog appears once per
        // saved order rather than on every resume.
        if (!TextUtils.isEmpty(SPUtil.get("LOCATION", "SHARE_ORDER", "", OrderListNewActivity.this))) {
            orderId = SPUtil.get("LOCATION", "SHARE_ORDER", "", OrderListNewActivity.this);
            SPUtil.put("LOCATION", "SHARE_ORDER", "", OrderListNewActivity.this);
            showSharePop();
        }
    }

    private void showSharePop() {
        View p = View.inflate(this, R.layout.dialog_order_share, null);
        TextView cancle = (TextView) p.findViewById(R.id.tv_order_share_close);
        TextView ok = (TextView) p.findViewById(R.id.tv_order_share_btn);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(OrderListNewActivity.this, WebViewActivity.class);
                // The token is URL-encoded before it is joined into the query, while orderId and
                // the stored id value are appended as they are.
                intent.putExtra("url", H5.share + "?token=" + URLEncoder.encode(UnitTo.getToken(OrderListNewActivity.this)) + "&orderId=" + orderId + "&inviteId=" + UnitTo.getString(OrderListNewActivity.this, "id"));
                intent.putExtra("title", "分享获碎钻");
                intent.putExtra("classify", "1");
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                // Cleared so that a later dialog cannot reuse this order id.
                orderId = "";
                orderShare.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderShare.dismiss();
            }
        });
        orderShare = new Dialog(this, R.style.dialogstyle);
        orderShare.setContentView(p);
        // Every way of closing the dialog restores the window alpha that is dimmed to 0.6 just
        // below.
        orderShare.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                UnitTo.backgroundAlpha(OrderListNewActivity.this, 1f);
                orderShare.dismiss();
            }
        });
        UnitTo.backgroundAlpha(this, 0.6f);
        orderShare.show();
    }

    /**
     * Five counts, one per tab, filled in onRequestSuccessful and passed to the adapter when it is
     * created.
     */
    private List<Integer> mBadgeCountList = new ArrayList<>();
    private String orderId = "";

    @Override
    public void beforeInitView() {
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
        fragmentList.add(OrderNewListFragment.newInstance("0"));
        fragmentList.add(OrderNewListFragment.newInstance("1"));
        fragmentList.add(OrderNewListFragment.newInstance("2"));
        fragmentList.add(OrderNewListFragment.newInstance("3"));
        fragmentList.add(OrderNewListFragment.newInstance("4"));
        // The adapter is built once and receives mBadgeCountList at construction.
        if (adapter == null) {
            adapter = new XFragmentAdapter(this,getSupportFragmentManager(), fragmentList, titles,mBadgeCountList);
        }
        viewPager.setAdapter(adapter);
        // With five pages, a limit of 5 keeps every other page alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(5);

        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        });

        // onPageSelected logs an analytics event named for the selected tab. Positions outside 0–4
        // log nothing.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        TCAgent.onEvent(OrderListNewActivity.this, "wdddy_qb");
                        break;
                    case 1:
                        TCAgent.onEvent(OrderListNewActivity.this, "wdddy_dfk");
                        break;
                    case 2:
                        TCAgent.onEvent(OrderListNewActivity.this, "wdddy_yap");
                        break;
                    case 3:
                        TCAgent.onEvent(OrderListNewActivity.this, "wdddy_dsh");
                        break;
                    case 4:
                        TCAgent.onEvent(OrderListNewActivity.this, "wdddy_tk/wq");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Replaces each tab's custom view with the one the adapter builds for index i. Any previous
     * custom view is first removed from its parent, so the tab does not keep it attached.
     */
    private void setUpTabBadge() {

        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View customView = tab.getCustomView();
            if (customView != null) {
                ViewParent parent = customView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(customView);
                }
            }
            tab.setCustomView(adapter.getTabItemView(i));
        }

        // Marks the current tab's newly installed custom view as selected.
        tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getCustomView().setSelected(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Posts a refresh-flagged event. This activity's own subscriber skips it because
        // isRefresh() is true.
        BusProvider.getBus().post(new OrderCount(true));
    }

    @Override
    public void initView() {

    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {

    }

    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        // Only the count request is handled here. Other results go only to the base class.
        if (getRequestURL().equals(r.getUrl())) {
            // Rebuilds the five counts in tab order. "All" and "arranged" get 0, while the other
            // three tabs take waitPayNum, waitReceiveNum and refundNum. For example, 2, 0 and 1
            // give [0, 2, 0, 0, 1].
            mBadgeCountList.clear();
            mBadgeCountList.add(0);
            mBadgeCountList.add(r.getResult().get("waitPayNum").getAsInt());
            mBadgeCountList.add(0);
            mBadgeCountList.add(r.getResult().get("waitReceiveNum").getAsInt());
            mBadgeCountList.add(r.getResult().get("refundNum").getAsInt());

            setUpTabBadge();
        }
    }

    @Override
    public String getRequestURL() {
        return Urls.GetOrderCount;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        // The only request parameter is userType, set to "0".
        params.put("userType", "0");
        return params;
    }
}
