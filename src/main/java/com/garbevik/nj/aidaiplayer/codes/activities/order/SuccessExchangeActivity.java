/*
 * Shows the success page after an exchange, choosing the body text and both button labels from the
 * "deliverGoods" intent extra. onClick then reads a button's current label to decide where to go,
 * and it closes the page after either button. The back button is hidden and the back key is
 * consumed, so the two buttons are the only way out. The activity registers on the event bus
 * during setup and unregisters in onDestroy.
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
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;

import java.util.Map;

/**
 * 兑换成功
 */
public class SuccessExchangeActivity extends BaseActivity {
    @InjectView(R.id.tv_success_pay_home)
    TextView tv_success_pay_home;
    @InjectView(R.id.tv_success_pay_order)
    TextView tv_success_pay_order;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_success_content)
    TextView tv_success_content;
    /**
     * 商品发放方式，决定成功页的文案和按钮
     */
    private String deliverGoods = "1";

    /**
     * Reuses the activity_success_pay layout that the payment success page also uses, then
     * rewrites its texts for the exchange.
     */
    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_success_pay);
        init();
    }

    @Override
    public void beforeInitView() {
        titleTv.setText("兑换成功");
        tv_title.setText("兑换成功");
        backBtn.setVisibility(View.INVISIBLE);
        BusProvider.getBus().register(this);
        // The starting intent must carry a "deliverGoods" string, because the string switch below
        // needs a non-null value; this replaces the field's "1" initializer. A value outside 1–6
        // matches no case and leaves the three texts as the layout has them.
        deliverGoods = getIntent().getStringExtra("deliverGoods");
        switch (deliverGoods) {
            case "1":
                tv_success_pay_home.setText("返回我的背包");
                tv_success_pay_order.setText("订单查询");
                tv_success_content.setText("您的商品已兑换成功，如超过24小时未到账，请与客服联系，我们将及时为您核实处理。 ");
                break;
            // Case 2 swaps the labels, so the home button reads 订单查询 and the order button reads
            // 返回我的背包. Because onClick goes by label, tapping the home button here opens the order
            // list.
            case "2":
                tv_success_pay_home.setText("订单查询");
                tv_success_pay_order.setText("返回我的背包");
                // Html.fromHtml lets the 1-2个工作日 span render in the given font color.
                tv_success_content.setText(Html.fromHtml("您的商品已兑换成功，系统会在"+"<font color='#148BF1'>"+"1-2个工作日"+"</font>"+"将「兑换码」发送给您，您可在「我的订单」中查询相关信息。"));
                break;
            case "3":
            case "4":
            case "5":
                tv_success_pay_home.setText("返回我的背包");
                tv_success_pay_order.setText("我的钱包");
                tv_success_content.setText("您的商品已经兑换成功，且已经发放至您的平台余额中，您可在「我的钱包」中查询相关信息");
                break;
            case "6":
                tv_success_pay_home.setText("返回我的背包");
                tv_success_pay_order.setText("我的钱包");
                tv_success_content.setText("您的商品已经兑换成功，且已经发放至您的优惠券账户，您可在「我的钱包」中查询相关信息");
                break;
        }
    }

    @Override
    public void initView() {
    }

    /**
     * Pairs with the register call in beforeInitView, so the bus does not keep this destroyed
     * activity.
     */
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

    /**
     * Dispatches first on which button was tapped, then on that button's label. A given label
     * leads to the same page from either button, with one exception: 返回我的背包 on the home button
     * only closes this page, while on the order button it opens WeexAct with url
     * luckdraw/awardBag.js.
     */
    @OnClick({R.id.tv_success_pay_home, R.id.tv_success_pay_order})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_success_pay_home:
                switch (tv_success_pay_home.getText().toString()){
                    case "返回我的背包":
                        // 直接关闭本页即可返回
                        break;
                    case "继续逛商城":
                        startActivity(new Intent().putExtra("position", 3).setClass(this, MainActivity.class));
                        break;
                    case "订单查询":
                        startActivity(new Intent().setClass(this, OrderListNewActivity.class));
                        break;
                    case "我的钱包":
                        startActivity(new Intent().setClass(this, WalletActivity.class));
                        break;
                    default:
                        startActivity(new Intent().putExtra("position", 1).setClass(this, MainActivity.class));
                        break;
                }
                // Every label path falls through to here, so the page closes after any navigation
                // started above.
                finish();
                break;

            case R.id.tv_success_pay_order:
                switch (tv_success_pay_order.getText().toString()){
                    case "返回我的背包":
                        UnitTo.openAct(this, WeexAct.class, new String[]{"url"}, new String[]{"luckdraw/awardBag.js"});
                        break;
                    case "继续逛商城":
                        startActivity(new Intent().putExtra("position", 3).setClass(this, MainActivity.class));
                        break;
                    case "订单查询":
                        startActivity(new Intent().setClass(this, OrderListNewActivity.class));
                        break;
                    case "我的钱包":
                        startActivity(new Intent().setClass(this, WalletActivity.class));
                        break;
                    default:
                        startActivity(new Intent().putExtra("position", 1).setClass(this, MainActivity.class));
                        break;
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true to consume the back key, so the user leaves only through the two buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
