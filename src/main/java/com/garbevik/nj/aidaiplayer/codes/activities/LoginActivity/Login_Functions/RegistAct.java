/*
 * Runs the registration form: it collects name, sex, login password, payment password and an
 * optional invite code, submits them with the id, code and account passed in the Intent, then logs
 * the new account in and stores its profile. initView builds a MessageKing handler and an ImpReg
 * helper. The helper's callbacks only post numbered messages, and DoSwitch dispatches those
 * messages. Results therefore flow in sequence: the register result goes to SwitchRes, the login
 * result to doneLoginRes, and the account info to doneAccountInfo. Click runs CheckTxt, which
 * fills pageInfo and the LOCK flags, before it builds the request.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.fm.openinstall.OpenInstall;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service.ImpReg;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Service.Reglistener;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.AccountReg;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.HuanRegist;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.Net;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.view.AniCheckBox;

import okhttp3.FormBody;

public class RegistAct extends BAct implements TextWatcher {

    /**
     * Created in initKing, which initView calls before constructing helper, so no callback can
     * post to a null handler.
     */
    MessageKing king;
    /**
     * Its Reglistener callbacks do no UI work themselves. They forward failure, register, login
     * and account results to king as messages 0, 1, 2 and 6.
     */
    ImpReg helper;
    @InjectView(R.id.reg_checkbox_one)
    AniCheckBox check_one;
    @InjectView(R.id.reg_checktxt_one)
    TextView checktxt_one;
    @InjectView(R.id.reg_checkbox_two)
    AniCheckBox check_two;
    @InjectView(R.id.reg_checktxt_two)
    TextView checktxt_two;

    @InjectView(R.id.reg_name_et)
    EditText et_name;
    @InjectView(R.id.reg_pwd_et)
    EditText et_pwd;
    @InjectView(R.id.reg_paypwd_et)
    EditText et_paypwd;
    @InjectView(R.id.reg_invatecode_et)
    EditText et_invatecode;

    @InjectView(R.id.reg_btn)
    LinearLayout btn;
    /**
     * One flag each for name, sex, password and payment password. CheckTxt sets them, and Click
     * submits only when all four are true.
     */
    private boolean LOCK_ONE = false;
    private boolean LOCK_TWO = false;
    private boolean LOCK_THREE = false;
    private boolean LOCK_FOUR = false;

    /**
     * Set as an exclusive pair by the two checkboxes in Click. CheckTxt maps IsMM to sex "1" and
     * IsGG to "0".
     */
    private boolean IsMM = false;
    private boolean IsGG = false;
    private String deviceId;

    /**
     * Holds the request fields: id, code, account and source come from initView, and the
     * user-entered values come from CheckTxt.
     */
    AccountReg pageInfo = new AccountReg();

    private void initKing() {
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                // Codes 0, 1, 2 and 6 come from helper callbacks. Codes 3, 4 and 5 are posted back
                // to this same handler by doneLoginRes for rejected logins, so their toasts appear
                // on a later dispatch.
                switch (msg.what) {
                    case 0:
                        TCAgent.onEvent(context, "注册失败");
                        TwoS.show("网络异常,请重试", 0);
                        btn.setEnabled(true);
                        break;
                    case 1:
                        // regRes boxed the int into msg.obj, and this cast unboxes it again.
                        int state = (int) msg.obj;
                        SwitchRes(state);
                        break;
                    case 2:
                        Log.i("gotInfo");
                        doneLoginRes((String) msg.obj);
                        break;
                    case 3:
                        UIUtils.showToast("您的账号错误,请仔细检查",context);
                        break;
                    case 4:
                        UIUtils.showToast("您的密码错误,请仔细检查",context);
                        break;
                    case 5:
                        UIUtils.showToast("您的帐号已被封停,如有疑问请联系客服",context);
                        break;
                    case 6:
                        doneAccountInfo((String)msg.obj);
                        break;
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the page-timing event that initView started under the same page name.
        TCAgent.onPageEnd(context,"注册填写密码");
    }

    @Override
    public void initView() {
        TCAgent.onPageStart(context,"注册填写密码");
        deviceId = Spy.getDeviceId();
        initKing();

        // Each callback only builds and sends a Message, so all view changes happen inside
        // DoSwitch rather than in the helper's callback.
        helper = new ImpReg(pool, context, new Reglistener() {
            @Override
            public void regRes(int jsonState) {
                Message message = new Message();
                message.what = 1;
                message.obj = jsonState;
                king.sendMessage(message);

            }

            @Override
            public void Failed() {
                king.sendEmptyMessage(0);
            }

            @Override
            public void loginRes(String res) {
                Message message = new Message();
                message.obj = res;
                message.what = 2;
                king.sendMessage(message);
            }

            @Override
            public void accountRes(String res) {
                Message message = new Message();
                message.obj = res;
                message.what = 6;
                king.sendMessage(message);
            }
        });
        // Missing extras just leave pageInfo fields null. If the package lookup fails, however,
        // appInfo stays null and reading metaData throws. This outer catch then shows a toast and
        // closes the screen.
        try {
            Intent car = getIntent();
            pageInfo.id = car.getStringExtra("regid");
            pageInfo.code = car.getStringExtra("regCode");
            pageInfo.account = car.getStringExtra("account");
            ApplicationInfo appInfo = null;
            try {
                appInfo = getPackageManager()
                        .getApplicationInfo(getPackageName(),
                                PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The channel name from the application meta-data is sent to the server as the source
            // field.
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");//获取渠道名
            Log.i("aaas"+channel);
            pageInfo.source = channel;
        } catch (Exception e) {
            TwoS.show("服务器数据异常,请稍候重试", 0);
            finish();
        }
    }


    @Override
    public int setLayout() {
        return R.layout.act_regist_new;
    }


    @Override
    public RecycleObj LastRecycler() {
        RecycleObj obj = new RecycleObj(null, null, null);
        return obj;
    }

    @Override
    public void beforeRecyler() {

    }

    /**
     * Both this annotation and the injector's listeners point here, so the view id decides which
     * action runs.
     */
    @OnClick({R.id.regist_back, R.id.reg_checkbox_one, R.id.reg_checkbox_two, R.id.reg_btn})
    void Click(View v) {
        switch (v.getId()) {
            case R.id.regist_back:
                finish();
                break;
            case R.id.reg_checkbox_one:
                // Choosing one option unchecks the other and swaps the two label colours, which
                // keeps exactly one sex selected.
                IsGG = true;
                IsMM = false;
                check_one.setChecked(true, true);
                checktxt_one.setTextColor(getResources().getColor(R.color.color_e52d23));
                check_two.setChecked(false);
                checktxt_two.setTextColor(getResources().getColor(R.color.color_333333));

                break;
            case R.id.reg_checkbox_two:
                IsGG = false;
                IsMM = true;
                check_two.setChecked(true, true);
                checktxt_two.setTextColor(getResources().getColor(R.color.color_e52d23));
                check_one.setChecked(false);
                checktxt_one.setTextColor(getResources().getColor(R.color.color_333333));

                break;
            case R.id.reg_btn:
                TCAgent.onEvent(context,"注册确认");
                // Disabled before validation so a second tap cannot submit twice. Every rejection
                // branch in CheckTxt turns it back on.
                btn.setEnabled(false);
                CheckTxt();

                // Non-short-circuit & is used, so all four flags are read; submission needs every
                // one of them to be true.
                if (LOCK_ONE & LOCK_TWO & LOCK_THREE & LOCK_FOUR) {

                    // Without a connection, the button is re-enabled and the method returns before
                    // any request is built.
                    if (!Net.CheckInternet(context)) {
                        TCAgent.onEvent(context,"注册失败");
                        TwoS.show("请检查网络,请稍后重试", 0);
                        btn.setEnabled(true);
                        return;
                    }
                    try {
                        String getData = "TAG_BINDDATA";
                        String getChannel = "TAG_CHANNELCODE";
                        // Stored bind data and channel code are read from preferences, and an
                        // empty stored value is sent as "1" instead.
                        String dataKey = SharePreferenUtils.getString(getData);
                        String dataChannel = SharePreferenUtils.getString(getChannel);
                        String binddata = "".equals(dataKey) ? "1" : dataKey;
                        String s = "".equals(dataChannel) ? "1" : dataChannel;

                        FormBody.Builder body = new FormBody.Builder();
                        body.add("id", pageInfo.id);
                        body.add("code", pageInfo.code);
                        body.add("account", pageInfo.account);
                        // Both passwords go through Des3.encode before they are added. The other
                        // fields are sent as entered.
                        body.add("password", Des3.encode(pageInfo.password));
                        body.add("payPassword", Des3.encode(pageInfo.payPassword));
                        body.add("userName", pageInfo.userName);
                        body.add("inviteCode", pageInfo.inviteCode);
                        body.add("sex", pageInfo.sex);
                        body.add("source", pageInfo.source);
                        body.add("deviceId", Spy.getDeviceId());
                        body.add("app_name", "androidPay");
                        body.add("bindData", binddata);
                        body.add("channel", s);
                        // The outcome arrives later through regRes as message 1, which leads to
                        // SwitchRes, or through Failed as message 0.
                        helper.upRegInfo(body.build());
                        Spy.sportEventCalculation(this, Spy.zc03);
                    } catch (Exception e) {
                        TCAgent.onEvent(context,"注册失败");
                        TwoS.show("数据错误,请稍后重试", 0);
                        btn.setEnabled(true);
                    }
                }
                break;
        }
    }


    /**
     * The three TextWatcher hooks are empty, so nothing is checked while the user types. All
     * checks run in CheckTxt on submit.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    // Validates the fields in order and stops at the first invalid one
    private void CheckTxt() {
        // Every input is trimmed first, so a field containing only spaces counts as empty.
        String name = et_name.getText().toString().trim();
        String pwd = et_pwd.getText().toString().trim();
        String paypwd = et_paypwd.getText().toString().trim();
        String ivCode = et_invatecode.getText().toString().trim();


        if (name.compareTo("") == 0) {
            UIUtils.showToast("您的名字不能为空",context);
            LOCK_ONE = false;
            btn.setEnabled(true);
        } else {
            // Accepts 2 to 13 characters, each from the CJK range, ASCII letters or digits. For
            // example, "ab" passes, while "a" or "a_b" fails.
            if (!name.matches("^([\\u4e00-\\u9fa5]|[a-z]|[A-Z]|[0-9]){2,13}$")) {
                UIUtils.showToast("请检查您的名字格式\n[长度2~12,中英文数字]",context);
                LOCK_ONE = false;
                btn.setEnabled(true);
            } else {
                LOCK_ONE = true;
                pageInfo.userName = name;


                // Sex is checked only after the name passes, and the password only after sex is
                // chosen.
                if (IsMM | IsGG) {
                    LOCK_TWO = true;
                    if (IsMM) {
                        pageInfo.sex = "1";
                    } else {
                        pageInfo.sex = "0";
                    }

                    if (pwd.compareTo("") == 0) {
                        TCAgent.onEvent(context,"注册失败");
                        UIUtils.showToast("您的密码不能为空",context);
                        btn.setEnabled(true);
                        LOCK_THREE = false;
                    } else {
                        // The minimum is counted after trimming. For example, "12345" is rejected
                        // and "123456" is accepted.
                        if (pwd.length() < 6) {
                            TCAgent.onEvent(context,"注册失败");
                            UIUtils.showToast("您的密码至少需要6位",context);
                            LOCK_THREE = false;
                            btn.setEnabled(true);
                        } else {
                            LOCK_THREE = true;
                            pageInfo.password = pwd;


                            if (paypwd.compareTo("") == 0) {
                                TCAgent.onEvent(context,"注册失败");
                                UIUtils.showToast("您的支付密码不能为空",context);
                                LOCK_FOUR = false;
                                btn.setEnabled(true);
                            } else {
                                // The payment password must be exactly 6 characters of any kind.
                                // Both "12345" and "1234567" are rejected.
                                if (paypwd.length() != 6) {
                                    TCAgent.onEvent(context,"注册失败");
                                    UIUtils.showToast("您的支付密码格式有误",context);
                                    LOCK_FOUR = false;
                                    btn.setEnabled(true);
                                } else {
                                    LOCK_FOUR = true;
                                    pageInfo.payPassword = paypwd;

                                    // An empty invite code is submitted as "0".
                                    if (ivCode.compareTo("") == 0) {
                                        pageInfo.inviteCode = "0";
                                    } else {
                                        pageInfo.inviteCode = ivCode;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    UIUtils.showToast("您需要选择性别",context);
                    LOCK_TWO = false;
                    btn.setEnabled(true);
                }
            }
        }

    }

    /**
     * Server codes 1 and 6 both count as registered. Each saves a different "newbiglogin" value,
     * reports the registration, then logs in with pageInfo's account and password, whose result
     * returns as message 2. Codes 2, 4 and 5 close the screen, and code 3 only shows a toast. Any
     * unlisted code shows nothing, but the button is re-enabled after every case.
     */
    private void SwitchRes(int json) {

        String regs = "loginres:|" + json;
        if (regs.compareTo("no") == 0) {
            TwoS.show("网络异常,请重试", 0);
            btn.setEnabled(true);
        } else {
            switch (json) {
                case 1:
                    SharePreferenUtils.SaveString(this,"newbiglogin","4");
                    Log.i("SUCCESS-info");
                    TwoS.show("注册成功", 0);
                    Spy.sportEventCalculation(this, Spy.zc03);
                    OpenInstall.reportRegister();
                    helper.loginAccount(pageInfo.getAccount(), pageInfo.getPassword());
                    break;
                case 2:
                    TwoS.show("您已注册", 0);
                    finish();
                    break;
                case 3:
                    TwoS.show("服务器数据异常,请重试", 0);
                    break;
                case 4:
                    TwoS.show("您的验证码已过期,请重新验证", 0);
                    finish();
                    break;
                case 5:
                    TwoS.show("您的验证码错误,请重新验证", 0);
                    finish();
                    break;
                case 6:
                    SharePreferenUtils.SaveString(this,"newbiglogin","6");
                    TwoS.show("您已注册成功", 0);
                    Spy.sportEventCalculation(this, Spy.zc03);
                    OpenInstall.reportRegister();
                    helper.loginAccount(pageInfo.getAccount(), pageInfo.getPassword());
                    break;
            }
            btn.setEnabled(true);
        }
    }

    /**
     * An empty response is ignored. The messages "no", "error" and "StopPermissions" become
     * handler messages 3, 4 and 5. Any other message value is treated as the session token and
     * saved under "token". The method then binds the push account and requests account info, which
     * returns as message 6.
     */
    private void doneLoginRes(String json) {
        if (!json.isEmpty()){
            String msg = JSONObject.parseObject(json).getString("message");
            switch (msg){
                case "no":
                    king.sendEmptyMessage(3);
                    return;
                case "error":
                    king.sendEmptyMessage(4);
                    return;
                case "StopPermissions":
                    king.sendEmptyMessage(5);
                    return;
            }
            SetName(pageInfo.account);
            // The chat account name is pageInfo.account with "adyx" prefixed.
            huan_acount = "adyx"+pageInfo.account;
            password = "123456";
            SharePreferenUtils.SaveString(context,"token",msg);
            helper.getAccountInfo();
        }

    }

    /**
     * Both are set in doneLoginRes and read in doneAccountInfo, so the login result must be
     * handled before the account info arrives.
     */
    private String huan_acount;
    private String password;
    /**
     * Binds the account to the cloud push service. The outcome is only logged, and the
     * registration flow does not wait for it.
     */
    private void SetName(String name){
        PushServiceFactory.getCloudPushService().bindAccount(name, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i("i", "@用户绑定账号 ：" + name + " 成功");

            }

            @Override
            public void onFailed(String s, String s1) {
                Log.i("i", "@用户绑定账号 ：" + name + " 失败，原因 ： " + s1);
            }
        });

    }
    private void doneAccountInfo(String ress){

        // Chat sign-in runs asynchronously. If it fails, the account is registered on a pool
        // thread, and sign-in is retried once only if regist returns 1.
        HuanRegist.signIn(huan_acount, password, new HuanRegist.Utils() {
            @Override
            public void isSuccess(boolean Issuccess, int code, String message) {
                if (Issuccess) {
                    LogUtils.i("环信登录成功");

                } else {
                    LogUtils.i("进入204==================");
                    pool.submit(new Runnable() {
                        @Override
                        public void run() {
                            int regit = HuanRegist.regist(huan_acount, password);
                            if (regit == 1) {
                                HuanRegist.signIn(huan_acount, password, new HuanRegist.Utils() {
                                    @Override
                                    public void isSuccess(boolean Issuccess, int code, String message) {
                                        if (Issuccess) {
                                            LogUtils.i("环信重新注册登录成功");

                                        } else {
                                            LogUtils.i("环信重新注册登录失败");
                                        }
                                    }
                                });

                            } else {
                                LogUtils.i("204环信重新注册失败");
                            }
                        }
                    });
                }

            }
        });
        // The profile is parsed right away without waiting for chat sign-in. The "data" object
        // supplies id, level, name, head, account and isDefault.
        JSONObject object = JSONObject.parseObject(ress);
        JSONObject data = (JSONObject) object.get("data");
        String id = data.getString("id");
        String level = data.getString("hyLevel");
        String name = data.getString("userName");
        // These preference keys hold the stored profile: id, level and name, the chat nickname and
        // picture, the account, and the password-status flag.
        SharePreferenUtils.SaveString(context,"id",id);
        SharePreferenUtils.SaveString(context,"viplieve",level);
        SharePreferenUtils.SaveString(context,"bane_lelel",name);
        String head = data.getString("head");
        SharePreferenUtils.SaveString(context,"ChatUserNick",name);
        SharePreferenUtils.SaveString(context,"ChatUserPic",head);
        String account = data.getString("account");
        String pwd_status = data.getString("isDefault");
        SharePreferenUtils.SaveString(context,"account",account);
        SharePreferenUtils.SaveString(context,"pwd_status",pwd_status);
        Log.i("final");
        // The screen closes as soon as the profile is stored, while any chat sign-in retry may
        // still be running on the pool.
        finish();
    }

}
