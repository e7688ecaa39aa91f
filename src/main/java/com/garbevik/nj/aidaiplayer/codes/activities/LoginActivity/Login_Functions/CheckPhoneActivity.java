/*
 * Runs the phone-number step of sign-up: the user enters a mobile number, asks for an SMS code,
 * types the code and is sent on to RegistAct once the server accepts it. A code request goes
 * through chained POSTs: DoClick validates the number and calls LoseFocus to ask whether it is
 * already registered, then personFocus calls SendMsm and starts the 60-second timer. personMsmCode
 * stores the returned code id in messageCodeID and id. The confirm click checks that id and the
 * typed code and posts both through JiaoYanMsmCode, whose reply personJaoYan turns into navigation
 * or a toast. Each request is tagged with the activity so BeforeEndView can cancel any that are
 * still in flight.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.Net;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckPhoneActivity extends BaseActivity implements TextWatcher {
    /**
     * Tracks whether the confirm button shows its "on" background; only isOkTrue and isOkFalse
     * write it.
     */
    private boolean isOk=false;
    /**
     * Set true when the lookup reports the number or the device as already registered; the timer
     * checks it on every tick.
     */
    private boolean isRE=false;
    /**
     * Copy of the code id, set together with messageCodeID on a successful send and forwarded to
     * RegistAct as regid.
     */
    private String id="";
    /**
     * The code the user typed when confirming, forwarded as regCode.
     */
    private String code="";
    /**
     * The number that passed validation when the code was requested, forwarded as account.
     */
    private String account="";

    /**
     * These fields are filled by CheckPhoneActivity$$ViewInjector; they are null before it runs
     * and after its reset.
     */
    @InjectView(R.id.act_login_back_ll)
    RelativeLayout act_login_back_ll;
    @InjectView(R.id.act_login_Dologin_tv)
    TextView act_login_Dologin_tv;
    @InjectView(R.id.act_login_top_title_tv)
    TextView act_login_top_title_tv;
    @InjectView(R.id.act_confirm_btn_ll)
    LinearLayout act_confirm_btn_ll;
    @InjectView(R.id.act_confirm_btn_text_tv)
    TextView act_confirm_btn_text_tv;
    @InjectView(R.id.act_checkphone_phonenum_et)
    EditText act_checkphone_phonenum_et;
    @InjectView(R.id.act_checkphone_code_et)
    EditText act_checkphone_code_et;
    @InjectView(R.id.act_checkphone_scode_ll)
    LinearLayout act_checkphone_scode_ll;
    @InjectView(R.id.chekphon_msm_tx)
    TextView chekphon_msm_tx;

    /**
     * Endpoints for the three steps: account lookup, SMS send and code check, each a POST path
     * appended to Urls.IP.
     */
    public static final String URL_POST = Urls.IP + "user/getCounts";
    public static final String URL_POST_MSM = Urls.IP + "user/getMsm";
    public static final String URL_POST_PANDUAN = Urls.IP + "user/judgeMsm";

    /**
     * Raw text of the number field, read at code request and again in LoseFocus; it is what the
     * server receives and what is saved on success.
     */
    private String phoneNumber;
    /**
     * Empty until a send succeeds. The confirm click refuses to verify while it is empty, and an
     * ERROR reply resets it to empty.
     */
    private String messageCodeID;
    List<EditText> texts;

    @Override
    public int SetView() {
        return R.layout.act_checkphone;
    }

    @Override
    public void InitView() {
        // Starting empty makes the confirm click report that no code has been requested yet.
        messageCodeID="";
        act_login_Dologin_tv.setVisibility(View.GONE);
        act_login_top_title_tv.setText("注册账号");
        act_confirm_btn_text_tv.setText(R.string.act_regist_edit_next);

        texts=new ArrayList<>();
        act_checkphone_phonenum_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String phone=act_checkphone_phonenum_et.getText().toString().trim();
                // Focus moves to the code field once the trimmed text is exactly eleven characters
                // and matches the whole pattern: a 1, any digit, then nine more digits, so eleven
                // digits in all.
                if (phone.compareTo("")!=0&&phone.length()==11){
                    if (phone.matches("[1][0123456789]\\d{9}")){
                        act_checkphone_phonenum_et.clearFocus();
                        act_checkphone_code_et.requestFocus();
                    }
                }
            }
        });
        act_checkphone_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String codeTv=act_checkphone_code_et.getText().toString().trim();
                // Exactly four characters of trimmed input switches the confirm button's
                // background to the on state; any other length leaves it as it is.
                if (codeTv.compareTo("")!=0&&codeTv.length()==4){
                    isOkTrue();
                 }
            }
        });
        act_checkphone_code_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Forces the soft keyboard open whenever the code field gains focus, including
                    // the focus moves made by the phone watcher and by personFocus.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                }
            }
        });
        texts.add(act_checkphone_phonenum_et);
        texts.add(act_checkphone_code_et);

    }
    @OnClick({R.id.act_login_back_ll,R.id.act_confirm_btn_ll,R.id.act_checkphone_scode_ll})
    void DoClick(View view){
        // Runs before the switch, so while offline every click except back is refused.
        if (view.getId() != R.id.act_login_back_ll && !Net.CheckInternet(context)){
            TwoS.show("网络中断",Toast.LENGTH_SHORT);
        }else {
            switch (view.getId()){
                case R.id.act_login_back_ll:
                    finish();
                    break;
                case R.id.act_confirm_btn_ll:
                    // The confirm path trims the number, then tests for empty, for length eleven
                    // and for the pattern, in that order, each with its own toast.
                    String phone=act_checkphone_phonenum_et.getText().toString().trim();
                    if (phone.compareTo("")==0){
                        TwoS.show("您的手机号码为空,请仔细填写",Toast.LENGTH_SHORT);
                    }else {
                        if (phone.length() != 11 ) {
                            TwoS.show("您的手机号码长度有误,请仔细检查",Toast.LENGTH_SHORT);
                        } else {
                            if (phone.matches("[1][0123456789]\\d{9}")) {
                                // The button is disabled before the code checks. Every early exit
                                // below re-enables it; otherwise the request callbacks do.
                                act_confirm_btn_ll.setEnabled(false);
                                String s = act_checkphone_code_et.getText().toString();
                                LogUtils.i(s+"点击下一步拿到验证码");
                                if (s.isEmpty()) {
                                   UIUtils.showToast("验证码不能为空",this);
                                   act_confirm_btn_ll.setEnabled(true);
                                } else {
                                    // messageCodeID is non-empty only after personMsmCode has
                                    // stored a server id, so this blocks verifying before any code
                                    // was sent.
                                    if (messageCodeID.isEmpty()){
                                        act_confirm_btn_ll.setEnabled(true);
                                        UIUtils.showToast("您还未获取验证码",this);
                                    }else {
                                        // Saved before the request so that personJaoYan can
                                        // forward it as regCode.
                                        code=s;
                                        JiaoYanMsmCode(s);
                                    }
                                }
                               } else {
                                TwoS.show("错误的手机号码格式,请仔细检查",Toast.LENGTH_SHORT);
                            }
                        }
                    }
                    break;
                case R.id.act_checkphone_scode_ll:
                    // Made unclickable up front so a second request cannot start while this one is
                    // pending. Each rejection below, every failure callback and the timer's
                    // onFinish make it clickable again.
                    act_checkphone_scode_ll.setClickable(false);
                    // Unlike the confirm path, this text is not trimmed, so a number with a
                    // trailing space is 12 characters long and fails the length check.
                    phoneNumber=act_checkphone_phonenum_et.getText().toString();
                    if (phoneNumber.compareTo("")==0){
                        TwoS.show("请输入您的手机号",Toast.LENGTH_SHORT);
                        act_checkphone_scode_ll.setClickable(true);
                    }else {
                        if (phoneNumber.length()!=11){
                            TwoS.show("请检查您的手机号长度",Toast.LENGTH_SHORT);
                            act_checkphone_scode_ll.setClickable(true);
                        }else {if(phoneNumber.matches("[1][0123456789]\\d{9}")){
                            // account is recorded here, before the server lookup, and later
                            // forwarded to RegistAct.
                            account=phoneNumber;
                            LoseFocus();
                        }else {
                            TwoS.show("请检查您的手机号格式",Toast.LENGTH_SHORT);
                            act_checkphone_scode_ll.setClickable(true);
                        }
                        }
                    }
                    break;
            }
        }

    }
    private void JiaoYanMsmCode(String code) {
        // Posts the typed code with the stored code id. On a transport error only the confirm
        // button is re-enabled; any reply is handed to personJaoYan.
        OkHttpNewUtils.newPost().url(URL_POST_PANDUAN)
                .addParams("code",code)
                .addParams("id",messageCodeID)
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onError(Call call, Exception e) {
                        act_confirm_btn_ll.setEnabled(true);
                    }
                     @Override
                    public void onResponse(String response) {
                        LogUtils.i("校验验证码"+response);
                        Log.i("结果"+response);
                         personJaoYan(response);
                     }
                });
     }
    private void personJaoYan(String response) {
        try {
            // On success, saves the number under the key "phone", opens RegistAct with the code
            // id, the typed code and the account, and closes this screen. ERROR, codeError and
            // dateError each show their own toast.
            String message=new JSONObject(response).optString("message");
            if ("success".equals(message)){
                Log.i(id+"|"+code);
                SharePreferenUtils.SaveString(this,"phone",phoneNumber);
                Intent intent=new Intent(CheckPhoneActivity.this, RegistAct.class);
                intent.putExtra("regid",id);
                intent.putExtra("regCode",code);
                intent.putExtra("account", account);
                startActivity(intent);
                finish();
            } else if("ERROR".equals(message)){
                act_confirm_btn_ll.setEnabled(true);
                UIUtils.showToast("到达短信发送上限,请联系客服",this);
            }else if("codeError".equals(message)){
                act_confirm_btn_ll.setEnabled(true);
                UIUtils.showToast("验证码错误",this);
            } else if("dateError".equals(message)){
                act_confirm_btn_ll.setEnabled(true);
                UIUtils.showToast("验证码已过期",this);
            }
            // Reached after every branch, so the button ends enabled for any message, including
            // ones not listed above. A parse failure is caught below with the same effect.
            act_confirm_btn_ll.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            act_confirm_btn_ll.setEnabled(true);
        }

    }
    private void SendMsm() {
        Log.i("获取验证码a"+phoneNumber);
        // Requests the SMS with the number, the fixed type "5" and the device id from Spy. A
        // transport error only makes the request row clickable again.
        OkHttpNewUtils.newPost().url(URL_POST_MSM)
                .addParams("account", phoneNumber)
                .addParams("type", "5")
                .addParams("deviceId", Spy.getDeviceId())
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.i("连不上"+e.toString());
                        act_checkphone_scode_ll.setClickable(true);
                    }
                    @Override
                    public void onResponse(String response) {
                        Log.i("验证码返回"+response);
                        personMsmCode(response);
                    }
                });
    }
    /**
     * On success "message" carries the code id, which becomes messageCodeID and id; on failure it
     * is the literal "ERROR".
     */
    private void personMsmCode(String response) {
        try {
            messageCodeID=new JSONObject(response).optString("message");
            Log.i("我擦"+messageCodeID);
            // On ERROR the id is cleared so confirming is refused again. The timer is cancelled
            // and its finish step is run directly, which restores the row and its label at once.
            if (messageCodeID.compareTo("ERROR")==0){
                TwoS.show("网络异常请稍后重试",Toast.LENGTH_SHORT);
                messageCodeID="";
                act_checkphone_scode_ll.setClickable(true);
                timer.cancel();
                timer.onFinish();
            }else {
                id=messageCodeID;
                TwoS.show("已发送",Toast.LENGTH_SHORT);
            }
        } catch (JSONException e) {
            Log.i("结果为什么"+e.toString());
            e.printStackTrace();
        }
    }
    /**
     * Asks the server whether the number already has an account before any SMS is sent.
     * phoneNumber is re-read from the field here, and the reply goes to personFocus.
     */
    private  void LoseFocus(){
        phoneNumber=act_checkphone_phonenum_et.getText().toString();
        LogUtils.i(phoneNumber+"验证码拿到的手机号");
        Log.i("xxoxoox");
        OkHttpNewUtils.newPost().url(URL_POST)
                .addParams("account", phoneNumber)
                .tag(this)
                .build()
                .execute(new SerializeCallback<String>(new JsonSerializator()) {
                    @Override
                    public void onError(Call call, Exception e) {
                        act_checkphone_scode_ll.setClickable(true);
                    }
                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("失去焦点联网"+response);
                        personFocus(response);
                    }
                });
     }
    private void personFocus(String response) {
        try {
            JSONObject object=new JSONObject(response);
            String message=object.optString("message");
            Log.i("msg"+message);
            // "have" means the number is registered and "xxx" means this device is already bound;
            // both end the flow with the row clickable and isRE set. Any other message counts as
            // free: isRE is cleared, the SMS is requested, the countdown begins and focus moves to
            // the code field.
            if ("have".equals(message)){
                act_checkphone_scode_ll.setClickable(true);
                UIUtils.showToast("您已注册",this);
                isRE=true;
            }else if ("xxx".equals(message)){
                act_checkphone_scode_ll.setClickable(true);
                UIUtils.showToast("当前设备已绑定,无法注册",this);
                isRE=true;
            }else {
                isRE=false;
                SendMsm();
                timer.start();
                act_checkphone_code_et.requestFocus();
             }
        } catch (JSONException e) {
            Log.i("发送验证码错误"+e.toString());
            act_checkphone_scode_ll.setClickable(true);
         }
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void afterTextChanged(Editable editable) {}

    /**
     * These two helpers keep isOk and the confirm button's background in step.
     */
    private void isOkFalse(){
        this.isOk=false;
        act_confirm_btn_ll.setBackgroundResource(R.drawable.act_confirm_btn_bg_off);
    }
    private void isOkTrue(){
        this.isOk=true;
        act_confirm_btn_ll.setBackgroundResource(R.drawable.act_confirm_btn_bg_on);
    }

    /**
     * Counts down 60 seconds in one-second ticks. Each tick shows whole seconds left through
     * integer division, so 59999 ms left shows as 59.
     */
    private CountDownTimer timer=new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            chekphon_msm_tx.setText(millisUntilFinished/1000+"秒");
            // When the lookup found the number already registered, each tick runs onFinish to
            // restore the row and its label.
            if (isRE){
                timer.onFinish();
            }
        }
        @Override
        public void onFinish() {
            // onFinish is the timer's own way to make the row clickable again; onTick and
            // personMsmCode also call it directly.
            act_checkphone_scode_ll.setClickable(true);
            chekphon_msm_tx.setText(R.string.act_regist_edit_scode1);
        }
    };

    @Override
    public void BeforeEndView() {
        // Cancels every request tagged with this activity, so no callback touches the views after
        // teardown, then stops the countdown.
        OkHttpNewUtils.getInstance().cancelTag(this);
        if (timer!=null){
            timer.cancel();
        }
    }
}
