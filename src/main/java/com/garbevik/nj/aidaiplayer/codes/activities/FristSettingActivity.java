/*
 * Runs a first-time profile form: the user enters a nickname, picks a sex and an address, may give
 * an invite code, and the form posts these to the user-info endpoint. InitView wires every
 * clickable view to onClick and builds the address popup from the Address asset. The popup's
 * callback and the sex views fill isGG, province, city and area. The confirm case in onClick calls
 * updateUserInfo, which checks each input in a fixed order and sends the request only after all
 * checks pass; the reply or a network error decides whether the activity closes.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.AccountAddressBean;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.utils.pop.AddressPop;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;

public class FristSettingActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.not_to_full_in_tv)
    TextView not_to_full_in_tv;
    @InjectView(R.id.nick_name_et)
    EditText nick_name_et;
    @InjectView(R.id.sex_man_iv)
    ImageView sex_man_iv;
    @InjectView(R.id.sex_man_tv)
    TextView sex_man_tv;
    @InjectView(R.id.sex_women_tv)
    TextView sex_women_tv;
    @InjectView(R.id.sex_women_iv)
    ImageView sex_women_iv;
    @InjectView(R.id.code_et)
    EditText code_et;
    @InjectView(R.id.account_part_address_rl)
    RelativeLayout account_part_address_rl;
    @InjectView(R.id.account_address_tv)
    TextView account_address_tv;
    @InjectView(R.id.confirm_tv)
    TextView confirm_tv;
    PopupWindow addressPop;
    /**
     * Sex code sent as the sex parameter: "0" from the man views, "1" from the women views. It
     * stays null until one of them is tapped, and while null it blocks submission.
     */
    private String isGG;
    /**
     * Filled only by the popup's OK callback; each must be non-empty before updateUserInfo will
     * post.
     */
    private String province, city, area;

    @Override
    public void InitView() {
        confirm_tv.setOnClickListener(this);
        not_to_full_in_tv.setOnClickListener(this);
        account_part_address_rl.setOnClickListener(this);

        sex_man_iv.setOnClickListener(this);
        sex_man_tv.setOnClickListener(this);
        sex_women_iv.setOnClickListener(this);
        sex_women_tv.setOnClickListener(this);

        // The asset text is parsed as a JSON array of AccountAddressBean before the popup is
        // built, so the popup receives the whole list up front.
        List<AccountAddressBean> addressInfoList = JSONObject.parseArray(initAddressData(), AccountAddressBean.class);
        addressPop = AddressPop.get(this, addressInfoList, new AddressPop.onBtnClickListener() {
            @Override
            public void onOkClick(String res) {
                // The popup reports its choice as one comma-joined string. For example, "P,C,A"
                // gives province P, city C, area A and the label "P C A". A string with fewer than
                // three parts throws here.
                String[] resArray = res.split(",");
                province = resArray[0];
                city = resArray[1];
                area = resArray[2];
                account_address_tv.setText(province + " " + city + " " + area);
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.not_to_full_in_tv:
                finish();
                break;
            // Icon and label share a case, so tapping either selects the same sex. Each case also
            // resets the other pair's drawable and text colour, which keeps exactly one choice
            // highlighted.
            case R.id.sex_man_tv:
            case R.id.sex_man_iv:
                isGG = "0";
                sex_man_iv.setBackgroundResource(R.drawable.complain_select_huang);
                sex_man_tv.setTextColor(context.getResources().getColor(R.color.color_red_e52d24));

                sex_women_iv.setBackgroundResource(R.drawable.order_info_gou_no);
                sex_women_tv.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.sex_women_iv:
            case R.id.sex_women_tv:
                isGG = "1";
                sex_women_iv.setBackgroundResource(R.drawable.complain_select_huang);
                sex_women_tv.setTextColor(context.getResources().getColor(R.color.color_red_e52d24));

                sex_man_iv.setBackgroundResource(R.drawable.order_info_gou_no);
                sex_man_tv.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case R.id.account_part_address_rl:
                // The soft keyboard is hidden before the popup is shown at the bottom centre of
                // the window; backgroundAlpha then receives 0.6f.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                addressPop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.6f);
                break;
            case R.id.confirm_tv:
                updateUserInfo();
                break;
        }
    }

    private void updateUserInfo() {
        String nickName = nick_name_et.getText().toString().trim();
        // Checks run in this order and stop at the first failure, each showing its own message:
        // empty nickname, nickname pattern, sex, province, city, area.
        if (StringUtils.isNullOrEmpty(nickName)) {
            UIUtils.showToast("请填写昵称", context);
        } else if (!nickName.matches("^([a-zA-Z]|[\\u4E00-\\u9FA5\\uf900-\\ufa2d]){2,12}$")) {
            // The pattern accepts 2 to 12 characters, each a Latin letter or a character in the
            // two listed CJK ranges. Digits, spaces and punctuation fail it, so "ab" passes and
            // "a1" does not.
            TwoS.show("昵称格式（2-13个汉字或字母）", 0);
        } else if (StringUtils.isNullOrEmpty(isGG)) {
            UIUtils.showToast("请选择性别", context);
        } else if (StringUtils.isNullOrEmpty(province)) {
            UIUtils.showToast("请选择省份", context);
        } else if (StringUtils.isNullOrEmpty(city)) {
            UIUtils.showToast("请选择城市", context);
        } else if (StringUtils.isNullOrEmpty(area)) {
            UIUtils.showToast("请选择地区", context);
        } else {
            // The invite code is not validated and may be sent empty. Token and id come from
            // shared preferences, with an empty default.
            String inviteCode = code_et.getText().toString().trim();
            String token = SharePreferenUtils.getString(context, "token", "");
            OkHttpNewUtils
                    .newPost()
                    .url(Urls.UPDATEUSERINFO)
                    .addParams("token", token)
                    .addParams("userName", nickName)
                    .addParams("id", SharePreferenUtils.getString(context, "id", ""))
                    .addParams("sex", isGG)
                    .addParams("inviteCode", inviteCode)
                    .addParams("province", province)
                    .addParams("city", city)
                    .addParams("area", area)
                    .addParams("accessSystem", "1")
                    .addParams("currentVersion", ExtendUtil.getSeverVersion())
                    .addParams("system", "android")
                    .tag(context).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // A transport failure closes the form without showing a message.
                            finish();
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            // Replies are matched by substring in this order. A body containing
                            // 1057 anywhere shows a toast and closes the form, even if 1063 also
                            // appears. A non-empty body matching neither code leaves the form open
                            // with no feedback.
                            if (StringUtils.isNullOrEmpty(response)) {
                                UIUtils.showToast("数据异常", context);
                            } else if (response.contains("1057")) {
                                UIUtils.showToast("保存成功", context);
                                finish();
                            } else if (response.contains("1063")) {
                                UIUtils.showToast(" 用户昵称已存在", context);
                            }
                        }
                    });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int SetView() {
        return R.layout.act_first_setting;
    }

    @Override
    public void BeforeEndView() {

    }

    /**
     * Reads the whole Address asset into memory in 1024-byte chunks and decodes it with the
     * platform default charset. On an IOException it logs and falls through to return the initial
     * empty string. The finally block closes the stream whenever it was opened.
     */
    private String initAddressData() {
        String city = "";
        InputStream is = null;
        try {
            is = context.getAssets().open("Address");
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int readLens = 0;
            while ((readLens = is.read(buf)) != -1) {
                bout.write(buf, 0, readLens);
            }
            return new String(bout.toByteArray());
        } catch (IOException e) {
            Log.i("tag" + e.toString());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Log.i("tag" + e.toString());
                }
            }
        }
        return city;

    }
}
