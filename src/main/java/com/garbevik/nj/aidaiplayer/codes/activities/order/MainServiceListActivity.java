/*
 * Lets the user pick a game service from a sectioned list and returns the choice through EventBus.
 * afterInitView requests the service list with entrance "androidPay". Each successful response
 * replaces mDatas and builds a new sectioned adapter and click listener. Tapping a row posts the
 * section's OrderListBean, then its service id, and closes the screen.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.view.View;
import android.widget.AdapterView;

import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderListBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.view.MoreGameSectionedMainAdapter;
import com.garbevik.nj.aidaiplayer.codes.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainServiceListActivity extends BaseActivity{
    private List<OrderListBean> mDatas = new ArrayList<>();

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_order_list_service);
        init();
    }

    @Override
    public void beforeInitView() {
        titleTv.setText("更多游戏");
    }

    @Override
    public void initView() {

    }

    @Override
    public void afterInitView() {
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
    }

    @Override
    public void bindListener() {

    }

    @Override
    public String getRequestURL() {
        return Urls.GET_FIND_GAME_SERVICE;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("entrance", "androidPay");
        return params;
    }

    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        if (getRequestURL().equals(r.getUrl())) {
            // Clearing first makes a repeated response replace the list instead of growing it, and
            // keeps section indexes aligned with mDatas.
            mDatas.clear();
            mDatas.addAll(JsonUtil.fromJsonList(r.getResultArray().toString(), OrderListBean.class));
            PinnedHeaderListView listView = (PinnedHeaderListView) findViewById(R.id.pinnedListView);
            MoreGameSectionedMainAdapter sectionedAdapter = new MoreGameSectionedMainAdapter(mDatas,this);
            listView.setAdapter(sectionedAdapter);
            listView.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
                    // section indexes mDatas and position indexes that entry's service list, so
                    // section 1 and position 2 reach mDatas.get(1).getServiceList().get(2).
                    // Subscribers receive the group first and the service id second, and the
                    // analytics event name is "yx_" followed by that id.
                    EventBus.getDefault().post(mDatas.get(section));
                    TCAgent.onEvent(MainServiceListActivity.this,"yx_" + mDatas.get(section).getServiceList().get(position).getServiceId());
                    EventBus.getDefault().post(mDatas.get(section).getServiceList().get(position).getServiceId());
                    finish();
                }

                @Override
                public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {

                }
            });
        }
    }
}
