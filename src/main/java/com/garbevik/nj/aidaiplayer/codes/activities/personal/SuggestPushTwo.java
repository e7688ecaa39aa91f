/*
 * Drives a feedback form: on start it fetches three feedback type labels from the server, then
 * lets the user pick one, type text and a phone number, and attach up to three photos before
 * posting them all. Each picked photo is compressed and uploaded on pool. The upload task reports
 * back through king, which appends the local path to HavePhoto and the remote path to photoList at
 * the same index and redraws the three photo slots. Deleting a slot removes that index from both
 * lists. Submission reads choosed, joins photoList into one comma list and, on a success reply,
 * opens the history screen and closes this one.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.SuggestHistoryAct;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.SuggestPushTwoBean;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.OssUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.JsonSerializator;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.SerializeCallback;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;

/**
 * 意见反馈
 */

public class SuggestPushTwo extends BaseActivity implements TextWatcher {
    /**
     * Fields are bound by id when the view injector runs. The three photo slots, their cancel
     * icons and the strp counters are shown and hidden as photos are added or removed.
     */
    @InjectView(R.id.act_order_back_iv)
    ImageView actOrderBackIv;
    @InjectView(R.id.act_order_back_rl)
    RelativeLayout actOrderBackRl;
    @InjectView(R.id.act_order_top_title_tv)
    TextView actOrderTopTitleTv;
    @InjectView(R.id.add_photo_line)
    View addPhotoLine;
    @InjectView(R.id.et_suggest)
    EditText etSuggest;
    @InjectView(R.id.suggset_rl)
    RelativeLayout suggsetRl;
    @InjectView(R.id.put_photo_one)
    ImageView putPhotoOne;
    @InjectView(R.id.put_photo_cancle_one)
    ImageView putPhotoCancleOne;
    @InjectView(R.id.put_photo_two)
    ImageView putPhotoTwo;
    @InjectView(R.id.put_photo_cancle_two)
    ImageView putPhotoCancleTwo;
    @InjectView(R.id.put_photo_three)
    ImageView putPhotoThree;
    @InjectView(R.id.put_photo_cancle_three)
    ImageView putPhotoCancleThree;
    @InjectView(R.id.ll_suggest_cb)
    LinearLayout llSuggestCb;
    @InjectView(R.id.textView7)
    TextView textView7;
    @InjectView(R.id.textView9)
    TextView textView9;
    @InjectView(R.id.textView10)
    TextView textView10;
    @InjectView(R.id.textView8)
    TextView textView8;
    @InjectView(R.id.ll_choose_fankui_type)
    LinearLayout llChooseFankuiType;
    @InjectView(R.id.get_suggest_phone)
    EditText getSuggestPhone;
    @InjectView(R.id.btn_cool_zhang_hao_ok)
    TextView btnCoolZhangHaoOk;
    @InjectView(R.id.view_strP1)
    TextView strp1;
    @InjectView(R.id.view_strP2)
    TextView strp2;
    @InjectView(R.id.view_strP3)
    TextView strp3;
    @InjectView(R.id.view_strSize)
    TextView strSize;
    /**
     * Remote paths returned by the upload, one per photo. Index i matches HavePhoto index i and
     * EmptyPhoto slot i, and the list size drives both the slot layout and the submit check.
     */
    private ArrayList<String> photoList = new ArrayList<>();

    private String getText;
    private String getPhone;
    private int photoSize;
    /**
     * The three photo slot views in display order, filled in InitView. SettingPhoto draws
     * HavePhoto.get(i) into EmptyPhoto.get(i).
     */
    private ArrayList<ImageView> EmptyPhoto = new ArrayList();
    /**
     * Local paths of the compressed files, kept alongside photoList so that a slot can show the
     * local image while the server receives the remote path.
     */
    private ArrayList<String> HavePhoto = new ArrayList();
    private String imagePath;
    private String userId;
    private String token;
    private String dWosspath;
    private String chooseType;
    /**
     * Number of uploads started but not yet answered through king. It is counted with
     * photoList.size() against the three-photo cap, so a photo picked while another upload runs
     * cannot push the total past three.
     */
    private int uploading;

