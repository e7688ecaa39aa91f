/*
 * Shows a paged list of confrontation records for the current account, fetched from
 * Urls.SPORTSRECORD and displayed through a SimpleAdapter over mDatas. onResume and
 * pull-to-refresh both reset pageNumber to 1, clear mDatas and request again, while load-more
 * raises pageNumber first. getRequestParams reads pageNumber when getdata builds the request, so
 * the counter must change before getdata is called. onRequestSuccessful appends each returned page
 * to mDatas and ends the refresh or load-more spinner. Tapping a row opens MatchVsDetails with
 * that row's id.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.adapter.MultiTypeAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.ViewHolder;
import com.garbevik.nj.aidaiplayer.codes.bean.ConfronTationBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.view.widget.SpacesItemTopDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @desc 对战列表
 */
public class ConfrontationActivity extends BaseActivity {

    @InjectView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in initView over mDatas; every change to mDatas below is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private SimpleAdapter<ConfronTationBean> mAdapter;
    /**
     * Rows shown so far, accumulated page after page; emptied only on refresh or resume.
     */
    private ArrayList<ConfronTationBean> mDatas = new ArrayList<>();
    /**
     * One-based page index sent with each request; the value 1 also tells onRequestSuccessful that
     * this is a fresh load.
     */
    private int pageNumber = 1;
    /**
     * Rows asked for per page; a later page returning fewer rows than this ends load-more.
     */
    private int pageSize = 10;

    /********************************************************initData**********************************************************************/
    @Override
    public void beforeInitView() {
        titleTv.setText("对战列表");
    }

    @Override
    public void initView() {
        // Fills each row from its ConfronTationBean: name, mode, status, bonus, creation time and
        // area.
        mAdapter = new SimpleAdapter<ConfronTationBean>(this, mDatas, R.layout.item_confrontation) {

            @Override
            protected void onBindViewHolder(ViewHolder holder, ConfronTationBean data, int position) {
                holder.setText(R.id.tv_item_confrontation_gamename, data.getGameName());
                holder.setText(R.id.tv_item_confrontation_gamemode, "模式：".concat(data.getGameMode()));
                holder.setText(R.id.tv_item_confrontation_status, data.getStatusName());
                // Pay types 10, 20 and 30 set the bonus text, each with its own currency
                // suffix; any other pay type clears it.
                switch (data.getPayType()) {
                    case 10:
                        holder.setText(R.id.tv_item_confrontation_bonus, data.getBonusValue().concat("帮币"));
                        break;
                    case 20:
                        holder.setText(R.id.tv_item_confrontation_bonus, data.getBonusValue().concat("钻石"));
                        break;
                    case 30:
                        holder.setText(R.id.tv_item_confrontation_bonus, data.getBonusValue().concat("碎钻"));
                        break;
                    default:
                        holder.setText(R.id.tv_item_confrontation_bonus, "");
                        break;
                }
                holder.setText(R.id.tv_item_confrontation_createTime, data.getCreateTime());
                holder.setText(R.id.tv_item_confrontation_areaName, data.getAreaName());

            }
        };
        mAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Opens details only when postion indexes an existing row; with 3 rows, positions
                // 0 to 2 pass and 3 is ignored.
                if (postion <= mDatas.size() - 1) {
                    // The record id travels under the extra key matchRoomId.
                    startActivity(new Intent().putExtra("matchRoomId", mDatas.get(postion).getId()).setClass(ConfrontationActivity.this, MatchVsDetails.class));

                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemTopDecoration(20));
        recyclerView.setAdapter(mAdapter);
        smartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Next page, e.g. 2 after the first load; its rows are appended after the current
                // ones, not swapped in.
                pageNumber++;
                getdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                // Emptying the list before the request means the page 1 rows appended later never
                // follow stale rows.
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                getdata();

            }
        });
    }
    /********************************************************initListener**********************************************************************/

    @Override
    public void bindListener() {

    }

    /*********************************************************onClick*****************************************************************/
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_bar_back:
                // Logs an analytics event through TCAgent, then closes the screen.
                TCAgent.onEvent(this, "查看记录返回");
                finish();
                break;
        }
    }

    /*********************************************************dataBack*****************************************************************/
    @Override
    public void onRequestSuccessful(Result result) {
        super.onRequestSuccessful(result);
        // Handles only responses whose URL matches this screen's request.
        if (getRequestURL().equals(result.getUrl())) {
            ArrayList<ConfronTationBean> confronTationBeans = JsonUtil.fromJsonList(result.getResultArray().toString(), ConfronTationBean.class);
            if (pageNumber == 1) {//重置没有更多数据（因为有可能刷新）
                smartrefresh.resetNoMoreData();
            } else {
                // For later pages a short page, e.g. 7 of 10, disables further load-more; a full
                // page of 10 leaves it on, so a total that is an exact multiple of 10 stops only
                // after one more request returns fewer rows.
                if (confronTationBeans.size() < pageSize) {
                    smartrefresh.finishLoadmoreWithNoMoreData();
                }
            }
            // Both finish calls run on every matching response, ending whichever of refresh or
            // load-more started the request.
            smartrefresh.finishRefresh();
            smartrefresh.finishLoadmore();
            // Appends, so pages pile up in the order their responses arrive.
            mDatas.addAll(confronTationBeans);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the first start and a return from the
        // details screen, so pages loaded earlier are dropped.
        pageNumber = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        getdata();
    }

    private void getdata() {
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
    }

    /*************************************************************interface*******************************************************************/
    @Override
    public String getRequestURL() {
        return Urls.SPORTSRECORD;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // pageNumber and pageSize are read at call time, so they always match the page being
        // requested.
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        // Scopes the records to the account held in BaseUserInfo.
        params.put("account", BaseUserInfo.getInstance().getAccount());
        return params;
    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_confrontation);
        init();
    }




}
