/*
 * Shows the result page after a mall exchange succeeds. beforeInitView reads the deliverGoods
 * intent extra and picks the labels of the two buttons and the two message texts. onClick later
 * reads those labels back to decide which screen to open, then closes this one. The page registers
 * with the event bus in beforeInitView and unregisters in onDestroy, and the back key does
 * nothing, so the buttons are the only way out.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletActivity;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;

import java.util.Map;

/**
 * 类的描述：兑换成功界面
 */
public class MallSuccessExchangeActivity extends BaseActivity {
    /**
     * This default of "1" is replaced in beforeInitView by whatever the intent carries.
     */
    private String deliverGoods = "1";
    @InjectView(R.id.tv_success_pay_home)
    TextView tv_success_pay_home;
    @InjectView(R.id.tv_success_pay_order)
    TextView tv_success_pay_order;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_success_content)
    TextView tv_success_content;
    @InjectView(R.id.tv_success_exchange_title)
    TextView tv_success_exchange_title;

    /**
     * These labels are both the button texts and the case labels in onClick. As final fields
     * initialized with literals they are compile-time constants, which a String switch requires,
     * and changing one changes both sides together.
     */
    private final String GO_SHOPPING = "继续逛商城";
    private final String SEE_ORDER = "订单查询";
    private final String MINI_WALLET = "我的钱包";

    @Override
    public void setContentLayout() {
        // The layout is set before init() so its views exist by the time init() runs.
        setContentView(R.layout.activity_success_pay);
        init();
    }

    @Override
    public void beforeInitView() {
        titleTv.setText("兑换成功");
        tv_title.setText("兑换成功");
        backBtn.setVisibility(View.INVISIBLE);
        BusProvider.getBus().register(this);
        deliverGoods = getIntent().getStringExtra("deliverGoods");
        // Each value sets a button order: "1" puts 继续逛商城 first, "2" puts 订单查询 first, and "3" to
        // "6" pair 继续逛商城 with 我的钱包. Any other value matches no case and leaves the texts from the
        // layout untouched.
        switch (deliverGoods) {
            case "1":
                tv_success_pay_home.setText(GO_SHOPPING);
                tv_success_pay_order.setText(SEE_ORDER);
                tv_success_content.setText("您的商品已兑换成功，如超过24小时未到账，请与客服联系，我们将及时为您核实处理。");
                tv_success_exchange_title.setText("优惠充值使用人数较多，可能存在延迟，请\uF9CD意运营商发送的充值到账记录，感谢您的理解，谢谢。");
                break;
            case "2": //兑换码
                tv_success_pay_home.setText(SEE_ORDER);
                tv_success_pay_order.setText(GO_SHOPPING);
                // Html.fromHtml renders the font tag so the time span shows in colour #148BF1.
                tv_success_content.setText(Html.fromHtml("您的商品已兑换成功，系统会在<font color='#148BF1'>1-2个工作日</font>将「兑换码」发送给您，您可在「我的订单」中查询相关信息。"));
                tv_success_exchange_title.setText("优惠充值使用人数较多，可能存在延迟发货或发货失败，请随时留意订单状态。");
                break;
            case "3":
            case "4":
            case "5":
                tv_success_pay_home.setText(GO_SHOPPING);
                tv_success_pay_order.setText(MINI_WALLET);
                tv_success_content.setText("您的商品已经兑换成功，且已经发放至您的平台余额中，您可在「我的钱包」中查询相关信息");
                tv_success_exchange_title.setText("");
                break;
            case "6":
                tv_success_pay_home.setText(GO_SHOPPING);
                tv_success_pay_order.setText(MINI_WALLET);
                tv_success_content.setText("您的商品已经兑换成功，且已经发放至您的优惠券账户，您可在「我的钱包」中查询相关信息");
                break;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in beforeInitView so the bus drops its reference when the
        // page is destroyed.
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
                // The destination depends on the label shown, not on which button was pressed. For
                // example, this button opens OrderListNewActivity when deliverGoods is "2" but
                // opens MainActivity with position 3 when it is "1".
                switch (tv_success_pay_home.getText().toString()) {
                    case GO_SHOPPING:
                        startActivity(new Intent().putExtra("position", 3).setClass(this, MainActivity.class));
                        break;
                    case SEE_ORDER:
                        startActivity(new Intent().setClass(this, OrderListNewActivity.class));
                        break;
                    case MINI_WALLET:
                        startActivity(new Intent().setClass(this, WalletActivity.class));
                        break;
                }
                // finish() runs even when no label matched, so every click on either button closes
                // this page.
                finish();
                break;
            case R.id.tv_success_pay_order:
                switch (tv_success_pay_order.getText().toString()) {
                    case GO_SHOPPING:
                        startActivity(new Intent().putExtra("position", 3).setClass(this, MainActivity.class));
                        break;
                    case SEE_ORDER:
                        startActivity(new Intent().setClass(this, OrderListNewActivity.class));
                        break;
                    case MINI_WALLET:
                        startActivity(new Intent().setClass(this, WalletActivity.class));
                        break;
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed; the page is left through its buttons
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
