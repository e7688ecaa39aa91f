/*
 * Lets the user change their login password. Confirm checks that all three fields are filled, that
 * the two new entries match and that the new password has the allowed format, and only then calls
 * ChangePWD. ChangePWD Des3-encodes the old and new passwords and posts them with the token.
 * person turns the reply's message code into a toast, closes the screen or sends the user to
 * login. The back flag and the request tag tie the screen's end to analytics and to cancelling any
 * pending request.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePassword extends BaseActivity implements View.OnClickListener {

    private RelativeLayout act_order_back_rl;
    private TextView act_order_top_title_tv;
    private EditText et_old_pwd,et_new_pwd,et_new_pwd_again;
    private TextView btn_cool_zhang_hao_ok;
    private String token;

    /**
     * Raw inputs captured on confirm. encodeold and encodePwd hold the Des3-encoded forms sent to
     * the server.
     */
    private String oldPWD,newPWD,againPWD;
    private String encodePwd,encodeold;
    /**
     * Starts true and is cleared when confirm is pressed. BeforeEndView passes it to Spy, so the
     * closing count records whether confirm was ever pressed.
     */
    private boolean back = true;
    @Override
    public void InitView() {
        // The token is read once here and later sent by ChangePWD.
        token = SharePreferenUtils.getString(this, "token", "");

        act_order_top_title_tv = (TextView) findViewById(R.id.act_order_top_title_tv);
        btn_cool_zhang_hao_ok = (TextView) findViewById(R.id.btn_cool_zhang_hao_ok);
        act_order_back_rl = (RelativeLayout) findViewById(R.id.act_order_back_rl);
        et_old_pwd= (EditText) findViewById(R.id.et_game_name);
        et_new_pwd= (EditText) findViewById(R.id.change_new_pwd);
        et_new_pwd_again= (EditText) findViewById(R.id.change_new_pwd_again);

        act_order_top_title_tv.setText("修改密码");
        act_order_back_rl.setOnClickListener(this);
        btn_cool_zhang_hao_ok.setOnClickListener(this);

        LogUtils.i("进入忘记密码--------------------");
    }


    /**
     * Posts oldPass, newPass and token. The request is tagged with this activity so cancelTag in
     * BeforeEndView drops it if the screen ends first. A transport error shows a retry toast; a
     * response body goes to person.
     */
    private void ChangePWD(){
        try {
            encodeold= Des3.encode(oldPWD);
            encodePwd= Des3.encode(newPWD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpNewUtils.newPost().url(Urls.URL_POST_CHange_DL_pwd).addParams("oldPass",encodeold).addParams("newPass",encodePwd).addParams("token",token).
                tag(this).build().execute(new SerializeCallback<String>(new JsonSerializator()) {
            @Override
            public void onError(Call call, Exception e) {
                UIUtils.showToast("请重试",ChangePassword.this);
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("用户信息--------------"+response);
                person(response);
            }
        });
    }

    /**
     * "success" closes the screen, "tokenError" opens LoginActivity, and "passError" means the old
     * password was rejected. "error" and "StopPermissions" only show a toast. Unmatched codes do
     * nothing, and a parse failure is only printed.
     */
    private void person(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.optString("message");
            if ("success".equals(message)){
                UIUtils.showToast("修改成功",ChangePassword.this);
                finish();
            }else if ("error".equals(message)){
                UIUtils.showToast("请重试",ChangePassword.this);
            }else if ("StopPermissions".equals(message)){
                UIUtils.showToast("您已停权,请联系客服",ChangePassword.this);
            }else if ("tokenError".equals(message)){
                UIUtils.showToast("请重新登录",ChangePassword.this);
                Intent intent = new Intent(ChangePassword.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }else if ("passError".equals(message)){
                UIUtils.showToast("旧密码错误",ChangePassword.this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int SetView() {
        return R.layout.act_main_fra_setting_change_password;
    }

    @Override
    public void BeforeEndView() {
        Spy.setUmCount(context,Spy.s_173,back);
        OkHttpNewUtils.getInstance().cancelTag(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_cool_zhang_hao_ok:
                Spy.setUmCount(this,Spy.mineset_loginwordconfirm);
                back = false;

                Spy.setUmCount(context,Spy.s_174);
                oldPWD=et_old_pwd.getText().toString();
                newPWD=et_new_pwd.getText().toString();
                againPWD=et_new_pwd_again.getText().toString();
                // Whole-string match of 6 to 20 letters, digits or underscores. For example
                // "abc12" fails with five characters, while "abc_123" passes. Only the new
                // password is checked against it; the old one is only checked for emptiness.
                String pwdCheck= "\\w{6,20}";
                // The first failing check shows its own toast, and no request is sent.
                if (oldPWD.isEmpty()||newPWD.isEmpty()||againPWD.isEmpty()){
                    UIUtils.showToast("请完善您的信息",this);
                }else {
                    if (!newPWD.equals(againPWD)){
                        UIUtils.showToast("输入的密码不一致",this);
                    }else {
                        if (!ComopileZhengZe(pwdCheck,newPWD)){
                            UIUtils.showToast("请设置密码登录(6-20位数字或字母)",this);
                        }else {
                            LogUtils.i("来走联网");
                            ChangePWD();
                        }

                    }
                }

                break;
            case R.id.act_order_back_rl:
                finish();
                break;
        }
    }

    /**
     * Uses Matcher.matches rather than find, so the regex must cover the whole input.
     */
    private boolean ComopileZhengZe(String regex,String input){
        Pattern pattern=Pattern.compile(regex);
        Matcher matcher=pattern.matcher(input);
        boolean result=matcher.matches();
        return result;
    }
}