    @Override
    public void InitView() {
        // Paired with onPageEnd in BeforeEndView under the same page name.
        TCAgent.onPageStart(context, "意见反馈");
        userId = SharePreferenUtils.getString(this, "id", "");
        // Read before postDataSuggestType below, which sends this token, so the order of these
        // lines matters.
        token = SharePreferenUtils.getString(this, "token", "");
        // Prefills the contact field with the stored account, so a user whose account passes the
        // phone check can submit without typing a number.
        getSuggestPhone.setText(SharePreferenUtils.getString(this, "account", ""));
        // The order in which slots are added here fixes which view each photoList index is drawn
        // into.
        EmptyPhoto.add(putPhotoOne);
        EmptyPhoto.add(putPhotoTwo);
        EmptyPhoto.add(putPhotoThree);
        actOrderTopTitleTv.setText("意见反馈");
        postDataSuggestType();
        etSuggest.addTextChangedListener(this);
        UnitTo.setBorder(context,R.color.color_cccccc,"#ffffff",textView8);
        UnitTo.setBorder(context,R.color.color_cccccc,"#ffffff",textView9);
        UnitTo.setBorder(context,R.color.color_cccccc,"#ffffff",textView10);
        // Starts with type 1 selected. After this, choosed only takes the values 1, 2 or 3, so the
        // -1 check on submit only matters if this default is removed.
        choosed =1;




    }

