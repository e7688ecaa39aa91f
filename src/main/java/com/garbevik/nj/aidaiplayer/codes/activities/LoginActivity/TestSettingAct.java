/*
 * Lets the user choose between the online line (rb_online) and the test line with a custom server
 * address, then stores the choice and signs the user out. InitView wires two rows and two radio
 * buttons so that checking one clears the other. It preselects them from the stored "isSelectLine"
 * value and fills the address box from "CustomServerAddress". On confirm it saves "yes" for
 * online, or "no" plus a non-empty trimmed address for test. It then signs out of HuanRegist,
 * blanks the stored login values, rebinds push to a fixed account and closes.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.HuanRegist;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;

/**
 * 描述: 测试服界面。
 */
public class TestSettingAct extends BaseActivity {

    private RadioButton rb_test;
    private RadioButton rb_online;
    private EditText et_test;

    @Override
    public void InitView() {
        rb_test = (RadioButton) findViewById(R.id.rb_test);
        rb_online = (RadioButton) findViewById(R.id.rb_online);
        et_test = (EditText) findViewById(R.id.et_test);

        // The back row closes the screen without saving anything.
        findViewById(R.id.act_login_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each row checks its own button and clears the other, so a tap anywhere on the row
        // selects that line.
        findViewById(R.id.test_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_test.setChecked(true);
                rb_online.setChecked(false);
            }
        });
        findViewById(R.id.online_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_test.setChecked(false);
                rb_online.setChecked(true);
            }
        });
        // Checking either button clears the other; an uncheck does nothing, so the two listeners
        // do not keep calling each other back.
        rb_test.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    rb_online.setChecked(!isChecked);
            }
        });
        rb_online.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    rb_test.setChecked(!isChecked);
            }
        });
        // The default "yes" means the online button is checked when nothing is stored yet; any
        // stored value other than "yes" selects the test line.
        String selectLine = SharePreferenUtils.getString(this, "isSelectLine", "yes");
        if (selectLine.equals("yes")) {
            rb_test.setChecked(false);
            rb_online.setChecked(true);
        } else {
            rb_test.setChecked(true);
            rb_online.setChecked(false);
        }
        // The box shows the last saved custom address, or stays empty when none was saved.
        et_test.setText(SharePreferenUtils.getString(this, "CustomServerAddress", ""));
        findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing online saves only the line flag and leaves any earlier custom address
                // stored.
                if (rb_online.isChecked()) {
                    SharePreferenUtils.SaveString(TestSettingAct.this, "isSelectLine", "yes");
                } else {

                    String testAddress = et_test.getText().toString().trim();
                    // An empty or whitespace-only address shows a toast and returns before
                    // anything is saved or cleared, so the user stays signed in.
                    if (StringUtils.isNullOrEmpty(testAddress)) {
                        UIUtils.showToast("服务器地址不能为空", TestSettingAct.this);
                        return;
                    }
                    // The flag and address are written together, so within this screen "no" is
                    // never saved without an address beside it.
                    SharePreferenUtils.SaveString(TestSettingAct.this, "isSelectLine", "no");
                    SharePreferenUtils.SaveString(TestSettingAct.this, "CustomServerAddress", testAddress);
                }


                // Any confirmed change ends the session: HuanRegist signs out and the stored login
                // fields are overwritten with empty strings.
                HuanRegist.signOut();
                SharePreferenUtils.SaveString(context, "token", "");
                SharePreferenUtils.SaveString(context, "id", "");
                SharePreferenUtils.SaveString(context, "viplieve", "");
                SharePreferenUtils.SaveString(context, "backorderid", "");
                SharePreferenUtils.SaveString(context, "phone", "");
                SharePreferenUtils.SaveString(context, "dailian_setting_ispass", "");

                CloudPushService pushService = PushServiceFactory.getCloudPushService();
                // Push is rebound to the fixed account "1"; the callback only logs the outcome,
                // and finish runs without waiting for it.
                pushService.bindAccount("1", new CommonCallback() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.i("@用户绑定账号 ： 成功");
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        LogUtils.i("@用户绑定账号 ： 失败，原因 ： " + errorMessage);
                    }
                });
                finish();
            }
        });
    }

    @Override
    public int SetView() {
        return R.layout.act_test_setting;
    }

    @Override
    public void BeforeEndView() {

    }
}
