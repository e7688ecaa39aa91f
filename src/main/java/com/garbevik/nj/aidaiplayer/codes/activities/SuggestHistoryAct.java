/*
 * Screen that lists suggestion history, delegating loading and display to a SuggestHistoryView
 * model created in initView. HTTP results reach onHttpRespone, which either handles an expired
 * login or passes the JSON and URL to the model. Errors show a fixed message, and the back button
 * closes the screen.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.models.SuggestHistoryView;
import com.garbevik.nj.aidaiplayer.codes.adapter.SuggestHistoryAdapter;
import com.garbevik.nj.aidaiplayer.codes.baseclass.bact.BaseAct;
import com.garbevik.nj.aidaiplayer.codes.bean.SuggestHistoryInfo;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

public class SuggestHistoryAct extends BaseAct {
    /*View*/
    @InjectView(R.id.view_recycler)
    public RecyclerView recycler;
    @InjectView(R.id.view_loading)
    public RelativeLayout loading;
    /*data*/
    public SuggestHistoryAdapter suggestHistoryAdapter;
    public LinearLayoutManager manager;
    public SuggestHistoryInfo suggestHistoryInfo;
    public SuggestHistoryView model;

    @Override
    public void initListener() {

    }
    @Override
    public void initView() {
        // Built with this activity, so the model can reach the screen's views and callbacks.
        model = new SuggestHistoryView(this);
    }

    @Override
    public int getLayout() {
        return R.layout.act_suggsethistory;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears callbacks posted on the loading view when the screen is destroyed.
        loading.removeCallbacks(null);
    }

    @Override
    public void onHttpError(String e, String url) {
        // The same message is shown whatever URL failed.
        TwoS.show("网络状况不佳，请稍后重试。",0);
    }

    @Override
    public void onHttpRespone(String url, String json) {
        // Any response containing "tokenError" clears the stored token, shows a message and closes
        // the screen; the model never sees that response.
        if (json.contains("tokenError")){
            SharePreferenUtils.SaveString("token", "");
            TwoS.show("登录过期,请重新登陆",0);
            finish();
        }else
            model.notifyInfo(json,url);
    }


    @OnClick({
            R.id.view_backBtn
    })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_backBtn:
                finish();
                break;
        }
    }
}
