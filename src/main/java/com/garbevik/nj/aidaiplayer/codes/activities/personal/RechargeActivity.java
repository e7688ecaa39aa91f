/*
 * Runs the recharge screen: it shows the balance passed in the balance extra, takes the pay option
 * and amount, and hands payment to the RechargeView model. Taps on the two pay rows call
 * model.chooseBg, submit calls model.callPay with the adapter's amount and id, and the voucher
 * view opens an info page. When a PAY_RECHARGE response arrives, payTag picks one of two pay
 * flows. A success broadcast, registered in bindListener, ends the flow by calling
 * model.onPaySuccess.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones.RechargeBean;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.models.RechargeView;
import com.garbevik.nj.aidaiplayer.codes.adapter.RechargeAdapter;
import com.garbevik.nj.aidaiplayer.codes.bean.InjectWechatBean;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.event.CoWebViewAct;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.util.Map;

/**
 * 充值设置
 */
public class RechargeActivity extends BaseActivity
{

    @InjectView(R.id.view_recycler)
    public XRecyclerView recycler;
    @InjectView(R.id.view_pay1)
    public RelativeLayout aliPay;
    @InjectView(R.id.view_pay2)
    public RelativeLayout wechatPay;
    @InjectView(R.id.view_icon1)
    public ImageView icon1;
    @InjectView(R.id.view_icon2)
    public ImageView icon2;
    @InjectView(R.id.view_submitBtn)
    public TextView submitBtn;
    @InjectView(R.id.tv_recharge_balance)
    TextView tv_recharge_balance;
    @InjectView(R.id.tv_recharge_balance_type)
    TextView tv_recharge_balance_type;
    @InjectView(R.id.tv_recharge_content)
    TextView tv_recharge_content;
    @InjectView(R.id.tv_recharge_pay_money)
    public TextView tv_recharge_pay_money;

    public IWXAPI api;
    public RechargeBean drone;
    public GridLayoutManager manager;
    public RechargeAdapter adapter;
    public VoucherInfo.DataBean payInfo;
    public VoucherInfo.DataBean payingInfo;
    /**
     * payTag starts true, which selects the postToAli branch of onRequestSuccessful until it is
     * changed; money starts as "0.00".
     */
    public boolean payTag = true;
    public String money = "0.00";
    public RechargeView model;
    public VoucherInfo voucherInfo;
    public String BANNER_MONEY = "";
    public VoucherInfo bannerInfo = new VoucherInfo();


    @Override
    public void setContentLayout()
    {
        setContentView(R.layout.activity_recharge_list);
        init();
    }

    @Override
    public void beforeInitView()
    {
        titleTv.setText("充值");
        TCAgent.onEvent(this, "cz_zs");
    }

    @Override
    public void initView()
    {
        // onClick and the receiver both call model, so it is built here before either can run.
        drone = new RechargeBean(this);
        model = new RechargeView(this);
        tv_recharge_balance_type.setText(Kits.getMoneyType());
        tv_recharge_balance.setText(getIntent().getStringExtra("balance"));
        // The rate line reads " 1 =  1" followed by the currency unit from Kits.getMoneyType.
        tv_recharge_content.setText(" 1 =  1".concat(Kits.getMoneyType()));
    }

    @Override
    public void afterInitView()
    {

    }

    /**
     * Registers payReceiver for the pay-success action, and it stays active until a success
     * arrives or the activity is destroyed.
     */
    @Override
    public void bindListener()
    {
        // WeChat Pay's success comes as WXPayEntryActivity's broadcast, as in VoucherAct.
        UnitTo.registerOwnReceiver(this, payReceiver, new IntentFilter("com.tian.rui.nj.paysucess_regist"));
    }

    private final BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters itself before notifying the model, so one success is handled once even
            // if another broadcast follows.
            unregisterReceiver(this);
            model.onPaySuccess();
        }
    };

    @Override
    protected void onDestroy()
    {
        // Unregistering again after the receiver removed itself throws IllegalArgumentException,
        // which is caught so destroy always reaches super.onDestroy.
        try
        {
            unregisterReceiver(payReceiver);
        }
        catch (IllegalArgumentException ignored)
        {
            // already unregistered after a successful payment
        }
        super.onDestroy();
    }

    @Override
    public String getRequestURL()
    {
        return null;
    }

    @OnClick({R.id.view_submitBtn, R.id.view_voucherInfo, R.id.view_pay1, R.id.view_pay2})
    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        switch (view.getId())
        {
            case R.id.view_submitBtn:
                // The amount and send id come from the adapter's current selection.
                model.callPay(adapter.getMoney(), adapter.getPaySendId());
                break;
            case R.id.view_voucherInfo:
                TCAgent.onEvent(this, "cz_czxy");
                UnitTo.openAct(this, CoWebViewAct.class, new String[]{"url", "isApplication"},
                        new String[]{"http://static.appsite.example/app/question_a/recharge.html", "1"});
                break;
            case R.id.view_pay1:
                model.chooseBg(true);
                break;
            case R.id.view_pay2:
                model.chooseBg(false);
                break;
        }
    }

    @Override
    public Map<String, Object> getRequestParams()
    {
        return null;
    }


    @Override
    public void onRequestSuccessful(Result r)
    {
        super.onRequestSuccessful(r);
        // Calling equals on the constant avoids a NullPointerException when the result URL is
        // null, and responses for other URLs are ignored here.
        if (Urls.PAY_RECHARGE.equals(r.getUrl()))
        {
            // When payTag is true, only the result string goes to postToAli; when false, the whole
            // result object is parsed into InjectWechatBean for postToWechat.
            if (payTag)
            {
                model.postToAli(r.getResult().get("result").getAsString());
            }
            else
            {
                InjectWechatBean injectWechatBean =
                        JsonUtil.json2Entity(r.getResult().toString(), InjectWechatBean.class);
                model.postToWechat(injectWechatBean);
            }
        }
    }
}
