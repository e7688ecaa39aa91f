/*
 * Runs the first registration step: it checks a phone number's format, asks the server whether the
 * number is registered, requests an SMS code, then verifies the typed code and opens RegistAct.
 * RegPhone replies arrive through RegPhoneListener and are posted to king as what 1 to 3, or 0 on
 * a connection failure. DoSwitch sends each JSON reply to CheckPhoneState, CheckCode or
 * CheckCodeState. Those methods may post negative codes back to king for the matching toast and
 * button changes. Across the steps, sendedNum, codeId and confirmCode hold the number, the code id
 * and the confirmed code, so the calls must run in the order phone check, SMS request, code check.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service.RegPhone;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service.RegPhoneListener;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import okhttp3.FormBody;

/*

验证手机号的第一步 step 1

 */
public class RegPhoneCheckAct extends BAct
{

    /**
     * Created in initHelper, which initView runs first; Click uses it, so no tap can be handled
     * before initView.
     */
    RegPhone helper;
    MessageKing king;


    @InjectView(R.id.act_checkphone_code_et)
    EditText etCode;
    @InjectView(R.id.act_checkphone_phonenum_et)
    EditText etPhone;
    @InjectView(R.id.act_checkphone_scode_ll)
    LinearLayout getCode;
    @InjectView(R.id.chekphon_msm_tx)
    TextView code_tv;
    @InjectView(R.id.act_checkphone_protocol_tv)
    LinearLayout protocal;
    @InjectView(R.id.next_btn)
    RelativeLayout btn;

    /*主要数据 按钮状态 */

    private String sendedNum = "";//发送验证码的电话号
    private String codeId = "";//验证码的Id
    private String confirmCode = "";//已确定输入的验证码是什么

    // 验证码的倒数计时器
    private CountDownTimer timer = new CountDownTimer(60000, 1000)
    {

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Whole seconds left, e.g. 59000 ms remaining shows "59秒".
            code_tv.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish()
        {
            // Ending the countdown hands the send-code control back, so the user can ask for a new
            // code.
            getCode.setClickable(true);
            etCode.requestFocus();
            code_tv.setText("获取验证码");
            getCode.setEnabled(true);
        }

    };
    private boolean busy = false;

    @Override
    public int setLayout()
    {
        return R.layout.act_checkphone;
    }

    @Override
    public void initView()
    {
        // The helper is built before the listeners, and next stays disabled until etCode holds 4
        // trimmed characters.
        TCAgent.onPageStart(context, "注册验证手机");
        initHelper();
        initListener();
        btn.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Canceling stops further ticks from writing to this activity's views once it is
        // destroyed.
        timer.cancel();
        TCAgent.onPageEnd(context,"注册验证手机");
    }

    @Override
    public void beforeRecyler()
    {

    }

    @Override
    public RecycleObj LastRecycler()
    {
        return null;
    }


