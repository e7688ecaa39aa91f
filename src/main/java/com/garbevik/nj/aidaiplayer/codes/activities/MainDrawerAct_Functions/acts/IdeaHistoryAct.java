/*
 * Shows the user's submitted feedback records in a list. initView hides the empty-state view and
 * calls init, which sets up the RecyclerView and requests one page of records. The network
 * callback then does one of three things: it fills the list through Show, reveals the empty-state
 * view, or closes the page when the server reports a bad token. init and the callbacks touch the
 * injected views directly, so the views must be bound before initView runs.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.IdeaHistoryAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.ItemSpaceTop;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.IdeaBean;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 意见反馈记录页
 */
public class IdeaHistoryAct extends BAct {
    @InjectView(R.id.recycler)
    RecyclerView recycler;//页面recycler对象
    @InjectView(R.id.noneBg)
    LinearLayout noneBg;//无信息提示情况
    IdeaHistoryAI adapter;//列表集配器
    /**
     * Sent as the pageSize parameter. Only page 1 is ever requested, so this caps how many records
     * can appear.
     */
    private int pageSize = 10;//分页pageSize正常情况下不用动

    LinearLayoutManager manager;//列表管理器
    IdeaBean pageInfo; //结果数据对象

    @Override
    public void initView() {
        noneBg.setVisibility(View.GONE);//无记录提示默认设置为隐藏
        init();//加载数据
    }

    @Override
    public int setLayout() {
        return R.layout.act_ideahistory;
    }

    @Override
    public RecycleObj LastRecycler() {
        return null;
    }

    @Override
    public void beforeRecyler() {
    }

    /**
     * 点击监听
     */
    @OnClick({R.id.backBtn, R.id.moreBtn})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                //返回
                finish();
                break;
            case R.id.moreBtn:
                //返回
                finish();
                break;
        }
    }

    /**
     * 初始化页面数据
     */
    private void init() {
        manager = new LinearLayoutManager(context);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemSpaceTop(5));//设置每一个item之间的间距
        getData("" + pageSize);//获取初始数据集
    }

    /**
     * 网络获取数据
     */
    private void getData(String pageSize) {
        // Reads the saved token. If the server answers with tokenError, the token is cleared and
        // the page is closed.
        String token = SharePreferenUtils.getString("token");
        OkHttpNewUtils.newPost().url(Urls.GET_IDEAS).tag(context)
                .addParams("token", token).addParams("pageNo", "1").addParams("pageSize", pageSize)//token 和 主要信息传参
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                noneBg.setVisibility(View.VISIBLE);//没加载到数据的情况
            }

            @Override
            public void onResponse(String response, int id) {
                // The response is classified by substring. tokenError is checked before success,
                // so a body containing both is treated as a bad token.
                if (response.contains("tokenError")) {
                    SharePreferenUtils.SaveString("token", "");
                    finish();//token失效的情况
                } else if (response.contains("success")) {
                    //请求成功
                    Log.i("tag", "||" + response);
                    // Parses the whole body into IdeaBean. The list is shown only when its data
                    // list has at least one entry.
                    pageInfo = JSONObject.parseObject(response, IdeaBean.class);
                    if (pageInfo.getData().getDataList().size() > 0) {
                        Show();
                    } else {
                        noneBg.setVisibility(View.VISIBLE);//没加载到数据的情况
                    }
                } else {
                    //请求失败有数据显示上次的没有的显示一个不好情况的大背景
                    TwoS.show("网络状况不佳，请稍后重试。", Toast.LENGTH_SHORT);
                    // adapter is set only in Show, so it stays null until one load succeeds, and
                    // then the empty-state view appears. Otherwise Show rebuilds the list from the
                    // last parsed pageInfo.
                    if (adapter == null) {
                        //没加载到数据的情况
                        noneBg.setVisibility(View.VISIBLE);
                    } else {
                        //有数据的情况
                        Show();
                    }
                }
            }
        });
    }

    /**
     * 显示数据
     */
    private void Show() {
        // Builds a fresh adapter from pageInfo on each call instead of updating the old one.
        adapter = new IdeaHistoryAI(context, pageInfo);
        recycler.setAdapter(adapter);
    }

}