    /**
     * Requests the type labels with type 2 and the token. A transport error closes the screen. A
     * reply containing tokenError also closes it, after clearing the stored token.
     */
    private void postDataSuggestType() {
        OkHttpNewUtils.newPost()
                .url(Urls.suggestPush)
                .addParams("type", "2")
                .addParams("token", token)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        TwoS.show("未知数据异常,请重试。",0);
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Checked as a plain substring before any parsing, so an expired-token
                        // reply never reaches the bean parser.
                        if(response.contains("tokenError")){
                            TwoS.show("登录过期,请重新登陆",0);
                            SharePreferenUtils.SaveString("token","");
                            finish();
                        }else{
                            TakeSuggsetPushData(JSONObject.parseObject(response, SuggestPushTwoBean.class));
                        }

                    }
                });
    }

    /**
     * The first three entries become the type labels in the order textView9, textView10,
     * textView8. A non-success result, fewer than three entries or a null entry shows a toast and closes the
     * screen.
     */
    private void TakeSuggsetPushData(SuggestPushTwoBean response) {
        String result = response.getResult();
        if ("success".compareTo(result)==0){
            List<SuggestPushTwoBean.DataBean> data = response.getData();
            if (data == null || data.size() < 3){
                UIUtils.showToast("数据错误请稍后",this);
                finish();
            }else{
                // Entries past the third are ignored.
                SuggestPushTwoBean.DataBean dataBean = data.get(0);
                SuggestPushTwoBean.DataBean dataBean1 = data.get(1);
                SuggestPushTwoBean.DataBean dataBean2 = data.get(2);
                if (dataBean !=null && dataBean1 !=null && dataBean2 !=null){
                    String name = dataBean.getName();
                    textView9.setText(name);
                    String name1 = dataBean1.getName();
                    textView10.setText(name1);
                    String name2 = dataBean2.getName();
                    textView8.setText(name2);
                }else{
                    UIUtils.showToast("数据错误请稍后",this);
                    finish();
                }
            }
        }else{
            UIUtils.showToast("数据错误请稍后",this);
            finish();
        }
    }

    @Override
    public int SetView() {
        return R.layout.act_fra_main_myself_suggest_two;
    }

    @Override
    public void BeforeEndView() {
        TCAgent.onPageEnd(context, "意见反馈");

    }

    /**
     * Hides the soft keyboard attached to the window of v. It is called before photo and type
     * clicks so the keyboard is out of the way.
     */
    private void hideWindow(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
    }
    @OnClick({R.id.act_order_back_rl, R.id.put_photo_one, R.id.put_photo_cancle_one,
            R.id.put_photo_two, R.id.put_photo_cancle_two,
            R.id.put_photo_three, R.id.put_photo_cancle_three,
            R.id.btn_cool_zhang_hao_ok,R.id.textView8,R.id.textView9,R.id.textView10,R.id.historyBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_order_back_rl:
                finish();
                break;
            case R.id.put_photo_one:
                hideWindow(view);
                LogUtils.i("点击上传图片hhhhhhhhhhhhhhhh");
                Intent intentImageGridActivityTow_1 = new Intent(this, ImageGridActivity.class);
                // All three add slots launch the same picker with request code 1, so
                // onActivityResult cannot tell which slot was tapped. A new photo always goes to
                // the next free index.
                startActivityForResult(intentImageGridActivityTow_1, 1);
                break;
            case R.id.put_photo_cancle_one:
                hideWindow(view);
                LogUtils.i("删除照片-------------------");
                LogUtils.i("删除数据拿到的大小哈哈哈"+photoList.size());
                // The cancel icons pass the fixed indexes 0, 1 and 2. The icon for index i is only
                // made visible once photo i exists.
                removePhotoShow(0);
                break;
            case R.id.put_photo_two:
                hideWindow(view);
                LogUtils.i("33333333333333333333333333333");
                Intent intentImageGridActivityTow_2 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intentImageGridActivityTow_2, 1);
                break;
            case R.id.put_photo_cancle_two:
                hideWindow(view);
                removePhotoShow(1);
                break;
            case R.id.put_photo_three:
                hideWindow(view);
                LogUtils.i("点击上传图片222222222222222222222222h");
                Intent intentImageGridActivityTow_3 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intentImageGridActivityTow_3, 1);
                break;
            case R.id.put_photo_cancle_three:
                hideWindow(view);
                removePhotoShow(2);
                break;
            case R.id.btn_cool_zhang_hao_ok:
                // The checks run in this order and stop at the first failure: text, type, phone
                // present, phone format, then at least one photo.
                getText = etSuggest.getText().toString().trim();
                getPhone = getSuggestPhone.getText().toString().trim();
                int getChoose = getChooseType();
                if (StringUtils.isNullOrEmpty(getText)) {
                    UIUtils.showToast("您还没有填写意见哦", SuggestPushTwo.this);
                    return;
                } else if (getChoose ==-1){
                    UIUtils.showToast("请选择反馈类型", SuggestPushTwo.this);
                    return;
                }else if (StringUtils.isNullOrEmpty(getPhone)) {
                    UIUtils.showToast("您还没有填写手机号哦", SuggestPushTwo.this);
                    return;
                } else if (!getPhone.matches("[1][0123456789]\\d{9}")) {
                    UIUtils.showToast("错误的手机号码格式,请仔细检查", SuggestPushTwo.this);
                    return;

                } else if (photoList.size() == 0) {
                    UIUtils.showToast("请至少上传一张图片", SuggestPushTwo.this);
                    return;
                }
                postSuggsetData();
                break;
            case R.id.textView8:
                hideWindow(view);
                LogUtils.i("cbone");
                // The options map to values as follows: textView8 sets 1, textView9 sets 2 and
                // textView10 sets 3. textView8 shows the third server entry's label, so feedType 1
                // goes with data[2]. The picked option gets the ic_pickon background, and the
                // other two get the bordered white one.
                choosed=1;
                UnitTo.setBorder(context,R.color.color_cccccc,"#ffffff",textView10);
                UnitTo.setBorder(context,R.color.color_cccccc,"#ffffff",textView9);
                textView8.setBackgroundResource(R.drawable.ic_pickon);
                break;
            case R.id.textView9:
                hideWindow(view);
                LogUtils.i("cbtwo");
                choosed=2;
                textView9.setBackgroundResource(R.drawable.ic_pickon);
                UnitTo.setBorder(context,R.color.color_cccccc,"#ffffff",textView8);
                UnitTo.setBorder(context,R.color.color_cccccc,"#ffffff",textView10);
                break;
            case R.id.textView10:
                hideWindow(view);
                LogUtils.i("cbthree");
                choosed=3;
                textView10.setBackgroundResource(R.drawable.ic_pickon);
                UnitTo.setBorder(context,R.color.color_cccccc,"#ffffff",textView9);
                UnitTo.setBorder(context,R.color.color_cccccc,"#ffffff",textView8);
                break;

            case R.id.historyBtn:
                UnitTo.openAct(context,SuggestHistoryAct.class);
                break;
        }
    }

    /**
     * Set when a submission starts and cleared in both callbacks, so a second tap on submit while
     * the post is pending only shows a wait message.
     */
    boolean isLoading =false;
    @SuppressLint("HandlerLeak")
    MessageKing king = new MessageKing(this) {
        @Override
        public void DoSwitch(Message msg) {
            switch (msg.what){
                case 0:
                    uploading--;
                    String[] paths = (String[]) msg.obj;
                    // Added to both lists together to keep their indexes aligned. photoSize is
                    // read only after the add.
                    HavePhoto.add(paths[0]);
                    photoList.add(paths[1]);
                    UIUtils.showToast("上传成功",context);

                    photoSize = photoList.size();
                    // The layout follows the count. After the first photo, slot two opens and
                    // strp2 shows. After the second, slot three opens and strp3 shows. After the
                    // third, all cancel icons show and no counter does. SettingPhoto then redraws
                    // every filled slot.
                    if(photoSize==1){
                        putPhotoCancleOne.setVisibility(View.VISIBLE);
                        putPhotoTwo.setVisibility(View.VISIBLE);
                        strp1.setVisibility(View.GONE);
                        strp2.setVisibility(View.VISIBLE);
                        strp3.setVisibility(View.GONE);
                        SettingPhoto();
                    }else if(photoSize==2){
                        putPhotoCancleOne.setVisibility(View.VISIBLE);
                        putPhotoCancleTwo.setVisibility(View.VISIBLE);
                        putPhotoTwo.setVisibility(View.VISIBLE);
                        putPhotoThree.setVisibility(View.VISIBLE);
                        strp1.setVisibility(View.GONE);
                        strp2.setVisibility(View.GONE);
                        strp3.setVisibility(View.VISIBLE);
                        SettingPhoto();
                    }else if(photoSize==3){
                        putPhotoCancleOne.setVisibility(View.VISIBLE);
                        putPhotoCancleTwo.setVisibility(View.VISIBLE);
                        putPhotoCancleThree.setVisibility(View.VISIBLE);
                        putPhotoTwo.setVisibility(View.VISIBLE);
                        putPhotoThree.setVisibility(View.VISIBLE);
                        strp1.setVisibility(View.GONE);
                        strp2.setVisibility(View.GONE);
                        strp3.setVisibility(View.GONE);
                        SettingPhoto();
                    }
                    break;

                case 1:
                    uploading--;
                    UIUtils.showToast("上传失败请重试",context);
                    break;
            }

        }
    };
    private void postSuggsetData() {

        if (isLoading){
            TwoS.show("加载中,请稍候",0);
        }else{
            isLoading =true;
            String s_phone = SharePreferenUtils.getString(context, "account", "");
            // An empty list sends an empty feedPic. SubtringImagePath needs at least one entry
            // because it cuts the last character off the joined string.
            if (photoList.size() == 0) {
                imagePath = "";
                LogUtils.i("我打印出的图片路径" + imagePath);
            } else {
                imagePath = SubtringImagePath();
                LogUtils.i("我打印出的图片路径" + imagePath);
            }
            // The analytics event is chosen by type and tagged with the stored account, not with
            // the phone typed in the form.
            if (choosed == 1) {
                Spy.setUmCount(this, Spy.s_yjfk_tzfw, s_phone);
            } else if (choosed == 2)
                Spy.setUmCount(this, Spy.s_yjfk_fkty, s_phone);
            else if (choosed == 3)
                Spy.setUmCount(this, Spy.s_yjfk_wyyj, s_phone);

            // getText and getPhone were set by the submit click just before this call, so the post
            // carries the values that passed validation.
            OkHttpNewUtils.newPost()
                    .url(Urls.suggestPushPost)
                    .addParams("content", getText)
                    .addParams("phone", getPhone)
                    .addParams("feedType", choosed+"")
                    .addParams("feedPic", imagePath)
                    .addParams("token", token)
                    .tag(this).build()
                    .execute(new SerializeCallback<String>(new JsonSerializator()) {
                        @Override
                        public void onError(Call call, Exception e) {
                            LogUtils.i("用户信息--------------" + e);
                            isLoading =false;
                            UIUtils.showToast("提交失败请重试", context);
                        }

                        @Override
                        public void onResponse(String response) {
                            // isLoading is cleared before the reply is handled, so a failed reply
                            // lets the user submit again.
                            isLoading =false;
                            LogUtils.i("用户信息--------------" + response);
                            if (response != null) {
                                TakeData(response);
                            } else {
                                UIUtils.showToast("数据错误请稍后", context);
                                finish();
                            }
                        }

                    });
        }




    }

    /**
     * The reply counts as success only when its message field equals "success". In that case
     * spSuggest is stored as "1" and the history screen is opened before this one finishes.
     */
    private void TakeData(String response) {
        String success = JSONObject.parseObject(response).getString("message");
        if ("success".compareTo(success) == 0) {
            SharePreferenUtils.SaveString("spSuggest","1");
            UIUtils.showToast("提交成功", SuggestPushTwo.this);
            UnitTo.openAct(context,SuggestHistoryAct.class);
            finish();
        } else {
            UIUtils.showToast("提交失败请重试", SuggestPushTwo.this);
        }
    }

    /**
     * Holds 1, 2 or 3 for the picked type, or -1 until InitView sets the default.
     */
    int choosed=-1;
    private int getChooseType() {
        return choosed;
    }

    /**
     * Joins the remote paths with commas and drops the trailing comma. For ["a.jpg", "b.jpg"] the
     * buffer becomes "a.jpg,b.jpg," and the result is "a.jpg,b.jpg".
     */
    private String SubtringImagePath() {
        StringBuffer buffer = new StringBuffer();
        for (String name : photoList) {
            buffer.append(name);
            buffer.append(",");
        }
        String finalStr = buffer.substring(0, buffer.length() - 1);
        LogUtils.i("拿到的图片路径" + finalStr);
        return finalStr;
    }

    /**
     * Removes index DeleteNumber from both lists, then rebuilds the slots from the new count.
     * Example: with three photos, deleting index 0 leaves two. Slot three gets the placeholder,
     * its cancel icon hides and strp3 shows. SettingPhoto then redraws slots one and two from the
     * remaining local paths, shifting the old second and third photos up.
     */
    private void removePhotoShow(int DeleteNumber) {
        LogUtils.i(HavePhoto.size()+"删除之-----" + DeleteNumber + "前集合大小" + photoList.size());
        photoList.remove(DeleteNumber);
        HavePhoto.remove(DeleteNumber);
        LogUtils.i(HavePhoto.size()+"删除之后-----" + DeleteNumber + "后集合大小" + photoList.size());
        if (photoList.size() == 0) {
            putPhotoCancleThree.setVisibility(View.GONE);
            putPhotoThree.setVisibility(View.GONE);
            putPhotoTwo.setVisibility(View.GONE);
            putPhotoCancleTwo.setVisibility(View.GONE);
            putPhotoCancleOne.setVisibility(View.GONE);
            // With no photos left, slot one returns to its placeholder and strp1 is reset to read
            // 0/3.
            strp1.setText("0/3");
            strp1.setVisibility(View.VISIBLE);
            strp2.setVisibility(View.GONE);
            strp3.setVisibility(View.GONE);
            putPhotoOne.setImageResource(R.drawable.buy_buy_complain);
        } else if (photoList.size() == 1) {
            putPhotoCancleThree.setVisibility(View.GONE);
            putPhotoThree.setVisibility(View.GONE);
            putPhotoCancleTwo.setVisibility(View.GONE);
            putPhotoTwo.setImageResource(R.drawable.buy_buy_complain);
            strp1.setVisibility(View.GONE);
            strp2.setVisibility(View.VISIBLE);
            strp3.setVisibility(View.GONE);
            SettingPhoto();
        } else if (photoList.size() == 2) {
            putPhotoCancleThree.setVisibility(View.GONE);
            putPhotoThree.setImageResource(R.drawable.buy_buy_complain);
            strp1.setVisibility(View.GONE);
            strp2.setVisibility(View.GONE);
            strp3.setVisibility(View.VISIBLE);
            SettingPhoto();
        }

    }

    /**
     * Draws HavePhoto.get(i) into slot i for each i below photoList.size(). An exception from
     * Glide for one slot is dropped, so the remaining slots are still drawn.
     */
    private void SettingPhoto() {
        for (int i = 0; i < photoList.size(); i++) {
            String takePhoto = HavePhoto.get(i);
            LogUtils.i(takePhoto + "遍历出来的图");
            try {
                Glide.with(this)
                        .load(takePhoto)
                        .into(EmptyPhoto.get(i));
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with request code 1 from the picker is handled. It takes the
        // selected image, compresses it and starts an upload if the cap allows.
        if (resultCode == 1004) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        // Only the first selected image is used, even when the picker returns
                        // several.
                        ImageItem imageItem = images.get(0);
                        Log.i("tag",":size"+imageItem.size);
                        final File lower;
                        try {
                            // If compression fails, a toast is shown and control breaks out of the
                            // switch, so nothing is uploaded.
                            lower = CompressHelper.getDefault(this).compressToFile(new File(imageItem.path));
                        }catch (Exception e){
                            UIUtils.showToast("当前图片不可用，请重新选择", this);
                            break;
                        }
                        LogUtils.i("图片路径duan" + lower.getPath());
                        // Example: two photos uploaded and none in flight gives 2 + 0, so a third
                        // is allowed. Two uploaded and one in flight gives 3, so the pick is
                        // refused.
                        if (photoList.size() + uploading >= 3) {
                            UIUtils.showToast("最多只能上传三张图片", this);
                        } else {
                            // The upload blocks, so it runs on pool. The handler adds to
                            // HavePhoto and photoList on message 0 before reading the new size.
                            uploading++;
                            pool.submit(new Runnable() {
                                @Override
                                public void run() {
                                    String duan = "complain";
                                    LogUtils.i("for循环走了一遍又一遍");
                                    // The upload result arrives through a callback, so ok and the
                                    // latch carry it back to this thread, which waits on done
                                    // before deciding which message to send.
                                    final boolean[] ok = new boolean[1];
                                    final CountDownLatch done = new CountDownLatch(1);
                                    String path = OssUtils.upImageTwo(userId, duan, lower.getPath(), new OssUtils.Ossuplowder() {
                                        @Override
                                        public void isSuccessUplowder(boolean b) {
                                            LogUtils.i(b + "测试我一直都在死循环" + dWosspath);
                                            ok[0] = b;
                                            done.countDown();
                                        }
                                    });
                                    try {
                                        done.await();
                                    } catch (InterruptedException e) {
                                        // An interrupt restores the flag and falls through. ok[0]
                                        // stays false unless the callback already set it, in which
                                        // case the upload is reported as failed.
                                        Thread.currentThread().interrupt();
                                    }
                                    if (ok[0]) {
                                        // path is the value that upImageTwo returned. It is used
                                        // only once the callback reports success.
                                        dWosspath = path;
                                        LogUtils.i("上传成功进去");
                                        Message msg = Message.obtain();
                                        msg.what = 0;
                                        // Local path first, remote path second; the handler reads
                                        // them in that order.
                                        msg.obj = new String[]{lower.getPath(), path};
                                        king.sendMessage(msg);
                                    }else{
                                        dWosspath="";
                                        king.sendEmptyMessage(1);
                                    }
                                }
                            });
                            LogUtils.i("哈哈图片路径" + dWosspath);
                        }
                    }
                    break;
                default:

                    break;
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the trimmed length, so "  abc " displays 3/100. The count is only displayed, and
        // no limit is enforced here.
        String et = etSuggest.getText().toString().trim();
        strSize.setText(et.length()+"/100");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    /**
     * Opens a group join page for key through a fixed deep-link URI prefix. startActivity throws
     * when no installed app handles the URI, and that case returns false.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }

    }

}
