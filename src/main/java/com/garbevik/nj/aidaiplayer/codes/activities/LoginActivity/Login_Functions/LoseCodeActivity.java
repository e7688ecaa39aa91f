/*
 * Lets a user set a new password at the end of a lost-password flow. It reads phone, code and
 * idCard from the launching Intent, checks two password entries, encodes the new password with
 * Des3.encode and posts it through ImpLosePwd. The reply JSON comes back through
 * LosePwdListener.changeRes, which passes it to the MessageKing as a message with what 0. DoSwitch
 * then shows a toast and closes the screen. InitView builds king before the helper, and fills
 * texts before any click can reach DoClick.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service.ImpLosePwd;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service.LosePwdListener;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.utils.Net;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class LoseCodeActivity extends BaseActivity implements TextWatcher{

    @InjectView(R.id.act_confirm_btn_ll) LinearLayout btn;
    @InjectView(R.id.act_confirm_btn_text_tv) TextView act_confirm_btn_text_tv;
    @InjectView(R.id.act_losecode_pwd_et) EditText act_losecode_pwd_et;
    @InjectView(R.id.act_losecode_pwdagain_et) EditText act_losecode_pwdagain_et;
    @InjectView(R.id.act_losecode_pwd_switch_ll) LinearLayout act_losecode_pwd_switch_iv;
    @InjectView(R.id.act_losecode_pwdagain_switch_ll) LinearLayout act_losecode_pwdagain_switch_iv;
    @InjectView(R.id.act_losecode_pwd_iv) ImageView act_losecode_pwd_iv;
    @InjectView(R.id.act_losecode_pwdagain_iv) ImageView act_losecode_pwdagain_iv;
    MessageKing king;
    /**
     * Index 0 holds the first entry and index 1 holds the repeat entry; DoClick and both toggles
     * index into it.
     */
    List<EditText> texts;
    private boolean IsOk = false;
    /**
     * True while the first field is masked. It starts false, so the first tap applies masking.
     */
    private boolean PwdSwitch = false;
    private boolean PwdAgainSwitch = false;
    private String phone = "";
    private String code = "";
    private String id = "";
    private void initKing() {
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                // Only what 0, the server reply, is handled; any other message is ignored.
                switch (msg.what) {
                    case 0:
                        String json = (String) msg.obj;
                        String res = null;
                        try {
                            // A reply that is not JSON throws into the catch, and an object
                            // without a message field gives null. Both cases show the poor-network
                            // toast and finish the activity.
                            res = JSONObject.parseObject(json).getString("message");
                            if (res == null) {
                                TwoS.show("网络状况不佳，请稍后重试。", 0);
                                finish();
                                return;
                            }
                        } catch (Exception e) {
                            TwoS.show("网络状况不佳，请稍后重试。", 0);
                            finish();
                            return;
                        }
                        // A message of no is handled like a network failure.
                        if(res.compareTo("no") == 0){
                            TwoS.show("网络状况不佳，请稍后重试。", 0);
                            finish();
                            return;
                        }
                        // Each server code gets its own toast: success, general failure, wrong old
                        // password or expired verification code. Every branch, unknown codes
                        // included, calls finish, so any reply closes this screen.
                        switch (res) {
                            case "success":
                                TwoS.show("修改成功", 0);
                                finish();
                                break;
                            case "error":
                                TwoS.show("修改失败，请稍后重试", 0);
                                finish();
                                break;
                            case "passError":
                                TwoS.show("旧密码错误，请稍后重试", 0);
                                finish();
                                break;
                            case "codeError":
                                TwoS.show("验证码过期,请重新操作", 0);
                                finish();
                                break;
                            default:
                                TwoS.show("网络状况不佳，请稍后重试。", 0);
                                finish();
                                break;
                        }
                        break;

                    default:
                        break;
                }
            }
        };
    }
    @Override
    public void InitView() {
        initKing();
        // The listener only wraps the JSON in a message and hands it to king, so all reply
        // handling happens in DoSwitch.
        helper = new ImpLosePwd(pool, context, new LosePwdListener() {
            @Override
            public void changeRes(String json) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = json;
                king.sendMessage(msg);
            }
        });
        InitPage();
        InitEditText();
        InitData();
    }
    ImpLosePwd helper;
    @OnClick({R.id.backbtn,R.id.act_confirm_btn_ll,R.id.act_losecode_pwd_switch_ll,R.id.act_losecode_pwdagain_switch_ll})
    void DoClick(View view){
        // Only the confirm button needs a connection, and the check runs before any validation, so
        // nothing is sent offline. Back and the visibility toggles work without a network.
        if(view.getId() == R.id.act_confirm_btn_ll && !Net.CheckInternet(context)){
            TwoS.show("网络状况不佳，请稍后重试。", 0);
            return;
        }
        switch (view.getId()) {
            case R.id.backbtn:
                finish();
                break;

            case R.id.act_losecode_pwd_switch_ll:
                PwdSwitch();
                break;
            case R.id.act_losecode_pwdagain_switch_ll:
                PwdAaginSwitch();
                break;
            case R.id.act_confirm_btn_ll:
                // Both entries are trimmed first, so leading or trailing spaces never count toward
                // length or equality.
                String pwd = texts.get(0).getText().toString().trim();
                String pwda = texts.get(1).getText().toString().trim();
                if(pwd.compareTo("") == 0){
                    TwoS.show("您需要输入新密码",0);
                    break;
                }
                // The whole string must be 6 to 20 word characters (letters, digits or
                // underscore). abc12 has 5 and fails, abc_123 passes, and abc 123 fails on the
                // space.
                if(!pwd.matches("\\w{6,20}")){
                    Log.i("pwd format invalid");
                    TwoS.show("您的密码格式有误",0);
                    break;
                }
                if(pwda.compareTo("") == 0){
                    TwoS.show("您需要重复输入新密码",0);
                    break;
                }
                // The checks run in this order: empty, format, repeat empty, equal. Each break
                // stops at the first failure with a single toast.
                if(pwd.compareTo(pwda) != 0){
                    TwoS.show("请您检查二次输入的密码是否一致",0);
                    break;
                }
                PostPwd(pwd);
                // Disabling the button after the request is handed off blocks a second submit. The
                // reply handler then finishes the activity.
                btn.setEnabled(false);
                break;
            default:
                break;

        }
    }
    private void InitData() {
        Intent intent = getIntent();
        intent.getStringExtra("idCard");
        phone = intent.getStringExtra("phone");
        code = intent.getStringExtra("code");
        // The idCard extra is sent as the id form field.
        id = intent.getStringExtra("idCard");

    }
    /**
     * Only the encoded value goes into the password field. The body goes to helper.changePwd, and
     * the result arrives later through the listener set in InitView.
     */
    private void PostPwd(String password) {
        String pwd = null;
        try {
            pwd = Des3.encode(password);
        }catch (Exception e){
            e.printStackTrace();
        }
        FormBody body = new FormBody.Builder()
                .add("phone", phone)
                .add("password", pwd)
                .add("code", code)
                .add("id", id)
                .build();
        helper.changePwd(body);
    }
    @Override
    public int SetView() {
        return R.layout.act_losecode;
    }

    private void InitPage() {
        act_confirm_btn_text_tv.setText(R.string.act_losecode_confirm);
    }

    /**
     * The order of adds decides which field is the first entry and which is the repeat. The
     * activity registers itself as the TextWatcher on both fields.
     */
    private void InitEditText() {
        texts = new ArrayList<>();
        texts.add(act_losecode_pwd_et);
        texts.add(act_losecode_pwdagain_et);
        act_losecode_pwd_et.addTextChangedListener(this);
        act_losecode_pwdagain_et.addTextChangedListener(this);
    }

    @Override
    public void BeforeEndView() {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
    private void OnTextChangedFilter() {

    }

    /**
     * When PwdSwitch is true the text is masked: this branch clears the flag, shows the text with
     * HideReturnsTransformationMethod and sets the showon icon. Otherwise it applies
     * PasswordTransformationMethod and the showoff icon. So tap 1 masks, tap 2 shows and tap 3
     * masks again.
     */
    private void PwdSwitch() {
        if(PwdSwitch){
            PwdSwitch = !PwdSwitch;
            texts.get(0).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            act_losecode_pwd_iv.setImageResource(R.mipmap.act_login_showon);
        }else{
            PwdSwitch = true;
            texts.get(0).setTransformationMethod(PasswordTransformationMethod.getInstance());
            act_losecode_pwd_iv.setImageResource(R.mipmap.act_login_showoff);

        }
    }
    /**
     * Same toggle for the repeat field, driven by PwdAgainSwitch, texts index 1 and
     * act_losecode_pwdagain_iv.
     */
    private void PwdAaginSwitch() {
        if(PwdAgainSwitch){
            PwdAgainSwitch = !PwdAgainSwitch;
            texts.get(1).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            act_losecode_pwdagain_iv.setImageResource(R.mipmap.act_login_showon);
        }else{
            PwdAgainSwitch = true;
            texts.get(1).setTransformationMethod(PasswordTransformationMethod.getInstance());
            act_losecode_pwdagain_iv.setImageResource(R.mipmap.act_login_showoff);

        }
    }
}