    @OnClick({R.id.backbtn, R.id.act_checkphone_scode_ll, R.id.act_checkphone_protocol_tv1, R.id.next_btn, R.id.act_checkphone_protocol_tv2})
    void Click(View v)
    {
        FormBody body;
        // Click serves all five bound views, so each branch is chosen by the tapped view's id.
        switch (v.getId())
        {
            case R.id.backbtn:
                finish();
                break;

            case R.id.act_checkphone_scode_ll://获取验证码

                Spy.sportEventCalculation(this, Spy.zc01);
                String ph = etPhone.getText().toString().trim();
                if (isPhoneOk(ph))
                {
                    // Blocks repeat taps while the registration check is out. The -1 reply, a
                    // failure (0) or the finished timer makes it clickable again.
                    getCode.setClickable(false);
                    body = new FormBody.Builder().add("account", ph).build();
                    // The checked number is kept apart from the field, so the SMS request and
                    // RegistAct use this number even if the field is edited later.
                    sendedNum = ph;
                    helper.checkPhoneNum(body);
                }

                break;

            case R.id.act_checkphone_protocol_tv1://服务条款
                Spy.sportEventCalculation(this, Spy.zc04);
                Intent web1 = new Intent(context, WebViewActivity.class);
                web1.putExtra("url", Urls.IP+"fwtk");
                web1.putExtra("title", "服务条款");
                startActivity(web1);
                break;

            case R.id.act_checkphone_protocol_tv2://隐私政策
                Spy.sportEventCalculation(this, Spy.zc04);
                Intent web2 = new Intent(context, WebViewActivity.class);
                web2.putExtra("url",Urls.IP+"ysqzc");
                web2.putExtra("title", "隐私权政策");
                startActivity(web2);
                break;

            case R.id.next_btn://验证

                TCAgent.onEvent(context, "注册下一步");

                Spy.sportEventCalculation(this, Spy.zc02);
                String code = etCode.getText().toString().trim();
                // compareTo returning 0 against "" means the trimmed input is empty.
                if (code.compareTo("") == 0)
                {
                    TCAgent.onEvent(context, "注册下一步失败");
                    TwoS.show("请您输入验证码", 0);
                } else
                {
                    // Only exactly 4 characters are sent. For example, "123" or "12345" gets the
                    // wrong-code toast and no request.
                    if (code.length() == 4)
                    {
                        // Next stays disabled while the check runs; the -2, -3, -4 and 0 replies
                        // enable it again.
                        btn.setEnabled(false);
                        // codeId comes from the SMS reply in CheckCode, so it is still empty if
                        // that reply has not arrived.
                        body = new FormBody.Builder().add("code", code).add("id", codeId).build();
                        helper.checkCodeState(body);
                        // The confirmed code is read by CheckCodeState on success and passed on to
                        // RegistAct.
                        confirmCode = code;//系统确定输入了这个验证吗
                        etCode.clearFocus();
                    } else
                    {
                        TCAgent.onEvent(context, "注册下一步失败");
                        TwoS.show("请您输入正确的验证码", 0);

                    }
                }
                break;
        }

    }

