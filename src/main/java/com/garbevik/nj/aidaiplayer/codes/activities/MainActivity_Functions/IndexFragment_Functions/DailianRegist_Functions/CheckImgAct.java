/*
 * Shows a full-screen image whose path arrives as the intent extra "path", closes when the image
 * is tapped, and lets the user confirm deleting it. InitView sets up a MessageKing handler and
 * posts message 0 after 200 ms; the handler then reads the extras and loads the image with Glide
 * into the TouchImg. Confirming deletion sends a recheck broadcast, adds a deletePic broadcast
 * carrying the path when the "tag" extra was "1", and finishes with result 1. Cancelling sets
 * result 0 and keeps the page open.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.DailianRegist_Functions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.DataSafe;
import com.garbevik.nj.aidaiplayer.codes.view.TouchImg;

/**
 * 查看图片页面
 */

public class CheckImgAct extends BaseActivity {

    MessageKing king;
    TouchImg iv;

    private boolean isTagOn = false;
    private String tagPath = "";

    private void initKing() {
        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 0:
                        // With no launching intent there is no path to show, so the page closes at
                        // once.
                        if (getIntent() == null) {
                            finish();
                            return;
                        }

                        String path = getIntent().getStringExtra("path");
                        tagPath = path;
                        String tag = getIntent().getStringExtra("tag");
                        if (!StringUtils.isNullOrEmpty(tag)) {
                            // compareTo returns 0 only when tag equals "1" exactly. Only this case
                            // sets isTagOn, which adds the deletePic broadcast when the user
                            // confirms.
                            if (tag.compareTo("1") == 0) {
                                isTagOn = true;
                                try {
                                    Glide.with(CheckImgAct.this.context).load
                                            (path).placeholder(R.drawable.bg_shadw).dontAnimate().into(iv);
                                } catch (Exception e) {
                                    iv.setImageResource(R.drawable.bg_shadw);
                                }
                                // Returning here skips the identical load below. The only
                                // difference is what happens on a Glide failure: here it falls
                                // back to the placeholder image, while below it is ignored.
                                return;
                            }
                        }

                        try {
                            Glide.with(CheckImgAct.this.context).load(path).placeholder(R.drawable.bg_shadw)
                                    .dontAnimate().into(iv);
                        } catch (Exception e) {

                        }
                        break;
                }
            }
        };
    }

    @Override
    public void InitView() {
        // The handler must exist before the delayed message is sent at the end of this method.
        initKing();
        iv = (TouchImg) findViewById(R.id.regist_checkimg_iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        king.sendEmptyMessageDelayed(0, 200);
    }

    @Override
    public int SetView() {
        return R.layout.act_checkimg;
    }

    @Override
    public void BeforeEndView() {
        DataSafe.recycleKing(king);
    }

    @OnClick({R.id.regist_deleteimgbtn_ll})
    void Click(View view) {
        switch (view.getId()) {
            case R.id.regist_deleteimgbtn_ll:
                ShowDialog();
                break;
        }
    }

    private synchronized void  ShowDialog() {
        // The dialog is not cancelable, so it stays open until one of its two buttons is pressed.
        new AlertDialog.Builder(context).setTitle("提示")
                .setMessage("您确定删除吗").setCancelable(false).setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent("com.garbevik.nj.aidaiplayer.recheckchannl");
                        intent.putExtra("pic_check", "yes");
                        sendBroadcast(intent);
                        if (isTagOn) {
                            Intent intent1 = new Intent("com.garbevik.nj.deletePic");
                            intent1.putExtra("path",tagPath);
                            sendBroadcast(intent1);
                        }
                        setResult(1);
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(0);
            }
        }).show();

    }

}
