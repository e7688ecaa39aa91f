/*
 * Shows one order's refund details. InitView registers the activity on the event bus and builds a
 * DLUserNewRefundBean and a DLUserNewRefundView, each given this activity. Each onResume asks
 * drone.helper for the refund info of ORDER_ID. All taps go through one onClick switch, which
 * closes the screen, copies the order id, shows the service section once refundInfo is set, or
 * asks the model to show its list. The bus registration is undone in onDestroy.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones.DLUserNewRefundBean;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.models.DLUserNewRefundView;
import com.garbevik.nj.aidaiplayer.codes.adapter.DLComplainServiceNewAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.DLRefundNewAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.StateBtnAdapter;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.bean.RefundOrderBean;
import com.garbevik.nj.aidaiplayer.codes.bean.SimpleJson;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.AlertPop;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.StrListPop;

import org.greenrobot.eventbus.Subscribe;

/**
 * 用户订单退款Act
 */
public class DLUserNewRefundAct extends BaseActivity {

    @InjectView(R.id.view_h1)
    public TextView h1;
    @InjectView(R.id.view_h2)
    public TextView h2;

    @InjectView(R.id.view_pricedetail)
    public RelativeLayout partPriceDetail;
    @InjectView(R.id.view_p1)
    public TextView p1;
    @InjectView(R.id.view_p2)
    public TextView p2;
    @InjectView(R.id.tv_refund_unit)
    TextView tv_refund_unit;

    @InjectView(R.id.view_refunds)
    public LinearLayout refundParts;

    @InjectView(R.id.view_donePrice)
    public TextView donePrice;
    @InjectView(R.id.view_moreBtnIcon)
    public ImageView moreIcon;
    @InjectView(R.id.view_morePart)
    public RelativeLayout morePart;
    @InjectView(R.id.view_recycler)
    public RecyclerView recycler;

    @InjectView(R.id.view_strOrderId)
    public TextView strOrderId;
    @InjectView(R.id.view_copyOrderId)
    public RelativeLayout copyOrderId;

    @InjectView(R.id.view_serviceRecycler)
    public RecyclerView serviceRecycler;
    @InjectView(R.id.view_btnRecycler)
    public RecyclerView btnRecycler;

    @InjectView(R.id.view_btns)
    public RelativeLayout btns;
    @InjectView(R.id.view_servicePart)
    public LinearLayout servicePart;
    @InjectView(R.id.view_card)
    public CardView card;
    @InjectView(R.id.ll_refund_additional)
    public LinearLayout ll_refund_additional;//增值服务
    @InjectView(R.id.ll_pailist)
    public LinearLayout ll_pailist;//排期


    /**
     * Created in init and kept afterwards, because init builds a new instance only when the field
     * is still null.
     */
    public DLUserNewRefundBean drone;
    public DLUserNewRefundView model;

    public LinearLayoutManager manager;
    public DLRefundNewAI adapter;
    public LinearLayoutManager btnManager;
    public StateBtnAdapter btnAdapter;
    public LinearLayoutManager serviceManager;
    public DLComplainServiceNewAI serviceAdapter;

    public SimpleJson refundState;
    /**
     * Starts as an empty string and is passed unchanged to getRefundInfo on every resume.
     */
    public String ORDER_ID = "";
    public String COMPLAIN_ID = "";
    public RefundOrderBean refundInfo;
    public OrderCancleReasonBean refundReasonInfo;

    public PopupWindow aPop;
    public PopupWindow rPop;
    public StrListPop refundPop;
    public String ORDER_PAY = "";
    public String ORDER_sellerId="";
    public String ORDER_NO = "";
    public AlertPop alertPop;

    /**
     * Both start true, so the first tap on the more button reaches model.showList.
     */
    public boolean isExpend = true;
    public boolean isAnimEnd = true;

    @Override
    public void InitView() {
        BusProvider.getBus().register(this);
        init();
    }

    @Override
    public int SetView() {
        return R.layout.act_new_dluserrefund;
    }

    @Override
    public void BeforeEndView() {

    }

    @Subscribe
    public void onEvent(String event) {
    }


    @OnClick({R.id.view_backBtn,R.id.view_copyOrderId,R.id.view_pricedetail,R.id.view_moreBtn})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_backBtn:
                finish();
                break;
            case R.id.view_copyOrderId:
                // copyStr receives the TextView itself rather than its text.
                UnitTo.copyStr(this, strOrderId);
                break;
            case R.id.view_pricedetail:
                // Until refundInfo has been set, a tap on the price detail row does nothing.
                if (refundInfo != null) {
                    servicePart.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.view_moreBtn:
                // While isAnimEnd is false, the tap is dropped rather than queued.
                if ( isAnimEnd){
                    model.showList();
                }
                break;
        }
    }



    public void init() {
        tv_refund_unit.setText(Kits.getMoneyType(""));
        drone = drone == null ? new DLUserNewRefundBean(this) : drone;
        model = model == null ? new DLUserNewRefundView(this) : model;

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-fetches the refund info each time the activity resumes, so returning from another
        // screen shows fresh data. The second argument is always "0".
        if (drone != null | model != null)
            drone.helper.getRefundInfo(ORDER_ID, "0");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the custom code 200 closes this screen along with the child. A child that returns
        // RESULT_OK (-1) or is cancelled (0) leaves this screen open.
        if (resultCode == 200) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in InitView, so the finished activity gets no more bus
        // events.
        BusProvider.getBus().unregister(this);
    }
}
