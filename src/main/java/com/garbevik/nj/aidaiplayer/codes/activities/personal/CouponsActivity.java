/*
 * Shows the user's coupons as a paged list and lets the user redeem a coupon code. initView
 * requests the first page and sets up the adapter and the refresh and load-more listeners.
 * onRequestSuccessful sorts replies by URL: redeem replies go to person, and list pages are
 * appended to mDatas, which the adapter reads directly. PageSize carries the page number between
 * the listeners, getRequestParams and the paging checks, so it must be updated before each list
 * request is built. A short page adds a footer that opens CouponsHistoryActivity.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.CouponsAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.ItemSpaceTop;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.ViewHolder;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponBean;
import com.garbevik.nj.aidaiplayer.codes.bean.WeexHome;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.NumberUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CouponsActivity extends BaseActivity {
    private String string;
    private int pageCount = 10;
    /**
     * Page number sent as pageNo. It starts at 1, is reset to 1 on refresh and is incremented on
     * load-more before the request is built.
     */
    public int PageSize = 1;
    private LinearLayout youhuiquan_back;
    private SimpleAdapter<CouponBean> mAdapter;
    /**
     * Backing list shared with mAdapter. Pages are appended to it, and only a refresh clears it.
     */
    private ArrayList<CouponBean> mDatas = new ArrayList<CouponBean>();
    @InjectView(R.id.get_youhuiquan)
    EditText get_youhuiquan;
    @InjectView(R.id.contentLayout)
    XRecyclerContentLayout contentLayout;
    private LinearLayout no_add_person;
    CouponsAI adapter;
    @OnClick({R.id.youhuiquan_ok, R.id.youhuiquan_back})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.youhuiquan_back:
                finish();
                break;
            case R.id.youhuiquan_ok:
                // Only a non-blank code is sent. Because the text is trimmed, an input of only
                // spaces counts as empty and shows the prompt instead.
                if (get_youhuiquan.getText().toString().trim().compareTo("") != 0) {
                    Spy.setUmCount(this, Spy.s_127);
                    String token = UnitTo.getToken(this);
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("token", token);
                    params.put("sjbhCoupon", get_youhuiquan.getText().toString().trim());
                    // The reply comes back through onRequestSuccessful under Urls.coupon_got and
                    // is handled by person, which also clears the input.
                    getHttpPresenter().sendRequestNoData(Urls.coupon_got, params);
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden with the clicked button's window token, which belongs
                    // to the same window as the input field.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                } else {
                    TwoS.show("请输入优惠券码", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.ll_coupon:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏软键盘
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
            case R.id.coupon_hitory_see:

                //友盟统计，查看历史优惠券
                Spy.setUmCount(CouponsActivity.this, Spy.minewallet_couponls);
                break;
        }
    }

    @Override
    public void setContentLayout() {

        setContentView(R.layout.act_main_fra_myself_act_wallet_act_coupons);
        init();
    }

    @Override
    public void beforeInitView() {
    }

    /**
     * Keeps only the first ten characters, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd". Null or
     * empty input gives "", and shorter strings are returned unchanged.
     */
    private String getSlipTimeString(String time) {
        return StringUtils.isNullOrEmpty(time) ? "" : (time.length() > 10 ? time.substring(0, 10) : time);
    }

    /**
     * Enlarges only the last character to 15dp; the true flag makes the size dip. price must not
     * be empty, since the span starts at length - 1.
     */
    private SpannableString getSpanStringZk(String price) {
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(ass, price.length() - 1, price.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void initView() {
        // Requests page 1 before the list is configured, because PageSize starts at 1. The results
        // are appended to mDatas in onRequestSuccessful.
        getHttpPresenter().sendRequestNoData(getRequestURL(), getRequestParams());
        mAdapter = new SimpleAdapter<CouponBean>(this, mDatas, R.layout.act_fra_myself_act_coupons_item) {
            @Override
            protected void onBindViewHolder(ViewHolder holder, CouponBean data, int position) {
                if (!StringUtils.isNullOrEmpty(data.getCouponMoney())) {
                    // The discount value is multiplied by 10 and kept to one decimal, so "0.75"
                    // shows as "7.5" and "0.8" as "8.0". A null getMoneyType matches neither type.
                    if ("zk".equals(data.getMoneyType())) {
                        DecimalFormat df = new DecimalFormat("######0.0");
                        String zk = df.format(NumberUtil.getDouble(data.getCouponMoney()) * 10) + "";
                        holder.setText(R.id.coupon_money, zk);
                        holder.setText(R.id.tv_coupons_unit, "折");
                    } else if ("mj".equals(data.getMoneyType())) {
                        // A fixed-amount coupon shows its amount as received, followed by the unit
                        // text from Kits.getMoneyType.
                        holder.setText(R.id.coupon_money, data.getCouponMoney());
                        holder.setText(R.id.tv_coupons_unit, Kits.getMoneyType(""));
                    }
                }
                // An ifUse of "0" gives the amount the highlight colour, and any other value greys
                // it out. The name uses the same colour in both branches.
                if ("0".compareTo(data.getIfUse()) == 0) {
                    holder.setTextColor(R.id.coupon_name,getResources().getColor(R.color.color_333333));
                    holder.setTextColor(R.id.coupon_money,getResources().getColor(R.color.color_text_god));
                } else {
                    holder.setTextColor(R.id.coupon_money,getResources().getColor(R.color.color_80999999));
                    holder.setTextColor(R.id.coupon_name,getResources().getColor(R.color.color_333333));
                }
                holder.setText(R.id.coupon_name, data.getYhjmc());
                // Joins minMoney and the unit text, so a minMoney of "50" gives "· 满50", then the
                // unit, then "使用".
                holder.setText(R.id.coupon_money_limit, "· 满" + data.getMinMoney() + Kits.getMoneyType("") + "使用");
                holder.setText(R.id.coupon_timeq, "· 有效期" + getSlipTimeString(data.getTimeStart()) + " 至 " + getSlipTimeString(data.getTimeEnd()));
                // The item's bottom section is hidden for every row in this list.
                holder.setVisible(R.id.item_bottom,false);
                UnitTo.setBorder(CouponsActivity.this,R.color.color_text_god,"#ffffff",(TextView)holder.getView(R.id.tv_coupons_use),10);
                // Tapping use records an event, posts WeexHome(true) on the default EventBus and
                // closes this screen.
                holder.setOnClickListener(R.id.tv_coupons_use, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TCAgent.onEvent(CouponsActivity.this, "立即使用", "yh_sy");
                        EventBus.getDefault().post(new WeexHome(true));
                        finish();
                    }
                });
            }
        };
        contentLayout.getRecyclerView().setAdapter(mAdapter);
        contentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and empties the shared list before it requests, so
                // the reply replaces the shown items instead of extending them.
                PageSize = 1;
                mDatas.clear();
                mAdapter.notifyDataSetChanged();

                getHttpPresenter().sendRequestNoData(getRequestURL(), getRequestParams());
            }
            @Override
            public void onLoadMore(int page) {
                // PageSize is raised before the request because getRequestParams reads it to build
                // pageNo. The page argument from the listener is not used.
                PageSize++;
                getHttpPresenter().sendRequestNoData(getRequestURL(), getRequestParams());
            }
        });

        TCAgent.onPageStart(this, "我的优惠券");
        string = SharePreferenUtils.getString(this, "token", "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contentLayout.getRecyclerView().setLayoutManager(linearLayoutManager);
        contentLayout.getRecyclerView().addItemDecoration(new ItemSpaceTop(20, true));
        // Shows the loading state first. onRequestSuccessful switches to the empty state if no
        // coupons have loaded.
        contentLayout.showLoading();
    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {

    }

    private void person(String message) {
        // Only the message field of the JSON reply picks the toast. A message that matches none of
        // the branches shows nothing.
        JSONObject object = JSONObject.parseObject(message);
        String msg = object.getString("message");

        LogUtils.i("noCouponnoCouponnoCoupon"+msg);
        if ("success".equals(msg)) {
            TwoS.show("兑换成功", Toast.LENGTH_SHORT);
        } else if ("noCoupon".equals(msg)) {
            TwoS.show("此优惠券不存在", Toast.LENGTH_SHORT);
        } else if ("yiGet".equals(msg)) {
            TwoS.show("已兑换", Toast.LENGTH_SHORT);
        } else if ("error".equals(msg)) {
            TwoS.show("请重试", Toast.LENGTH_SHORT);
        } else if ("StopPermissions".equals(msg)) {
            TwoS.show("您已停权,请联系客服", Toast.LENGTH_SHORT);
        } else if ("overTime".equals(msg)) {
            TwoS.show("优惠券已过期", Toast.LENGTH_SHORT);
        } else if ("tokenError".equals(msg)) {
            // A token error sends the user to LoginActivity and closes this screen.
            TwoS.show("请重新登录", Toast.LENGTH_SHORT);
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        // The input is cleared after every reply, including a failed or unmatched one.
        get_youhuiquan.setText("");
    }

    @Override
    public void onRequestSuccessful(Result response) {
        super.onRequestSuccessful(response);
        // Replies are routed by URL. Any URL other than these two is left to the base class alone.
        if (Urls.coupon_got.equals(response.getUrl())) {
            person(response.getResult().toString());
        } else if (getRequestURL().equals(response.getUrl())) {
            ArrayList<CouponBean> list = JsonUtil.fromJsonList(response.getResult().get("dataList").toString(), CouponBean.class);
            // Fewer than 10 items, the pageSize that is sent, marks the last page. A footer
            // linking to the history screen is shown and setPage gets PageSize - 1; a full page
            // passes PageSize + 1. For example, 7 items on page 2 gives setPage(2, 1).
            if(list.size()<10){
                // Existing footers are removed first, so repeated short pages do not stack
                // footers.
                contentLayout.getRecyclerView().removeAllFootView();
                View view = View.inflate(this, R.layout.foot_item_coupons, null);
                contentLayout.getRecyclerView().addFooterView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent().setClass(CouponsActivity.this, CouponsHistoryActivity.class));
                    }
                });
                contentLayout.getRecyclerView().setPage(PageSize, PageSize - 1);
            }else{
                contentLayout.getRecyclerView().setPage(PageSize, PageSize + 1);
            }
            mDatas.addAll(list);
            // If nothing has loaded across all pages, the empty state is shown instead of
            // notifying the adapter.
            if(mDatas.size()<1){
                contentLayout.showEmpty();
            }else{
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public String getRequestURL() {
        return Urls.URL_IMPCOUPONS;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        // All values are sent as strings: pageNo from PageSize, a fixed pageSize of 10 that
        // matches the short-page check, wsywgq=1 and price=0.
        params.put("pageNo", PageSize + "");
        params.put("pageSize", 10 + "");
        params.put("wsywgq", 1 + "");
        params.put("price", 0 + "");
        params.put("token", UnitTo.getToken(this));
        return params;
    }
}