    private void initListener()
    {

        etPhone.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });


        etCode.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Reaching 4 trimmed characters enables next. Shorter text never disables it here;
                // Click itself checks the length again.
                if (etCode.getText().toString().trim().length()==4)
                {
                    btn.setEnabled(true);
                }
            }
        });

    }

    private void initHelper()
    {

        // DoSwitch handles two kinds of what value: 0 to 3 come from the network listener, and -1
        // to -4 are outcome codes posted by the parse methods.
        king = new MessageKing(this)
        {

            @Override
            public void DoSwitch(Message msg)
            {
                switch (msg.what)
                {
                    case 0://联网失败

                        TwoS.show("网络状况不佳，请稍后重试。", 0);
                        // A failed check started no timer, so the send control is handed back;
                        // a failed code check gives back the next button for the code typed.
                        getCode.setClickable(true);
                        btn.setEnabled(etCode.getText().toString().trim().length() == 4);
                        break;

                    case 1:
                        // msg.obj carries the raw JSON string that the listener received.
                        CheckPhoneState((String) msg.obj);
                        break;

                    case 2:
                        CheckCode((String) msg.obj);
                        break;

                    case 3:
                        CheckCodeState((String) msg.obj);
                        break;

                    // Posted when CheckPhoneState sees "have". No timer was started, so the send
                    // control is made usable again.
                    case -1://已注册

                        TCAgent.onEvent(context,"注册下一步失败");

                        getCode.setEnabled(true);
                        getCode.setClickable(true);
                        TwoS.show("您已注册", 0);
                        break;

                    // Posted both by CheckCode on "ERROR" and by CheckCodeState on "error". The
                    // typed code is cleared and next is enabled again.
                    case -2://请求频率太快

                        TCAgent.onEvent(context,"注册下一步失败");

                        TwoS.show("请求频率太快,请稍候尝试", 0);
                        etCode.setText("");
                        btn.setEnabled(true);
                        break;

                    case -3://验证码错误

                        TCAgent.onEvent(context,"注册下一步失败");

                        TwoS.show("验证码错误,请稍后尝试", 0);
                        etCode.setText("");
                        btn.setEnabled(true);
                        break;

                    case -4://验证码过期

                        TCAgent.onEvent(context,"注册下一步失败");

                        TwoS.show("验证码已过期,请稍后尝试", 0);
                        etCode.setText("");
                        btn.setEnabled(true);
                        break;


                }
            }


        };

        // The four callbacks map to what values 1, 2, 3 and 0. Each reply is logged after it has
        // been posted.
        helper = new RegPhone(context, new RegPhoneListener()
        {
            @Override
            public void gotCheckNumRes(String json)
            {
                king.sendMessage(king.M(1, json));
                Log.i("json1" + json);
            }

            @Override
            public void gotCodeRes(String json)
            {
                king.sendMessage(king.M(2, json));
                Log.i("json2" + json);
            }

            @Override
            public void gotCodeStateRes(String json)
            {
                king.sendMessage(king.M(3, json));
                Log.i("json3" + json);
            }

            @Override
            public void connFailed()
            {
                king.sendEmptyMessage(0);
            }
        });

    }


    /**
     * Checks run in order (empty, length 11, pattern), and a toast is shown only for the first
     * check that fails. For example, "10000000000" passes, and "20000000000" fails only the
     * pattern.
     */
    private boolean isPhoneOk(String num)
    {
        boolean ok = false;
        if (num.compareTo("") == 0)
        {
            TwoS.show("请输入您的手机号码", 0);
        } else
        {
            if (num.length() != 11)
            {
                TwoS.show("请检查您的手机号码长度", 0);
            } else
            {
                // The pattern is a 1 followed by ten digits, 11 characters in all, matching the
                // length check.
                if (!num.matches("[1][0123456789]\\d{9}"))
                {
                    TwoS.show("请检查您的手机号码格式", 0);
                } else
                {
                    ok = true;
                }
            }
        }

        return ok;
    }


    // step 1 检查手机号的注册状态
    private void CheckPhoneState(String json)
    {
        try
        {
            // A reply without "message" gives null. A switch on a null String throws, so this
            // reaches the catch and posts 0.
            JSONObject root = JSONObject.parseObject(json);
            String msg = root.getString("message");
            switch (msg)
            {
                case "have":
                    king.sendEmptyMessage(-1);
                    break;

                default:

                    // Any reply other than "have" starts the countdown, disables the control and
                    // requests an SMS of type "5" for sendedNum.
                    timer.start();
                    getCode.setEnabled(false);
                    FormBody body = new FormBody.Builder().add("account", sendedNum).add("type", "5").build();
                    helper.getCode(body);
                    break;
            }


        } catch (Exception e)
        {
            Log.i("加载错误1" + e.toString());
            king.sendEmptyMessage(0);
        }
    }


    // step 2  检查发送短信的结果，保存返回的验证码id
    private void CheckCode(String json)
    {
        Log.i("发送短信同时返回" + json);
        try
        {
            JSONObject root = JSONObject.parseObject(json);
            String msg = root.getString("message");
            switch (msg)
            {
                case "ERROR":
                    king.sendEmptyMessage(-2);
                    break;

                default://获取到验证码的id一枚
                    Log.i("发送短信请求到验证码ID" + msg);
                    // Any message other than "ERROR" is kept as the code id, which next_btn sends
                    // along with the code.
                    codeId = msg;
                    break;
            }


        } catch (Exception e)
        {
            Log.i("加载错误2" + e.toString());
            king.sendEmptyMessage(0);
        }

    }

    private void CheckCodeState(String json)
    {
        try
        {
            JSONObject root = JSONObject.parseObject(json);
            String msg = root.getString("message");
            switch (msg)
            {

                // On success the number is saved under "phone", RegistAct gets regid, regCode and
                // account, and this screen closes.
                case "success"://验证码确认ok

                    SharePreferenUtils.SaveString(this, "phone", sendedNum);
                    Intent intent = new Intent(context, RegistAct.class);
                    intent.putExtra("regid", codeId);
                    intent.putExtra("regCode", confirmCode);
                    intent.putExtra("account", sendedNum);
                    startActivity(intent);
                    finish();
                    break;

                case "codeError"://验证码错误

                    king.sendEmptyMessage(-3);
                    break;

                case "dateError"://验证码过期

                    king.sendEmptyMessage(-4);
                    break;

                case "error":

                    king.sendEmptyMessage(-2);
                    break;

                default:

                    // An unlisted message replaces the stored code id, which a later code check
                    // then sends.
                    codeId = msg;
                    break;
            }

        } catch (Exception e)
        {
            Log.i("加载错误3" + e.toString());
            // A parse failure is handled like a network failure, so the next button state follows
            // the typed code's length again.
            king.sendEmptyMessage(0);
        }
    }

}
