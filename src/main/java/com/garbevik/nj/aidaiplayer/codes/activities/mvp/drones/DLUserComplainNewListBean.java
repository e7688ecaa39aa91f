/*
 * Loads a complaint's history for the complaint list screen. The constructor copies the complaint
 * id, order data and item from the intent onto the activity, builds an ImpDLUserComplainNewList
 * helper and requests the complaint by id. The reply is parsed into act.complainInfo and drawn by
 * the model. Token errors and network failures both end in a toast, and a token error also closes
 * the screen.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewListAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp.ImpDLUserComplainNewList;
import com.garbevik.nj.aidaiplayer.codes.bean.DLComplainBean;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.Strings;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

public class DLUserComplainNewListBean {
    public ImpDLUserComplainNewList helper;
    DLUserComplainNewListAct act;
    public void initHelper(){
        helper = new ImpDLUserComplainNewList(act, new ImpDLUserComplainNewList.DLUserComplainListListener() {
            @Override
            public void gotComplainInfo(String json) {
                // Marks the screen initialized, parses the reply into a DLComplainBean and has
                // setHistory draw it.
                Log.i("tag","gotComplainInfoinfo|"+json);
                act.isInit = true;
                act.complainInfo = JSONObject.parseObject(json, DLComplainBean.class);
                act.model.setHistory();
            }

            @Override
            public void tokenError() {
                SharePreferenUtils.SaveString("token","");
                TwoS.show("登录过期,请重新登陆",0);
                act.finish();
            }

            @Override
            public void failed() {
                TwoS.show("网络状况不佳，请稍后重试。",0);
            }
        });
    }
    public DLUserComplainNewListBean(DLUserComplainNewListAct act){
        this.act = act;
        // getData must run before init, which sends act.COMPLAIN_ID, and initHelper must run
        // before init uses the helper.
        getData();
        initHelper();
        init();
    }
    public void getData(){
        act.COMPLAIN_ID = act.getIntent().getStringExtra(Strings.complainId);
        act.ORDER_ID = act.getIntent().getStringExtra("orderId");
        act.gameServiceId = act.getIntent().getStringExtra("gameServiceId");
        // The order number is read from the "no" extra.
        act.ORDER_NO = act.getIntent().getStringExtra("no");
        act.item = act.getIntent().getStringExtra("item");
    }
    public void init(){
        helper.getComplainInfo(act.COMPLAIN_ID);
    }
    /**
     * A single request, whose reply arrives in gotComplainInfo.
     */
    public interface I{
        void getComplainInfo(String complainId);
    }

}
