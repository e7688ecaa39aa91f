/*
 * Shows the detail screen for one recharge order and offers actions based on its status. The order
 * id from the launching intent is posted to Urls.RechargeOrderDetail. onRequestSuccessful parses
 * the reply into OrderDetailRechareBean, fills the header, prices and a list of title/value rows,
 * and then builds a row of buttons from the main status. A cancel button sends a second request
 * through the same callback. When that request succeeds, the activity posts OrderCount on the bus
 * and closes. The activity registers with the bus in setContentLayout and unregisters in
 * onDestroy, so those two calls must stay paired.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.StateNewBtnAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderDetailRechareBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.OrderCount;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.GetResIdUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Chat;

import java.util.HashMap;
import java.util.Map;

public class OrderRechareActivity extends BaseActivity {
    /**
     * These view fields are package-private so the injector in the same package can assign them.
     */
    @InjectView(R.id.view_orderTypeStr)
    TextView view_orderTypeStr;
    @InjectView(R.id.view_strState1)
    TextView view_strState1;
    @InjectView(R.id.view_orderIcon)
    ImageView view_orderIcon;
    @InjectView(R.id.view_orderInfoh1)
    TextView view_orderInfoh1;
    @InjectView(R.id.view_orderInfoh2)
    TextView view_orderInfoh2;
    @InjectView(R.id.view_orderInfoh3)
    TextView view_orderInfoh3;
    @InjectView(R.id.view_IconAce)
    ImageView view_IconAce;
    @InjectView(R.id.view_ordermarkh1)
    TextView view_ordermarkh1;
    @InjectView(R.id.ll_order_finish)
    LinearLayout ll_order_finish;
    @InjectView(R.id.view_orderInfoh4)
    TextView view_orderInfoh4;
    @InjectView(R.id.view_ordermarkh3)
    TextView view_ordermarkh3;
    @InjectView(R.id.view_strPriceh1)
    TextView view_strPriceh1;
    @InjectView(R.id.ll_coupons)
    LinearLayout ll_coupons;
    @InjectView(R.id.view_strPriceh4)
    TextView view_strPriceh4;
    @InjectView(R.id.ll_order_detail_rolelist)
    LinearLayout ll_order_detail_rolelist;

    @InjectView(R.id.view_recyclerBtn)
    RecyclerView view_recyclerBtn;
    @InjectView(R.id.view_funBtn)
    public RelativeLayout funBtn;
    @InjectView(R.id.count_down)
    public CountdownView clock;
    @InjectView(R.id.view_countStr)
    public TextView countStr;
    /**
     * Lays out the action buttons in view_recyclerBtn horizontally, as a single row.
     */
    public LinearLayoutManager manager2;
    /**
     * The empty default is replaced in beforeInitView. getStringExtra returns null when the intent
     * has no "orderId" extra, and that null is then sent as the request parameter.
     */
    private String orderId = "";
    /**
     * This is null until the first detail response arrives. The button callback reads it, and the
     * adapter that holds that callback is built only after this field is assigned.
     */
    private OrderDetailRechareBean orderInfo;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_order_details);
        init();
        BusProvider.getBus().register(this);
    }

    @Override
    public void beforeInitView() {
        orderId = getIntent().getStringExtra("orderId");
        displayLoading();
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
        // Hides these three sections by default. Nothing in this class makes them visible again.
        ll_order_finish.setVisibility(View.GONE);
        ll_coupons.setVisibility(View.GONE);
        view_orderInfoh4.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        view_recyclerBtn.setLayoutManager(manager2);
    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {

    }

    @Override
    public String getRequestURL() {
        // The same URL is compared against each response's URL in onRequestSuccessful to tell the
        // detail reply apart from the cancel reply.
        return Urls.RechargeOrderDetail;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        return params;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onRequestSuccessful(Result result) {
        super.onRequestSuccessful(result);
        // Both the detail request and the cancel request report back here, so the response's URL
        // decides which branch runs. Any other URL does nothing beyond the superclass call.
        if (getRequestURL().equals(result.getUrl())) {
            orderInfo = JsonUtil.json2Entity(result.getResult().toString(),
                    OrderDetailRechareBean.class);
            view_strState1.setText(orderInfo.getMainStatusText());
            view_orderTypeStr.setText(orderInfo.getMainTitle());
            // The placeholder drawable is looked up by name at run time. Glide shows it in
            // view_orderIcon until getGameIcon's image has loaded.
            int ic_head_default = GetResIdUtil.getDrawableId(this, "ic_order_detail_icon");
            Glide.with(this)
                    .load(orderInfo.getGameIcon())
                    .placeholder(ic_head_default)
                    .into(view_orderIcon);
            view_orderInfoh1.setText(orderInfo.getFirstTitle());
            view_orderInfoh2.setText(orderInfo.getSecondTitle());
            view_orderInfoh3.setText(orderInfo.getThirdTitle());
            if ("main".equals("main")) {
                view_IconAce.setImageResource(R.drawable.ic_im_head_djb);
            } else if ("main".equals("lion")) {
                view_IconAce.setImageResource(R.drawable.ic_im_head_dls);
            }
            view_ordermarkh1.setText(orderInfo.getOrderTime());
            view_ordermarkh3.setText(orderInfo.getOrderNumber());
            // The order amount and the paid amount each get the currency suffix from Kits
            // appended. concat throws if the amount is null.
            view_strPriceh1.setText(orderInfo.getOrderMoney().concat(Kits.getMoneyType()));
            view_strPriceh4.setText(orderInfo.getRealMoney().concat(Kits.getMoneyType()));

            // Clears old rows first, so a repeated detail response replaces the list instead of
            // adding to it.
            ll_order_detail_rolelist.removeAllViews();
            // Each entry in getOrderInfoJson becomes one inflated row with a title and a value. An
            // empty list leaves the container empty.
            for (int i = 0; i < orderInfo.getOrderInfoJson().size(); i++) {
                View view = View.inflate(this, R.layout.item_order_details_rolelist, null);
                final TextView tv_item_role_title = (TextView) view.findViewById(R.id.tv_item_role_title);
                final TextView tv_item_role_value = (TextView) view.findViewById(R.id.tv_item_role_value);
                final LinearLayout ll_item_role_copy = (LinearLayout) view.findViewById(R.id.ll_item_role_copy);
                final TextView tv_item_role_copy = (TextView) view.findViewById(R.id.tv_item_role_copy);
                tv_item_role_title.setText(orderInfo.getOrderInfoJson().get(i).getTitle());
                tv_item_role_value.setText(orderInfo.getOrderInfoJson().get(i).getValue());
                // The listener sits on the copy text, while visibility is switched on its parent
                // container. Clicking copies whatever text the row's value view holds at that
                // moment.
                tv_item_role_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UnitTo.copyStr(OrderRechareActivity.this, tv_item_role_value);
                    }
                });
                // The copy control is shown only for titles that contain either of the two
                // keywords. A null title throws here.
                if (orderInfo.getOrderInfoJson().get(i).getTitle().contains("账号") || orderInfo.getOrderInfoJson().get(i).getTitle().contains("密码")) {
                    ll_item_role_copy.setVisibility(View.VISIBLE);
                } else {
                    ll_item_role_copy.setVisibility(View.GONE);
                }
                ll_order_detail_rolelist.addView(view);
            }
            // If no branch of the switch assigns btns, the array stays empty and the button row is
            // built with nothing in it.
            String[] btns = new String[]{};
            // Switching on a String throws when getMainStatus is null.
            switch (orderInfo.getMainStatus()) {
                case "0":
                    // countDown must be a whole number, or parseLong throws NumberFormatException.
                    // For example, "0" hides the label and the clock, while a positive value
                    // starts the clock and shows both.
                    long formatStr = Long.parseLong(orderInfo.getCountDown());
                    if (formatStr > 0) {
                        clock.start(formatStr);
                        countStr.setVisibility(View.VISIBLE);
                        clock.setVisibility(View.VISIBLE);
                        countStr.setText("订单关闭倒计时");
                    } else {
                        countStr.setVisibility(View.GONE);
                        clock.setVisibility(View.GONE);
                    }
                    // Each entry has the form "index,label". The click callback below compares
                    // only against the label part, so the adapter must pass back just that label
                    // for a case to match.
                    btns = new String[]{"0,取消订单",
                            "1,去支付"};
                    break;

                case "30":
                    if ("21".equals(orderInfo.getPlaceOrderType())) {
                        btns = new String[]{"1,查看兑换码"};
                    }
                case "80":
                    if ("21".equals(orderInfo.getPlaceOrderType()) && orderInfo.getDispute().equals("0")) {
                        btns = new String[]{"1,查看兑换码"};
                    }
                    break;
                // Statuses not listed here hide the countdown and show no buttons.
                default:
                    clock.setVisibility(View.GONE);
                    countStr.setVisibility(View.GONE);
                    break;
            }
            // A new adapter is created for every detail response. The callback chooses the action
            // by comparing the clicked button's label text.
            StateNewBtnAdapter btnAdapter = new StateNewBtnAdapter(this, btns, new StateNewBtnAdapter.onBtnClickListener() {
                @Override
                public void onCLick(View view, String btnStr) {
                    switch (btnStr) {
                        case "查看兑换码":
                            // Opens KalmanInfoActivity and passes this order's id as the "orderId"
                            // extra.
                            startActivity(new Intent().putExtra("orderId", orderInfo.getOrderId()).setClass(OrderRechareActivity.this, KalmanInfoActivity.class));
                            break;
                        case "取消订单":
                            Map<String, Object> params = new HashMap<>();
                            params.put("orderId", orderInfo.getOrderId());
                            params.put("orderType", orderInfo.getOrderId());
                            params.put("isPay", "1");
                            params.put("reasonId", "1");
                            params.put("reason", "充值未支付取消");
                            params.put("messageType", "");
                            // The loading view is shown before the cancel request is sent. Its
                            // reply comes back to onRequestSuccessful under Urls.CANCEL_ORDER.
                            displayLoading();
                            getHttpPresenter().sendRequest(Urls.CANCEL_ORDER, params);
                            break;

                        case "去支付":
                            // Starts payment for the full order amount, tagged "payRechargeOrder",
                            // with this activity passed as the context.
                            UnitTo.gotoNewPay(orderInfo.getOrderMoney(), "订单支付", orderInfo.getOrderId(), "",
                                    "", "payRechargeOrder", OrderRechareActivity.this, "");
                            break;
                    }
                }
            });
            view_recyclerBtn.setAdapter(btnAdapter);
            // Gives the adapter the same button array, together with the funBtn container.
            btnAdapter.notifyData(funBtn, btns);

        } else if (Urls.CANCEL_ORDER.equals(result.getUrl())) {
            // Tells bus subscribers that the order count has changed, then closes this screen
            // after a successful cancel.
            BusProvider.getBus().post(new OrderCount(true));
            finish();

        }
    }


    @OnClick({R.id.view_backBtn, R.id.connPart, R.id.tv_order_detail_ordernumber})
    @Override
    public void onClick(View v) {
        // The superclass handles the click first, then this method acts on the three ids that the
        // injector bound.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.view_backBtn:
                finish();
                break;
            case R.id.connPart:
                Chat.KeFu(this);
                break;
            case R.id.tv_order_detail_ordernumber:
                // Copies the order number shown in view_ordermarkh3.
                UnitTo.copyStr(this, view_ordermarkh3);
                break;
        }
    }
}
