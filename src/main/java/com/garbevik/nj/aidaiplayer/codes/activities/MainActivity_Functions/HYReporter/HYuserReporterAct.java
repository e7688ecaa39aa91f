/*
 * Runs a user report screen: the user picks one of three reasons loaded from the server, writes a
 * description, attaches one to three pictures and submits the report. A picked picture is
 * compressed and uploaded to OSS, HYHelper turns the stored path into a display URL, and Glide
 * shows it in the next free slot. HYHelper's callbacks come back as MessageKing messages (1
 * picture URL, 2 reason types, 3 submit result, -1 token error, 0 failure), which DoSwitch
 * handles. img holds the server paths sent on submit and localImg the display URLs, kept in the
 * same order, while picLimits counts slots in use; a "com.garbevik.nj.deletePic" broadcast removes
 * the slot recorded in PicDeleteState. initView must run before any tap, since it creates the
 * lists, the helper and the handler.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.HYReporter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.DailianRegist_Functions.CheckImgAct;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.HYReporterBean;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Spy;
import com.garbevik.nj.aidaiplayer.codes.utils.Net;
import com.garbevik.nj.aidaiplayer.codes.utils.OssUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class HYuserReporterAct extends BAct {

    @InjectView(R.id.userReport_itemOne_title_tv)
    TextView itemOneTitle;
    @InjectView(R.id.userReport_itemTwo_title_tv)
    TextView itemTwoTitle;
    @InjectView(R.id.userReport_itemThree_title_tv)
    TextView itemThreeTitle;
    @InjectView(R.id.userReport_checkbox_one)
    ImageView itemOneCheckBox;
    @InjectView(R.id.userReport_checkbox_Two)
    ImageView itemTwoCheckBox;
    @InjectView(R.id.userReport_checkbox_Three)
    ImageView itemThreeCheckBox;
    @InjectView(R.id.userReport_resonDesc_et)
    EditText resonDescEt;
    @InjectView(R.id.userReport_picOne)
    ImageView picOne;
    @InjectView(R.id.userReport_picTwo)
    ImageView picTwo;
    @InjectView(R.id.userReport_picThree)
    ImageView picThree;
    @InjectView(R.id.userReport_picAdd)
    ImageView picAdd;
    @InjectView(R.id.userReport_submitBtn_tv)
    TextView submitBtn;
    @InjectView(R.id.userReport_tip_tv)
    TextView ItemTwoTip;

    /**
     * Created in initListener; every HYHelper callback is sent through it, so the screen updates
     * happen in its DoSwitch.
     */
    MessageKing king;
    String token;
    private Context context = this;
    /**
     * Request code for the image picker; onActivityResult ignores results that carry any other
     * code.
     */
    private int AnserTag = 0xff22;
    /**
     * Account of the user being reported, taken from the "account" extra and sent as
     * sellerAccount.
     */
    String ACCOUNT = "";
    /**
     * 0 means no reason chosen yet. Values 1 to 3 stand for the first to third item and select
     * entry reasonState - 1 of info.getData().
     */
    private int reasonState = 0;
    /**
     * Filled by setReason only once info has loaded; it stays empty if a reason is tapped before
     * the types arrive, and an empty value blocks submit.
     */
    private String resonId = "";
    /**
     * True from setOssPic until the picture shows or its upload or load fails; while it is true
     * the add button refuses another pick.
     */
    private boolean onUpLoading = false;
    /**
     * Number of slots in use, including a picture that is still uploading; at 3 the add button
     * refuses further picks.
     */
    private int picLimits = 0;
    OSS oss = OssUtils.getOss();
    /**
     * Read once while the activity is constructed, after context above has been set to this; it is
     * passed to OssUtils.OssImgReporter to build the upload request.
     */
    final String userId = SharePreferenUtils.getString(context, "id", "");
    /**
     * Display URL of the latest upload, taken from the "message" field of the turn2Url reply; it
     * is set to empty when that reply cannot be read.
     */
    private String ossPicUrl = "";
    /**
     * Path left under the "img" preference by the latest upload; it is added to img only once the
     * picture has shown.
     */
    private String servicePicUrl = "";
    /**
     * Server paths of the shown pictures in slot order; on submit they are joined with commas into
     * imgUrl.
     */
    private List<String> img;
    /**
     * Display URLs in the same order as img; CheckImg opens them and the delete receiver redraws
     * the slots from them.
     */
    private List<String> localImg;
    /**
     * Slot index 0 to 2 of the picture tapped last. The value 4 matches no case in the receiver,
     * so a delete broadcast then changes nothing.
     */
    private int PicDeleteState = 4;


    /**
     * Handles every tap on the screen. A reason row and its checkbox set the same reasonState, so
     * either one can be tapped. A tap on a picture slot first records that slot in PicDeleteState,
     * and the delete receiver reads it later.
     */
    @OnClick({R.id.userReport_backBtn_rl,
            R.id.userReport_itemOne_rl,
            R.id.userReport_checkbox_one,
            R.id.userReport_checkbox_Two,
            R.id.userReport_checkbox_Three,
            R.id.userReport_picOne,
            R.id.userReport_picTwo,
            R.id.userReport_picThree,
            R.id.userReport_picAdd,
            R.id.userReport_submitBtn_tv,
            R.id.userReport_itemThree_rl,
            R.id.userReport_itemTwo_rl})
    void Click(View view) {
        // This check comes before the switch, so with no connection every button except back
        // only shows the toast.
        if (view.getId() != R.id.userReport_backBtn_rl && !Net.CheckInternet(context)) {
            TwoS.show("网络状况不佳，请稍后重试。", Toast.LENGTH_SHORT);
            return;
        }
        switch (view.getId()) {

            case R.id.userReport_backBtn_rl:
                finish();
                break;
            // The row and its checkbox do the same thing, so the larger row area can also be
            // tapped to choose the reason.
            case R.id.userReport_itemOne_rl:
                reasonState = 1;
                setReason(reasonState);
                break;
            case R.id.userReport_checkbox_one:
                reasonState = 1;
                setReason(reasonState);
                break;
            case R.id.userReport_itemTwo_rl:
                reasonState = 2;
                setReason(reasonState);
                break;
            case R.id.userReport_checkbox_Two:
                reasonState = 2;
                setReason(reasonState);
                break;
            case R.id.userReport_itemThree_rl:
                reasonState = 3;
                setReason(reasonState);
                break;
            case R.id.userReport_checkbox_Three:
                reasonState = 3;
                setReason(reasonState);
                break;
            // PicDeleteState is set before CheckImg runs because the delete broadcast sent back
            // after viewing uses it to know which slot to remove.
            case R.id.userReport_picOne:
                PicDeleteState = 0;
                CheckImg();

                break;
            case R.id.userReport_picTwo:
                PicDeleteState = 1;
                CheckImg();
                break;
            case R.id.userReport_picThree:
                PicDeleteState = 2;
                CheckImg();
                break;
            case R.id.userReport_picAdd: {
                //检测传图状态
                if (onUpLoading) {
                    TwoS.show("图片正在上传中,请稍候", Toast.LENGTH_SHORT);
                    return;
                }
                //检测上传照片限制
                if (picLimits == 3) {
                    TwoS.show("举报仅限上传3张图片", Toast.LENGTH_SHORT);
                    return;
                }

                // The picked image comes back in onActivityResult under the request code AnserTag.
                Intent intentImageGridActivity = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intentImageGridActivity, AnserTag);

            }
            break;
            case R.id.userReport_submitBtn_tv: {

                // Both checks are needed: reasonState can be set while resonId is still empty, if
                // the reason types had not loaded when the row was tapped.
                if (reasonState == 0) {
                    TwoS.show("请选择您要举报的原因", Toast.LENGTH_SHORT);
                    return;
                }
                if (resonId.compareTo("") == 0) {
                    TwoS.show("请选择您要举报的原因", Toast.LENGTH_SHORT);
                    return;
                }
                String resonArea = resonDescEt.getText().toString().trim();
                if (resonArea.compareTo("") == 0) {
                    TwoS.show("请输入您的举报原因", Toast.LENGTH_SHORT);
                    return;
                }
                // The text is trimmed first, so "  a " counts as one character and is rejected,
                // while "ab" passes.
                if (resonArea.length() <= 1) {
                    TwoS.show("内容过短,请补充您的举报原因", Toast.LENGTH_SHORT);
                    return;
                }

                // A picture is added to img only after it has shown, so one that is still
                // uploading does not count here.
                if (img.size() == 0) {
                    TwoS.show("请选取您的举报图片", Toast.LENGTH_SHORT);
                    return;
                }

                // Each path is followed by a comma and the last comma is cut off below. For
                // example ["p1", "p2"] becomes "p1,p2," and then "p1,p2".
                StringBuffer urls = new StringBuffer();
                if (img.size() == 1) {
                    urls.append(img.get(0) + ",");
                } else {
                    for (String url : img) {
                        urls.append(url + ",");
                    }
                }
                // Disabled before sending and not enabled again here, because every reply handled
                // in message 3 closes the screen, and so does a failure (message 0).
                submitBtn.setEnabled(false);
                String urlRes = urls.substring(0, urls.length() - 1);


                // Derived again from info at index reasonState - 1; this is the same entry
                // setReason used for resonId.
                String reasonId = "";
                switch (reasonState) {
                    case 1:
                        reasonId = info.getData().get(0).getId();
                        break;
                    case 2:
                        reasonId = info.getData().get(1).getId();
                        break;
                    case 3:
                        reasonId = info.getData().get(2).getId();
                        break;
                }

                FormBody body = new FormBody.Builder()
                        .add("type", reasonId)
                        .add("content", resonArea)
                        .add("imgUrl", urlRes)
                        .add("sellerAccount", ACCOUNT)
                        .add("token", token)
                        .build();


                // The server's reply comes back through settedReporterInfo as message 3.
                hyHelper.setReporterInfo(body);


            }


            break;
        }
    }


    /**
     * Returning from CheckImgAct or elsewhere clears the slot mark, so a later delete broadcast
     * matches no slot unless a picture is tapped again.
     */
    @Override
    protected void onResume() {
        PicDeleteState = 4;
        super.onResume();
    }

    /**
     * A missing "account" extra makes ACCOUNT null, so compareTo throws and the catch closes the
     * screen. finish only schedules the close, so the setup below still runs in either case.
     */
    @Override
    public void initView() {
        try {
            ACCOUNT = getIntent().getStringExtra("account");
            if (ACCOUNT.compareTo("") == 0) tipAndFinish();
            Spy.grubHere(BaseApplication.getContext(), Spy.s_lt_jb, Spy.data$Id$Phone(BaseApplication.getContext()));
        } catch (Exception e) {
            tipAndFinish();
        }
        //预置
        picOne.setVisibility(View.GONE);
        picTwo.setVisibility(View.GONE);
        picThree.setVisibility(View.GONE);
        // Must come before getReporterTypes, because initListener creates hyHelper and king and
        // registers the delete receiver.
        initListener(hyHelper);
        token = SharePreferenUtils.getString(context, "token", "");
        FormBody body = new FormBody.Builder()
                .add("token", token)
                .add("type", "1")//用户举报1
                .build();

        // The reply arrives as message 2, which fills in the three reason titles.
        hyHelper.getReporterTypes(body);


    }

    @Override
    public int setLayout() {
        return R.layout.act_userreport;
    }


    /**
     * Returns the handler, the receiver and the helper in a RecycleObj for BAct.
     */
    @Override
    public RecycleObj LastRecycler() {
        return new RecycleObj(king, receiver, new Object[]{hyHelper});
    }

    @Override
    public void beforeRecyler() {

    }

    HYHelper hyHelper;

    /**
     * The receiver and both lists are set up first. Each helper callback maps to one message code
     * (imgUrls 1, gotReporterTypes 2, settedReporterInfo 3, tokenError -1, failed 0). king is
     * assigned after the helper, which works because the helper's requests are only started after
     * this method returns.
     */
    private void initListener(HYHelper helper) {
        regReciver();
        img = new ArrayList<>();
        localImg = new ArrayList<>();
        hyHelper = new HYHelper(context, new HYListener() {
            @Override
            public void gotReporterTypes(String json) {
                king.sendMessage(king.M(2, json));
            }

            @Override
            public void settedReporterInfo(String json) {
                king.sendMessage(king.M(3, json));
            }

            @Override
            public void imgUrls(String json) {
                king.sendMessage(king.M(1, json));
            }

            @Override
            public void tokenError() {
                king.sendEmptyMessage(-1);
            }

            @Override
            public void failed() {
                king.sendEmptyMessage(0);
            }
        });
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                // Starts at -1, so a result other than "success" or "error" falls through to the
                // default case.
                int resultIndex = -1;
                switch (msg.what) {
                    case -1:
                        // Clearing the saved token means the stored login is not used again.
                        TwoS.show("登录过期,请重新登陆", Toast.LENGTH_SHORT);
                        SharePreferenUtils.SaveString(HYuserReporterAct.this.context, "token", "");
                        HYuserReporterAct.this.finish();
                        break;
                    case 0:
                        tipAndFinish();
                        break;
                    case 1:
                        //获取图片返回地址
                        if (isDestroyed()) {
                            // The screen was left while the picture uploaded: nothing to show it in.
                            break;
                        }
                        try {
                            // A missing or empty "message" leaves ossPicUrl empty. showImg still
                            // runs, and if the load fails its failure path gives the slot back.
                            ossPicUrl = JSONObject.parseObject((String) msg.obj).getString("message");
                            if (ossPicUrl.length() < 1) {
                                ossPicUrl = "";
                            }
                        } catch (Exception e) {
                            ossPicUrl = "";
                        }
                        showImg();
                        break;
                    case 2:
                        String data = (String) msg.obj;
                        try {
                            // Index 0 to 2 are read on success, so a list with fewer than three
                            // entries throws and the catch closes the screen.
                            info = JSONObject.parseObject(data, HYReporterBean.class);
                            switch (info.getResult()) {
                                case "success":
                                    resultIndex = 0;
                                    break;
                                case "error":
                                    resultIndex = 1;
                                    break;
                            }
                            switch (resultIndex) {
                                case 0:
                                    itemOneTitle.setText(info.getData().get(0).getName());
                                    itemTwoTitle.setText(info.getData().get(1).getName());
                                    itemThreeTitle.setText(info.getData().get(2).getName());
                                    break;
                                case 1:
                                    tipAndFinish();
                                    break;
                                default:
                                    tipAndFinish();
                                    break;
                            }
                        } catch (Exception e) {
                            tipAndFinish();
                        }


                        break;
                    case 3:
                        String data1 = (String) msg.obj;
                        try {
                            String res = JSONObject.parseObject(data1).getString("result");
                            switch (res) {
                                case "success":

                                    // Calls Spy.grubHere with a different key for each reason; the
                                    // default case uses the first reason's key.
                                    switch (reasonState) {
                                        case 1:
                                            Log.i("举报1");
                                            Spy.grubHere(BaseApplication.getContext(), Spy.s_jb_zp, Spy.data$Id$Phone(BaseApplication.getContext()));
                                            break;
                                        case 2:
                                            Log.i("举报2");
                                            Spy.grubHere(BaseApplication.getContext(), Spy.s_jb_rmmj, Spy.data$Id$Phone(BaseApplication.getContext()));
                                            break;
                                        case 3:
                                            Log.i("举报3");
                                            Spy.grubHere(BaseApplication.getContext(), Spy.s_jb_sxjy, Spy.data$Id$Phone(BaseApplication.getContext()));
                                            break;
                                        default:
                                            Spy.grubHere(BaseApplication.getContext(), Spy.s_jb_zp, Spy.data$Id$Phone(BaseApplication.getContext()));
                                            break;
                                    }

                                    TwoS.show("举报成功！", Toast.LENGTH_SHORT);
                                    HYuserReporterAct.this.finish();

                                    break;
                                case "error":
                                    TwoS.show("提交举报信息失败,请重试", Toast.LENGTH_SHORT);
                                    HYuserReporterAct.this.finish();
                                    break;
                                default:
                                    tipAndFinish();
                                    break;
                            }
                        } catch (Exception e) {
                            tipAndFinish();
                        }
                        break;
                }
            }
        };
    }


    HYReporterBean info;

    /**
     * setDefReason clears all three first, so only one reason is checked at a time. If info has
     * not loaded yet, the lookup throws, the catch ignores it, and resonId keeps its previous
     * value.
     */
    private void setReason(int i) {
        setDefReason();
        switch (i) {
            case 1:
                itemOneCheckBox.setImageResource(R.mipmap.gou_yes);
                try {
                    resonId = info.getData().get(0).getId();
                } catch (Exception e) {
                }
                break;
            case 2:
                itemTwoCheckBox.setImageResource(R.mipmap.gou_yes);
                ItemTwoTip.setVisibility(View.VISIBLE);
                try {
                    resonId = info.getData().get(1).getId();
                } catch (Exception e) {
                }
                break;
            case 3:
                itemThreeCheckBox.setImageResource(R.mipmap.gou_yes);
                try {
                    resonId = info.getData().get(2).getId();
                } catch (Exception e) {
                }
                break;
        }

    }

    /**
     * Unchecks all three reasons and hides the tip that only the second reason shows.
     */
    private void setDefReason() {
        itemOneCheckBox.setImageResource(R.mipmap.gou_no);
        itemTwoCheckBox.setImageResource(R.mipmap.gou_no);
        itemThreeCheckBox.setImageResource(R.mipmap.gou_no);
        ItemTwoTip.setVisibility(View.GONE);
    }

    /**
     * Hides all three slots; callers then show again only the slots that still hold a picture.
     */
    private void setDefPic() {
        picOne.setVisibility(View.GONE);
        picTwo.setVisibility(View.GONE);
        picThree.setVisibility(View.GONE);
    }

    /**
     * The slot is counted and the lock set before the upload starts, so neither a second pick nor
     * the 3-picture limit can miss a picture still in flight.
     */
    private void setOssPic(File file) {
        picLimits++;
        onUpLoading = true;
        upOssPic(file);
    }

    /**
     * On success the path left under the "img" preference is sent to turn2Url and then cleared, so
     * the next upload cannot pick up a stale path. The reply arrives as message 1. The failure
     * toast goes through runOnUiThread because the callback can run off the main thread.
     */
    private void upOssPic(final File file) {
        // 创建上传请求
        PutObjectRequest post = OssUtils.OssImgReporter(userId, "jubao", file.getPath());
        oss.asyncPutObject(post, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                final String token = SharePreferenUtils.getString(context, "token", "");
                FormBody body = new FormBody.Builder()
                        .add("token", token)
                        .add("path", SharePreferenUtils.getString(context, "img", ""))
                        .build();
                Log.i("发送请求" + SharePreferenUtils.getString(context, "img", ""));
                //开始发送请求
                servicePicUrl = SharePreferenUtils.getString(context, "img", "");
                SharePreferenUtils.SaveString(context, "img", "");


                // The display URL comes back through imgUrls as message 1, which calls showImg.
                hyHelper.turn2Url(body);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Not retried: the picture is given back, so the user can pick it again.
                picLimits--;
                onUpLoading = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TwoS.show("上传失败请重试", Toast.LENGTH_SHORT);
                    }
                });
            }
        });
    }

    /**
     * picLimits has already counted this picture, so 1, 2 or 3 selects the slot. img gets the
     * server path and localImg the display URL only once the image is shown. This keeps both lists
     * the same length and in slot order. A failed load gives the count back, as a failed upload
     * does.
     */
    private void showImg() {
        switch (picLimits) {
            case 1:
                picOne.setVisibility(View.VISIBLE);
                Glide.with(context).load(ossPicUrl)
                        .into(
                                new GlideDrawableImageViewTarget(picOne) {
                                    @Override
                                    public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> anim) {

                                        super.onResourceReady(drawable, anim);
                                        img.add(servicePicUrl);
                                        localImg.add(ossPicUrl);
                                        onUpLoading = false;
                                    }

                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        super.onLoadFailed(e, errorDrawable);
                                        picOne.setVisibility(View.GONE);
                                        ossPicUrl = "";
                                        servicePicUrl = "";
                                        picLimits--;
                                        onUpLoading = false;
                                    }
                                }
                        );
                break;
            case 2:
                picTwo.setVisibility(View.VISIBLE);
                Glide.with(context).load(ossPicUrl)
                        .into(
                                new GlideDrawableImageViewTarget(picTwo) {
                                    @Override
                                    public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> anim) {

                                        super.onResourceReady(drawable, anim);
                                        img.add(servicePicUrl);
                                        localImg.add(ossPicUrl);
                                        onUpLoading = false;
                                    }

                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        super.onLoadFailed(e, errorDrawable);
                                        picTwo.setVisibility(View.GONE);
                                        ossPicUrl = "";
                                        servicePicUrl = "";
                                        picLimits--;
                                        onUpLoading = false;
                                    }
                                }
                        );
                break;
            case 3:
                picThree.setVisibility(View.VISIBLE);
                Glide.with(context).load(ossPicUrl)
                        .into(
                                new GlideDrawableImageViewTarget(picThree) {
                                    @Override
                                    public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> anim) {

                                        super.onResourceReady(drawable, anim);
                                        img.add(servicePicUrl);
                                        localImg.add(ossPicUrl);
                                        onUpLoading = false;
                                        // With the third slot filled the limit is reached, so the
                                        // add button hides; the delete receiver shows it again.
                                        picAdd.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        super.onLoadFailed(e, errorDrawable);
                                        picThree.setVisibility(View.GONE);
                                        ossPicUrl = "";
                                        servicePicUrl = "";
                                        picLimits--;
                                        onUpLoading = false;
                                    }
                                }
                        );
                break;
        }
    }

    /**
     * Only the first picked image is used. One larger than 2,000,000 bytes is compressed, then
     * compressed again for up to 10 more rounds until it falls below that size. For example 5 MB
     * may become 2.4 MB and then 1.1 MB, at which point isp stops further rounds and setOssPic
     * runs once. A smaller image is still compressed once before upload.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // 点击确定按钮返回的图片数据
            if (data != null && requestCode == AnserTag) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                ImageItem imageItem = images.get(0);
                Log.i("结果" + images.size());
                // A reported size of 0 is treated as an unreadable image and is not uploaded.
                if (imageItem.size == 0L) {
                    UIUtils.showToast("图片格式错误,请重新选择", context);
                } else {
                    try {
                        File oKFile;
                        //第一次压缩
                        if (imageItem.size > 2000000L) {
                            oKFile = CompressHelper.getDefault(context).compressToFile(new File(imageItem.path));
                            Log.i(imageItem.size + "默认压缩" + oKFile.length());
                            //判断是否压缩完成
                            boolean isp = false;
                            //启用多次压缩
                            for (int i = 0; i < 10; i++) {
                                if (!isp) {
                                    if (oKFile == null) {
                                        oKFile = CompressHelper.getDefault(context).compressToFile(new File(imageItem.path));
                                    }
                                    if (oKFile.length() > 2000000L) {
                                        oKFile = CompressHelper.getDefault(context).compressToFile(new File(oKFile.getPath()));
                                    }
                                    if (oKFile.length() < 2000000L) {
                                        isp = true;
                                        setOssPic(oKFile);
                                        Log.i(imageItem.size + "够了|2000000" + oKFile.length());
                                    }
                                }
                            }
                        } else {//直接上传
                            oKFile = CompressHelper.getDefault(context).compressToFile(new File(imageItem.path));
                            Log.i(imageItem.size + "够了|2000000" + oKFile.length());
                            setOssPic(oKFile);
                        }
                    } catch (Exception e) {
                        Log.i(e.toString());
                        TwoS.show("图片异常,请替换", Toast.LENGTH_SHORT);
                    }
                }


            }
        }
    }

    /**
     * PicDeleteState names the slot to delete and img.size() decides which slots to redraw. Later
     * pictures shift left: with three pictures, deleting slot 0 shows the old second picture in
     * picOne and the old third in picTwo, and hides picThree. picAdd shows again because fewer
     * than three remain.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().compareTo("com.garbevik.nj.deletePic") == 0) {
                String deleteImgPath = intent.getStringExtra("path");
                Log.i("进入广播" + deleteImgPath);
                Log.i("删除" + PicDeleteState);
                switch (PicDeleteState) {


                    case 0:
                        switch (img.size()) {
                            case 1:
                                img.remove(0);
                                localImg.remove(0);
                                picLimits--;
                                setDefPic();
                                picAdd.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                img.remove(0);
                                localImg.remove(0);
                                picLimits--;
                                setDefPic();
                                reSetPic(picOne, localImg.get(0));
                                picOne.setVisibility(View.VISIBLE);
                                picAdd.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                img.remove(0);
                                localImg.remove(0);
                                picLimits--;
                                setDefPic();
                                reSetPic(picOne, localImg.get(0));
                                reSetPic(picTwo, localImg.get(1));
                                picOne.setVisibility(View.VISIBLE);
                                picTwo.setVisibility(View.VISIBLE);
                                picAdd.setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                    case 1:
                        switch (img.size()) {

                            case 2:
                                img.remove(1);
                                localImg.remove(1);
                                picLimits--;
                                setDefPic();
                                reSetPic(picOne, localImg.get(0));
                                picOne.setVisibility(View.VISIBLE);
                                picAdd.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                Log.i("走这了");
                                img.remove(1);
                                localImg.remove(1);
                                picLimits--;
                                setDefPic();
                                reSetPic(picOne, localImg.get(0));
                                reSetPic(picTwo, localImg.get(1));
                                picOne.setVisibility(View.VISIBLE);
                                picTwo.setVisibility(View.VISIBLE);
                                picAdd.setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                    // Slot 2 holds a picture only when all three slots are filled, so exactly two
                    // remain to redraw.
                    case 2:
                        img.remove(2);
                        localImg.remove(2);
                        picLimits--;
                        setDefPic();
                        reSetPic(picOne, localImg.get(0));
                        reSetPic(picTwo, localImg.get(1));
                        picOne.setVisibility(View.VISIBLE);
                        picTwo.setVisibility(View.VISIBLE);
                        picAdd.setVisibility(View.VISIBLE);
                        break;
                }
            }


        }
    };

    /**
     * The filter carries only the delete action, and the receiver checks the action again before
     * acting.
     */
    private void regReciver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garbevik.nj.deletePic");
        UnitTo.registerOwnReceiver(this, receiver, filter);
    }

    /**
     * Shows the same network message for every kind of failure, including a reply that cannot be
     * read, and then closes the screen.
     */
    private void tipAndFinish() {
        TwoS.show("网络状况不佳，请稍后重试。", Toast.LENGTH_SHORT);
        finish();
    }

    /**
     * Opens the tapped picture's display URL. PicDeleteState (0 to 2) is the list index. A slot
     * whose picture is still loading has no URL yet, so a tap on it does nothing.
     */
    private void CheckImg() {
        if (PicDeleteState >= localImg.size()) {
            return;
        }
        Intent check = new Intent(context, CheckImgAct.class);
        check.putExtra("path", localImg.get(PicDeleteState));
        check.putExtra("tag", "1");
        Log.i("path" + localImg.get(PicDeleteState));
        startActivity(check);
    }

    /**
     * dontAnimate makes a redrawn slot show its picture at once, without a fade.
     */
    void reSetPic(ImageView view, String filePath) {
        Glide.with(context).load(filePath).dontAnimate().into(view);
    }
}
