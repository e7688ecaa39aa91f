/*
 * Runs the login screen, which has one phone field and two modes, a password login and an SMS code
 * login, switched by the id_type_tv toggle. All button clicks funnel into onClick. Text watchers
 * and focus listeners keep the clear and reveal icons, and the keyboard focus, in step with the
 * fields. A password login posts to PLAYERUSERLOGIN and a code login to REGISTERACCOUNT; each
 * success saves the token before getInfo reads it back to request GET_USERINFO. That reply is
 * written to preferences, after which the screen posts LoginEvent and finishes. The countdown
 * timer and the event-bus registration started here are released in onDestroy.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.fm.openinstall.OpenInstall;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions.CheckLoseCodeActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions.RegPhoneCheckAct;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.LoginEvent;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.GetResIdUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.HuanRegist;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.MacUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.PhoneUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.Strings;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.weex.AppModule;
import com.garbevik.nj.aidaiplayer.codes.weex.WeexAct;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 登录页面
 */

public class LoginActivity extends BaseActivity implements TextWatcher {
    /**
     * Matches exactly 11 digits whose first digit is 1; isPhoneOk in this class validates through
     * PhoneUtils rather than this pattern.
     */
    public static final String PhoneCheck = "[1][0123456789]\\d{9}";

    /**
     * These fields are filled by LoginActivity$$ViewInjector and set back to null by its reset, so
     * initView and the click handlers rely on injection having already run.
     */
    @InjectView(R.id.backbtn)
    ImageView backbtn;
    @InjectView(R.id.login_submitBtn)
    TextView act_login_btn;

    @InjectView(R.id.Login_name)
    EditText login_nameet;
    @InjectView(R.id.Login_pwd)
    EditText login_pwdet;
    @InjectView(R.id.act_login_now)
    TextView act_login_now;
    @InjectView(R.id.Login_clearImg)
    ImageView clean_txt;

    @InjectView(R.id.pwd_common_rl)
    RelativeLayout pwd_common_rl;
    @InjectView(R.id.pwd_code_rl)
    RelativeLayout pwd_code_rl;
    @InjectView(R.id.Login_code_et)
    EditText etCode;
    @InjectView(R.id.login_code_clear_pwd_Img)
    ImageView login_code_clear_pwd_Img;
    @InjectView(R.id.id_type_tv)
    TextView id_type_tv;
    @InjectView(R.id.send_code_tv)
    TextView send_code_tv;

    @InjectView(R.id.Login_clear_pwd_Img)
    ImageView Login_clear_pwd_Img;
    @InjectView(R.id.Login_pwdImg)
    ImageView act_login_pwd_iv;
    @InjectView(R.id.act_login_forget)
    TextView act_login_forget;
    @InjectView(R.id.act_regist_ll)
    LinearLayout act_regist_ll;
    @InjectView(R.id.login_pwdBtn_ll)
    LinearLayout login_pwdBtn_ll;
    @InjectView(R.id.tv_login_type)
    TextView tv_login_type;

    /**
     * Obtained in initView; DoCheckText and the submit path call it, so neither may run before
     * initView.
     */
    private InputMethodManager imm;
    /**
     * Becomes true in DoCheckText once the password field holds non-blank text; the password login
     * only sends its request while this is true.
     */
    private boolean IsPass = false;
    /**
     * Eye-icon state flipped by PwdSwitch on each tap; it starts false.
     */
    private boolean PwdSwitch = false;

    private boolean edOne = true;
    private boolean edTwo = true;
    /**
     * Set by loginCodeRes on result code 1017 and read there to open the improveInform page;
     * onDestroy clears it.
     */
    private boolean isRegist;
    /**
     * Cleared by any click other than back, so Agent reports "yes" only when back is the first
     * button pressed.
     */
    private boolean isFromIndexBullyBtn = false; // 是否从首页按钮跳转而来

