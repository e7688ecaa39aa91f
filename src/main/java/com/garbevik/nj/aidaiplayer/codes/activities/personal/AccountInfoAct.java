/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex and QQ number. initView
 * reads the saved token, starts a user-info request through BaseHttpPresenter and builds an
 * ImpSetAct helper. The helper's callbacks, like the HTTP callbacks, mostly store data and post
 * numbered messages to the MessageKing handler, where the UI work happens. Each row opens an
 * editor activity and is switched off while that editor is open; onResume switches the rows back
 * on and refreshes the profile. A new avatar goes from the image picker through cropping,
 * compression and an upload, after which its path is submitted and the profile reloaded.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.AccountAddressBean;
import com.garbevik.nj.aidaiplayer.codes.bean.AccountInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.AccountNewInfoBean;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.IRequestCallBack;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.presenter.BaseHttpPresenter;
import com.garbevik.nj.aidaiplayer.codes.utils.ExtendUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideExtension.GlideCircleTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.Net;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AccountInfoAct extends BAct implements IRequestCallBack {
    @InjectView(R.id.account_iconUpLoading)
    ImageView iconLoading;
    @InjectView(R.id.account_icon)
    ImageView icon;
    @InjectView(R.id.account_nick_tv)
    TextView nameTv;
    @InjectView(R.id.account_sex_tv)
    TextView sexTv;
    @InjectView(R.id.account_part_one)
    RelativeLayout itemOne;
    @InjectView(R.id.account_part_two)
    RelativeLayout itemTwo;
    @InjectView(R.id.account_part_three)
    RelativeLayout itemThree;
    @InjectView(R.id.set_part_two)
    RelativeLayout set_part_two;
    PopupWindow addressPop;
    @InjectView(R.id.setting_qq_tv)
    TextView qq;
    protected BaseHttpPresenter httpPresenter;
    private String token;
    private String userId;

    /**
     * Set by onActivityResult after the picker returns, and read by the later RESULT_OK result as
     * the file to compress and upload.
     */
    Uri cropUrl;
    ImpSetAct helper;
    MessageKing king;
    AccountInfo pageInfo;
    /**
     * Holds the latest user-info JSON; onRequestSuccessful and getSysInfo write it just before
     * they post message 1, which parses it.
     */
    String data;
    private List<AccountAddressBean> addressInfo;
    private String headosspath;

    /**
     * Message codes used below: 0 fails and closes the screen, 1 parses data, 3 marks a failed
     * upload, 4 finishes a successful upload, 5 carries the submit reply, and 6 hides the upload
     * spinner.
     */
    private void initKing() {
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 0:
                        TwoS.show("网络状况不佳，请稍后重试。", 0);
                        finish();
                        break;
                    case 1:
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // org.json getString throws when there is no message key, and the
                            // catch swallows that so parsing goes on. A tokenError reply clears
                            // the saved token and closes the screen, and the break leaves the
                            // outer switch.
                            if (jsonObject.getString("message").compareTo("tokenError") == 0) {
                                TwoS.show("登录过期,请重新登录", 0);
                                SharePreferenUtils.SaveString(context, "token", "");
                                finish();
                                break;
                            }
                        } catch (Exception e) {
                        }
                        try {
                            // If this parse fails, pageInfo stays null, a toast is shown, and Click
                            // then ignores every tap except back.
                            pageInfo = com.alibaba.fastjson.JSONObject.parseObject(data, AccountNewInfoBean.class).data;
                            initItems();
                        } catch (Exception e) {
                            TwoS.show("网络状况不佳，请稍后重试。", 0);
                        }
                        break;
                    case 4:
                        // Reached after a successful submit; getSetInfo fetches the profile again
                        // so that message 1 redraws the new avatar.
                        iconLoading.setVisibility(View.GONE);
                        helper.getSetInfo();
                        break;
                    case 3:
                        UIUtils.showToast("上传失败请重试", context);
                        headosspath = null;
                        break;
                    case 5:
                        // This local shadows the field. Both the token check below and the switch
                        // on message read this submit reply.
                        String data = (String) msg.obj;
                        try {
                            com.alibaba.fastjson.JSONObject jso = com.alibaba.fastjson.JSONObject.parseObject(data);
                            if (jso.getString("message").compareTo("tokenError") == 0) {
                                TwoS.show("登录过期,请重新登录", 0);
                                SharePreferenUtils.SaveString(context, "token", "");
                                finish();
                                break;
                            }
                        } catch (Exception e) {
                        }
                        // Parsed again because the first object exists only inside the try. A
                        // success reply leads to message 4; error or any other value goes to
                        // message 0, which shows a toast and closes the screen.
                        com.alibaba.fastjson.JSONObject jso = com.alibaba.fastjson.JSONObject.parseObject(data);
                        String msgCode = jso.getString("message");
                        switch (msgCode) {
                            case "success":
                                king.sendEmptyMessage(4);
                                break;
                            case "error":
                                king.sendEmptyMessage(0);
                                break;
                            default:
                                king.sendEmptyMessage(0);
                                break;
                        }
                        break;
                    case 6:
                        iconLoading.setVisibility(View.GONE);
                        break;
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Switches back on the rows that Click turned off before opening an editor, then refreshes
        // the profile through helper, so helper must already have been built by initListener.
        Able(set_part_two, true);
        Able(itemOne, true);
        Able(itemTwo, true);
        Able(itemThree, true);
        helper.getSetInfo();
        nameTv.setText(StringUtils.getRealOrEmpty(BaseUserInfo.getInstance().getUserName()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the onPageStart call in initView under the same page name.
        TCAgent.onPageEnd(context,"个人设置");
    }

    @Override
    public void initView() {
        TCAgent.onPageStart(context,"个人设置");
        Glide.with(context).resumeRequests();
        token = SharePreferenUtils.getString(this, "token", "");
        userId = SharePreferenUtils.getString(this, "id", "");

      // Loads the spinner image into iconLoading up front; Click makes it visible for an avatar
      // change, and messages 4 and 6 hide it.
      try {
          Glide.with(this)
                  .load(R.drawable.bully_loadset)
                  .placeholder(R.drawable.pic_def)
                  .transform(new GlideCircleTransform(this))
                  .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                  .dontAnimate().into(iconLoading);
      } catch (Exception e) {
      }
        initListener();
    }

    /**
     * Created on first use and then reused, so every call returns the same presenter.
     */
    public BaseHttpPresenter getHttpPresenter() {
        if (httpPresenter == null) {
            httpPresenter = new BaseHttpPresenter(this, this);
        }
        return httpPresenter;
    }

    private void initListener() {
        // initKing runs first so that king exists before any reply to the request below, or any
        // helper callback, tries to post to it.
        initKing();
        //获取个人信息
        String dId = PushServiceFactory.getCloudPushService().getDeviceId();
        String token = SharePreferenUtils.getString(context, "token", "");
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("imei", ExtendUtil.getImei(context));
        params.put("deviceId", dId);
        getHttpPresenter().sendRequestNoData(Urls.GET_USERINFO, params);
        // Each helper callback hands its result on: profile data becomes message 1, a finished OSS
        // upload is passed to postPath, the submit reply travels as message 5, and a failure
        // becomes message 0.
        helper = new ImpSetAct(pool, context, new ISetActListener() {
            @Override
            public void getSysInfo(String data) {
                AccountInfoAct.this.data = data;
                king.sendEmptyMessage(1);
            }

            @Override
            public void ossPostSuccess(String objs) {
                helper.postPath(objs);
            }

            @Override
            public void submitPath(String data) {
                Message msg = new Message();
                msg.what = 5;
                msg.obj = data;
                king.sendMessage(msg);
            }

            @Override
            public void failed() {
                king.sendEmptyMessage(0);
            }
        });
    }

    @OnClick(value = {R.id.account_backbtn, R.id.account_part_one, R.id.account_part_two,
            R.id.account_part_three, R.id.set_part_two})
    void Click(View v) {
        // Runs before the switch, so with no network or with no loaded pageInfo only the back
        // button works.
        if (v.getId() != R.id.account_backbtn && !Net.CheckInternet(context)) {
            TwoS.show("网络中断", 0);
            return;
        }
        if (pageInfo == null && v.getId() != R.id.account_backbtn)
            return;
        switch (v.getId()) {
            case R.id.account_backbtn:
                finish();
                break;
            case R.id.account_part_one:
                TCAgent.onEvent(context, "我的头像");
                // The row stays off until onResume. The picker is started with request code 0,
                // which onActivityResult checks, and the spinner shows until the upload ends or is
                // abandoned.
                Able(itemOne, false);
                Intent intentImageGridActivity = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intentImageGridActivity, 0);
                iconLoading.setVisibility(View.VISIBLE);
                break;
            case R.id.account_part_two:
                Spy.setUmCount(this, Spy.mine_setname);
                Able(itemTwo, false);
                Intent intentChangeNiCheng = new Intent(this, ChangeNiCheng.class);
                intentChangeNiCheng.putExtra("realName", pageInfo.getUserName());
                startActivity(intentChangeNiCheng);
                break;
            case R.id.account_part_three:
                Spy.setUmCount(this, Spy.mine_setgender);
                Able(itemThree, false);
                Intent go = new Intent(context, ChangeSexAct.class);
                go.putExtra("userSex", pageInfo.getSex());
                startActivity(go);
                break;
            case R.id.set_part_two:
                TCAgent.onEvent(context, "设置QQ");
                Spy.setUmCount(this, Spy.mineset_qq);
                Able(set_part_two, false);
                Intent msg = new Intent(context, ChangeQqAct.class);
                // An empty QQ and the placeholder 未设置 that initItems shows for an empty one both
                // reach the editor as an empty string; any other value is passed unchanged.
                if (pageInfo.getQq().compareTo("") == 0) {
                    msg.putExtra("qq", "");
                } else if (pageInfo.getQq().compareTo("未设置") == 0) {
                    msg.putExtra("qq", "");
                } else {
                    msg.putExtra("qq", pageInfo.getQq());
                }
                startActivity(msg);
                break;
        }
    }

    /**
     * Draws the profile from pageInfo: the avatar as a circle, then the QQ and sex fields.
     */
    private void initItems() {
        if (pageInfo == null)
            return;
        try {
            Glide.with(this)
                    .load(pageInfo.getHead())
                    .placeholder(R.drawable.ic_head_default)
                    .transform(new GlideCircleTransform(this))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .dontAnimate()
                    .into(icon);
            Glide.with(this)
                    .load(pageInfo.getHead())
                    .placeholder(R.drawable.ic_head_default)
                    .transform(new GlideCircleTransform(this))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .dontAnimate()
                    .into(icon);
        } catch (Exception e) {
        }
        // The QQ and sex fields are filled only when sex is non-null. An empty sex is shown as 男
        // and an empty QQ as 未设置.
        if (pageInfo.getSex() != null) {
            switch (pageInfo.getQq()) {
                case "":
                    qq.setText("未设置");
                    break;
                default:
                    qq.setText(pageInfo.getQq());
                    break;
            }
            switch (pageInfo.getSex()) {
                case "":
                    sexTv.setText("男");
                    break;
                default:
                    sexTv.setText(pageInfo.getSex());
                    break;
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.act_accountinfo;
    }

    @Override
    public RecycleObj LastRecycler() {
        return new RecycleObj(null, null, null);
    }

    @Override
    public void beforeRecyler() {

    }

    /**
     * Handles two kinds of result. Code 1004 comes from the picker and stores the cropped image
     * Uri; RESULT_OK compresses and uploads the file at that Uri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //对于拍照后再编辑头像
        if (resultCode == RESULT_OK) {
            try {
                // A null cropUrl throws here and lands in the outer catch, which only logs.
                // Control then falls through to the last else, and message 6 hides the spinner.
                String picPath = cropUrl.getPath();
                File opFile = new File(cropUrl.getPath());
                try {
                    // A file over 2000000 bytes is compressed once and then gets up to ten more
                    // compression passes. For example, a 5000000-byte file that shrinks to 2600000
                    // is compressed again. Once a pass leaves it under 2000000 it is uploaded, and
                    // the next pass returns. If the upload happens on the tenth pass, the loop
                    // ends without returning and message 6 follows.
                    if (opFile.length() > 2000000) {
                        opFile = CompressHelper.getDefault(context).compressToFile(new File(picPath));
                        boolean isDone = false;
                        for (int i = 0; i < 10; i++) {
                            if (isDone)
                                return;
                            // A null result from the first compression is retried from the
                            // original path.
                            if (opFile == null) {
                                opFile = CompressHelper.getDefault(context).compressToFile(new File(picPath));
                            }
                            if (opFile.length() > 2000000) {
                                opFile = CompressHelper.getDefault(context).compressToFile(new File(opFile.getPath()));
                            }
                            if (opFile.length() < 2000000) {
                                isDone = true;
                                helper.postOss(opFile.getPath());
                            }
                        }
                    } else {
                        // A smaller file still gets one compression pass before upload. The return
                        // skips message 6, so the spinner keeps showing until the upload finishes.
                        opFile = CompressHelper.getDefault(context).compressToFile(new File(picPath));
                        helper.postOss(opFile.getPath());
                        return;
                    }
                } catch (Exception e) {
                    // Any failure while compressing or uploading shows this toast and returns,
                    // which leaves the spinner visible.
                    TwoS.show("图片异常,请替换", 0);
                    return;
                }
            } catch (Exception e) {
                Log.i("tag", "e|" + e.toString());
            }
        }
        //图片选择
        if (resultCode == 1004) {
            // Only the first picked item is used. A size of 0 is rejected and hides the spinner;
            // otherwise UnitTo.zoomPic receives the file Uri and its result is kept in cropUrl.
            if (data != null && requestCode == 0) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                ImageItem item = images.get(0);
                long fileLen = item.size;
                if (fileLen == 0) {
                    UIUtils.showToast("图片格式错误,请重新选择", context);
                    iconLoading.setVisibility(View.GONE);
                } else {
                    Uri imageUri = Uri.parse("file:///" + item.path);
                    cropUrl = UnitTo.zoomPic(this, imageUri);
                }
            }
        } else {
            // Every result other than 1004 hides the spinner here, including a cancelled picker
            // and a RESULT_OK that passed the upload branch without an earlier return.
            king.sendEmptyMessage(6);
        }
    }

    @Override
    public void onRequestFailed(Result r) {

    }

    @Override
    public void onRequestSuccessful(Result r) {
        // Only the user-info reply is handled: the literal result no becomes message 0, and
        // anything else is stored in data for message 1 to parse.
        if (Urls.GET_USERINFO.equals(r.getUrl())) {
            if (r.getResult().toString().compareTo("no") == 0) {
                king.sendEmptyMessage(0);
            } else {
                data = r.getResult().toString();
                king.sendEmptyMessage(1);
            }
        }
    }

    @Override
    public void onHttpResponse() {

    }
}
