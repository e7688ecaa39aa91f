/*
 * Complaint detail screen that shows a complaint in several recyclers and text views, and closes
 * once a Urls.COMPLAIN_USER request succeeds. drone and model are built in initView with this
 * activity and do the loading and drawing, filling the adapter, layout-manager and complainInfo
 * fields held here. COMPLAIN_ID and the other id strings are the values the requests use. onResume
 * reloads the complaint by COMPLAIN_ID once isInit is true, and onNewIntent reruns drone.init. The
 * bus registration made in beforeInitView is undone in onDestroy.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones.DLUserComplainNewListBean;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.models.DLUserComplainNewListView;
import com.garbevik.nj.aidaiplayer.codes.adapter.ComplainListAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.ListStrAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.ListStrFillAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.StateBtnAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.DLComplainBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.OrderCount;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.util.Map;

public class DLUserComplainNewListAct extends BaseActivity {
    @InjectView(R.id.view_tips)
    public TextView tips;

    @InjectView(R.id.view_contentRecycler)
    public RecyclerView contentRecycler;
    @InjectView(R.id.view_btns)
    public RelativeLayout btn;
    @InjectView(R.id.view_recycler)
    public RecyclerView btnRecycler;
    @InjectView(R.id.view_recyclerAdded)
    public RecyclerView addRecycler;
    @InjectView(R.id.view_add)
    public RelativeLayout add;
    @InjectView(R.id.view_pay)
    public LinearLayout pay;
    @InjectView(R.id.view_Judged)
    public LinearLayout judged;
    @InjectView(R.id.view_strOrderId)
    public TextView orderId;
    @InjectView(R.id.view_strJudgeType)
    public TextView judgeType;
    @InjectView(R.id.view_p1)
    public RelativeLayout p1;
    @InjectView(R.id.view_p1title)
    public TextView p1title;
    @InjectView(R.id.view_strP1)
    public TextView p1Str;
    /**
     * Unlike the other view fields this one is package-private. initView fills it with
     * Kits.getMoneyType().
     */
    @InjectView(R.id.tv_complain_unit)
    TextView tv_complain_unit;//默认充值单位
    @InjectView(R.id.view_p2)
    public RelativeLayout p2;
    @InjectView(R.id.view_strP2)
    public TextView p2Str;
    @InjectView(R.id.tv_complain_refund_unit)
    public TextView tv_complain_refund_unit;
    @InjectView(R.id.view_recyclerPriceList)
    public RecyclerView recyclerPriceList;
    @InjectView(R.id.view_strJudgeUser)
    public TextView judgeUser;
    @InjectView(R.id.view_strJudgeres)
    public TextView judgeRes;
    @InjectView(R.id.view_orderInfoPart)
    public RelativeLayout orderInfoPart;
    @InjectView(R.id.view_card)
    public CardView card;

    public DLUserComplainNewListView model;
    public DLUserComplainNewListBean drone;

    public LinearLayoutManager manager1;
    public StateBtnAdapter btnAdapter;
    public ComplainListAI contentAdapter;
    public LinearLayoutManager manager2;
    public ListStrAI strAdapter;
    public LinearLayoutManager manager3;
    public ListStrFillAI strFillAdapter;

    public DLComplainBean complainInfo;

    /**
     * These start empty, and onResume passes COMPLAIN_ID to getComplainInfo exactly as it stands
     * at that moment.
     */
    public String COMPLAIN_ID = "";
    public String ORDER_ID = "";
    public String gameServiceId = "";
    public String item = "";
    public String ORDER_NO = "";
    /**
     * onResume reloads the complaint only while this flag is true.
     */
    public boolean isInit = false;
    public LinearLayoutManager manager4;

    @Override
    @OnClick({R.id.view_backBtn, R.id.view_copyOrderId, R.id.view_p2, R.id.view_add})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.view_backBtn:
                finish();
                break;
            case R.id.view_copyOrderId:
                UnitTo.copyStr(this, orderId);
                break;
            case R.id.view_p2:
                // The toggle does nothing until strAdapter has been assigned.
                if (strAdapter != null) {
                    if (add.getVisibility() == View.VISIBLE) {
                        add.setVisibility(View.GONE);
                    } else {
                        add.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.view_add:
                // Tapping add hides it, and p2 shows it again.
                add.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume after isInit is set reloads the complaint by COMPLAIN_ID, so coming back to
        // this screen fetches its data again.
        if (isInit) {
            drone.helper.getComplainInfo(COMPLAIN_ID);
        }
    }

    @Override
    public void setContentLayout() {
        setContentView(R.layout.act_dlusercomplainlist);
    }

    @Override
    public void beforeInitView() {
        BusProvider.getBus().register(this);
        init();
    }

    @Override
    public void initView() {
        drone = new DLUserComplainNewListBean(this);
        model = new DLUserComplainNewListView(this);
        // This reads a bound view, so initView must run after injection has filled
        // tv_complain_unit; otherwise it throws NullPointerException.
        tv_complain_unit.setText(Kits.getMoneyType());
    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {

    }

    @Override
    public String getRequestURL() {
        // This returns null. The success handler below matches Urls.COMPLAIN_USER directly instead
        // of using this URL.
        return null;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // drone is null before initView, so a new intent that arrives earlier is ignored.
        // Otherwise drone.init runs again.
        if (drone != null) {
            drone.init();
        }
    }

    @Override
    public void onRequestSuccessful(Result result) {
        super.onRequestSuccessful(result);
        // Only a successful COMPLAIN_USER request is handled here: it posts OrderCount(true) to
        // bus subscribers and closes the screen. Results for other URLs go only to the base class.
        if (Urls.COMPLAIN_USER.equals(result.getUrl())) {
            BusProvider.getBus().post(new OrderCount(true));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registration in beforeInitView.
        BusProvider.getBus().unregister(this);
    }

}