    /**
     * Consumes a one-shot marker: any non-empty value under isfrombullyindexbtn sets the flag, and
     * the key is blanked at once, so the next opening starts unset unless the marker is written
     * again. Exceptions from preference access are swallowed and leave the flag false.
     */
    private void CheckYM() {
        // 读取并清除首页按钮跳转标记
        try {
            if (SharePreferenUtils.getString(LoginActivity.this, "isfrombullyindexbtn", "").compareTo("") != 0) {
                isFromIndexBullyBtn = true;
                SharePreferenUtils.SaveString(LoginActivity.this, "isfrombullyindexbtn", "");
            }
        } catch (Exception ex) {

        }

    }

    boolean flag = false;

    /**
     * Filled by checkCode from the send-code reply and sent with the typed code in the code-login
     * request; it stays empty until a non-ERROR reply arrives.
     */
    private String codeId = "";
    private String huan_acount;
    private String password;
    private String confirmCode = "";

    @Override
    public void setContentLayout() {
        // The layout is resolved by name at run time through GetResIdUtil rather than R.layout,
        // and init() runs only after setContentView has inflated it.
        viewLayout = GetResIdUtil.getLayoutId(LoginActivity.this, "act_login");
        setContentView(viewLayout);
        init();
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        // This bus registration is paired with the unregister in onDestroy.
        BusProvider.getBus().register(this);
        TCAgent.onPageStart(this, "登录页");
        Spy.sportEventCalculation(LoginActivity.this, Spy.sy_dl01);

        imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Must run before any click is handled, because the back handler reads the flag this sets.
        CheckYM();
        // The activity itself watches both the phone and the password fields, so every edit to
        // either one runs DoCheckText.
        login_nameet.addTextChangedListener(LoginActivity.this);
        login_pwdet.addTextChangedListener(LoginActivity.this);
        // The code field has its own watcher that only shows its clear icon while the field has
        // text; it does not feed DoCheckText.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNullOrEmpty(s.toString())) {
                    login_code_clear_pwd_Img.setVisibility(View.GONE);
                } else {
                    login_code_clear_pwd_Img.setVisibility(View.VISIBLE);
                }
            }
        });
        // All three focus listeners follow one rule: losing focus hides the field's clear or
        // reveal controls, and gaining focus shows them only if the field already holds text.
        login_nameet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    clean_txt.setVisibility(View.GONE);
                } else {
                    if (!StringUtils.isNullOrEmpty(login_nameet.getText().toString())) {
                        clean_txt.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        login_pwdet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    login_pwdBtn_ll.setVisibility(View.GONE);
                } else {
                    if (!StringUtils.isNullOrEmpty(login_pwdet.getText().toString())) {
                        login_pwdBtn_ll.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    login_code_clear_pwd_Img.setVisibility(View.GONE);
                } else {
                    if (!StringUtils.isNullOrEmpty(etCode.getText().toString())) {
                        login_code_clear_pwd_Img.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {

    }

    // 点击事件
    @Override
    @OnClick({R.id.backbtn, R.id.login_submitBtn, R.id.id_type_tv, R.id.Login_pwdImg, R.id.Login_clearImg,
            R.id.act_login_now, R.id.Login_clear_pwd_Img, R.id.act_login_forget, R.id.send_code_tv,
            R.id.login_code_clear_pwd_Img, R.id.LoginRCode_protocol1, R.id.LoginRCode_protocol2
    })
    public void onClick(final View v) {
        // super.onClick runs first for every click, back included.
        super.onClick(v);
        if (v.getId() == R.id.backbtn) {
            // Agent reads isFromIndexBullyBtn before the else branch can reset it, so it reports
            // whether back was the first button pressed.
            Agent(isFromIndexBullyBtn);

            TCAgent.onEvent(this, "zc_xx");
            finish();
        } else {
            // Any other button clears the flag, so a later back press reports "no".
            isFromIndexBullyBtn = false;
            switch (v.getId()) {
                case R.id.Login_clear_pwd_Img:
                    login_pwdet.setText("");
                    break;
                case R.id.Login_pwdImg:
                    PwdSwitch();
                    break;
                case R.id.id_type_tv:
                    // The toggle's text names the mode it switches to. When it reads 密码登录 the code
                    // form is showing, and tapping switches to the password layout and relabels
                    // the toggle 验证码登录. The other branch restores the code layout.
                    if (id_type_tv.getText().toString().trim().equals("密码登录")) {
                        act_login_forget.setVisibility(View.VISIBLE);
                        act_regist_ll.setVisibility(View.GONE);
                        id_type_tv.setText("验证码登录");
                        tv_login_type.setText("密码登录");
                        pwd_common_rl.setVisibility(View.VISIBLE);
                        pwd_code_rl.setVisibility(View.GONE);
                        TCAgent.onEvent(this, "mm_dl", "密码登录");
                    } else {
                        act_login_forget.setVisibility(View.GONE);
                        act_regist_ll.setVisibility(View.VISIBLE);
                        id_type_tv.setText("密码登录");
                        tv_login_type.setText("验证码");
                        pwd_common_rl.setVisibility(View.GONE);
                        pwd_code_rl.setVisibility(View.VISIBLE);
                    }

                    break;
                case R.id.Login_clearImg:
                    login_nameet.setText("");
                    break;
                case R.id.login_code_clear_pwd_Img:
                    etCode.setText("");
                    break;
                // Only a phone that passes isPhoneOk disables the button, starts the 60-second
                // countdown and sends the request; the button becomes clickable again in the
                // timer's onFinish.
                case R.id.send_code_tv:
                    String ph = login_nameet.getText().toString().trim();
                    if (isPhoneOk(ph)) {
                        send_code_tv.setClickable(false);
                        timer.start();
                        getMsg(ph);
                    }
                    break;
                case R.id.login_submitBtn:
                    TCAgent.onEvent(this, "登录");
                    String tname = login_nameet.getText().toString().trim();
                    String tpwd = login_pwdet.getText().toString().trim();
                    if (!tname.matches("^[^\\u4e00-\\u9fa5]{0,}$")) {
                        UIUtils.showToast("密码不可包含中文", this);
                        return;
                    }
                    if (tname.isEmpty()) {
                        UIUtils.showToast("请输入手机号", this);
                        return;
                    }
                    huan_acount = "adyx" + tname;//传给环信的账号
                    password = "123456";
                    // Same label test as the toggle: 密码登录 on the toggle means the code-login form
                    // is active.
                    if (id_type_tv.getText().toString().equals("密码登录")) {//验证码登录方式
                        String code = etCode.getText().toString().trim();

                        if (StringUtils.isNullOrEmpty(code)) {
                            UIUtils.showToast("请先输入验证码", this);
                            return;
                        }
                        // A code is accepted only when it is exactly four characters after
                        // trimming; for example "123" or "12345" shows the toast and sends
                        // nothing.
                        if (code.length() != 4) {
                            UIUtils.showToast("请您输入正确的验证码", this);
                            return;
                        }
                        confirmCode = code;
                        etCode.clearFocus();
                        ApplicationInfo appInfo = null;
                        try {
                            appInfo = getPackageManager()
                                    .getApplicationInfo(getPackageName(),
                                            PackageManager.GET_META_DATA);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        imm.hideSoftInputFromWindow(login_pwdet.getWindowToken(), 0); //强制隐藏键盘
                        KeyBoard(login_pwdet, "hide");//输入法的隐藏and 显示
                        // The channel is read from the meta-data bundle of the application info
                        // fetched above, and it is sent both as channel and as source.
                        String channel = appInfo.metaData.getString("UMENG_CHANNEL");
                        SharePreferenUtils.getString(this, "TAG_BINDDATA", "1");
                        SharePreferenUtils.getString(this, "TAG_CHANNELCODE", "1");
                        Map<String, Object> params = new HashMap<>();
                        params.put("codeId", codeId);
                        params.put("code", code);
                        params.put("account", tname);
                        params.put("deviceId", Spy.getDeviceId());
                        params.put("appName", "androidPay");
                        params.put("channel", channel);
                        params.put("system", "android");
                        params.put("source", channel);
                        // Sends the typed code together with the codeId that checkCode stored; the
                        // reply arrives in onRequestSuccessful under REGISTERACCOUNT, or in
                        // onRequestFailed.
                        getHttpPresenter().sendRequest(Urls.REGISTERACCOUNT, params);
                    } else {//密码登录方式
                        if (tpwd.isEmpty()) {
                            UIUtils.showToast("请先输入密码", this);
                            return;
                        }
                        imm.hideSoftInputFromWindow(login_pwdet.getWindowToken(), 0); //强制隐藏键盘
                        KeyBoard(login_pwdet, "hide");//输入法的隐藏and 显示
                        // Submit stays disabled until onRequestFailed or loginCodeRes re-enables
                        // it, or until the screen finishes after the user info arrives.
                        act_login_btn.setEnabled(false);
                        Map<String, String> map_value = new HashMap<String, String>();
                        MobclickAgent.onEvent(LoginActivity.this, "1212", map_value);
                        LogUtils.i("下一步去登录11111111111111" + IsPass);
                        if (IsPass) {
                            String en_pwd = null;
                            try {
                                // The password is encoded with Des3 before it is placed in the
                                // request.
                                en_pwd = Des3.encode(tpwd);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Map<String, Object> params = new HashMap<String, Object>();
                            params.put("password", en_pwd);
                            params.put("account", tname);
                            params.put("source", "android");
                            params.put("appName", "androidPay");
                            params.put("deviceId", Spy.getDeviceId());
                            getHttpPresenter().sendRequest(Urls.PLAYERUSERLOGIN, params);
                        }
                    }
                    break;
                case R.id.act_login_forget:
                    TCAgent.onEvent(this, "登录失败", "忘记密码");
                    Intent losecode = new Intent(LoginActivity.this, CheckLoseCodeActivity.class);
                    startActivity(losecode);
                    break;
                case R.id.act_login_now:
                    Spy.sportEventCalculation(LoginActivity.this, Spy.sy_dl02);
                    try {
                        Intent intent = new Intent(LoginActivity.this, RegPhoneCheckAct.class);
                        if (isFromIndexBullyBtn) {
                            Map<String, String> data = new HashMap<>();
                            data.put("deviceId", Spy.getDeviceId());
                            MobclickAgent.onEvent(this, Spy.s_syds01, data);
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        e.toString();
                    }
                    break;
                case R.id.LoginRCode_protocol1:
                    Spy.sportEventCalculation(LoginActivity.this, Spy.zc04);
                    // Both protocol links open WebViewActivity with a url and a title extra; only
                    // the page and the title differ.
                    Intent web1 = new Intent(LoginActivity.this,WebViewActivity.class );
                    web1.putExtra("url","http://static.gameapp.example/app/djb/fwtk.html" );
                    web1.putExtra("title","服务条款" );
                    startActivity(web1);

                    break;
                case R.id.LoginRCode_protocol2:
                    Spy.sportEventCalculation(LoginActivity.this, Spy.zc04);
                    Intent web2 = new Intent(LoginActivity.this,WebViewActivity.class );
                    web2.putExtra("url","http://static.gameapp.example/app/djb/ysqzc.html" );
                    web2.putExtra("title","隐私权政策" );
                    startActivity(web2);
                    break;
            }
        }
    }

    /**
     * The two empty callbacks only satisfy TextWatcher; all the work happens in afterTextChanged,
     * which runs after every edit to either watched field.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        DoCheckText();
    }

    // 登录 输入框 列表的 实时监听事件
    void DoCheckText() {
        // Exactly 11 characters in the phone field moves focus on and forces the keyboard up: to
        // the code field when the toggle reads 密码登录, otherwise to the password field. A 10- or
        // 12-character entry leaves focus where it is. Because both watched fields call this, the
        // focus request repeats whenever either field changes while the phone holds 11 characters.
        String et_1 = login_nameet.getText().toString().trim();
        String et_2 = login_pwdet.getText().toString().trim();
        if (!et_1.isEmpty()) {
            if (et_1.length() == 11) {
                //获取焦点
                if (id_type_tv.getText().toString().trim().equals("密码登录")) {
                    etCode.requestFocus();
                    imm.showSoftInput(etCode, InputMethodManager.SHOW_FORCED); //强制显示键盘

                } else {
                    login_pwdet.requestFocus();
                    imm.showSoftInput(login_pwdet, InputMethodManager.SHOW_FORCED); //强制显示键盘
                }
            }
            clean_txt.setVisibility(View.VISIBLE);

        } else {
            clean_txt.setVisibility(View.GONE);
        }

        // The password reveal controls show only while the password has text, and the first
        // non-empty password sets IsPass.
        if (StringUtils.isNullOrEmpty(et_2)) {
            login_pwdBtn_ll.setVisibility(View.GONE);
        } else {
            IsPass = true;
            login_pwdBtn_ll.setVisibility(View.VISIBLE);
        }

    }

    // 密码框 的 视线 开关
    private void PwdSwitch() {
        // Each tap alternates the state. With the flag true, the password is shown in plain text
        // and the flag drops to false; with it false, the text is masked and the flag goes true.
        // Starting from false, the first tap masks the field.
        if (PwdSwitch) { // 开
            PwdSwitch = PwdSwitch ? false : true;
            login_pwdet.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //显示
            act_login_pwd_iv.setImageResource(R.drawable.act_login_showon); //换图标
        } else { // 关
            PwdSwitch = true;
            login_pwdet.setTransformationMethod(PasswordTransformationMethod.getInstance()); //隐藏
            act_login_pwd_iv.setImageResource(R.drawable.act_login_showoff);
        }
    }

    // 显示 or 隐藏 输入法
    public static void KeyBoard(final EditText txtSearchKey, final String status) {
        // Runs once after 200 ms on a java.util.Timer thread, and the task cancels its own timer
        // first so that thread ends after the single run. Any status other than "open" hides the
        // keyboard, which is how the submit path uses it.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();


                InputMethodManager m = (InputMethodManager) txtSearchKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (status.equals("open")) {
                    m.showSoftInput(txtSearchKey, InputMethodManager.SHOW_FORCED);
                } else {
                    m.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
                }
            }

        }, 200);
    }

    // 解绑推送账号 , 再绑定当前账号名
    private void SetName(final String name) {
        // The unbind and the bind are both asynchronous and are issued back to back without
        // waiting for the first callback; the callbacks only log.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i("tag", "#用户解绑成功 ：" + s + " 成功");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i("tag", "#用户解绑失败 ：" + StringUtils.getRealOrEmpty(errorCode) + "  和  " + StringUtils.getRealOrEmpty(errorMessage));
            }
        });

        PushServiceFactory.getCloudPushService().bindAccount(name, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i("@用户绑定账号 ：" + name + " 成功");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtils.i("@用户绑定账号 ：" + name + " 失败，原因 ： " + errorMessage);
            }
        });
    }

    /**
     * Both branches send the same s_sy05 event with the device id; only isDirectBack differs,
     * "yes" or "no".
     */
    private void Agent(boolean is) {

        if (is) {
            Map<String, String> data = new HashMap<String, String>();
            data.put("deviceId", Spy.getDeviceId());
            data.put("isDirectBack", "yes");
            MobclickAgent.onEvent(this, Spy.s_sy05, data);
        } else {
            Map<String, String> data = new HashMap<String, String>();
            data.put("deviceId", Spy.getDeviceId());
            data.put("isDirectBack", "no");
            MobclickAgent.onEvent(this, Spy.s_sy05, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown keeps onTick and onFinish from touching views after the screen
        // is gone; the lines after it undo what loginCodeRes and initView set.
        timer.cancel();
        isRegist = false;
        TCAgent.onPageEnd(this, "登录页");
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onRequestFailed(Result result) {
        // Any failed request makes the submit button usable again and shows the server's word.
        act_login_btn.setEnabled(true);
        showToast(result.getrMessage());
    }

    @Override
    public void onRequestSuccessful(Result result) {
        // Dispatches on the request URL. For GET_USERINFO, the profile is parsed and stored only
        // when the reply text is non-empty; in either case the screen may then open the Weex page,
        // posts LoginEvent and finishes.
        if (Urls.GET_USERINFO.equals(result.getUrl())) {
            if (result.getResult().toString().compareTo("") != 0 && !result.getResult().toString().isEmpty()) {
                String popnewBigBag = SharePreferenUtils.getString(LoginActivity.this, "newbiglogin", "NO");
                // Moves the newbiglogin marker from "1" to "2"; any other value, including the
                // "NO" default, is left as it is.
                if ("1".equals(popnewBigBag)) {
                    SharePreferenUtils.SaveString(LoginActivity.this, "newbiglogin", "2");
                }

                HuanRegist.signOut(); // 退出环信

                // Profile values are read from the reply's data object, where fastjson's getString
                // returns null for a missing key; only isWithdrawals gets a default, "0".
                JSONObject Jo_result = (JSONObject) JSONObject.parseObject(result.getResult().toString()).get("data");
                Log.i("tag", "data||" + Jo_result);
                String id = Jo_result.getString("id");
                String level = Jo_result.getString("hyLevel");
                String name = Jo_result.getString("userName");
                String SetPass = Jo_result.getString("isSetPass");
                String walletBtn = Jo_result.getString("isWithdrawals");
                if (walletBtn == null) {
                    walletBtn = "0";
                }
                SharePreferenUtils.SaveString("wallet", walletBtn);
                SharePreferenUtils.SaveString(LoginActivity.this, "id", id);
                AppModule.addEnvParam("userId", id);
                SharePreferenUtils.SaveString(LoginActivity.this, "viplieve", level);
                SharePreferenUtils.SaveString(LoginActivity.this, "bane_lelel", name);
                SharePreferenUtils.SaveString(LoginActivity.this, "isSetPass", SetPass);
                String head = Jo_result.getString("head");
                SharePreferenUtils.SaveString(LoginActivity.this, "ChatUserNick", name);
                SharePreferenUtils.SaveString(LoginActivity.this, "ChatUserPic", head);
                String account = Jo_result.getString("account");
                String pwd_status = Jo_result.getString("isDefault");
                SharePreferenUtils.SaveString(LoginActivity.this, "account", account);
                BaseUserInfo info = new BaseUserInfo();
                info.setAccount(account);
                info.setId(id);
                info.commit();
                SharePreferenUtils.SaveString(LoginActivity.this, "pwd_status", pwd_status);
                SharePreferenUtils.SaveString(LoginActivity.this, "ChatUserId", "adyx" + account);


                // 按用户类型保存权限状态
                SharePreferenUtils.SaveString(this, "com.garbevik.permissionbullystate", "");
                // The blank written just above is replaced by "2" when userType is "2", and by "1"
                // for "1" or any other value.
                String userType = Jo_result.getString("userType");

                switch (userType) {
                    case "1":
                        SharePreferenUtils.SaveString(this, "com.garbevik.permissionbullystate", "1");
                        break;
                    case "2":
                        SharePreferenUtils.SaveString(this, "com.garbevik.permissionbullystate", "2");
                        break;
                    default:
                        SharePreferenUtils.SaveString(this, "com.garbevik.permissionbullystate", "1");
                        break;
                }


                TCAgent.setGlobalKV(Strings.account, account);

            }

            // If the caller passed a url extra, the Weex page for it is opened before this screen
            // finishes.
            if (! TextUtils.isEmpty(getIntent().getStringExtra("url"))){

                UnitTo.openAct(this, WeexAct.class,new String[]{"url"}, new String[]{getIntent().getStringExtra("url")});
            }
            BusProvider.getBus().post(new LoginEvent());

            finish();
        } else if (Urls.PLAYERUSERLOGIN.equals(result.getUrl())) {
            // For a password login the token is saved first, because getInfo reads it back from
            // preferences when it builds the user-info request.
            getToken(result.getResult().get("userToken").getAsString());
            SetName(login_nameet.getText().toString().trim());
            getInfo();
        } else if (Urls.REGISTERACCOUNT.equals(result.getUrl())) {
            // For a code login the token step is the same, then loginCodeRes continues on to
            // getInfo. LoginEvent is posted here and posted again when the user info arrives.
            getToken(result.getResult().get("userToken").getAsString());
            loginCodeRes(result.getrCode(), login_nameet.getText().toString().trim());
            BusProvider.getBus().post(new LoginEvent());
        }
    }


    @Override
    public String getRequestURL() {
        return null;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }


    /**
     * Stores the given string unchanged under "token", where getInfo reads it.
     */
    private void getToken(String json) {
        String token = json;
        SharePreferenUtils.SaveString(this, "token", token);

    }

    /**
     * Sends the stored token, the IMEI and the push service's device id; the reply comes back as
     * GET_USERINFO in onRequestSuccessful.
     */
    private void getInfo() {
        String dId = PushServiceFactory.getCloudPushService().getDeviceId();
        String token = SharePreferenUtils.getString(this, "token", "");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", token);
        params.put("imei", ExtendUtil.getImei(this));
        params.put("deviceId", dId);
        getHttpPresenter().sendRequestNoData(Urls.GET_USERINFO, params);
    }

    private int viewLayout = 0;


    /**
     * Counts 60 s in 1 s steps. onTick shows the whole seconds left by integer division, so 42700
     * ms gives "42秒". onFinish restores the label, colour and clickability that the send-code
     * click changed, and moves focus to the code field.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            send_code_tv.setText(millisUntilFinished / 1000 + "秒");
            send_code_tv.setTextColor(getResources().getColor(R.color.color_999999));

        }

        @Override
        public void onFinish() {
            etCode.requestFocus();
            send_code_tv.setText("获取验证码");
            send_code_tv.setClickable(true);
            send_code_tv.setTextColor(getResources().getColor(R.color.white));
        }
    };

    /**
     * Requests a verification code for the phone with type "5" and sends the reply to checkCode; a
     * network error only shows a toast.
     */
    private void getMsg(String phone) {
        OkHttpNewUtils.newPost()
                .url(Urls.login_forgetPwd_Code)
                .addParams("account", phone)
                .addParams("type", "5")
                .addParams("vest", "main")
                .addHeader("vest", "main")
                .addHeader("userType", "0")
                .addHeader("imei", MacUtils.getMobileMAC(BaseApplication.getInstance()))
                .tag(LoginActivity.this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        UIUtils.showToast("网络状况不佳，请稍后重试", LoginActivity.this);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        checkCode(response);
                    }
                });

    }

    /**
     * The reply's message field carries the code id: ERROR leaves codeId unchanged, and any other
     * value replaces it. A reply that is not JSON, or that has no message so the switch on null
     * throws, lands in the catch and shows the network toast.
     */
    private void checkCode(String json) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(json);
            String msg = jsonObject.getString("message");
            switch (msg) {
                case "ERROR":

                    break;
                default:
                    codeId = msg;
                    break;
            }
        } catch (Exception e) {
            UIUtils.showToast("网络状况不佳，请稍后重试", LoginActivity.this);
        }
    }

    /**
     * Checks in order and stops at the first failure, each with its own toast: empty, length other
     * than 11, then PhoneUtils' format test. For example, a 10-digit entry fails on length and
     * PhoneUtils is not called.
     */
    private boolean isPhoneOk(String num) {
        if (num.compareTo("") == 0) {
            UIUtils.showToast("请先输入手机号码", LoginActivity.this);
            return false;
        } else if (num.length() != 11) {
            UIUtils.showToast("请检查您的手机号码长度", LoginActivity.this);
            return false;
        } else if (!PhoneUtils.judgePhoneNums(LoginActivity.this, num)) {
            UIUtils.showToast("请检查您的手机号码格式", LoginActivity.this);
            return false;
        } else
            return true;
    }

    /**
     * Re-enables submit first. Only for result code 1017 does it report the registration to
     * OpenInstall, show the success toast and set isRegist. In every case it then fetches the user
     * info and binds the push account, and when isRegist is set it also opens improveInform.js in
     * WeexAct.
     */
    private void loginCodeRes(int code, String name) {
        act_login_btn.setEnabled(true);
        if (code == 1017) {
            OpenInstall.reportRegister();


            UIUtils.showToast("登录注册成功", LoginActivity.this);
            isRegist = true;
        }
        TCAgent.onEvent(this, "zc_dl");
        getInfo();
        SetName(name);
        flag = true;
        if (isRegist) {
            UnitTo.openAct(this, WeexAct.class, new String[]{"url"}, new String[]{"home/improveInform.js?type=1"});
        }
    }
}
