/*
 * Screen that sets or changes the login password of an account after SMS verification. InitView
 * masks the phone number passed in the intent and starts with the next-step button disabled;
 * afterTextChanged enables it once both the code field and the new-password field hold text.
 * Requesting a code posts the account, keeps the response's message field in message_code and
 * starts a 60-second countdown. The next step posts the typed code with that id, and only a
 * success reply triggers a third post carrying the Des3-encoded password and the saved token;
 * success there stores isSetPass as 1 and closes the screen.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.NewChangePwdBean;
import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class NewChangePwdAct extends BaseActivity implements TextWatcher{
    @InjectView(R.id.act_login_back_ll)
    RelativeLayout act_login_back_ll;
    @InjectView(R.id.act_login_top_title_tv)
    TextView act_login_top_title_tv;
    @InjectView(R.id.change_pwd_show_phone)
    EditText change_pwd_show_phone;
    @InjectView(R.id.et_put_sms_cod)
    EditText et_put_sms_cod;
    @InjectView(R.id.get_sms_code)
    TextView get_sms_code;
    @InjectView(R.id.et_login_pwd)
    EditText et_login_pwd;
    @InjectView(R.id.new_step)
    TextView new_step;
    /**
     * account is the unmasked number from the intent, sent with every code request; message_code
     * is the id returned for a sent code and stays null until one arrives; encodePwd is filled
     * just before verification and read later by the change request.
     */
    private String account,message_code,encodePwd;
    @Override
    public void InitView() {
        //设置标题
        String isSetPass = SharePreferenUtils.getString(context, "isSetPass", "");
        // Only a stored value of 0 selects the set-password title; a missing, empty or any other
        // value shows the change-password title.
        if(!StringUtils.isNullOrEmpty(isSetPass)){
            if(isSetPass.equals("0")){
                act_login_top_title_tv.setText("设置密码");
            }else {
                act_login_top_title_tv.setText("修改密码");
            }
        }else {
            act_login_top_title_tv.setText("修改密码");
        }
        //设置手机号
        account = getIntent().getStringExtra("account");
        if(!account.isEmpty()){
            // Keeps the first three characters and everything from index 7 on, hiding the four
            // between; an 11-digit 13812345678 shows as 138****5678.
            String result = account.substring(0, 3) + "****" + account.substring(7, account.length());
            change_pwd_show_phone.setText(result);
            // Disabled so the masked text cannot be edited; the requests use account, not this
            // field's text.
            change_pwd_show_phone.setEnabled(false);
        }else{
            UIUtils.showToast("数据错误请重试",context);
            finish();
        }
        //进行下一步按钮的渲染
        et_put_sms_cod.addTextChangedListener(this);
        et_login_pwd.addTextChangedListener(this);
        new_step.setEnabled(false);
    }

    @OnClick({R.id.new_step,R.id.get_sms_code,R.id.act_login_back_ll,R.id.change_all})
    void DoClick(View view){
        switch (view.getId()){
            case R.id.act_login_back_ll:
                finish();
                break;
            case R.id.get_sms_code:
                // Made unclickable before the request so repeated taps don't send several codes;
                // it becomes clickable again on a network error, on an empty message, or when the
                // countdown ends.
                get_sms_code.setClickable(false);
                sendSmsCode();
                break;
            case R.id.new_step:
                String input_code = et_put_sms_cod.getText().toString().trim();
                // Checks message_code, not the typed code: without an id from a successful send
                // there is nothing to verify against, so the server is not called.
                if(StringUtils.isNullOrEmpty(message_code)){
                    UIUtils.showToast("验证码错误",context);
                }else {
                    JiaoYanMsmCode(input_code);
                }
                break;
        }
    }
    @Override
    public int SetView() {
        return R.layout.act_new_change_pwd;
    }

    @Override
    public void BeforeEndView() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the button after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }
    /**
     * Runs 60000 ms in 1000 ms steps: onTick shows the whole seconds left, so 45000 ms remaining
     * reads 45s, and onFinish restores the label, the color and clickability.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            get_sms_code.setText(" 重新获取("+millisUntilFinished / 1000 + "s)");
            get_sms_code.setTextColor(getResources().getColor(R.color.color_cccccc));
        }
        @Override
        public void onFinish() {
            get_sms_code.setText("获取验证码");
            get_sms_code.setTextColor(getResources().getColor(R.color.color_666666));
            get_sms_code.setClickable(true);
        }
    };
    private void sendSmsCode(){
        // Posts the account; a reply goes to personMsmCode, while an error only makes the button
        // clickable again so the user can retry.
        OkHttpNewUtils.newPost()
                .url(Urls.login_forgetPwd_Code)
                .addParams("account",account)
                .addParams("type","8")
                .addParams("vest","main")
                .addHeader("vest","main")
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onError(Call call, Exception e) {
                        get_sms_code.setClickable(true);
                    }
                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("验证码"+response);
                        personMsmCode(response);
                    }
                });

    }

    private void personMsmCode(String response) {
        try {
            // The toast is shown before the reply is parsed, so it appears even when no code id
            // comes back or parsing fails.
            UIUtils.showToast("已发送",this);
            JSONObject obj = new JSONObject(response);
            message_code = obj.optString("message");
            // An empty message means no code id was issued: the button is freed for another try
            // and no countdown starts.
            if(StringUtils.isNullOrEmpty(message_code)){
                get_sms_code.setClickable(true);
            }else{
                timer.start();
                Log.i("tag","_____"+message_code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String input_code = et_put_sms_cod.getText().toString().trim();
        String input_pwd = et_login_pwd.getText().toString().trim();
        // Enabled only when both trimmed fields are non-empty, so whitespace-only input counts as
        // empty; the border color follows the enabled state.
        if(StringUtils.isNullOrEmpty(input_code) || StringUtils.isNullOrEmpty(input_pwd)){
            new_step.setEnabled(false);
            UnitTo.setBorder(this,R.color.color_cccccc,"#cccccc",new_step);
        }else {
            new_step.setEnabled(true);
            UnitTo.setBorder(this,R.color.color_e52d24,"#E52D24",new_step);
        }
    }
    private void JiaoYanMsmCode(String code){
        try {
            // Encoded before the check is sent so the value is ready if verification succeeds;
            // personJaoYan's nested request reads encodePwd.
            encodePwd = Des3.encode(et_login_pwd.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpNewUtils.newPost()
                .url(Urls.login_forgetPwd_CheckCode)
                .addParams("code",code)
                .addParams("id",message_code)
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onError(Call call, Exception e) { }
                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("校验验证码"+response);
                        personJaoYan(response);
                    }
                });

    }
    private void personJaoYan(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            String message = obj.optString("message");
            // Only a success message moves on to the actual password change; error and codeError
            // both show the wrong-code toast, dateError shows the expired toast, and any other
            // value shows nothing.
            if("success".equals(message)){
                OkHttpNewUtils.newPost()
                        .url(Urls.URL_POST_CHange_DL_pwd_Android)
                        .addParams("newPass",encodePwd)
                        .addParams("token",SharePreferenUtils.getString(context,"token",""))
                        .tag(this)
                        .build()
                        .execute(new SerializeCallback<NewChangePwdBean>(new JsonSerializator()) {
                            @Override
                            public void onError(Call call, Exception e) { }
                            @Override
                            public void onResponse(NewChangePwdBean response) {
                                if(response != null){
                                    String message = response.message;
                                    if("success".equals(message)){
                                        // Storing 1 makes the next InitView show the
                                        // change-password title instead of the set-password one.
                                        SharePreferenUtils.SaveString(context,"isSetPass","1");
                                        UIUtils.showToast("修改成功",context);
                                        finish();
                                    }else if("error".equals(message)){
                                        UIUtils.showToast("修改失败",context);
                                    }else if("passError".equals(message)){
                                        UIUtils.showToast("旧密码错误",context);
                                    }
                                }
                            }
                        });
            }else if("error".equals(message)){
                UIUtils.showToast("验证码错误",this);
            }else if("codeError".equals(message)){
                UIUtils.showToast("验证码错误",this);
            }else if("dateError".equals(message)){
                UIUtils.showToast("验证码已过期",this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
