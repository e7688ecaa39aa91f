/*
 * Drives a forgotten-password screen: the user enters a phone number, requests a verification
 * code, types it with a new password twice, and submits. Work runs in a chain of steps. A code
 * request first posts to an existence check, then asks for a code and starts a 60-second resend
 * countdown. Submitting checks the code and, on "success", posts the encoded new password.
 * Background threads from `pool` pass each server answer to the `king` handler as message codes
 * 0–3. The values commitPhone, id, CId and CCode are kept in fields between those steps. A
 * TextWatcher on the four inputs enables the confirm button and toggles the clear icons.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions;

import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.MyOkHttpUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.Net;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.DataSafe;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Registers itself as the TextWatcher for all four EditTexts, so one set of callbacks serves every
 * field.
 */
public class CheckLoseCodeActivity extends BaseActivity implements TextWatcher {

    @InjectView(R.id.backbtn)
    RelativeLayout backbtn;
    @InjectView(R.id.act_confirm_btn_ll)
    LinearLayout act_confirm_btn_ll;
    @InjectView(R.id.act_confirm_btn_text_tv)
    TextView act_confirm_btn_text_tv;
    @InjectView(R.id.act_checklosecode_phonenum_et)
    EditText act_checklosecode_phonenum_et;
    @InjectView(R.id.act_checklosecode_code_et)
    EditText act_checklosecode_code_et;
    @InjectView(R.id.act_checkphone_scode_ll)
    LinearLayout getCode;
    @InjectView(R.id.chekphon_msm_tx)
    TextView chekphon_msm_tx;
    @InjectView(R.id.Login_pwd)
    EditText Login_pwd;
    @InjectView(R.id.Login_pwdImg)
    ImageView Login_pwdImg;
    @InjectView(R.id.Login_clear_pwd_Img)
    ImageView Login_clear_pwd_Img;
    @InjectView(R.id.sure_Login_pwd)
    EditText sure_Login_pwd;
    @InjectView(R.id.sure_Login_pwdImg)
    ImageView sure_Login_pwdImg;
    @InjectView(R.id.sure_Login_clear_pwd_Img)
    ImageView sure_Login_clear_pwd_Img;
    /**
     * Receives every background result. Code 0 is the code-send reply, 1 the code check, 2 the
     * account-existence reply, and 3 a request to send the code.
     */
    MessageKing king;
    /**
     * True while the password is masked. It starts true, so the first tap on the eye icon reveals
     * the text.
     */
    private boolean PwdSwitch = true;// 密码显示开关
    private boolean SurePwdSwitch = true;// 确认密码显示开关
    private boolean isOk = false;
    /**
     * Counts down 60000 ms in 1000 ms ticks. BeforeEndView cancels it and sets it to null, which
     * is why CheckCode rebuilds it when null.
     */
    JJTimer timer =new JJTimer(60000, 1000);
    private String phonenum ="";
    private String code ="";
    /**
     * Holds the "message" value from the code-send reply, and is later passed to CheckCodes as the
     * request id.
     */
    private String id ="";
    /**
     * CId and CCode hold the id and code that the code check used, so PostForgetPWD can send the
     * same pair.
     */
    private String CId ="";
    private String CCode ="";
    /**
     * Set by CheckCode to the phone number the code was sent to. It is the phone posted with the
     * new password, even if the field is edited afterwards.
     */
    private String commitPhone;

