/*
 * Shows the card numbers and passwords for one order in a list. beforeInitView reads orderId from
 * the intent, and initView sends the request built from getRequestURL and getRequestParams and
 * sets up the adapter over mDatas. onRequestSuccessful fills mDatas from the matching response and
 * refreshes the list. Each row can copy its card number or password through UnitTo.copyStr.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.ViewHolder;
import com.garbevik.nj.aidaiplayer.codes.bean.KalmanBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.view.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KalmanInfoActivity extends BaseActivity {

    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private SimpleAdapter<KalmanBean> mAdapter;
    private ArrayList<KalmanBean> mDatas = new ArrayList<>();
    /**
     * Holds "" only until beforeInitView replaces it with the intent extra, which is null if the
     * caller put no orderId.
     */
    private String orderId = "";
    private View view;
    /**
     * Two row backgrounds; onBindViewHolder indexes this array with Kits.Random.getRandom(2), so
     * that call must return 0 or 1.
     */
    private int[] bg = {R.drawable.bg_blue_kalman_info, R.drawable.bg_yellow_kalman_info};

    @Override
    public void setContentLayout() {
        setContentView(R.layout.acitivity_kalman_info);
        init();
    }

    @Override
    public void beforeInitView() {
        titleTv.setText("卡密信息");
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initView() {
        // Footer inflated without a parent; it is attached below the rows once the adapter is set.
        view = View.inflate(this, R.layout.item_kalmen_foot, null);
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        mAdapter = new SimpleAdapter<KalmanBean>(this, mDatas, R.layout.item_kalmen) {
            @Override
            protected void onBindViewHolder(final ViewHolder holder, KalmanBean data, int position) {
                // The number copy button shows only when there is a card number to copy.
                if (TextUtils.isEmpty(data.getCardNo())) {
                    holder.setVisible(R.id.tv_item_kalman_number_copy, false);
                } else {
                    holder.setVisible(R.id.tv_item_kalman_number_copy, true);
                }
                // Group the card number in blocks of four characters
                String splitStr = TextUtils.isEmpty(data.getCardNo()) ? "" : data.getCardNo().replaceAll("\\w{4}(?!$)", "$0 ");
                holder.setText(R.id.tv_item_kalman_pwd, data.getCardPassword());
                // The regex adds a space after each run of four word characters unless the run
                // ends the string, so "ABCD1234EFGH" shows as "ABCD 1234 EFGH" with no trailing
                // space, and "ABCDE" shows as "ABCD E".
                holder.setText(R.id.tv_item_kalman_number, splitStr);
                holder.setOnClickListener(R.id.tv_item_kalman_number_copy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands copyStr the TextView, whose text is the spaced form rather than
                        // the raw card number.
                        UnitTo.copyStr(KalmanInfoActivity.this, (TextView) holder.getView(R.id.tv_item_kalman_number));
                    }
                });
                holder.setOnClickListener(R.id.tv_item_kalman_pwd_copy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UnitTo.copyStr(KalmanInfoActivity.this, (TextView) holder.getView(R.id.tv_item_kalman_pwd));
                    }
                });
                holder.setBackgroundRes(R.id.ll_item_body, bg[Kits.Random.getRandom(2)]);
            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.addFooterView(view);
    }

    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        // Only the card request's response is used, and its rows are appended to whatever mDatas
        // already holds.
        if (getRequestURL().equals(r.getUrl())) {
            mDatas.addAll(JsonUtil.fromJsonList(r.getResultArray().toString(), KalmanBean.class));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {

    }

    @Override
    public String getRequestURL() {
        return Urls.CardNoAndPassword;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        return params;
    }
}
