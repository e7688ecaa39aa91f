/*
 * Loads and shows the user's suggestion history. The constructor styles the loading overlay, sets
 * up the list and fires the request. notifyInfo then parses the response into
 * act.suggestHistoryInfo and, after 600 ms, hides the loader and binds or refreshes the adapter.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.models;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.activities.SuggestHistoryAct;
import com.garbevik.nj.aidaiplayer.codes.adapter.SuggestHistoryAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.SuggestHistoryInfo;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;

public class SuggestHistoryView {
    private SuggestHistoryAct act;

    public SuggestHistoryView(SuggestHistoryAct activity) {
        act = activity;
        init();
    }

    private void init() {
        // An alpha of 130 out of 255 leaves the loading background about half transparent.
        act.loading.getBackground().setAlpha(130);
        act.manager = new LinearLayoutManager(act);
        act.recycler.setLayoutManager(act.manager);

        act.getOkHttp().getUserSuggestHistory();
    }

    /**
     * Responses for any other URL are ignored; the match uses contains, not equality.
     */
    public void notifyInfo(String json, String url) {
        if (url.contains(Urls.GET_USER_SUGGESTS)) {
            notifySuggestHistory(json);

        }
    }

    private void notifySuggestHistory(String json) {
        act.suggestHistoryInfo = JSONObject.parseObject(json, SuggestHistoryInfo.class);

        act.loading.postDelayed(new Runnable() {
            @Override
            public void run() {
                act.loading.setVisibility(View.GONE);
                // The first response creates and sets the adapter; later responses reuse it
                // through setData.
                if (act.suggestHistoryAdapter == null) {
                    act.suggestHistoryAdapter = new SuggestHistoryAdapter(act, act.suggestHistoryInfo);
                    act.recycler.setAdapter(act.suggestHistoryAdapter);
                } else {
                    act.suggestHistoryAdapter.setData(act.suggestHistoryInfo);
                }

            }
        }, 600);

    }
}
