/*
 * Screen where a user writes a complaint, attaches pictures shown in three icon slots, submits it,
 * and then moves on to DLUserComplainNewListAct. The activity holds the bound views and the shared
 * state: the picture URL lists, the upload and success flags, and the order ids. model and drone
 * are built in initView with this activity and read and write that state. Clicks go through
 * onClick, results of the submit request arrive in onRequestSuccessful or onRequestFailed, and
 * picker and removal results arrive in onActivityResult.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.OSS;
import com.lzy.imagepicker.bean.ImageItem;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones.DLUserComplainNewBean;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.models.DLUserComplainNewView;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.OrderCount;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.OssUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.Strings;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class DLUserComplainNewAct extends BaseActivity {
    @InjectView(R.id.view_titleStr)
    public TextView title;
    @InjectView(R.id.view_submitBtn)
    public TextView submit;
    @InjectView(R.id.view_picSize)
    public TextView picSize;
    @InjectView(R.id.view_textSize)
    public TextView inputSize;
    @InjectView(R.id.view_inputStr)
    public EditText inputStr;
    @InjectView(R.id.view_icon1)
    public ImageView icon1;
    @InjectView(R.id.view_icon2)
    public ImageView icon2;
    @InjectView(R.id.view_icon3)
    public ImageView icon3;
    @InjectView(R.id.view_addPic)
    public CardView addPic;

    public DLUserComplainNewView model;
    public DLUserComplainNewBean drone;

    /**
     * picUrls and ossUrls are parallel lists. onActivityResult removes the same index from both,
     * so the entry at index n in one belongs to the picture at index n in the other.
     */
    public List<String> picUrls = new ArrayList<>();
    public List<String> ossUrls = new ArrayList<>();
    public String complainBucker = "complain";
    public OSS oss = OssUtils.getOss();
    public boolean isUploading = false;
    /**
     * Holds the 1-based slot of the picture last tapped, as passed to CheckImg (1 to 3), or -1 for
     * none. onActivityResult subtracts one from it to get the list index.
     */
    public int lastClickPosition = -1;
    public boolean isSuccess = false;
    public boolean isAdded = false;


    public String COMPLAIN_ID = "";
    public String ORDER_ID = "";
    public String gameServiceId = "";
    public String ORDER_NO = "";
    public String ORDER_PAY = "";
    public String ORDER_sellerId = "";
    /**
     * This is only a default. The submit-success path overwrites it with the "item" intent extra,
     * which is null if that extra is absent.
     */
    public String item = "0";

    @Override
    public void setContentLayout() {
        // This bus registration is paired with the unregister call in onDestroy.
        setContentView(R.layout.act_dlusercomplain);
        init();
        BusProvider.getBus().register(this);
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initView() {
        drone = new DLUserComplainNewBean(this);
        model = new DLUserComplainNewView(this);
    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {
        submit.removeCallbacks(null);
    }

    @Override
    public String getRequestURL() {
        return Urls.SET_COMPLAIN_NEW;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    public void onRequestSuccessful(Result result) {
        super.onRequestSuccessful(result);
        if (getRequestURL().equals(result.getUrl())) {
            String code = JSONObject.parseObject(result.getResult().toString()).getString("code");
            String data = JSONObject.parseObject(result.getResult().toString()).getString("data");
            String msg = JSONObject.parseObject(result.getResult().toString()).getString("msg");
            // On code "200" the data field is kept as COMPLAIN_ID, which the next submit tap
            // passes on to the list screen, and OrderCount(true) is posted to bus subscribers.
            if (code.compareTo("200") == 0) {
                COMPLAIN_ID = data;
                model.resetSubmitToDetail();
                BusProvider.getBus().post(new OrderCount(true));
            } else {
                showToast(msg);
                submit.setEnabled(true);
                finish();
            }
        }
    }

    @Override
    public void onRequestFailed(Result result) {
        super.onRequestFailed(result);
        // Only a failed request for this screen's URL closes it.
        if (result.getUrl().equals(getRequestURL())) {
            finish();
        }
    }

    @Subscribe
    public void onEventMainThread(){

    }

    @Override
    @OnClick({R.id.view_backBtn, R.id.view_submitBtn, R.id.view_icon1, R.id.view_icon2, R.id.view_icon3, R.id.view_addPic})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.view_backBtn:
                finish();
                break;
            case R.id.view_submitBtn:
                // The same button does two jobs. Before isSuccess is set it sends the complaint
                // through the model. After that it opens the list with the complaint and order
                // ids, returns result code 200 to the caller and closes.
                if (isSuccess) {
                    submit.removeCallbacks(null);
                    item = getIntent().getStringExtra("item");
                    UnitTo.openAct(this, DLUserComplainNewListAct.class, new String[]{Strings.complainId, "orderId", "no", "item", "gameServiceId"}, new String[]{COMPLAIN_ID, ORDER_ID, ORDER_NO, item, gameServiceId});
                    setResult(200);
                    finish();
                } else {
                    model.submit();
                }
                break;
            case R.id.view_icon1:
                model.CheckImg(1);
                break;
            case R.id.view_icon2:
                model.CheckImg(2);
                break;
            case R.id.view_icon3:
                model.CheckImg(3);
                break;
            case R.id.view_addPic:
                // A new pick is refused while isUploading is set, and onActivityResult raises that
                // flag before zoomPic starts.
                if (isUploading) {
                    TwoS.show("上传图片中,请稍等", 0);
                } else {
                    model.choosePic();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 carries the picker result, and only the first selected ImageItem is used.
        if (data != null && requestCode == 0) {
            ImageItem item = (ImageItem) ((ArrayList) data.getSerializableExtra(
                    "extra_result_items")).get(0);
            isUploading = true;
            model.zoomPic(item);
        }
        // Request code 10 with result code 1 removes the tapped picture. For example, with three
        // URLs and lastClickPosition 2, index 1 is skipped, leaving the first and third. With -1
        // the index -2 never matches, so nothing is removed.
        if (requestCode == 10) {
            if (resultCode == 1) {
                List<String> temp = new ArrayList<>();
                List<String> temp1 = new ArrayList<>();
                int i = 0;
                for (String url : picUrls) {
                    if (i != lastClickPosition - 1) {
                        temp.add(url);
                    }
                    i++;
                }
                i = 0;
                for (String url : ossUrls) {
                    if (i != lastClickPosition - 1) {
                        temp1.add(url);
                    }
                    i++;
                }
                // Both lists are replaced by the filtered copies. showPic then redraws the
                // pictures and the tap position is cleared.
                picUrls = temp;
                ossUrls = temp1;

                model.showPic();
                lastClickPosition = -1;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

}
