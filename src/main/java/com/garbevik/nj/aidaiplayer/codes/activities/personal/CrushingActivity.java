/*
 * Shows the user's crush-diamond balance and the amount due to expire, and routes taps to other
 * screens. After the layout is set, afterInitView posts a GET_WALLET request with no params. The
 * reply comes back through onRequestSuccessful, which fills the two injected TextViews. onClick
 * logs a TCAgent event and then opens a MainActivity tab, a Weex page or the agreement web page.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.GotoActivity;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.keys.H5;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Map;

/**
 * des:我的碎钻页面
 */
public class CrushingActivity extends BaseActivity {
    //碎钻数量
    @InjectView(R.id.tv_wallet_crush_number)
    TextView tv_wallet_crush_number;
    //碎钻内容
    @InjectView(R.id.tv_wallet_crush_content)
    TextView tv_wallet_crush_content;

    /**
     * Formats with at least one integer digit, no grouping and exactly two decimals. For example,
     * 1234.5 becomes "1234.50" and 0.126 becomes "0.13".
     */
    private DecimalFormat df = new DecimalFormat("######0.00");

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_wallet_crushing);
        init();
    }

    @Override
    public void beforeInitView() {
        titleTv.setText("我的碎钻");
        title_bar_menu.setText("说明");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {

    }

    @Override
    public void afterInitView() {
        displayLoading();
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
    }

    @Override
    public void bindListener() {
    }

    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        // Only the reply for GET_WALLET is handled. Responses for any other URL do nothing here
        // beyond the super call.
        if (getRequestURL().equals(r.getUrl())) {
            Calendar cal = Calendar.getInstance();
            tv_wallet_crush_number.setText(df.format(r.getResult().get("brokenIntegral").getAsDouble()));
            // With overtimeBrokenIntegral 3.5 and current year Y, the text reads "3.50碎钻
            // (Y+1).12.31到期", and both concatenated spaces appear. A value of zero or less shows
            // the no-expiry message instead.
            if (r.getResult().get("overtimeBrokenIntegral").getAsDouble() > 0) {
                tv_wallet_crush_content.setText(df.format(r.getResult().get("overtimeBrokenIntegral").getAsDouble()).concat("碎钻 ")
                        .concat(" " + (cal.get(Calendar.YEAR) + 1) + ".12.31").concat("到期"));
            } else {
                tv_wallet_crush_content.setText("暂无即将到期的碎钻");
            }
        }
    }

    @Override
    public String getRequestURL() {
        return Urls.GET_WALLET;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    @OnClick({R.id.ll_crushing_order, R.id.ll_wallet_mall, R.id.title_bar_menu,R.id.ll_mine_luck})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_mine_luck:
                TCAgent.onEvent(this, "杂物兑换");
                // Passes the key "url" with the script path "luckdraw/awardBag.js" to WeexAct.
                UnitTo.openAct(this, WeexAct.class,new String[]{"url"},new String[]{"luckdraw/awardBag.js"});
                break;
            case R.id.ll_crushing_order:
                TCAgent.onEvent(this, "完单分享");
                // Passes position 0 to MainActivity. FLAG_ACTIVITY_CLEAR_TOP reuses an existing
                // MainActivity in the task and closes the activities above it, and finish()
                // removes this screen as well.
                startActivity(new Intent().putExtra("position", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).setClass(this, MainActivity.class));
                finish();
                break;
            case R.id.ll_wallet_mall:
                TCAgent.onEvent(this, "商城兑换");
                startActivity(new Intent().putExtra("position", 3).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).setClass(this, MainActivity.class));
                finish();
                break;
            case R.id.title_bar_menu://说明
                TCAgent.onEvent(this, "sz_sm");
                GotoActivity.gotoWebView(this, "碎钻协议", "main".equals("main") ?
                        H5.djb_crush_agreement
                        : H5.dls_crush_agreement, false);
                break;
        }
    }
}
