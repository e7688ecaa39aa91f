/*
 * Backs the complaint form in DLUserComplainNewAct, reading and writing the activity's fields and
 * views directly. setPage switches the form into supplementary mode when COMPLAIN_ID is not "0",
 * and that choice later decides how submit sends the text and image list. zoomPic compresses a
 * picked ImageItem on act.pool and passes the file to upLoadPic on the UI thread. upLoadPic stores
 * it in OSS and, on success, gives the object key to act.drone.helper.getIconUrl. showPic redraws
 * up to three thumbnails from act.picUrls, and resetSubmitToDetail completes a successful
 * submission by opening the detail screen.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.models;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.DailianRegist_Functions.CheckImgAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.DLUserComplainNewListAct;
import com.garbevik.nj.aidaiplayer.codes.utils.GlideRoundTransform;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.Strings;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DLUserComplainNewView implements TextWatcher{
    DLUserComplainNewAct act;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the length from act.inputStr rather than s; for 30 characters it shows "30/70",
        // and for empty input "0/100".
        int inputLength=act.inputStr.getText().toString().length();
        if (inputLength==0){
            act.inputSize.setText("0/100");
        }else
            act.inputSize.setText(inputLength+"/"+(100-inputLength));

    }

    @Override
    public void afterTextChanged(Editable s) {}

    public DLUserComplainNewView(DLUserComplainNewAct act){
        this.act=act;
        init();
    }

    public void init() {
        setPage();
    }

    public void setPage() {
        act.icon1.setVisibility(View.GONE);
        act.icon2.setVisibility(View.GONE);
        act.icon3.setVisibility(View.GONE);
        UnitTo.setBorder(act,R.color.color_cccccc,"#e52d24",act.submit);
        UnitTo.setBorder(act,R.color.color_cccccc,"#ffffff",act.addPic);
        act.inputStr.addTextChangedListener(this);
        act.inputSize.setText("0/100");
        act.picSize.setText("0/3");

        // COMPLAIN_ID "0" keeps the form in new-complaint mode; any other value sets isAdded,
        // which routes submit through act.drone.helper instead of the HTTP presenter.
        if (!act.COMPLAIN_ID.equals("0")) {
            act.isAdded=true;
            act.title.setText("补充维权");
        }
    }

    public void submit() {
        // The text is checked before the picture count, so only one toast shows even when both are
        // missing.
        if (act.inputStr.getText().toString().length()==0)
            TwoS.show("请您填写维权的原因",Toast.LENGTH_SHORT);
        else if (act.picUrls.size()==0)
            TwoS.show("请至少上传一张凭证图片",Toast.LENGTH_SHORT);
        else{
            // The button stays disabled and gray until resetSubmitToDetail re-enables it.
            act.submit.setEnabled(false);
            UnitTo.setBorder(act,R.color.color_cccccc,"#cccccc",act.submit);
            StringBuffer buffer=new StringBuffer();
            for (String pic:
                 act.ossUrls) {
                // Each URL gets a trailing comma, and the substring below drops the last one, so
                // ["a","b"] becomes "a,b".
                buffer.append(pic+",");
            }
            if (act.isAdded) {
                // The supplementary path passes the complaint id, joined images and text to the
                // helper and does not call displayLoading.
                act.drone.helper.setComplainInfoMore(act.COMPLAIN_ID, buffer.substring(0,buffer.length()-1), act.inputStr.getText().toString());
            }else{
                Map<String, Object> params = new HashMap<>();
                params.put("orderNo", act.ORDER_NO);
                params.put("descs", act.inputStr.getText().toString());
                params.put("imgUrl", buffer.substring(0,buffer.length()-1));
                params.put("payId", act.ORDER_PAY);
                params.put("okamiId", act.ORDER_sellerId);
                params.put("complainUserType","0");
                act.displayLoading();
                act.getHttpPresenter().sendRequestNoData(act.getRequestURL(), params);
            }
        }
    }
    /**
     * Runs after a successful submission: it restores the red border, re-enables the button, sets
     * isSuccess, opens DLUserComplainNewListAct with the complaint id, order id and order number,
     * returns result code 200 and finishes.
     */
    public void resetSubmitToDetail(){
        TwoS.show("提交成功",Toast.LENGTH_SHORT);
        UnitTo.setBorder(act,R.color.color_cccccc,"#e52d24",act.submit);
        act.submit.setEnabled(true);
        act.isSuccess=true;
        UnitTo.openAct(act, DLUserComplainNewListAct.class,new String[]{Strings.complainId,"orderId","no"},new String[]{act.COMPLAIN_ID,act.ORDER_ID,act.ORDER_NO});
        act.setResult(200);
        act.finish();
    }

    public void choosePic() {
        Intent intentImageGridActivity = new Intent(act, ImageGridActivity.class);
        act.startActivityForResult(intentImageGridActivity, 0);
    }

    public void upLoadPic(File file) {
        String id= SharePreferenUtils.getString("id");
        String Bucket="adyx-pro";
        Calendar calendar=Calendar.getInstance();
        Random random=new Random();
        // The key is the user id, complainBucker, then Calendar MONTH (0-based), DAY_OF_MONTH,
        // DAY_OF_WEEK and a random 0 to 999998, joined with no separators; MONTH 2, day 5, weekday
        // 5 and random 42 give "25542.jpg".
        final String url=id+"/"+act.complainBucker+"/"+calendar.get(Calendar.MONTH)+calendar.get(Calendar.DAY_OF_MONTH)+calendar.get(Calendar.DAY_OF_WEEK)+random.nextInt(999999)+".jpg";

        PutObjectRequest put=new PutObjectRequest(Bucket,url,file.getPath());
        act.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                // isUploading is left unchanged here; only the failure branch clears it.
                act.drone.helper.getIconUrl(url);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                // Clears isUploading and posts the toast to the UI thread, since TwoS.show is
                // reached through runOnUiThread rather than from the callback directly.
                act.isUploading=false;
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TwoS.show("上传失败,请重试",Toast.LENGTH_SHORT);
                    }
                });
            }
        });
    }

    public void zoomPic(final ImageItem imageItem){
        // Compression runs on act.pool, off the UI thread; the result is handed back to the UI
        // thread before upLoadPic starts the upload.
        act.pool.submit(new Runnable() {
            @Override
            public void run() {
                File file=CompressHelper.getDefault(act).compressToFile(new File(imageItem.path));
                // Recompresses from the original path until the file is at most 100000 bytes,
                // or until a pass no longer makes it smaller.
                while (file.length() > 100000L) {
                    File smaller=CompressHelper.getDefault(act).compressToFile(new File(imageItem.path));
                    if (smaller.length() >= file.length()) break;
                    file=smaller;
                }//压后得到的file

                final File finalFile = file;
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        upLoadPic(finalFile);
                    }
                });
            }
        });
    }

    public void showPic() {
        // All four views are hidden first and then re-shown by count; at 3 pictures addPic stays
        // hidden, and a count above 3 updates only picSize.
        act.addPic.setVisibility(View.GONE);
        act.icon1.setVisibility(View.GONE);
        act.icon2.setVisibility(View.GONE);
        act.icon3.setVisibility(View.GONE);
        act.picSize.setText(act.picUrls.size()+"/3");
        switch (act.picUrls.size()){
            case 0:
                act.addPic.setVisibility(View.VISIBLE);
                break;
            case 1:
                act.addPic.setVisibility(View.VISIBLE);
                act.icon1.setVisibility(View.VISIBLE);
                // Each thumbnail loads with GlideRoundTransform(act, 2) and dontAnimate, and the
                // same options are used for every slot below.
                Glide.with(act).load(act.picUrls.get(0)).transform(new GlideRoundTransform(act,2)).dontAnimate().into(act.icon1);
                break;
            case 2:
                act.addPic.setVisibility(View.VISIBLE);
                act.icon1.setVisibility(View.VISIBLE);
                act.icon2.setVisibility(View.VISIBLE);
                Glide.with(act).load(act.picUrls.get(0)).transform(new GlideRoundTransform(act,2)).dontAnimate().into(act.icon1);
                Glide.with(act).load(act.picUrls.get(1)).transform(new GlideRoundTransform(act,2)).dontAnimate().into(act.icon2);
                break;
            case 3:
                act.icon1.setVisibility(View.VISIBLE);
                act.icon2.setVisibility(View.VISIBLE);
                act.icon3.setVisibility(View.VISIBLE);
                Glide.with(act).load(act.picUrls.get(0)).transform(new GlideRoundTransform(act,2)).dontAnimate().into(act.icon1);
                Glide.with(act).load(act.picUrls.get(1)).transform(new GlideRoundTransform(act,2)).dontAnimate().into(act.icon2);
                Glide.with(act).load(act.picUrls.get(2)).transform(new GlideRoundTransform(act,2)).dontAnimate().into(act.icon3);

                break;
        }
    }

    public void CheckImg(int position) {
        // position is 1-based, so icon1 maps to picUrls index 0; lastClickPosition keeps it for
        // the result of request code 10.
        act.lastClickPosition=position;
        Intent check=new Intent(act, CheckImgAct.class);
        check.putExtra("path",act.picUrls.get(position-1));
        act.startActivityForResult(check,10);
    }

}
