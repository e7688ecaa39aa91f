/*
 * Shows a paged list of system notices fetched through ImpUser, whose callbacks turn each outcome
 * into a MessageKing handler message. initView builds the handler and helper, sets the layout
 * manager and requests page 1. After that, the refresh listeners request page 1 again or the next
 * page. Handler case 2 parses the JSON and either shows the empty panel or fills the shared tips
 * list, using isUp to choose between replacing and appending; cases 0 and 1 show a toast and close
 * the screen.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Message_Functions;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.SysTipsAI;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.bean.SystemMsgCouponBean;
import com.garbevik.nj.aidaiplayer.codes.controller.ImpUser;
import com.garbevik.nj.aidaiplayer.codes.controller.systemListener;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.RefreshEx;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class SystemTipsAct extends BAct {

    @InjectView(R.id.systemRefresh)
    TwinklingRefreshLayout refresh;
    @InjectView(R.id.systemRecyclerview)
    RecyclerView recycler;
    @InjectView(R.id.systemLoading)
    RelativeLayout loading;
    @InjectView(R.id.systemNone)
    LinearLayout none;
    //加载页数
    private boolean isUp = false;
    /**
     * Page last requested: it is 1 at start and after each pull-down, and is raised by one before
     * each pull-up request, so after two pull-ups it is 3.
     */
    private int page = 1;
    private String mToken;
    //帮助类
    ImpUser helper;
    LinearLayoutManager manager;
    //list相关
    SysTipsAI adapter;
    /**
     * Rows shown by the adapter: this one list is given to SysTipsAI when the adapter is made, and
     * afterwards it is only cleared or extended in place.
     */
    private final List<SystemMsgCouponBean.DataListBean> tips = new ArrayList<>();
    //handler
    MessageKing king;

    @OnClick({R.id.systemBack})
    void Click(View view) {
        // Only systemBack is bound to this method, and it closes the screen.
        switch (view.getId()) {
            case R.id.systemBack:
                finish();
                break;
        }
    }

    private void initHandler() {
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    // Case 0 is the failure path and is also where case 2 sends null or empty
                    // data; case 1 blanks the stored token before closing.
                    case 0:
                        TwoS.show("网络状况不佳，请稍后重试。", 0);
                        finish();
                        break;
                    case 1:
                        TwoS.show("登录过期,请重新登陆", 0);
                        SharePreferenUtils.SaveString(context, "token", "");
                        finish();
                        break;
                    case 2://数据拿到结果
                        String data = (String) msg.obj;
                        if (data == null) {
                            king.sendEmptyMessage(0);
                            return;
                        }
                        // compareTo returns 0 only for an equal string, so this catches an empty
                        // response body.
                        if (data.compareTo("") == 0) {
                            king.sendEmptyMessage(0);
                            return;
                        }
                        SystemMsgCouponBean info = JSONObject.parseObject(data, SystemMsgCouponBean.class);
                        Log.i("tag", "有多少" + info.getTotal());
                        // A total of 0 shows the empty view, ends the loading view and indicators,
                        // and stops here, before the list is touched.
                        if (info.getTotal() == 0) {
                            none.setVisibility(View.VISIBLE);
                            loading.setVisibility(View.GONE);
                            refresh.finishLoadmore();
                            refresh.finishRefreshing();
                            return;
                        }
                        // The adapter is created once, on tips: a pull-up adds its page, any other
                        // response replaces the rows.
                        if (adapter == null) {
                            adapter = new SysTipsAI(context, tips);
                            recycler.setAdapter(adapter);
                        }
                        // With isUp false the old rows are cleared first: if tips holds 20 rows, a
                        // pull-down returning 10 leaves 10, whereas a pull-up adds its 10 to make
                        // 30.
                        if (!isUp) {
                            tips.clear();
                        }
                        tips.addAll(info.getDataList());
                        adapter.notifyDataSetChanged();
                        refresh.setVisibility(View.VISIBLE);
                        loading.setVisibility(View.GONE);
                        refresh.finishLoadmore();
                        refresh.finishRefreshing();
                        // isUp = !isUp always sets the flag to false here, since this branch runs
                        // only when it was true; the next response then replaces rows unless
                        // another pull-up sets it again.
                        if (isUp) {
                            isUp = !isUp;
                            manager.setStackFromEnd(true);
                        } else {
                            manager.setStackFromEnd(false);
                        }
                        break;
                }
            }
        };
    }

    private void initListener() {
        // ImpUser reports through these callbacks: tokenError sends 1 and failed sends 0, which
        // the handler turns into a toast and finish.
        helper = new ImpUser(this, new systemListener() {

            @Override
            public void gotSysTips(String json) {
                king.sendMessage(king.M(2, json));
                LogUtils.i("优惠券" + json);

            }

            @Override
            public void tokenError() {
                king.sendEmptyMessage(1);
            }

            @Override
            public void failed() {
                king.sendEmptyMessage(0);
            }
        });
    }

    @Override
    public void initView() {
        // initHandler and initListener must run before getSysTips below, because the helper's
        // callbacks post to king and helper itself is built in initListener.
        initHandler();
        initListener();
        manager = new LinearLayoutManager(this);
        mToken = SharePreferenUtils.getString(this, "token", "");
        recycler.setLayoutManager(manager);
        //进入页面获取一次优惠券消息
        FormBody body = new FormBody.Builder()
                .add("pageNo", "" + page)
                .add("pageSize", "10")
                .add("type", "1").build();
        // This is the same form onRefresh sends; isUp is false here, so its response replaces any
        // rows.
        helper.getSysTips(body);
        initRefresh();
    }

    @Override
    public int setLayout() {
        return R.layout.act_systemtips;
    }

    @Override
    public RecycleObj LastRecycler() {
        // Bundles the handler and the helper into a RecycleObj returned to BAct.
        return new RecycleObj(king, null, new Object[]{helper});
    }

    @Override
    public void beforeRecyler() {

    }

    private void initRefresh() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                FormBody body = new FormBody.Builder()
                        .add("pageNo", "1")
                        .add("pageSize", "10")
                        .add("type", "1").build();
                helper.getSysTips(body);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                isUp = true;
                FormBody body = new FormBody.Builder()
                        .add("pageNo", page + "")
                        .add("pageSize", "10")
                        .add("type", "1").build();
                helper.getSysTips(body);
            }
        });

        RefreshEx.add(refresh, context);
    }
}
