/*
 * Lets the user set a new six-digit wallet transaction password after confirming an SMS code sent
 * to the account's phone. The phone number comes from the Intent and is shown masked. Tapping the
 * code button requests the SMS, and the reply's message is kept as the code id that both later
 * requests need. The confirm button is enabled only while the code field and both password fields
 * hold text; on tap it checks the input locally, has the server verify the code, then posts the
 * Des3-encoded password with the code, id and token. Success stores pwd_status "1" and closes the
 * screen, and leaving cancels tagged requests and the countdown.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：修改钱包交易密码界面
 */
public class ChangePwdActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Code id from the send-code reply. It stays null until that reply arrives, and confirm
     * refuses to proceed while it is null or empty.
     */
    private String message;
    private EditText put_new_pwd;
    private LinearLayout bt_msm_code;
    private String account;
    private TextView sms_btn;
    private String textmsm;
    private EditText et_msm_code;
    private EditText put_new_pwd_again;
    private LinearLayout act_dailian_regist_one_next_ll;
    private LinearLayout wallet_change_back;
    private String put_new;
    private String put_new_again;
    private String encodePwd;
    private String string;
    private TextView change_pwd_tv;
    /**
     * Stays true only if the user leaves without tapping send-code or confirm; it is passed to
     * Spy.setUmCount when the screen ends.
     */
    private boolean back=true;
    private boolean mIsDefault;
    private TextView change_pay_pwd_phone;


    @Override
    public void InitView() {
        TCAgent.onPageStart(context, "修改交易密码");
        string = SharePreferenUtils.getString(this, "token", "");
        Intent intent =this.getIntent();
        account=intent.getStringExtra("account");
        // isDefault only switches the title text.
        mIsDefault = intent.getBooleanExtra("isDefault",false);
        change_pay_pwd_phone = (TextView) findViewById(R.id.change_pay_pwd_phone);
        wallet_change_back = (LinearLayout) findViewById(R.id.wallet_change_back);
        change_pwd_tv = (TextView) findViewById(R.id.change_pwd_tv);
        bt_msm_code = (LinearLayout) findViewById(R.id.bt_msm_code);
        if (mIsDefault){
            change_pwd_tv.setText(R.string.string_setting_transaction_pwd);
        }
        if (StringUtils.isNullOrEmpty(account)){
            UIUtils.showToast("数据错误请重试",this);
            bt_msm_code.setEnabled(false);
        }else {
            String change = account;
            // Masks an 11-character account. substring(3) has length 8, so the first cut keeps 11
            // - 8 = 3 characters; then "****" and the last four characters from index 7 are
            // appended, turning "12345678901" into "123****8901".
            if (account.length()==11){
                int size = change.substring(3).length();
                change=change.substring(0, change.length() - size);
                change=change+"****"+account.substring(7);
                change_pay_pwd_phone.setText("需要向"+change+"发送验证码");
            }else {
                UIUtils.showToast("数据错误请重试", this);
                bt_msm_code.setClickable(false);
            }
        }

        et_msm_code = (EditText) findViewById(R.id.et_msm_code);
        sms_btn = (TextView) findViewById(R.id.sms_btn);
        put_new_pwd = (EditText) findViewById(R.id.put_new_pwd);
        put_new_pwd_again = (EditText) findViewById(R.id.put_new_pwd_again);
        act_dailian_regist_one_next_ll = (LinearLayout) findViewById(R.id.act_dailian_regist_one_next_ll);
        bt_msm_code.setOnClickListener(this);
        act_dailian_regist_one_next_ll.setOnClickListener(this);
        wallet_change_back.setOnClickListener(this);


        et_msm_code.addTextChangedListener(this);
        put_new_pwd.addTextChangedListener(this);
        put_new_pwd_again.addTextChangedListener(this);
        // Confirm starts disabled; afterTextChanged enables it once all three fields contain
        // non-blank text.
        act_dailian_regist_one_next_ll.setEnabled(false);
        act_dailian_regist_one_next_ll.setEnabled(false);

    }

    @Override
    public int SetView() {
        return R.layout.act_main_fra_myself_act_wallet_act_changepwd;
    }

    @Override
    public void BeforeEndView() {
        TCAgent.onPageEnd(context, "修改交易密码");
        Spy.setUmCount(context, Spy.s_175, back);
        OkHttpNewUtils.getInstance().cancelTag(this);
        if (timer != null) {
            timer.cancel();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.wallet_change_back:
                finish();
                break;
            case R.id.bt_msm_code://验证的Sendsms
                // The button is disabled before sending. It is re-enabled by a network error, by
                // an empty reply message, or when the countdown ends.
                back=false;
                bt_msm_code.setEnabled(false);
                sendSMS();
                break;
            case R.id.act_dailian_regist_one_next_ll:
                TCAgent.onEvent(context,"确认修改支付密码");
                Spy.setUmCount(context,Spy.s_176);
                back=false;
                // message is set only by a send-code reply, so confirming before requesting a code
                // stops here.
                if (StringUtils.isNullOrEmpty(message)){
                    UIUtils.showToast(getString(R.string.string_please_send_code),this);
                    return;
                }
                textmsm = et_msm_code.getText().toString().trim();
                put_new = put_new_pwd.getText().toString();
                put_new_again = put_new_pwd_again.getText().toString();
                // matches() requires the whole input to be exactly six digits: "123456" passes,
                // while "12345", "1234567" and "12a456" fail. put_new is not trimmed, so "123456 "
                // also fails. The checks below run in order, and only the first failure is shown.
                String payCheck = "^\\d{6}";
                boolean pay = ComopileZhengZe(payCheck, put_new);
                if (textmsm.isEmpty()){
                    UIUtils.showToast("验证码不能为空",this);
                }else if (!put_new.equals(put_new_again)){
                    UIUtils.showToast("两次输入的密码不一致",this);
                }
                else if (!pay) {
                    UIUtils.showToast("交易密码格式有误",this);
                } else {
                    JiaoYanMsmCode(textmsm);
                }
                break;
        }
    }
    /**
     * Has the server check the typed code against the stored id; personJaoYan decides whether to
     * continue.
     */
    private void JiaoYanMsmCode(String msmCode) {
        OkHttpNewUtils.newPost().url(Urls.login_forgetPwd_CheckCode)
                .addParams("code", msmCode)
                .addParams("id", message)
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onError(Call call, Exception e) {
                        UIUtils.showToast("验证失败，请重试", ChangePwdActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("校验验证码" + response);
                        personJaoYan(response);

                    }
                });

    }
    /**
     * The local message shadows the field, so the code id stored by personMsmCode stays intact for
     * postChange. Only "success" proceeds, posting the password captured at the confirm tap;
     * unknown messages and parse errors have no visible effect.
     */
    private void personJaoYan(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.optString("message");
            if ("success".equals(message)) {
                postChange(put_new);

            }
            else if ("error".equals(message)) {
                UIUtils.showToast("验证码错误", this);
            } else if ("codeError".equals(message)) {
                UIUtils.showToast("验证码错误", this);
            } else if ("dateError".equals(message)) {
                UIUtils.showToast("验证码已过期", this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the password only in its Des3-encoded form, together with the verified code, its id
     * and the saved token.
     */
    private void postChange(String new_pwd) {
        try {
            encodePwd = Des3.encode(new_pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpNewUtils.newPost().url(Urls.URL_POST_change_pwd_one)
                .addParams("payPass", encodePwd)
                .addParams("code", textmsm)
                .addParams("id", message)
                .addParams("token", string)
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtils.i("修改状态返回失败");
                        UIUtils.showToast("修改失败", ChangePwdActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("修改状态" + response);
                        personChange(response);

                    }
                });



    }
    /**
     * Any message other than "success" counts as a failure and logs an analytics event. Success
     * records pwd_status "1" in preferences before closing.
     */
    private void personChange(String response) {
        try {
            JSONObject jsonO = new JSONObject(response);
            String message = jsonO.optString("message");
            if ("success".equals(message)) {
                SharePreferenUtils.SaveString(this, "pwd_status","1");
                UIUtils.showToast("修改成功",this);
                finish();
            } else {
                TCAgent.onEvent(context,"确认修改支付密码失败");
                UIUtils.showToast("修改失败", this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the SMS for the account from the Intent with type "8"; "vest" = "main" is sent both
     * as a form parameter and as a header.
     */
    private void sendSMS() {
        OkHttpNewUtils.newPost().url(Urls.login_forgetPwd_Code)
                .addParams("account",account)
                .addParams("type","8")
                .tag(this)
                .addParams("vest","main")
                .addHeader("vest","main")
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onError(Call call, Exception e) {
                        bt_msm_code.setEnabled(true);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("验证码"+response);
                       personMsmCode(response);

                    }
                });

    }
    /**
     * An empty message means no code id was issued, so the button is re-enabled at once. Otherwise
     * the countdown starts and keeps the button disabled for 60 seconds.
     */
    private void personMsmCode(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            message = jsonObject.optString("message");
            if (StringUtils.isNullOrEmpty(message)){
                bt_msm_code.setEnabled(true);
            }else {
                UIUtils.showToast("已发送",this);
                timer.start();
                Log.i("tag","_____"+message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Countdown of 60000 ms ticking every 1000 ms; the label shows the remaining whole seconds, so
     * 9800 ms left gives 9. The text is written to sms_btn, while enabling is done on the
     * bt_msm_code container.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            sms_btn.setText("重新获取" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            bt_msm_code.setEnabled(true);
            sms_btn.setText("获取验证码");
        }
    };

    /**
     * Compiles the pattern on every call and returns whether the whole string matches, not just a
     * prefix.
     */
    private boolean ComopileZhengZe(String Compile, String s) {

        Pattern pattern = Pattern.compile(Compile);

        Matcher matcher = pattern.matcher(s);

        boolean b = matcher.matches();

        return b;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * One watcher serves all three fields, so it ignores s and re-reads each field. The
     * non-short-circuit | still acts as a plain OR, so any blank field disables confirm.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String a = et_msm_code.getText().toString().trim();

        String b = put_new_pwd.getText().toString().trim();

        String c = put_new_pwd_again.getText().toString().trim();
        if (a.compareTo("")==0|b.compareTo("")==0|c.compareTo("")==0){
            act_dailian_regist_one_next_ll.setEnabled(false);
        }else {
            act_dailian_regist_one_next_ll.setEnabled(true);
        }

    }
}
