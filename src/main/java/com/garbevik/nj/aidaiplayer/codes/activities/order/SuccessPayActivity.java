/*
 * Shows the payment success page titled 支付成功. Its two buttons lead either to MainActivity with
 * position 1 or to the order list, and both close this page. The back button is hidden and the
 * back key is consumed, so one of these buttons is the way out. The activity is on the event bus
 * from setup until onDestroy.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;

import java.util.Map;

/**
 * 支付成功
 */
public class SuccessPayActivity extends BaseActivity {
    @InjectView(R.id.tv_success_pay_home)
    TextView tv_success_pay_home;
    @InjectView(R.id.tv_success_pay_order)
    TextView tv_success_pay_order;

    /**
     * Shares activity_success_pay with the exchange success page but keeps the layout's own button
     * texts, since nothing here sets them.
     */
    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_success_pay);
        init();
    }

    @Override
    public void beforeInitView() {
        titleTv.setText("支付成功");
        backBtn.setVisibility(View.INVISIBLE);
        BusProvider.getBus().register(this);
    }

    @Override
    public void initView() {
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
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

    @OnClick({R.id.tv_success_pay_home, R.id.tv_success_pay_order})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_success_pay_home:
                startActivity(new Intent().putExtra("position",1).setClass(this, MainActivity.class));
                finish();
                break;

            case R.id.tv_success_pay_order:
                // Logs an analytics event through TCAgent before the order list opens; the home
                // button logs none.
                TCAgent.onEvent(this, "czhycg_ddcx");
                startActivity(new Intent().setClass(this, OrderListNewActivity.class));
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the user on this page until a button is tapped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
