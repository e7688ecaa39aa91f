/*
 * Drives the account registration screen for the phone number saved in shared preferences.
 * InitView runs HuanRegist.regist on the inherited pool, binds the phone to the push service and
 * attaches text watchers. The watchers keep isOk and the confirm button's background in step with
 * whether the password and nickname fields are filled. A confirm tap checks the fields, disables
 * the button and posts the form, and person reads the server's reply to either close the screen or
 * re-enable the button. BeforeEndView cancels any request still tagged with this activity.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.Login_Functions;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.des.Des3;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.HuanRegist;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistActivity extends BaseActivity implements TextWatcher {


    @InjectView(R.id.act_login_back_ll)
    RelativeLayout act_login_back_ll;
    @InjectView(R.id.act_login_Dologin_tv)
    TextView act_login_Dologin_tv;
    @InjectView(R.id.act_login_top_title_tv)
    TextView act_login_top_title_tv;
    @InjectView(R.id.act_regist_confirm_btn_ll)
    LinearLayout act_regist_confirm_btn_ll;
    @InjectView(R.id.act_regist_newpwd_et)
    EditText act_regist_newpwd_et;
    @InjectView(R.id.act_regist_nicheng_et)
    EditText act_regist_nicheng_et;
    @InjectView(R.id.act_regist_sharcode_et)
    EditText act_regist_sharcode_et;

    private String   stringPHONE;
    private String   encodePwd;
    private String   settingPwd;
    private String   settingName;
    private String   settingCode;
    /**
     * Sent as payPassword; nothing in this class assigns it, so the form carries an empty string.
     */
    private String encodePay = "";
    /**
     * Set only by the text watchers; confirm taps do nothing while it is false.
     */
    private boolean isOk = false;
    /**
     * Fields that must be non-empty for isOk to become true: the password and the nickname, not
     * the invite code.
     */
    List<EditText> texts;

    public RegistActivity() {
    }

    @Override
    public void InitView() {
        act_login_Dologin_tv.setVisibility(View.GONE);
        act_login_top_title_tv.setText("注册账号");
        // Read once here and reused as the account field in PostRegist and for the push binding.
        stringPHONE = SharePreferenUtils.getString(RegistActivity.this, "phone", "");//从SP中得到手机号;
       final String username="adyx"+stringPHONE;
        LogUtils.i("从Sp中得到的 手机号"+username);
        // Runs on the inherited pool so the HuanRegist call does not block InitView; the username
        // is the phone prefixed with adyx, e.g. phone 123 gives adyx123.
        pool.submit(new Runnable() {
            @Override
            public void run() {
                HuanRegist.regist(username,"123456");
            }
        });


        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Both callbacks only log the outcome; registration goes ahead whether or not the binding
        // succeeds.
        pushService.bindAccount(stringPHONE, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.i("i", "@用户绑定账号 ：" + stringPHONE + " 成功");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i("i", "@用户绑定账号 ：" + stringPHONE + " ·失败，原因 ：" + errorMessage);
            }
        });
        // Created before the watchers are attached so OnTextChangedFilter never meets a null list.
        texts=new ArrayList<>();
        act_regist_newpwd_et.addTextChangedListener(this);
        act_regist_nicheng_et.addTextChangedListener(this);
        texts.add(act_regist_newpwd_et);
        texts.add(act_regist_nicheng_et);
    }

    @OnClick({R.id.act_regist_confirm_btn_ll,R.id.act_login_back_ll})
    void DoClick(View view) {
        switch (view.getId()) {
            case R.id.act_login_back_ll://返回键
                finish();
                break;
            case R.id.act_regist_confirm_btn_ll://提交注册信息到服务器
                // Values are trimmed here while the watchers test untrimmed text, so input of only
                // spaces can turn the button on yet still fail the empty checks below.
                settingPwd = act_regist_newpwd_et.getText().toString().trim();
                settingName = act_regist_nicheng_et.getText().toString().trim();
                settingCode = act_regist_sharcode_et.getText().toString().trim();
                // When isOk is false the tap falls through to break without any message.
                if (isOk) {
                    if (settingPwd.compareTo("") == 0) {
                        UIUtils.showToast("密码格式有误", this);
                        break;
                    }
                    if (settingName.compareTo("") == 0) {
                        UIUtils.showToast("您的名字还没填写", this);
                        break;
                    }
                    //昵称有误
                    if (!settingName.matches("^([\\u4e00-\\u9fa5]|[a-z]|[A-Z]){2,14}$")) {
                        // Reached when the nickname is not 2 to 14 characters, each a CJK
                        // ideograph or an ASCII letter; for example "ab" passes, while "a1" or a
                        // single letter fails.
                        UIUtils.showToast("昵称格式错误(2-14个汉字或英文)", this);
                        break;
                    }
                    // Disabled so another tap cannot send a second request while this one is
                    // pending; each error and success path in PostRegist's callbacks and in person
                    // enables it again.
                    act_regist_confirm_btn_ll.setEnabled(false);
                    PostRegist();

                }
                break;
        }
    }

    private void PostRegist() {
        try {
            encodePwd = Des3.encode(settingPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An entry equal to the hint text is treated as no invite code and sent empty.
        if("请输入邀请码(没有可不填写)".equals(settingCode)){
                settingCode="";
        }
       //请求网络
        PostFormBuilder post = OkHttpNewUtils.newPost()
                .url(Urls.URL_POST_RGIST)
                .addParams("account", stringPHONE)
                .addParams("password", encodePwd)
                .addParams("payPassword", encodePay)
                .addParams("userName", settingName)
                .addParams("inviteCode", settingCode)
                .addParams("app_name", "djb");
        // Tagging the request with this activity lets BeforeEndView cancel it by the same tag.
        PostFormBuilder tag = (PostFormBuilder) post.tag(this);
        RequestCall build = tag.build();
        build.execute(new SerializeCallback<String>(new JsonSerializator()) {
            @Override
            public void onError(Call call, Exception e) {//注册出现异常
                act_regist_confirm_btn_ll.setEnabled(true);
                UIUtils.showToast("注册失败", RegistActivity.this);
            }
            @Override
            public void onResponse(String response) {//注册回调
                LogUtils.i("注册"+response);
               // The raw body goes to person, which decides the outcome from its message field.
               person(response);
            }
        });
    }

    private void person(String response) {
        try {
            // optString yields an empty string for a missing message, which lands in the final
            // else; only a body that is not valid JSON reaches the catch.
            String message = new JSONObject(response).optString("message");
            if ("success".equals(message)) {//注册成功
                UIUtils.showToast("注册成功", this);
                //友盟注册统计点
                MobclickAgent.onEvent(context, "001");
                act_regist_confirm_btn_ll.setEnabled(true);
                finish();//界面关闭
            }else if("error".equals(message)) {
                UIUtils.showToast("注册失败", this);
                act_regist_confirm_btn_ll.setEnabled(true);
            }
            else if("have".equals(message)){
                UIUtils.showToast("您已注册",this);
                act_regist_confirm_btn_ll.setEnabled(true);
        }
            else {
                UIUtils.showToast("注册失败", this);
                act_regist_confirm_btn_ll.setEnabled(true);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            UIUtils.showToast("注册失败", this);
            act_regist_confirm_btn_ll.setEnabled(true);
        }
    }

    /**
     * Compiles the pattern on each call and tests that the whole of data matches it, not just a
     * part.
     */
    private boolean ComopileZhengZe(String reg, String data) {
        //1- 正则表达式的封装类
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(data);//从数据中找到规则
        boolean b = matcher.matches();//匹配到返回true
        return b;
    }

    @Override
    public int SetView() {
        return R.layout.act_regist;
    }

    @Override
    public void BeforeEndView() {
        OkHttpNewUtils okHttpNewUtils = OkHttpNewUtils.getInstance();
        okHttpNewUtils.cancelTag(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {//被调用的时候是在文本被改变的时候
        // Each edit to either watched field re-evaluates both, so the state follows the latest
        // content.
        OnTextChangedFilter();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Any empty field sets the off state and returns; only when both fields hold text is the on
     * state set.
     */
    void OnTextChangedFilter() {
        for (EditText text : texts) {
            if (text.getText().toString().isEmpty()) {
                isOkFalse();
                return;
            }
        }
        isOkTrue();
    }

    private void isOkFalse() {
        isOk = false;
        act_regist_confirm_btn_ll.setBackgroundResource(R.drawable.act_confirm_btn_bg_off);
    }

    private void isOkTrue() {
        isOk = true;
        act_regist_confirm_btn_ll.setBackgroundResource(R.drawable.act_confirm_btn_bg_on);
    }
}
