/*
 * Shows the jackpot of one match, identified by the matchId intent extra, as three tabs computed
 * from one response of Urls.GET_BONUS_DETAIL. The request goes out in afterInitView and again on
 * the refresh view; onRequestSuccessful stores jackpotDetailBean and draws the first tab. Tapping
 * the three tab containers sets index to 0, 1 or 2 and redraws the amount, its background and the
 * icons. Tapping tv_match_money_time then opens a rule dialog for tabs 1 and 2. Tab clicks do
 * nothing until the first response has arrived.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.bean.JackpotDetailBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * @desc 奖池明细
 */
public class JackpotDetailsActivity extends BaseActivity {
    @InjectView(R.id.tv_match_jackpot_money)
    TextView tv_match_jackpot_money;
    @InjectView(R.id.iv_jackpot_current)
    ImageView iv_jackpot_current;
    @InjectView(R.id.iv_match_jackpot_sports)
    ImageView iv_match_jackpot_sports;
    @InjectView(R.id.iv_match_jack_pot_welfare)
    ImageView iv_match_jack_pot_welfare;
    @InjectView(R.id.tv_match_money_time)
    TextView tv_match_money_time;
    /**
     * Last response; null until the first successful request, and the tab handlers check this
     * before using it.
     */
    private JackpotDetailBean jackpotDetailBean;
    /**
     * Sent as the request's matchId; read from the intent in beforeInitView.
     */
    private String matchId = "";
    /**
     * Selected tab: 0 for ll_jackpot_current, 1 for ll_match_jackpot_sports, 2 for
     * ll_match_jack_pot_welfare; decides which rule the dialog shows.
     */
    private int index = 0;
    private TextView tv_match_dialog_title;
    private TextView tv_match_dialog_content;
    private TextView tv_dialog_next;
    /**
     * Created on the first click of tv_match_money_time and reused afterwards, along with the
     * child views found in view.
     */
    private Dialog dialog;
    /**
     * Dialog content inflated in initView, before any dialog exists.
     */
    private View view;
    private ImageView iv_match_close;
    /**
     * Formats amounts with exactly two decimals and at least one integer digit, e.g. 3 as "3.00"
     * and 0.5 as "0.50", rounding by DecimalFormat's default HALF_EVEN.
     */
    private DecimalFormat df = new DecimalFormat("#####0.00");

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_jackpot_details);
        init();
    }

    @Override
    public void beforeInitView() {
        // getStringExtra returns null when the extra is absent, replacing the "" default.
        matchId = getIntent().getStringExtra("matchId");
    }

    @Override
    public void initView() {
        titleTv.setText("奖池明细");
        view = View.inflate(this, R.layout.dialog_match_identical, null);
    }

    @Override
    public void afterInitView() {
        // First load, run once the views are set up, because onRequestSuccessful writes to them.
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());

    }

    @Override
    public void bindListener() {

    }

    @Override
    public void onRequestSuccessful(Result result) {
        super.onRequestSuccessful(result);
        // Handles only responses for this screen's URL.
        if (getRequestURL().equals(result.getUrl())) {
            jackpotDetailBean = JsonUtil.json2Entity(result.getResult().toString(), JackpotDetailBean.class);
            tv_match_money_time.setTextColor(getResources().getColor(R.color.color_666666));
            tv_match_money_time.setText(jackpotDetailBean.getDivideRewardsTime());
            // The first tab's amount is currentBonus minus its share at operateFundRate minus a
            // fixed 0.35 share: with currentBonus 100 and rate 0.1, 100 - 10 - 35 = 55, shown as
            // "55.00" with the currency suffix.
            tv_match_jackpot_money.setText(df.format(jackpotDetailBean.getCurrentBonus() - jackpotDetailBean.getCurrentBonus() * jackpotDetailBean.getOperateFundRate() - jackpotDetailBean.getCurrentBonus() * 0.35).concat("帮币"));
            // Draws the first tab's state: its background and pressed icon, with the other two
            // icons in their normal state.
            tv_match_jackpot_money.setBackgroundResource(R.drawable.ic_jackpot_details);
            iv_jackpot_current.setImageResource(R.drawable.ic_jackpot_details_pressed);
            iv_match_jackpot_sports.setImageResource(R.drawable.ic_jackpot_details_funds_normal);
            iv_match_jack_pot_welfare.setImageResource(R.drawable.ic_jackpot_details_welfare_normal);

        }
    }

    private void setData() {

    }

    @Override
    public String getRequestURL() {
        return Urls.GET_BONUS_DETAIL;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("matchId", matchId);
        return params;
    }

    @Override
    @OnClick({R.id.ll_jackpot_current, R.id.ll_match_jackpot_sports,R.id.ll_match_jack_pot_welfare,R.id.tv_match_money_time, R.id.tv_match_jack_refresh})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_match_jack_refresh:
                // Fetches again with the same matchId; the response redraws the first tab.
                getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
                break;
            case R.id.tv_match_money_time://查看计算规则
                // Builds the dialog only once; later clicks reuse it with its close and confirm
                // listeners already attached.
                if (dialog == null) {
                    dialog = new Dialog(JackpotDetailsActivity.this, R.style.dialogstyle);
                    tv_match_dialog_title = (TextView) view.findViewById(R.id.tv_match_dialog_title);//提示标题
                    tv_match_dialog_content = (TextView) view.findViewById(R.id.tv_match_dialog_content);//内容
                    tv_dialog_next = (TextView) view.findViewById(R.id.tv_dialog_next);//确定
                    iv_match_close = (ImageView) view.findViewById(R.id.iv_match_close);
                    iv_match_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_dialog_next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_dialog_next.setText("确定");
                    // view is inflated once in initView, so it is attached here only, inside the
                    // null check, to the single dialog.
                    dialog.setContentView(view);
                }
                // index becomes 1 or 2 only after jackpotDetailBean is set, so those branches can
                // read it; index 0 opens nothing.
                switch (index) {
                    case 0:

                        break;
                    case 1:
                        tv_match_dialog_title.setText("赛事经费");
                        tv_match_dialog_content.setText(jackpotDetailBean.getOperateRule());
                        dialog.show();
                        break;
                    case 2:
                        tv_match_dialog_content.setText(jackpotDetailBean.getFundRule());
                        tv_match_dialog_title.setText("公益金");
                        dialog.show();

                        break;
                }
                break;
            case R.id.ll_jackpot_current:
                // Leaves the screen unchanged until the first response arrives.
                if (jackpotDetailBean == null) break;
                index = 0;
                tv_match_money_time.setTextColor(getResources().getColor(R.color.color_666666));
                tv_match_money_time.setText(jackpotDetailBean.getDivideRewardsTime());
                // Same amount as in onRequestSuccessful; keep the two formulas in step when
                // changing either.
                tv_match_jackpot_money.setText(df.format(jackpotDetailBean.getCurrentBonus() - jackpotDetailBean.getCurrentBonus() * jackpotDetailBean.getOperateFundRate() - jackpotDetailBean.getCurrentBonus() * 0.35).concat("帮币"));
                tv_match_jackpot_money.setBackgroundResource(R.drawable.ic_jackpot_details);
                iv_jackpot_current.setImageResource(R.drawable.ic_jackpot_details_pressed);
                iv_match_jackpot_sports.setImageResource(R.drawable.ic_jackpot_details_funds_normal);
                iv_match_jack_pot_welfare.setImageResource(R.drawable.ic_jackpot_details_welfare_normal);
                break;
            case R.id.ll_match_jackpot_sports:
                if (jackpotDetailBean == null) break;
                index = 1;
                tv_match_money_time.setTextColor(getResources().getColor(R.color.color_666666));
                // The label becomes the prompt for the rule dialog; the parsed colour on the next
                // line replaces color_666666.
                tv_match_money_time.setText("了解说明");
                tv_match_money_time.setTextColor(Color.parseColor("#148BF1"));
                // Only the operateFundRate share, e.g. currentBonus 100 at rate 0.1 shows "10.00".
                tv_match_jackpot_money.setText(df.format(jackpotDetailBean.getCurrentBonus() * jackpotDetailBean.getOperateFundRate()).concat("帮币"));
                tv_match_jackpot_money.setBackgroundResource(R.drawable.ic_jackpot_details_funds);
                iv_jackpot_current.setImageResource(R.drawable.ic_jackpot_details_normal);
                iv_match_jackpot_sports.setImageResource(R.drawable.ic_jackpot_details_funds_pressed);
                iv_match_jack_pot_welfare.setImageResource(R.drawable.ic_jackpot_details_welfare_normal);
                break;
            case R.id.ll_match_jack_pot_welfare:
                if (jackpotDetailBean == null) break;
                index = 2;
                tv_match_money_time.setTextColor(getResources().getColor(R.color.color_666666));
                tv_match_money_time.setText("了解说明");
                tv_match_money_time.setTextColor(Color.parseColor("#148BF1"));
                // A fixed 0.35 share of currentBonus, e.g. 100 gives "35.00"; with the other two
                // tabs the three amounts add up to currentBonus (55 + 10 + 35 = 100).
                tv_match_jackpot_money.setText(df.format(jackpotDetailBean.getCurrentBonus() * 0.35).concat("帮币"));
                tv_match_jackpot_money.setBackgroundResource(R.drawable.ic_jackpot_details_welfare);
                iv_jackpot_current.setImageResource(R.drawable.ic_jackpot_details_normal);
                iv_match_jackpot_sports.setImageResource(R.drawable.ic_jackpot_details_funds_normal);
                iv_match_jack_pot_welfare.setImageResource(R.drawable.ic_jackpot_details_welfare_pressed);
                break;
        }

    }
}
