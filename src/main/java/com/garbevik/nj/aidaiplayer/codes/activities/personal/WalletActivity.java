/*
 * Shows the user's wallet. Each time the screen resumes it fetches the balance, diamonds,
 * brokenIntegral and couponNumber values from the wallet URL and formats them into the bound
 * views. Taps lead to the recharge, exchange, crushing, coupon and history screens, and the latest
 * balance string is kept so it can be handed to the recharge screen. A dialog appears on the first
 * visit only. The screen closes on a failed fetch or when a WeexHome event arrives on the default
 * EventBus.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.GotoActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.WeexHome;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.GoHomeEvent;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.GetResIdUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的-钱包
 */

public class WalletActivity extends BaseActivity {

    @InjectView(R.id.tv_wallet_balance)
    @Optional
    TextView tv_wallet_balance;  //余额 元
    @InjectView(R.id.tv_wallet_diamonds)
    TextView tv_wallet_diamonds;//钻石数量
    @InjectView(R.id.tv_wallet_coupons)
    TextView tv_wallet_coupons;//优惠券数量
    @InjectView(R.id.tv_wallet_unit)
    TextView tv_wallet_unit; //单位
    @InjectView(R.id.tv_wallet_apptype)
    TextView tv_wallet_apptype; //使用服务的介绍
    @InjectView(R.id.tv_wallet_diamondus)
    TextView tv_wallet_diamondus;
    @InjectView(R.id.iv_wallet_icon)
    ImageView iv_wallet_icon;
    @InjectView(R.id.tv_wallet_crushing)
    TextView tv_wallet_crushing;
    /**
     * Stays "0.00" until the first successful response, so a recharge tap before then passes this
     * value.
     */
    private String balance = "0.00";
    private String diamondus = "";
    private String brokenIntegral = "";
    /**
     * Formats with at least one integer digit and exactly two decimals: 12.5 becomes "12.50" and
     * 3.456 becomes "3.46".
     */
    private DecimalFormat df = new DecimalFormat("#####0.00");
    /**
     * Only created by the first-visit dialog in bindListener, so it stays null on later visits;
     * onDestroy checks for that.
     */
    private Dialog dialog;
    private View view;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_wallet);
        init();
        // Matched by the unregister in onDestroy; without this registration the WeexHome
        // subscriber below is never called.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed before the activity is destroyed so its window does
        // not outlive the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void beforeInitView() {
        titleTv.setText("钱包");
        title_bar_menu.setText("明细");
    }

    @Subscribe
    public void onEventMainThread(WeexHome message) {
        BusProvider.getBus().post(new GoHomeEvent());
        finish();
    }

    @Override
    public void initView() {
        tv_wallet_unit.setText(Kits.getMoneyType());
        tv_wallet_diamondus.setText(Kits.getDiamondusType());
        if ("main".equals("main")) {
            tv_wallet_apptype.setText("用于电竞帮APP下单服务");
        } else {
            tv_wallet_apptype.setText("用于电竞帮APP下单服务");
        }
        // The icon is looked up by drawable name at run time rather than through a compiled R
        // reference.
        int ic_head_default = GetResIdUtil.getDrawableId(this, "ic_wallet_coin");
        iv_wallet_icon.setImageResource(ic_head_default);
    }

    @Override
    public void afterInitView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so coming back from another screen reloads
        // the figures.
        displayLoading();
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
    }

    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        // Any response whose URL is not the wallet URL is ignored by this shared callback.
        if (getRequestURL().equals( r.getUrl() )) {
            balance = r.getResult().get("balance").getAsString();
            diamondus = r.getResult().get("diamonds").getAsString();
            tv_wallet_balance.setText(balance);
            tv_wallet_crushing.setText(df.format(r.getResult().get("brokenIntegral").getAsDouble()));
            // The diamonds value arrives as a string, is kept unparsed in diamondus, and is parsed
            // only for display; "7" shows as "7.00".
            tv_wallet_diamonds.setText(df.format(Double.parseDouble(diamondus)));
            // A couponNumber above zero shows the count with the unused-coupons text; zero or less
            // shows the no-coupons text.
            tv_wallet_coupons.setText(r.getResult().get("couponNumber").getAsLong() > 0 ? r.getResult().get("couponNumber").getAsLong() + "张优惠券未使用" : "暂无优惠券");
        }
    }

    @Override
    public void onRequestFailed(Result r) {
        super.onRequestFailed(r);
        // A failed request closes the wallet screen instead of leaving the default figures on it.
        finish();
    }

    @Override
    public void bindListener() {
        // The flag is written before the dialog is built, so the dialog appears only once per
        // stored preference, even if the screen is left without closing it.
        if (!SPUtil.getBoolean("LOCATION", "WALLET_DIALOG", false, this)) {
            SPUtil.putBoolean("LOCATION", "WALLET_DIALOG", true, this);
            view = View.inflate(this, R.layout.dialog_wallet, null);
            dialog = new Dialog(this, R.style.Dialog);
            TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
            tv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            dialog.show();
        }
    }

    /**
     * Handles all five views bound in the injector; the view id decides which screen opens.
     */
    @OnClick({R.id.tv_wallet_recharge, R.id.tv_wallet_exchange, R.id.ll_wallet_crushing, R.id.ll_wallet_coupons, R.id.title_bar_menu})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_wallet_recharge:///充值
                TCAgent.onEvent(this, "钱包-充值");
                // Passes the balance string from the last successful fetch.
                GotoActivity.gotoRecharge(this, balance);
                break;
            case R.id.tv_wallet_exchange: ///兑换
                GotoActivity.gotoExchange(this, "", "4");
                break;
            case R.id.ll_wallet_crushing:
                GotoActivity.gotoCrushing(this);
                break;
            case R.id.ll_wallet_coupons:///优惠券
                UnitTo.openAct(this, CouponsActivity.class);
                break;
            case R.id.title_bar_menu:
                UnitTo.openAct(this, WalletHistoryActivity.class);
                break;
        }
    }

    @Override
    public String getRequestURL() {
        return Urls.GET_WALLET;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        // The wallet request is sent without a parameter map.
        return null;
    }
}
