/*
 * Shows a top-up screen with six purchase tiers, the user's current balance and the exchange rate,
 * and hands the chosen amount to a payment flow. initView creates an ImpAceCharge helper whose
 * listener fills the screen, and each onResume asks it for the balance and the tier list. The two
 * flags balanceLoaded and rateLoaded gate both tier selection and payment until both replies have
 * arrived. Tier taps go through Click to chooseItem, which highlights one tile and writes its cash
 * amount into MONEY and the pay button; the pay tap passes MONEY on and closes the screen.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.Ace_Functions.AceInfo_Function;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.ChargeListBean;
import com.garbevik.nj.aidaiplayer.codes.bean.ChargeUserInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.ArrayList;
import java.util.List;

public class AceChargeAct extends BAct {
    /**
     * Created in initView; onResume calls it, so initView has to have run before the first resume.
     */
    ImpAceCharge helper;
    MessageKing king;
    @InjectView(R.id.AceCharge_balance)
    TextView balance;
    @InjectView(R.id.AceCharge_m5)
    RelativeLayout m5;
    @InjectView(R.id.AceCHarge_m5_p1)
    TextView m5_p1;
    @InjectView(R.id.AceCHarge_m5_p2)
    TextView m5_p2;
    @InjectView(R.id.AceCHarge_m5_p3)
    TextView m5_p3;
    @InjectView(R.id.AceCharge_m10)
    RelativeLayout m10;
    @InjectView(R.id.AceCHarge_m10_p1)
    TextView m10_p1;
    @InjectView(R.id.AceCHarge_m10_p2)
    TextView m10_p2;
    @InjectView(R.id.AceCHarge_m10_p3)
    TextView m10_p3;
    @InjectView(R.id.AceCharge_m50)
    RelativeLayout m50;
    @InjectView(R.id.AceCHarge_m50_p1)
    TextView m50_p1;
    @InjectView(R.id.AceCHarge_m50_p2)
    TextView m50_p2;
    @InjectView(R.id.AceCHarge_m50_p3)
    TextView m50_p3;
    @InjectView(R.id.AceCharge_m100)
    RelativeLayout m100;
    @InjectView(R.id.AceCHarge_m100_p1)
    TextView m100_p1;
    @InjectView(R.id.AceCHarge_m100_p2)
    TextView m100_p2;
    @InjectView(R.id.AceCHarge_m100_p3)
    TextView m100_p3;
    @InjectView(R.id.AceCharge_m500)
    RelativeLayout m500;
    @InjectView(R.id.AceCHarge_m500_p1)
    TextView m500_p1;
    @InjectView(R.id.AceCHarge_m500_p2)
    TextView m500_p2;
    @InjectView(R.id.AceCHarge_m500_p3)
    TextView m500_p3;
    @InjectView(R.id.AceCharge_m1000)
    RelativeLayout m1000;
    @InjectView(R.id.AceCHarge_m1000_p1)
    TextView m1000_p1;
    @InjectView(R.id.AceCHarge_m1000_p2)
    TextView m1000_p2;
    @InjectView(R.id.AceCHarge_m1000_p3)
    TextView m1000_p3;
    @InjectView(R.id.AceCharge_rate)
    TextView rate;
    @InjectView(R.id.AceCharge_morebtn)
    TextView moreBtn;
    @InjectView(R.id.AceCharge_payBtn)
    TextView payBtn;
    @InjectView(R.id.AceCharge_banner)
    ImageView banner;
    /**
     * Dispatches by view id. The six tiles map to chooseItem indices 1 to 6 in on-screen order,
     * from m5 as 1 to m1000 as 6.
     */
    @OnClick({R.id.AceCharge_back, R.id.AceCharge_m5, R.id.AceCharge_m10, R.id.AceCharge_m50,
            R.id.AceCharge_m100, R.id.AceCharge_m500, R.id.AceCharge_m1000, R.id.AceCharge_morebtn,
            R.id.AceCharge_payBtn})
    void Click(View v)
    {
        switch (v.getId())
        {
            case R.id.AceCharge_back:
                finish();
                break;
            case R.id.AceCharge_m5:
                chooseItem(1);
                break;
            case R.id.AceCharge_m10:
                chooseItem(2);
                break;
            case R.id.AceCharge_m50:
                chooseItem(3);
                break;
            case R.id.AceCharge_m100:
                chooseItem(4);
                break;
            case R.id.AceCharge_m500:
                chooseItem(5);
                break;
            case R.id.AceCharge_m1000:
                chooseItem(6);
                break;
            case R.id.AceCharge_payBtn://支付
                Spy.setUmCount(context,Spy.minewallet_bangbiczpay);
                // Spy counts the tap before this check, so blocked taps are still counted. Payment
                // needs both replies because MONEY is only set by chooseItem after they arrive.
                if ((balanceLoaded&rateLoaded)!=true){TwoS.show("加载中,请稍候",0);break;}
                // A button label of exactly four characters is taken to mean no tier has been
                // picked yet. Once chooseItem runs, the label becomes payPrefix plus amount plus
                // paySuffix, and payPrefix alone is already five characters.
                if (payBtn.getText().length()==4){TwoS.show("请选择钻石数量",0);break;}
                // MONEY is the cash string of the chosen tier; the other three arguments are fixed
                // for this screen. The activity finishes right after this call.
                UnitTo.gotoPay(MONEY,"购买钻石","1","16",this);
                finish();
                break;
        }

    }

    //初始化Helper
    private void initHelper() {
        helper = new ImpAceCharge(context, new ImpAceCharge.AceChargeListener() {
            @Override
            public void gotFloatingRate(String info) {
                Log.i("go|"+info);
                // The parsed tier list is kept in pageInfo, which chooseItem reads later.
                pageInfo = com.alibaba.fastjson.JSONObject.parseObject(info,ChargeListBean.class);
                int len = pageInfo.getData().size();
                // len2 walks the data list from its end, so tile 0 (m5) shows the last entry. With
                // six entries, i=0 reads data[5] and i=5 reads data[0]. The loop writes one tile
                // per entry, so the three text lists must hold at least len views.
                int len2 = pageInfo.getData().size()-1;
                for (int i = 0; i < len; i++) {
                    prices.get(i).setText(Double.valueOf(
                            pageInfo.getData().get(len2).getDjb()
                    ).intValue()+"帮币");
                    shows.get(i).setText("￥"+(
                            pageInfo.getData().get(len2).getCash()
                    ));
                    // The bonus line reuses the cash value rather than a separate field.
                    extras.get(i).setText("送您"+(
                            pageInfo.getData().get(len2).getCash()
                    )+"积分");
                    len2--;
                }
                // With an empty list, get(0) throws. Any exception here hides the rate line
                // instead of ending the callback, so rateLoaded is still set below.
                try {
                    rate.setText("* 充值比例："+
                            (
                                    pageInfo.getData().get(0).getMoneyRate()
                            )+"帮币 = ￥1");
                } catch (Exception e) {
                       rate.setVisibility(View.GONE);
                }
                rateLoaded = true;
            }



            @Override
            public void gotUserInfo(String info) {
                // Balance arrives separately from the tier list, and after storing it
                // chooseItem(2) preselects the second tile. If the tier list has not arrived yet,
                // chooseItem only shows the loading toast and no tile is preselected.
                userInfo = com.alibaba.fastjson.JSONObject.parseObject(info,ChargeUserInfo.class);
                balance.setText(userInfo.getData().getDjCurrency());
                balanceLoaded = true;
                chooseItem(2);
            }

            @Override
            public void tokenError() {
                // Both error callbacks close the screen after a toast, so the user is not left on
                // a page whose flags may never be set.
                TwoS.show("登录过期,请重新登陆",0);
                finish();
            }

            @Override
            public void failed() {
                TwoS.show("网络状况不佳，请稍后重试。",0);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests are repeated each time the screen returns to the foreground. The flags are
        // not reset, so values from an earlier load keep selection enabled while the new replies
        // are pending.
        helper.getUserInfo();
        helper.getFloatingRate();
        moreBtn.setEnabled(true);
    }

    @Override
    public void initView() {

        // This page-start is paired with the page-end in onDestroy, which uses the same page name.
        TCAgent.onPageStart(context,"帮币充值");
        initHelper();
        initPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(context,"帮币充值");
    }

    @Override
    public int setLayout() {
        return R.layout.act_charge;
    }

    @Override
    public RecycleObj LastRecycler() {
        return new RecycleObj(king,null,new Object[]{null});
    }

    @Override
    public void beforeRecyler() {

    }
  ChargeUserInfo userInfo;
    ChargeListBean pageInfo;
    private List<TextView> prices,shows,extras;
    /**
     * Builds three parallel lists in tile order, m5 to m1000. Index k of prices, shows and extras
     * always belongs to the same tile, which the fill loop in gotFloatingRate relies on.
     */
    private void initPage() {
        prices = new ArrayList<>();
        shows = new ArrayList<>();
        extras = new ArrayList<>();
        prices.add(m5_p1);
        prices.add(m10_p1);
        prices.add(m50_p1);
        prices.add(m100_p1);
        prices.add(m500_p1);
        prices.add(m1000_p1);
        shows.add(m5_p2);
        shows.add(m10_p2);
        shows.add(m50_p2);
        shows.add(m100_p2);
        shows.add(m500_p2);
        shows.add(m1000_p2);
        extras.add(m5_p3);
        extras.add(m10_p3);
        extras.add(m50_p3);
        extras.add(m100_p3);
        extras.add(m500_p3);
        extras.add(m1000_p3);
    }
    private int state = 0;
    /**
     * Stays empty until chooseItem succeeds for some tier.
     */
    private String MONEY = "";
    private String payPrefix = "立即支付(",paySuffix = "元)";
    /**
     * Both flags start false and are only ever set true, each in its own helper callback.
     */
    private boolean  balanceLoaded = false,rateLoaded = false;
    private void chooseItem(int which) {
        // Without both flags, pageInfo could still be null when it is read below.
        if ((balanceLoaded&rateLoaded)!=true){TwoS.show("加载中,请稍候",0);return;}
        // All six tiles are first reset to the unselected background and grey bonus text, then the
        // chosen one is highlighted below. As a result, at most one tile is highlighted at a time.
        m5.setBackgroundResource(R.mipmap.chargebtn1);m5_p3.setTextColor(getResources().getColor(R.color.color_999999));
        m10.setBackgroundResource(R.mipmap.chargebtn1);m10_p3.setTextColor(getResources().getColor(R.color.color_999999));
        m50.setBackgroundResource(R.mipmap.chargebtn1);m50_p3.setTextColor(getResources().getColor(R.color.color_999999));
        m100.setBackgroundResource(R.mipmap.chargebtn1);m100_p3.setTextColor(getResources().getColor(R.color.color_999999));
        m500.setBackgroundResource(R.mipmap.chargebtn1);m500_p3.setTextColor(getResources().getColor(R.color.color_999999));
        m1000.setBackgroundResource(R.mipmap.chargebtn1);m1000_p3.setTextColor(getResources().getColor(R.color.color_999999));
        Log.i(pageInfo.toString()+"|");
        Log.i((pageInfo.getData().get(which-1).getCash())+"|");
        // the items are shown in reverse order of the data list
        int i = 0;
        // which 1 gives i 6 and so data index 5, the same entry the fill loop put on the m5 tile
        // when the list has six entries. which 6 gives i 1 and reads data index 0.
        switch (which){
            case 1:i = 6;break;
            case 2:i = 5;break;
            case 3:i = 4;break;
            case 4:i = 3;break;
            case 5:i = 2;break;
            case 6:i = 1;break;
        }
        // get(i-1) throws if the data list holds fewer than i entries.
        MONEY = (pageInfo.getData().get(i -1).getCash());
        payBtn.setText(payPrefix + (MONEY) + paySuffix);
        // Only the tile that matches which gets the selected background and the accent bonus
        // color.
        switch (which){
            case 1:m5.setBackgroundResource(R.mipmap.chargebtn2);m5_p3.setTextColor(getResources().getColor(R.color.color_f68271));break;
            case 2:m10.setBackgroundResource(R.mipmap.chargebtn2);m10_p3.setTextColor(getResources().getColor(R.color.color_f68271));break;
            case 3:m50.setBackgroundResource(R.mipmap.chargebtn2);m50_p3.setTextColor(getResources().getColor(R.color.color_f68271));break;
            case 4:m100.setBackgroundResource(R.mipmap.chargebtn2);m100_p3.setTextColor(getResources().getColor(R.color.color_f68271));break;
            case 5:m500.setBackgroundResource(R.mipmap.chargebtn2);m500_p3.setTextColor(getResources().getColor(R.color.color_f68271));break;
            case 6:m1000.setBackgroundResource(R.mipmap.chargebtn2);m1000_p3.setTextColor(getResources().getColor(R.color.color_f68271));break;
        }
    }


}
