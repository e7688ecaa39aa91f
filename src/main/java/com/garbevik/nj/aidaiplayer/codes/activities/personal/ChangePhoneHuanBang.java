/*
 * Rebinds the signed-in account to a new phone number in three network steps. Tapping the code
 * button checks the typed number and asks the server whether it is already registered. Only if it
 * is not does the screen start a 60-second countdown and request an SMS code, keeping the reply's
 * message as the code id. Tapping confirm has the server check the typed code against that id; on
 * success the screen posts the new number, token, new code and id, together with the old code and
 * id taken from the Intent. A successful rebind clears the saved token and opens the login screen,
 * and ending the screen cancels pending requests and the countdown.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.PhoneUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneHuanBang extends BaseActivity implements View.OnClickListener {
    private RelativeLayout act_order_back_rl;
    private TextView act_order_top_title_tv;
    private String account;
    private String number;
    /**
     * Code id taken from the send-code reply. It is null only until that reply is parsed, and the
     * confirm tap refuses to proceed while it is null; it is sent both when checking the code and
     * with the final rebind.
     */
    private String msMmessage;
    private TextView huanbang_number;
    private EditText new_phone;
    private EditText et_game_name;
    private TextView huanbang_number_show;
    private TextView btn_new_phone_ok;
    private String nowCode;//新的验证码
    private String oldCode;//老的验证码
    private String oldId;//老的id
    /**
     * Login token read from shared preferences, with an empty string if none was saved; it is sent
     * only with the final rebind request.
     */
    private String string;







    @Override
    public void InitView() {
        string = SharePreferenUtils.getString(this, "token", "");
        act_order_top_title_tv = (TextView) findViewById(R.id.act_order_top_title_tv);
        huanbang_number = (TextView) findViewById(R.id.huanbang_number);
        btn_new_phone_ok = (TextView) findViewById(R.id.btn_new_phone_ok);
        et_game_name = (EditText) findViewById(R.id.et_game_name);
        new_phone = (EditText) findViewById(R.id.new_phone);
        act_order_back_rl = (RelativeLayout) findViewById(R.id.act_order_back_rl);
        act_order_top_title_tv.setText("修改手机号");
        Intent intent = getIntent();
        // The old code and id are never used on this screen except to be forwarded in PostData;
        // account is only checked for emptiness.
        account = intent.getStringExtra("account");
        oldId = intent.getStringExtra("oldId");
        oldCode = intent.getStringExtra("oldCode");
        if (account.isEmpty()){

            UIUtils.showToast("请重新加载",this);
            finish();

        }
        act_order_back_rl.setOnClickListener(this);
        huanbang_number.setOnClickListener(this);
        btn_new_phone_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.act_order_back_rl:
                finish();
                break;
            case R.id.huanbang_number://获取验证码
                number = new_phone.getText().toString();
                if (!number.isEmpty()) {
                    boolean b = PhoneUtils.judgePhoneNums(this, number);
                    if (b) {
                        // A valid number goes on to the registration check, which disables this
                        // button until the server answers.
                        LoseFocus(number);


                    }
                    else {
                        UIUtils.showToast("请输入正确的手机号",this);
                    }
                }
                else {
                    UIUtils.showToast("请输入手机号",this);
                }
                break;
            case R.id.btn_new_phone_ok://确认提交修改
                TCAgent.onEvent(context,"确认保存新手机");
                Spy.setUmCount(context,Spy.s_168);
                // The number is read again here, so if the field was edited after the code was
                // requested, the edited number is the one re-checked in personJaoYan and posted in
                // PostData.
                number = new_phone.getText().toString();
                if (!number.isEmpty())
                {
                    String MsmCode = et_game_name.getText().toString();
                    if (MsmCode.isEmpty()) {
                        UIUtils.showToast("请输入验证码",this);
                    }
                    else {
                        // A code id exists only after a send-code reply, so this blocks confirming
                        // before any code was requested.
                        if (msMmessage==null){
                            UIUtils.showToast("您还未获取验证码",this);
                        }
                        else {
                            // Kept in a field because PostData, reached asynchronously after the
                            // check succeeds, sends it again as the code.
                            nowCode=MsmCode;
                            JiaoYanMsmCode(MsmCode);
                        }
                    }
                }
                else {
                    UIUtils.showToast("请输入手机号",this);
                }
                break;
        }
    }
    /**
     * Disables the code button before posting so repeated taps cannot start parallel checks. The
     * network-error path re-enables it, and personFocus decides the button state once a reply
     * arrives.
     */
    private void LoseFocus(final String number){
        huanbang_number.setEnabled(false);
        OkHttpNewUtils.newPost().url(Urls.URL_POST_ZHU_Four)
                .addParams("account",number)
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onError(Call call, Exception e) {
                        huanbang_number.setEnabled(true);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("失去焦点联网"+response);
                        personFocus(response);
                    }
                });

    }
    /**
     * Parses the registration check. "have" (already registered), "ERROR" (requests too frequent)
     * and unparsable JSON each re-enable the button. Any other message counts as a free number:
     * the button stays disabled, the countdown starts and the SMS code is requested.
     */
    private void personFocus(String response) {{
        try {
            JSONObject JSON = new JSONObject(response);
            String message = JSON.optString("message");
            if ("have".equals(message)){
                huanbang_number.setEnabled(true);
                UIUtils.showToast("您已注册",this);
            }
            else if ("ERROR".equals(message)){

                huanbang_number.setEnabled(true);
                TwoS.show("请求频率太快",Toast.LENGTH_SHORT);
            }
            else {
                // From here only the countdown's onFinish re-enables the button, even if SendMsm
                // fails.
                timer.start();
                huanbang_number.setEnabled(false);
                SendMsm();
            }

        } catch (JSONException e) {
            huanbang_number.setEnabled(true);
            e.printStackTrace();
        }

    }}

    /**
     * Asks the server to check the typed code against the stored code id. The outcome is handled
     * in personJaoYan, and a network error only shows a toast.
     */
    private void JiaoYanMsmCode(String msmCode) {
        OkHttpNewUtils.newPost().url(Urls.URL_POST_PANDUAN_Three)
                .addParams("code", msmCode)
                .addParams("id", msMmessage)
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onError(Call call, Exception e) {
                        UIUtils.showToast("网络异常,请重试", ChangePhoneHuanBang.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("校验验证码" + response);
                        personJaoYan(response);

                    }
                });

    }

    /**
     * Only "success" leads on, and it re-validates the current number before PostData because the
     * field may have changed since the code was sent. Unknown messages and parse failures have no
     * visible effect.
     */
    private void personJaoYan(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.optString("message");
            if ("success".equals(message)) {
                boolean b = PhoneUtils.judgePhoneNums(this, number);
                if (b){
                    PostData();
                }
                else { UIUtils.showToast("请输入正确的手机号",this); }

            } else if ("error".equals(message)) {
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
     * Requests the SMS for the new number with type "8"; the reply is parsed in personMsmCode.
     */
    private void SendMsm() {
        OkHttpNewUtils.newPost().url(Urls.URL_POST_MSM_two)
                .addParams("account", number)
                .addParams("type", "8")
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onError(Call call, Exception e) {
                        UIUtils.showToast("网络异常,请重试", ChangePhoneHuanBang.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("验证码" + response);
                        personMsmCode(response);
                    }
                });

    }

    /**
     * Stores the reply's message as the code id. optString yields an empty string when the key is
     * absent, so after any parsed reply msMmessage is no longer null.
     */
    private void personMsmCode(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            msMmessage = jsonObject.optString("message");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Countdown of 60000 ms ticking every 1000 ms. The label shows the remaining whole seconds:
     * 45300 ms left gives 45300 / 1000 = 45, so the label reads 重新获取45秒. onFinish re-enables the
     * button and restores the label and colour.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            huanbang_number.setTextColor(getResources().getColor(R.color.color_999999));
            huanbang_number.setText("重新获取" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            huanbang_number.setEnabled(true);
            huanbang_number.setTextColor(getResources().getColor(R.color.color_666666));
            huanbang_number.setText("获取验证码");

        }
    };

    @Override
    public int SetView() {
        return R.layout.act_main_fra_setting_change_phone_huanbang;
    }

    @Override
    public void BeforeEndView() {
        // Cancels every request tagged with this activity so no callback touches views after the
        // screen ends; the timer is stopped for the same reason.
        OkHttpNewUtils.getInstance().cancelTag(this);
        if (timer != null) {

            timer.cancel();
        }


    }

    /**
     * Final rebind request, sending the new number with its code and id, the old code and id from
     * the Intent, and the stored token; the reply is handled in person.
     */
    private void PostData() {
        OkHttpNewUtils.newPost().url(Urls.URL_POST_CHangePhone_One)
                .addParams("account",number)
                .addParams("token",string)
                .addParams("id", msMmessage)
                .addParams("code",nowCode)
                .addParams("codeOld", oldCode)
                .addParams("idOld",oldId)
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onError(Call call, Exception e) {
                        UIUtils.showToast("网络异常,请重试", ChangePhoneHuanBang.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("用户信息--------------" + response);
                        person(response);
                    }
                });

    }

    /**
     * On "success" the saved token is cleared and login is opened, because the account's phone has
     * changed. "tokenError" also opens login but leaves the token as it is. The other listed
     * messages only show a toast, and unknown messages or parse errors are ignored.
     */
    private void person(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.optString("message");
            if("success".equals(message)){
                UIUtils.showToast("换绑成功",this);
                SharePreferenUtils.SaveString(context, "token","");
                Intent intent1 = new Intent(context, LoginActivity.class);
                startActivity(intent1);
                finish();
            }else if("error".equals(message)){
                UIUtils.showToast("请重试",this);
            }

            //拒绝服务
            else if("StopPermissions".equals(message)){
                UIUtils.showToast("您已停权,请联系客服",this);
            }
            //token验证无权限
            else if("tokenError".equals(message)){
                UIUtils.showToast("请重新登录",this);
                Intent intent = new Intent(this,LoginActivity.class);
                startActivity(intent);
                finish();
            } else  if ("have".equals(message)){

                UIUtils.showToast("该账号已存在",this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {//点击返回键
        Intent intent = new Intent(context,SettingAct.class);
        startActivity(intent);
        finish();
    }
}
