/*
 * Lets the user edit a QQ number. initView starts page tracking, builds the handler and the
 * helper, and fills the text field from the "qq" intent extra. Tapping the change button validates
 * the trimmed text and passes it to helper.changeQQ. The helper's callback posts code 0 when the
 * reply is "no"; otherwise it stores the reply in data and posts code 1. The handler then parses
 * the "message" field of data to choose a toast and whether to close.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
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
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

public class ChangeQqAct extends BAct {
    @InjectView(R.id.set_qqtv)
    TextView qq;
    /**
     * Receives the 0/1 codes posted by the helper callback; initListener creates it before helper,
     * so a callback always finds it set.
     */
    MessageKing king;
    //辅助类
    ImpSysSet helper;
    /**
     * Raw reply from the last qqRes callback, written just before code 1 is posted and parsed when
     * that code is handled.
     */
    String data;
    //友盟
    private boolean back = true;



    private void initKing() {
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                // Code 0 means the helper replied "no": a poor-network toast is shown and the
                // screen closes.
                switch (msg.what) {
                    case 0://网络
                        TwoS.show("网络状况不佳，请稍后重试。", 0);
                        finish();
                        break;

                    case 1://系统设置

                        // success and tokenError both show a toast and close; error only shows a
                        // toast so the user can retry; any other value does nothing.
                        String state = JSONObject.parseObject(data).getString("message");
                        switch (state) {
                            case "success":
                                TwoS.show("修改成功", 0);
                                finish();
                                break;
                            case "error":
                                TwoS.show("网络状况不佳，请稍后重试。", 0);
                                break;
                            case "tokenError":
                                TwoS.show("登录过期,请重新登录", 0);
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

    @OnClick({R.id.change_qqback, R.id.change_btn})
    void Click(View v) {
        // With no network every tap except the back button only shows this toast.
        if (v.getId() != R.id.change_qqback && !Net.CheckInternet(context))
            TwoS.show("网络中断", 0);
        else {
            switch (v.getId()) {
                case R.id.change_qqback://返回键
                    Spy.setUmCount(context, Spy.s_169, back);
                    finish();
                    break;
                case R.id.change_btn://变更
                    Spy.setUmCount(context, Spy.mineset_qqconfirm);
                    // Cleared before the s_170 count, so that count and any later s_169 count
                    // carry false.
                    back = false;
                    Spy.setUmCount(context, Spy.s_170, back);
                    // For example, "   " trims to "" and gets the empty-number toast, "1234" has
                    // length 4 < 5 and gets the invalid-number toast, and "12345" is sent to
                    // helper.changeQQ.
                    if (qq.getText().toString().trim().compareTo("") == 0) {
                        TwoS.show("不能提交空的号码", 0);
                    } else if (qq.getText().toString().trim().length() < 5)
                        TwoS.show("请输入正确的QQ号", 0);
                    else
                        helper.changeQQ(qq.getText().toString().trim());
                    break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the onPageStart call in initView under the same page name.
        TCAgent.onPageEnd(context, "我的QQ");
    }

    @Override
    public void initView() {
        TCAgent.onPageStart(context, "我的QQ");
        // Must run before any tap, because Click uses helper and the callback uses king.
        initListener();
        String q = getIntent().getStringExtra("qq");
        qq.setText(q);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key, not only back, and records the s_169 count with the current back
        // flag before default handling.
        Spy.setUmCount(context, Spy.s_169, back);
        return super.onKeyDown(keyCode, event);
    }

    private void initListener() {
        initKing();
        helper = new ImpSysSet(context, pool, new ISysSetListener() {
            @Override
            public void qqRes(String qqRes) {
                // Only an exact "no" maps to code 0; any other reply is kept for code 1 to parse.
                if (qqRes.compareTo("no") == 0)
                    king.sendEmptyMessage(0);
                else {
                    data = qqRes;
                    king.sendEmptyMessage(1);
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.act_changeqq;
    }

    @Override
    public RecycleObj LastRecycler() {
        return null;
    }

    @Override
    public void beforeRecyler() {

    }
}
