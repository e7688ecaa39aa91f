/*
 * Shows the user's past coupons as a paged list with no redeem or use action. initView requests
 * page 1 from Urls.coupons_history and sets up the adapter and the refresh and load-more
 * listeners. onRequestSuccessful appends each page to mDatas, which the adapter reads directly.
 * PageSize holds the page number, and the listeners change it before each request because
 * getRequestParams reads it. beforeInitView sets the screen title.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.InjectView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.ItemSpaceTop;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.ViewHolder;
import com.garbevik.nj.aidaiplayer.codes.bean.CouponBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.NumberUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CouponsHistoryActivity extends BaseActivity {

    /**
     * Page number sent as pageNo. It starts at 1, is reset on refresh and is incremented on
     * load-more.
     */
    public int PageSize = 1;
    private SimpleAdapter<CouponBean> mAdapter;
    /**
     * Backing list shared with mAdapter. Pages are appended to it, and only a refresh clears it.
     */
    private ArrayList<CouponBean> mDatas = new ArrayList<CouponBean>();

    @InjectView(R.id.contentLayout)
    XRecyclerContentLayout contentLayout;
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.youhuiquan_back:
                finish();
                break;
            case R.id.ll_coupon:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏软键盘
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
            case R.id.coupon_hitory_see:

                Spy.setUmCount(CouponsHistoryActivity.this, Spy.minewallet_couponls);
                break;
        }
    }

    @Override
    public void setContentLayout() {

        setContentView(R.layout.act_main_fra_myself_act_wallet_act_couponshistory);
    init();
    }

    @Override
    public void beforeInitView() {
        titleTv.setText("历史优惠券");
    }

    /**
     * Keeps the first ten characters, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd". Null or empty
     * input gives "".
     */
    private String getSlipTimeString(String time) {
        return StringUtils.isNullOrEmpty(time) ? "" : (time.length() > 10 ? time.substring(0, 10) : time);
    }

    private SpannableString getSpanStringZk(String price) {
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(ass, price.length() - 1, price.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Enlarges only the first character to 15dp. price must be non-empty, since the span ends at
     * index 1.
     */
    private SpannableString getSpanString(String price) {
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(ass, 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void initView() {
        getHttpPresenter().sendRequestNoData(getRequestURL(), getRequestParams());
        mAdapter = new SimpleAdapter<CouponBean>(this, mDatas, R.layout.item_couponshistory) {
            @Override
            protected void onBindViewHolder(ViewHolder holder, CouponBean data, int position) {
                if (!StringUtils.isNullOrEmpty(data.getCouponMoney())) {
                    // The raw amount is set first, so a coupon whose type is neither zk nor mj
                    // still shows it. The zk and mj branches then overwrite it.
                    holder.setText(R.id.coupon_money, data.getCouponMoney());
                    if ("zk".equals(data.getMoneyType())) {
                        DecimalFormat df = new DecimalFormat("######0.0");
                        // A discount is multiplied by 10 with one decimal kept, so "0.85" shows as
                        // "8.5".
                        String zk = df.format(NumberUtil.getDouble(data.getCouponMoney()) * 10) + "";
                        holder.setText(R.id.coupon_money, zk);
                        holder.setText(R.id.tv_coupons_unit,"折");
                    }else if ("mj".equals(data.getMoneyType())) {
                        holder.setText(R.id.coupon_money, data.getCouponMoney());
                        holder.setText(R.id.tv_coupons_unit, Kits.getMoneyType(""));
                    }
                }
                // Every row gets the same name colour, whatever its use state.
                holder.setTextColor(R.id.coupon_name,getResources().getColor(R.color.color_333333));
                holder.setText(R.id.coupon_name, data.getYhjmc());
                // Unlike the main list, minMoney is passed into Kits.getMoneyType instead of being
                // placed before its result.
                holder.setText(R.id.coupon_money_limit, "· 满" + Kits.getMoneyType(data.getMinMoney()) + "使用");
                holder.setText(R.id.coupon_timeq, "· 有效期" + getSlipTimeString(data.getTimeStart()) + " 至 " + getSlipTimeString(data.getTimeEnd()));
            }
        };
        contentLayout.getRecyclerView().setAdapter(mAdapter);
        contentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and empties the list before it requests, so the reply
                // replaces the shown rows.
                PageSize = 1;
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                getHttpPresenter().sendRequestNoData(getRequestURL(), getRequestParams());
            }
            @Override
            public void onLoadMore(int page) {
                // PageSize is raised before the request because getRequestParams reads it for
                // pageNo.
                PageSize++;
                getHttpPresenter().sendRequestNoData(getRequestURL(), getRequestParams());
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        contentLayout.getRecyclerView().setLayoutManager(linearLayoutManager);
        contentLayout.getRecyclerView().addItemDecoration(new ItemSpaceTop(20, true));
        contentLayout.showLoading();
    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {

    }

    @Override
    public void onRequestSuccessful(Result response) {
        super.onRequestSuccessful(response);

        if (getRequestURL().equals(response.getUrl())) {
            // A null result is skipped, and the list and paging state stay unchanged.
            if(response.getResult() != null){
                ArrayList<CouponBean> list = JsonUtil.fromJsonList(response.getResult().get("dataList").toString(), CouponBean.class);
                // On page 1, setPage always gets PageSize + 1, even for a short page. From page 2
                // on, fewer than 10 items gives PageSize - 1; for example, 4 items on page 3 gives
                // setPage(3, 2).
                if(PageSize>1){
                    if(list.size()<10){
                        contentLayout.getRecyclerView().setPage(PageSize, PageSize - 1);
                    }else{
                        contentLayout.getRecyclerView().setPage(PageSize, PageSize + 1);;
                    }
                }else{
                    contentLayout.getRecyclerView().setPage(PageSize, PageSize + 1);;
                }
                mDatas.addAll(list);
                mAdapter.notifyDataSetChanged();
                // The empty state is shown only when no page so far has returned any items.
                if(mDatas.size()<1){
                    contentLayout.showEmpty();
                }
            }
        }
    }


    @Override
    public String getRequestURL() {
        return Urls.coupons_history;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        // Sends pageNo from PageSize, a fixed pageSize of 10 that matches the short-page check,
        // and a fixed gqysy=1.
        params.put("pageNo", PageSize +"");
        params.put("pageSize", 10 + "");
        params.put("gqysy", 1 + "");
        params.put("token", UnitTo.getToken(this));
        return params;
    }
}
