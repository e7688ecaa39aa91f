/*
 * Shows a completed refund for a recharge order using only the launching intent's extras. No
 * request is made, since getRequestURL and getRequestParams both return null. initView fills in
 * the status, order number, price and currency views, and the single click handler copies the
 * order number.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.util.Map;

public class OrderRechargeRefundActivity extends BaseActivity {

    @InjectView(R.id.view_h1)
    TextView view_h1;
    @InjectView(R.id.view_strOrderId)
    TextView view_strOrderId;
    @InjectView(R.id.view_donePrice)
    TextView view_donePrice;
    @InjectView(R.id.view_p1)
    TextView view_p1;
    @InjectView(R.id.tv_refund_unit)
    TextView tv_refund_unit;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_order_refund_detail);
        init();
    }

    @Override
    public void beforeInitView() {
        // titleTv is not declared here; it comes from BaseActivity.
        titleTv.setText("退款详情");
    }

    @Override
    public void initView() {
        view_h1.setText("退款完成");
        // If the "orderNumber" or "price" extra is missing, getStringExtra returns null and
        // setText shows an empty field.
        view_strOrderId.setText(getIntent().getStringExtra("orderNumber"));
        view_donePrice.setText(getIntent().getStringExtra("price"));
        tv_refund_unit.setText(Kits.getMoneyType());
        // Unlike the unit label above, view_p1 uses the overload of Kits.getMoneyType that takes
        // the price string.
        view_p1.setText(Kits.getMoneyType(getIntent().getStringExtra("price")));
    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {

    }

    @Override
    public String getRequestURL() {
        return null;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }

    @OnClick({R.id.tv_order_refund_copy})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_order_refund_copy:
                // Copies the order number currently shown in view_strOrderId.
                UnitTo.copyStr(this, view_strOrderId);
                break;
        }
    }
}
