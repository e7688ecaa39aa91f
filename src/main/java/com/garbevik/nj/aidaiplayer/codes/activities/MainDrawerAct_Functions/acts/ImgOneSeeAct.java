/*
 * Shows one image, whose address comes from the url intent extra, and closes on a tap. initView
 * stores the address and posts message 0 after 200 ms. The handler then loads the image with
 * Glide, skipping the disk cache and showing a default picture until it arrives.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts;

import android.annotation.SuppressLint;
import android.os.Message;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.view.TouchImg;

/**
 * app里面单张图片的窗显示页面
 */
public class ImgOneSeeAct extends BAct {

    @InjectView(R.id.view_img)
    TouchImg img;
    String URL = "";

    @SuppressLint("HandlerLeak")
    MessageKing handler = new MessageKing(this) {
        @Override
        public void DoSwitch(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        // Any exception from the load is swallowed, leaving the view as it was.
                        Glide.with(context).load(URL).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.pic_def).into(img);//播放图片
                    } catch (Exception e) {
                        //加载失败时忽略
                    }
                    break;
            }
        }
    };

    @Override
    public void initView() {
        // A missing extra yields null here, which replaces the empty default.
        URL = getIntent().getStringExtra("url");
        handler.sendEmptyMessageDelayed(0, 200);
    }

    @Override
    public int setLayout() {
        return R.layout.act_imgonesee;
    }

    @Override
    public RecycleObj LastRecycler() {
        // Hands the handler to the base class through RecycleObj.
        return new RecycleObj(handler, null, null);
    }

    @Override
    public void beforeRecyler() {

    }


    /**
     * 点击监听
     */
    @OnClick(R.id.view_img)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_img:
                //点击图片关闭页面
                finish();
                break;
        }
    }

}
