/*
 * Lets the user pick a sex and submit it. initView starts page tracking, builds the handler and
 * the helper, and preselects a box from the "userSex" extra. isGG and isMM hold the choice and are
 * always set as a pair, with at most one of them true. The confirm button is passed to Able with
 * false; CheckInfo then either passes it back with true or sends "0" or "1" to helper.changeSex.
 * The helper's reply comes back through data and a code posted to king.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.Net;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.view.AniCheckBox;

public class ChangeSexAct extends BAct {
    @InjectView(R.id.set_checkbox_one)
    AniCheckBox boxOne;
    @InjectView(R.id.set_checkbox_two)
    AniCheckBox boxTwo;
    @InjectView(R.id.set_checktxt_one)
    TextView boxOnetv;
    @InjectView(R.id.set_checktxt_two)
    TextView boxTwotv;
    @InjectView(R.id.changesex_btn)
    RelativeLayout setBtn;
    /**
     * Receives the 0/1 codes from the helper callback; initListener builds it before helper.
     */
    MessageKing king;
    /**
     * isGG mirrors boxOne and isMM mirrors boxTwo; both false means nothing is chosen, which
     * CheckInfo refuses.
     */
    private boolean isGG = false;
    private boolean isMM = false;
    //辅助类
    ImpSexSet helper;
    /**
     * Reply from the last sexRes callback, written before code 1 is posted.
     */
    String data;


    private void initKing() {
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 0:
                        TwoS.show("网络状况不佳，请稍后重试。", 0);
                        finish();
                        break;
                    case 1:
                        Log.i("结果" + data);
                        // success passes setBtn to Able with true and closes; error does the same
                        // without closing so the user can resubmit; tokenError closes without
                        // touching the button.
                        String state = JSONObject.parseObject(data).getString("message");
                        switch (state) {
                            case "success":
                                TwoS.show("修改成功", 0);
                                Able(setBtn, true);
                                finish();
                                break;
                            case "error":
                                TwoS.show("网络状况不佳，请稍后重试。", 0);
                                Able(setBtn, true);
                                break;
                            case "tokenError":
                                TwoS.show("已退出登录", 0);
                                finish();
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }

            }
        };
    }

    @OnClick({R.id.changesex_back, R.id.set_checkbox_one, R.id.set_checkbox_two, R.id.changesex_btn})
    void Click(View v) {
        // With no network every tap except back, box selection included, only shows this toast.
        if (v.getId() != R.id.changesex_back && !Net.CheckInternet(context))
            TwoS.show("网络中断", 0);
        else {
            switch (v.getId()) {
                case R.id.changesex_back:
                    finish();
                    break;
                // Each box tap sets both flags and both boxes, so selecting one always clears the
                // other.
                case R.id.set_checkbox_one:
                    isGG = true;
                    isMM = false;
                    boxOne.setChecked(isGG, isGG);
                    boxOnetv.setTextColor(getResources().getColor(R.color.color_FB4846));
                    boxTwo.setChecked(isMM);
                    boxTwotv.setTextColor(getResources().getColor(R.color.color_333333));
                    break;
                case R.id.set_checkbox_two:
                    isGG = false;
                    isMM = true;
                    boxOne.setChecked(isGG);
                    boxOnetv.setTextColor(getResources().getColor(R.color.color_333333));
                    boxTwo.setChecked(isMM, isMM);
                    boxTwotv.setTextColor(getResources().getColor(R.color.color_FB4846));
                    break;
                // Able(setBtn, false) runs before CheckInfo, which passes true back only when
                // nothing is chosen; otherwise the button waits for the reply handled in DoSwitch.
                case R.id.changesex_btn:
                    Spy.setUmCount(this, Spy.mine_confirmgender);
                    Able(setBtn, false);
                    CheckInfo();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(context, "我的性别");
    }

    @Override
    public void initView() {
        TCAgent.onPageStart(context, "我的性别");
        // Must run before the first tap, because Click and CheckInfo use helper and the callback
        // uses king.
        initListener();
        Intent in = getIntent();
        String sex = in.getStringExtra("userSex");
        // Exact "男" selects boxOne and exact "女" selects boxTwo; any other string clears both,
        // leaving the choice to the user.
        switch (sex) {
            case "男":
                isGG = true;
                isMM = false;
                boxOne.setChecked(isGG, isGG);
                boxOnetv.setTextColor(getResources().getColor(R.color.color_FB4846));
                boxTwo.setChecked(isMM);
                boxTwotv.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case "女":
                isGG = false;
                isMM = true;
                boxOne.setChecked(isGG);
                boxOnetv.setTextColor(getResources().getColor(R.color.color_333333));
                boxTwo.setChecked(isMM, isMM);
                boxTwotv.setTextColor(getResources().getColor(R.color.color_FB4846));
                break;
            default:
                isGG = false;
                isMM = false;
                boxOne.setChecked(isGG);
                boxOnetv.setTextColor(getResources().getColor(R.color.color_333333));
                boxTwo.setChecked(isMM);
                boxTwotv.setTextColor(getResources().getColor(R.color.color_333333));
                break;
        }

    }

    private void initListener() {
        initKing();
        helper = new ImpSexSet(context, pool, new ISexSetListener() {
            @Override
            public void sexRes(String sexRes) {
                // Only an exact "no" maps to code 0; any other reply is kept for code 1 to parse.
                if (sexRes.compareTo("no") == 0)
                    king.sendEmptyMessage(0);
                else {
                    data = sexRes;
                    king.sendEmptyMessage(1);
                }
            }
        });
    }

    private void CheckInfo() {
        // Rejects only when both flags are false, so the user has tapped neither box yet.
        if (!(isMM | isGG)) {
            TwoS.show("您需要选择性别", 0);
            Able(setBtn, true);
        } else {
            // Stays "0" when isGG is the set flag; after a tap on boxTwo, isMM is true and "1" is
            // sent instead.
            String res = "0";
            if (isMM)
                res = "1";
            helper.changeSex(res);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.act_change_sex;
    }

    @Override
    public RecycleObj LastRecycler() {
        return null;
    }

    @Override
    public void beforeRecyler() {

    }
}
