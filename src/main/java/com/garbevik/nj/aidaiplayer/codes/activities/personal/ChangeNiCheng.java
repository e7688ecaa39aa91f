/*
 * Lets the user change their nickname. On save the trimmed input is checked against length and
 * character rules, and then sent with the stored token through the base presenter. The server
 * reply, like the ImpUser listener callbacks, is turned into a message for the MessageKing
 * handler, so all parsing and UI reactions happen in DoSwitch. A "success" reply commits the new
 * name into BaseUserInfo and closes the screen; any other reply is passed to person for a
 * code-specific toast. The text field links the steps: it is written on click and read by both the
 * request parameters and the success branch.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.controller.ImpUser;
import com.garbevik.nj.aidaiplayer.codes.controller.NickNameListener;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:修改昵称
 */
public class ChangeNiCheng extends BaseActivity {

    private String token;
    private RelativeLayout act_order_back_rl;
    private TextView act_order_top_title_save;

    /**
     * Trimmed nickname captured on save. getRequestParams sends it and DoSwitch stores it on
     * success, so it must be set before PostData runs.
     */
    private String text;
    private EditText et_game_name;
    private MessageKing king;
    private ImpUser helper;

    /**
     * Routes listener callbacks into king: a set nickname becomes a what=1 message carrying the
     * response text, and a failure becomes an empty what=0 message; tokenError does nothing.
     * initKing runs first so king exists before any callback can fire.
     */
    private void initHelper() {
        initKing();
        helper = new ImpUser(this, new NickNameListener() {
            @Override
            public void settedNickName(String message) {
                king.sendMessage(king.M(1, message));
            }

            @Override
            public void tokenError() {

            }

            @Override
            public void failed() {
                king.sendEmptyMessage(0);
            }
        });
    }

    private void initKing() {
        // Every message first dismisses the loading indicator that PostData showed, whichever
        // branch follows.
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                dismissLoading();
                switch (msg.what) {
                    case 1:
                        // Reads the message field of the response string. Anything other than
                        // "success" goes to person for its toast and returns here, so the name is
                        // not saved locally.
                        if (!"success".equals(JSON.parseObject((String) msg.obj).getString("message"))) {
                            person((String) msg.obj);
                            return;
                        }
                        // Writes the new name into BaseUserInfo and commits it, so the cached user
                        // data matches the server before the screen closes.
                        BaseUserInfo b = new BaseUserInfo();
                        b.setUserName(text);
                        b.commit();
                        finish();
                        break;
                    // Network failure path: a toast, then the screen closes without saving
                    // anything.
                    case 0:
                        TwoS.show("网络状况不佳，请稍后重试。", 0);
                        ChangeNiCheng.this.finish();
                        break;
                }
            }
        };
    }

    @Override
    public void setContentLayout() {
        setContentView(R.layout.act_main_fra_setting_change_nicheng);
        init();
    }

    @Override
    public void beforeInitView() {

    }

    /**
     * Page tracking starts, and the helper and handler are built before any click can send a
     * request. The field is prefilled from the "realName" extra, or left empty if reading it
     * throws.
     */
    @Override
    public void initView() {
        TCAgent.onPageStart(this, "我的昵称");
        initHelper();
        token = SharePreferenUtils.getString(this, "token", "");

        act_order_back_rl = (RelativeLayout) findViewById(R.id.act_order_back_rl);
        act_order_top_title_save = (TextView) findViewById(R.id.act_order_top_title_save);
        act_order_top_title_save.setOnClickListener(this);
        act_order_back_rl.setOnClickListener(this);
        et_game_name = (EditText) findViewById(R.id.et_game_name);
        try {
            String local = getIntent().getStringExtra("realName");
            et_game_name.setText(local);
        } catch (Exception e) {
            et_game_name.setText("");
        }
    }

    @Override
    public void afterInitView() {

    }

    /**
     * Tears down: cancels OkHttp requests tagged with this activity and ends the tracking page
     * begun in initView.
     */
    @Override
    public void bindListener() {
        OkHttpNewUtils.getInstance().cancelTag(this);
        TCAgent.onPageEnd(this, "我的昵称");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_order_back_rl:
                finish();
                break;

            case R.id.act_order_top_title_save:
                try {
                    // The button stays disabled while a request is pending so repeated taps do not
                    // send duplicates. Each validation failure below re-enables it before
                    // returning.
                    act_order_top_title_save.setEnabled(false);
                    text = et_game_name.getText().toString().trim();
                    Log.i("tag", "text|" + text);

                    if (text.compareTo("") == 0) {
                        TwoS.show("昵称不能修改为空", 0);
                        act_order_top_title_save.setEnabled(true);
                        return;
                    }
                    // Accepts 2 to 12 characters, each an ASCII letter or a CJK character in
                    // U+4E00–U+9FA5 or U+F900–U+FA2D. For example "ab" passes, while "a" (too
                    // short) and "ab1" (contains a digit) fail.
                    if (!text.matches("^([a-zA-Z]|[\\u4E00-\\u9FA5\\uf900-\\ufa2d]){2,12}$")) {
                        act_order_top_title_save.setEnabled(true);
                        TwoS.show("昵称格式（2-13个汉字或字母）",0);
                        return;
                    }
                    Spy.setUmCount(this, Spy.mine_keepname);
                    PostData();
                } catch (Exception e) {
                    Log.i("e" + e.toString());
                }
                break;
        }
    }

    /**
     * Shows the loading indicator, which king's handler dismisses, and sends the request using the
     * URL and parameters from the overrides below.
     */
    private void PostData() {
        displayLoading();
        getHttpPresenter().sendRequestNoData(getRequestURL(), getRequestParams());
    }

    /**
     * Forwards the raw result text to king as what=1, so the reply is handled the same way as the
     * listener path.
     */
    @Override
    public void onRequestSuccessful(Result result) {
        super.onRequestSuccessful(result);
        king.sendMessage(king.M(1, result.getResult().toString()));
    }

    /**
     * Maps server codes to toasts. "error", "StopPermissions" and "userNameExit" re-enable the
     * save button so the user can retry. "tokenError" opens LoginActivity and closes this screen.
     * An unlisted code changes nothing, and malformed JSON only prints a stack trace.
     */
    private void person(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.optString("message");
            if ("success".equals(message)) {
                UIUtils.showToast("修改成功", ChangeNiCheng.this);
                finish();
            } else if ("error".equals(message)) {
                act_order_top_title_save.setEnabled(true);
                UIUtils.showToast("请重试", ChangeNiCheng.this);
            } else if ("StopPermissions".equals(message)) {
                act_order_top_title_save.setEnabled(true);
                UIUtils.showToast("您已停权,请联系客服", ChangeNiCheng.this);
            } else if ("tokenError".equals(message)) {
                UIUtils.showToast("请重新登录", ChangeNiCheng.this);
                Intent intent = new Intent(ChangeNiCheng.this, LoginActivity.class);
                startActivity(intent);
                finish();
            } else if ("userNameExit".equals(message)) {
                act_order_top_title_save.setEnabled(true);
                UIUtils.showToast("用户昵称已存在", ChangeNiCheng.this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getRequestURL() {
        return Urls.changeNickName;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        // The token is reread from preferences at request time. userName comes from text, which is
        // set on click.
        String token = SharePreferenUtils.getString(this, "token", "");
        Map<String, Object> params = new HashMap<>();
        params.put("userName", text);
        params.put("token", token);
        return params;
    }

}
