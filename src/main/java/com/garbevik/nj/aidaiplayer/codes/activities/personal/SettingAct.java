/*
 * Account settings screen. It shows the masked phone number, the QQ value, the app version and a
 * set-or-change password label, and it reacts to row taps through Click. Click opens the password
 * or permission screens, uploads a chat log file to OSS, or starts logout. Logout asks for
 * confirmation and then signs out of chat, posts a checkout request and clears stored login data.
 * After that it rebinds the push account, posts an EventBus event and finishes. Click turns the
 * password and logout rows off with Able, and onResume turns them back on.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.EventMessageTokenError;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.controller.DialogController;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.HuanRegist;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.Net;
import com.garbevik.nj.aidaiplayer.codes.utils.OssUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SysUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.weex.AppModule;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Calendar;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SettingAct extends BAct {

    /**
     * Created in initView. The upload branch of Click shows and hides loading through it, so it
     * stays null until initView has run.
     */
    private DialogController dialogController;//loding框

    @InjectView(R.id.set_part_four)
    RelativeLayout part_four;
    @InjectView(R.id.set_part_seven)
    RelativeLayout part_seven;
    @InjectView(R.id.set_backbtn)
    RelativeLayout backBtn;
    @InjectView(R.id.set_pwd_tv)
    TextView set_pwd_tv;

    @InjectView(R.id.setting_number_tv)
    TextView phone;

    @InjectView(R.id.setting_qq_tv)
    TextView qq;
    @InjectView(R.id.myself_notification_rl)
    RelativeLayout myself_notification_rl;
    @InjectView(R.id.tv_setting_version)
    TextView tv_setting_version;//版本号
    String data;

    /**
     * Fetched once, when the activity object is constructed. The upload branch sends its request
     * through this client.
     */
    OSS oss = OssUtils.getOss() ;

    /**
     * These five ids match the listeners the injector attaches, so every tap on them arrives here.
     */
    @OnClick({R.id.set_backbtn,R.id.set_part_four,R.id.set_part_seven,R.id.myself_notification_rl,R.id.rl_upload})
    void Click(View v) {
        // This check covers every row except back, so while offline a tap on those only shows the toast.
        if (v.getId() != R.id.set_backbtn && !Net.CheckInternet(context)) {//检查网络是否可用
            TwoS.show("网络中断", 0);
            return;
        }
        switch (v.getId()) {
            case R.id.set_backbtn:
                // Able is passed false before finish; nothing in this class passes true for
                // backBtn.
                Able(backBtn, false);
                finish();
                break;
            //登录密码
            case R.id.set_part_four:
                TCAgent.onEvent(context, "登录密码");
                Spy.setUmCount(this,Spy.mineset_loginword);
                // part_four stays off while NewChangePwdAct is open; onResume turns it back on
                // when this screen returns.
                Able(part_four, false);
                String Account = BaseUserInfo.getInstance().getAccount();
                Intent intent = new Intent(this, NewChangePwdAct.class);
                intent.putExtra("account", Account);
                startActivity(intent);
                break;
            case  R.id.myself_notification_rl:
                // Only SDK levels above 24 (25 and up) open SettingPermissionAct; level 24 and
                // lower get the toast.
                if(Build.VERSION.SDK_INT>24){
                    openAct(SettingPermissionAct.class);
                }else{
                    TwoS.show("当前系统版本过低,请手动操作权限设置",0);
                }
                break;
            //退出账号
            case R.id.set_part_seven:
                TCAgent.onEvent(context,"退出帐号");
                String isSetPass1 = SharePreferenUtils.getString(context, "isSetPass", "");
                // The saved isSetPass value "0" means no password is set yet. In that case the
                // logout row leads to NewChangePwdAct instead of logging out.
                if ("0".equals(isSetPass1)) {//如果是没设置过密码
                    Intent intent2 = new Intent(this, NewChangePwdAct.class);
                    intent2.putExtra("account", "" + BaseUserInfo.getInstance().getAccount());
                    startActivity(intent2);
                } else {
                    Spy.setUmCount(context,Spy.mineset_logout);
                    // The row stays off while the confirm dialog is up. The cancel button turns it
                    // back on, and the confirm button finishes the activity.
                    Able(part_seven, false);
                    unRegAccount();
                }
                break;
            //上传日志
            case R.id.rl_upload:
                // The loading dialog stays up until one of the two OSS callbacks dismisses it.
                dialogController.displayLoading();

                File test = Environment.getExternalStorageDirectory();
                File file = new File(test + File.separator + "/Android/data/com.garbevik.nj.aidaiplayer/YOUR_EASEMOB_APPKEY/core_log/easemob.log");
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int date = c.get(Calendar.DATE);
                // Calendar.MONTH counts from zero, hence the +1. Year, month and day are joined as
                // plain numbers with no padding or separators, followed by the account and a fixed
                // file suffix.
                String objectkey = "applog/"+year+(month+1)+date+"/"+BaseUserInfo.getInstance().getAccount()+"_easemob.log";
                // 构造上传请求
                PutObjectRequest put = new PutObjectRequest("adyx-app", objectkey, file.getPath());

                // 异步上传，设置callback
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        dialogController.dismissLoading();
                    }
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        dialogController.dismissLoading();
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Able(part_four,true);
        Able(part_seven,true);
    }

    @Override
    public void initView() {
        dialogController = new DialogController(this);
        tv_setting_version.setText("v" + SysUtil.getAppVersion());
        TCAgent.onPageStart(context, "账号设置");
        initListener();
        String isSetPass = SharePreferenUtils.getString(context, "isSetPass", "");
        if (!StringUtils.isNullOrEmpty(isSetPass) && isSetPass.equals("0")) {
            set_pwd_tv.setText("设置密码");
        } else {
            set_pwd_tv.setText("修改登录密码");
        }
    }

    private void initListener() {

        initItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(context, "账号设置");
    }

    /**
     * QQ shows a placeholder when it is the empty string. getQq must not return null, because a
     * switch on a null String throws NullPointerException.
     */
    private void initItems() {
        switch (BaseUserInfo.getInstance().getQq()) {
            case "":
                qq.setText("未设置");
                break;
            default:
                qq.setText(BaseUserInfo.getInstance().getQq());
        }
        if (BaseUserInfo.getInstance().getAccount() == null) {
            phone.setText("暂未设置");
        } else if (BaseUserInfo.getInstance().getAccount().compareTo("") == 0) {
            phone.setText("暂未设置");
        } else {
            // Keeps characters 0–2 and 7–10 and masks the rest, so 12345678901 becomes
            // 123****8901. Any non-empty account shorter than 11 characters throws
            // StringIndexOutOfBoundsException.
            String ph = BaseUserInfo.getInstance().getAccount();
            String ph_before = ph.substring(0, 3);
            String ph_after = ph.substring(7, 11);
            phone.setText(ph_before + "****" + ph_after);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.act_setting;
    }

    @Override
    public RecycleObj LastRecycler() {
        return null;
    }

    @Override
    public void beforeRecyler() {

    }

    /**
     * 退出登录*/
    private void unRegAccount() {
        // Nothing is cleared until the positive button is pressed. setCancelable(false) leaves the
        // two buttons as the only way out, and both leave the logout row in a usable state.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您确定退出")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Spy.setUmCount(context,Spy.s_179);
                        HuanRegist.signOut();
                        // checkOut takes its token and account values when it is called, before
                        // the saved values below are blanked.
                        checkOut();
                        AppModule.addEnvParam("userId", "");
                        SharePreferenUtils.SaveString(context, "token", "");
                        SharePreferenUtils.SaveString(context, "id", "");
                        SharePreferenUtils.SaveString(context, "viplieve", "");
                        SharePreferenUtils.SaveString(context, "backorderid", "");
                        SharePreferenUtils.SaveString(context, "phone", "");
                        SharePreferenUtils.SaveString(context, "dailian_setting_ispass", "");
                        SPUtil.clear("KEY_USER_LOGIN", context);
                        BaseUserInfo.getInstance().cleanAll(context);
                        // After logout the push service is bound to the fixed account "1"; either
                        // callback only logs the result.
                        PushServiceFactory.getCloudPushService().bindAccount("1", new CommonCallback() {
                            @Override
                            public void onSuccess(String response) {
                                LogUtils.i("@用户绑定账号 ： 成功");
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMessage) {
                                LogUtils.i("@用户绑定账号 ： 失败，原因 ： " + errorMessage);
                            }
                        });
                        // Other screens can react to this event. finish then closes the settings
                        // screen.
                        EventBus.getDefault().post(new EventMessageTokenError("lingsEvent"));
                        finish();
                    }

                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Turns the logout row back on, since Click turned it off before showing
                        // this dialog.
                        Spy.setUmCount(context,Spy.s_178);
                        dialog.dismiss();
                        Able(part_seven,true);
                    }
                }).show();
    }

    /**
     * Sends the checkout POST without waiting for it. Both callbacks are empty, so a failed
     * request changes nothing and logout goes on regardless.
     */
    private void checkOut() {
        String token = SharePreferenUtils.getString("token");
        String ACCOUNT = SharePreferenUtils.getString("account");
        OkHttpNewUtils.newPost()
                .tag(context)
                .url(Urls.userCheckOut)
                .addParams("token", token)
                .addParams("app_name", "androidPay")
                .addParams("account", ACCOUNT)
                .addParams("deviceId", Spy.getDeviceId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String data, int id) {

                    }
                });
    }
}