    /**
     * Must run before any background task posts to king. InitView calls it first for that reason.
     */
    private void initKing() {
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 0://验证码发送结果
                        id = (String) msg.obj;
                        // A null message, or the literal "ERROR", is reported as requests coming
                        // too fast. Any other value is kept as the id for the later code check.
                        if (id == null || id.compareTo("ERROR") == 0) {
                            TwoS.show("请求频率太快,请稍候尝试", 0);
                        } else {
                            TwoS.show("已发送", 0);
                        }
                        break;
                    case 1:
                        String json = (String) msg.obj;
                        // A refused request (HTTP error) comes back as "", which parses to no object.
                        JSONObject checked = JSONObject.parseObject(json);
                        String mg = checked == null ? null : checked.getString("message");
                        Log.i("tag", "" + mg);
                        // Only a "success" check goes on to compare the passwords. Trimmed texts
                        // must be identical, e.g. "abc " and "abc" count as equal. Other messages
                        // besides dateError and codeError are ignored silently.
                        if ("success".equals(mg)) {
                            String pwd_1 = Login_pwd.getText().toString().trim();
                            String pwd_2 = sure_Login_pwd.getText().toString().trim();
                            if (pwd_1.compareTo(pwd_2) == 0) {
                                PostForgetPWD(pwd_1);
                            } else {
                                UIUtils.showToast("请您检查二次输入的密码是否一致", CheckLoseCodeActivity.this.context);
                            }
                        } else if ("dateError".equals(mg)) {
                            UIUtils.showToast("请重新请求,验证码已过期", CheckLoseCodeActivity.this.context);
                        } else if ("codeError".equals(mg)) {
                            UIUtils.showToast("请检查,验证码错误", CheckLoseCodeActivity.this.context);
                        }
                        break;
                    case 2:
                        String temp = (String) msg.obj;
                        JSONObject account = JSONObject.parseObject(temp); // "" for a refused request, as in case 1
                        String info = account == null ? null : account.getString("message");
                        // An existing account triggers message 3, which sends the code. "no"
                        // prompts registration, and any other reply does nothing.
                        if ("have".equals(info)) {
                            king.sendEmptyMessage(3);
                            phonenum = act_checklosecode_phonenum_et.getText().toString().trim();
                        } else if ("no".equals(info)) {
                            UIUtils.showToast("帐号不存在,请先注册", CheckLoseCodeActivity.this.context);
                        }
                        break;
                    case 3:
                        String phone = act_checklosecode_phonenum_et.getText().toString().trim();
                        CheckCode(phone);
                        break;
                }
            }
        };
    }

    /**
     * 忘记密码接口
     * @param pwd_1
     */
    private void PostForgetPWD(String pwd_1) {
        //先加密密码
        String despwd = null;
        try {
            despwd = Des3.encode(pwd_1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Depends on the earlier steps: commitPhone comes from CheckCode, and CCode and CId come
        // from CheckCodes. The password is Des3-encoded before it is posted.
        OkHttpNewUtils.newPost()
                .url(Urls.login_forgePwd_ChangePwd)
                .addParams("phone", commitPhone)
                .addParams("password", despwd)
                .addParams("code", CCode)
                .addParams("id", CId)
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    // On a failed request this only logs, so the screen stays open with no message
                    // to the user.
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtils.i("用户信息--------------" + e);
                    }

                    @Override
                    public void onResponse(String response) {
                        getRefundData(response);
                    }
                });
    }

    /**
     * Maps the "message" field of the change-password reply to a user notice. A null or unparsable
     * response ends in the catch branch, and a missing message takes the null branch.
     */
    private void getRefundData(String response) {
        String res = null;
        try {
            res = JSONObject.parseObject(response).getString("message");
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
        // A "no" reply gets the same network notice as a failed parse.
        if(res.compareTo("no")==0){
            TwoS.show("网络状况不佳，请稍后重试。", 0);
            finish();
            return;
        }else{
            // Every branch, including default, calls finish(), so the screen closes whatever the
            // outcome.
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
        }
    }

    /**
     * Wires the handler and the watchers. It starts the confirm button disabled until
     * onTextChanged sees all four fields filled.
     */
    @Override
    public void InitView() {
        TCAgent.onPageStart(context,"忘记密码验证");

        initKing();
        act_confirm_btn_text_tv.setText("确认");
        Login_pwd.addTextChangedListener(this);
        sure_Login_pwd.addTextChangedListener(this);
        act_checklosecode_phonenum_et.addTextChangedListener(this);
        act_checklosecode_code_et.addTextChangedListener(this);
        act_confirm_btn_ll.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(context,"忘记密码验证");
    }

    @OnClick({R.id.Login_pwdImg, R.id.Login_clear_pwd_Img, R.id.backbtn, R.id.act_confirm_btn_ll, R.id.sure_Login_pwdImg, R.id.sure_Login_clear_pwd_Img, R.id.act_checkphone_scode_ll})
    void DoClick(View view) {
        // Every button except back needs Net.CheckInternet to pass, even the local password
        // toggles and clear buttons.
        if (view.getId() != R.id.backbtn && !Net.CheckInternet(context)) {
            TwoS.show("网络中断", 0);
        } else {
            switch (view.getId()) {
                case R.id.Login_pwdImg:
                    PwdSwitch();
                    break;
                case R.id.Login_clear_pwd_Img:
                    Login_pwd.setText("");
                    break;
                case R.id.sure_Login_pwdImg:
                    SurePwdSwitch();
                    break;
                case R.id.sure_Login_clear_pwd_Img:
                    sure_Login_pwd.setText("");
                    break;
                case R.id.backbtn:
                    finish();
                    break;
                case R.id.act_checkphone_scode_ll://获取验证码
                    //先检测手机号是否正确
                    String phone = act_checklosecode_phonenum_et.getText().toString().trim();
                    if (phone.compareTo("") == 0) {
                        TwoS.show("您的手机号码为空,请仔细填写", 0);
                    } else if (!phone.matches("[1][0123456789]\\d{9}")) {
                        TwoS.show("错误的手机号码格式,请仔细检查", 0);
                    } else {
                        //检测是否存在
                        CheckPhoen(phone);
                        act_checklosecode_code_et.requestFocus();
                    }
                    break;
                case R.id.act_confirm_btn_ll://提交
                    // The confirm button is only enabled when all fields are non-empty, but this
                    // still checks the phone format and a code length of 4.
                    if (OnTextChangedFilter()) {
                        String code = act_checklosecode_code_et.getText().toString().trim();
                        CheckCodes(code, id);
                    }
                    break;
            }
        }
    }


    /**
     * Posts the account to the existence endpoint on a pool thread and passes the raw reply to
     * king as message 2. On IOException nothing is sent, so the user sees no result.
     */
    private void CheckPhoen(final String phone) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                FormBody body = new FormBody.Builder()
                        .add("account", phone)
                        .build();
                String URL = Urls.getIsExits;
                try {
                    String json = MyOkHttpUtil.getInstance()
                            .Post(URL, body);
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = json;
                    king.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Records the phone for the final submit, starts the resend countdown before the request
     * completes, and sends the reply's message to king as code 0.
     */
    private void CheckCode(final String phone) {
        commitPhone=phone;
        if(timer==null){
            timer =new JJTimer(60000, 1000);
        }
        timer.start();
        pool.submit(new Runnable() {
            @Override
            public void run() {
                FormBody body = new FormBody.Builder()
                        .add("type", "7")
                        .add("account", phone)
                        .add("vest", "main")
                        .build();
                String url = Urls.login_forgetPwd_Code;
                try {
                    String json = MyOkHttpUtil.getInstance().Post(url, body);
                    Log.i("tag","验证码"+json);
                    JSONObject sent = JSONObject.parseObject(json); // "" for a refused request
                    // If the reply is empty or has no message, null is passed on, and case 0
                    // reports it as too many requests.
                    String id = sent == null ? null : sent.getString("message");
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = id;
                    king.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int SetView() {
        return R.layout.act_checklosecode;
    }

    @Override
    public void BeforeEndView() {
        // Cancelling the timer here stops later ticks from touching views during shutdown. The
        // timer is set to null so CheckCode would create a new one.
        DataSafe.recycleKing(king);
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    /**
     * 输入校验
     * @return
     */
    private boolean OnTextChangedFilter() {
        // Returns true only when the phone matches the 11-digit pattern and the code is exactly 4
        // characters. The texts are not trimmed here, so a code like "12 3" counts as 4
        // characters.
        boolean flag = false;
        String phone = act_checklosecode_phonenum_et.getText().toString();
        String code = act_checklosecode_code_et.getText().toString();
        if (phone.isEmpty()) {
            TwoS.show("您未输入手机号", 0);
        } else if (!phone.matches("[1][0123456789]\\d{9}")) {
            TwoS.show("您的手机号码格式有误,请重新输入", 0);
        } else if (code.length() != 4) {
            TwoS.show("验证码输入错误,请重新输入",0);
        }else {
            act_checklosecode_code_et.requestFocus();
            flag=true;
        }
        return flag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on every edit of any of the four fields. The passwords are trimmed but the phone and
     * code are not, so a phone of only spaces still counts as filled.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String pwd_1 = Login_pwd.getText().toString().trim();
        String pwd_2 = sure_Login_pwd.getText().toString().trim();
        String phone = act_checklosecode_phonenum_et.getText().toString();
        String code = act_checklosecode_code_et.getText().toString();
        if (pwd_1.isEmpty() || pwd_2.isEmpty() || phone.isEmpty() || code.isEmpty()) {
            act_confirm_btn_ll.setBackgroundResource(R.color.color_cccccc);
            act_confirm_btn_ll.setEnabled(false);
        } else {
            act_confirm_btn_ll.setBackgroundResource(R.color.color_e52d24);
            act_confirm_btn_ll.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ChangeCha();
    }


    /**
     * Inner class, so it can reach getCode and chekphon_msm_tx directly. It blocks new code
     * requests while it counts down.
     */
    class JJTimer extends CountDownTimer{

        public JJTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCode.setEnabled(false);
            chekphon_msm_tx.setTextColor(getResources().getColor(R.color.color_999999));
            // Integer division truncates, e.g. 42500 ms left shows "42秒".
            chekphon_msm_tx.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // The countdown is over, so code requests can be made again and the label reverts to
            // its normal text.
            getCode.setEnabled(true);
            chekphon_msm_tx.setTextColor(getResources().getColor(R.color.color_666666));
            chekphon_msm_tx.setText(R.string.act_regist_edit_scode1);
        }
    }


    /**
     * 校验验证码
     *
     * @param code
     * @param id
     */
    private void CheckCodes(final String code, final String id) {
        // Runs on a pool thread with the stored token, or "" when none is saved. CId and CCode are
        // set just before the message is sent, so case 1 sees them when it calls PostForgetPWD.
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String token = SharePreferenUtils.getString(context, "token", "");
                FormBody body = new FormBody.Builder()
                        .add("token", token)
                        .add("id", id)
                        .add("code", code)
                        .build();
                String URL = Urls.login_forgetPwd_CheckCode;
                try {
                    String json = MyOkHttpUtil.getInstance()
                            .Post(URL, body);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = json;
                    CId = id;
                    CCode = code;
                    king.sendMessage(msg);
                    Log.i("tag", "id" + id);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 密码显示开关
     */
    private void PwdSwitch() {
        // Flips between revealed and masked text, swapping the eye icon to match. The
        // cursor-visible state follows the new transformation method.
        if (PwdSwitch) {
            PwdSwitch = PwdSwitch ? false : true;
            //【不隐藏密码】
            Login_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            Login_pwdImg.setImageResource(R.drawable.act_login_showon);
        } else {
            PwdSwitch = true;
            //【隐藏密码】
            Login_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            Login_pwdImg.setImageResource(R.drawable.act_login_showoff);
        }
    }

    /**
     * 密码显示开关
     */
    private void SurePwdSwitch() {
        // Same toggle as PwdSwitch, applied to the confirm field with its own flag.
        if (SurePwdSwitch) {
            SurePwdSwitch = SurePwdSwitch ? false : true;
            //【不隐藏密码】
            sure_Login_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            sure_Login_pwdImg.setImageResource(R.drawable.act_login_showon);
        } else {
            SurePwdSwitch = true;
            //【隐藏密码】
            sure_Login_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            sure_Login_pwdImg.setImageResource(R.drawable.act_login_showoff);
        }
    }

    /**
     * 显示或隐藏清空按钮
     */
    private void ChangeCha() {
        // A clear icon is visible only while its password field has non-blank text, e.g. "   "
        // hides it.
        String pwd_1 = Login_pwd.getText().toString().trim();
        String pwd_2 = sure_Login_pwd.getText().toString().trim();
        if (!pwd_1.isEmpty()) {
            Login_clear_pwd_Img.setVisibility(View.VISIBLE);
        } else {
            Login_clear_pwd_Img.setVisibility(View.GONE);
        }
        if (!pwd_2.isEmpty()) {
            sure_Login_clear_pwd_Img.setVisibility(View.VISIBLE);
        } else {
            sure_Login_clear_pwd_Img.setVisibility(View.GONE);
        }
    }
}
