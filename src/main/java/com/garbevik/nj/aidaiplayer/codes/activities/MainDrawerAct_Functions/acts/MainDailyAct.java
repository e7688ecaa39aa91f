/*
 * Runs a splash screen that shows the image from the imgUrl extra with a skip label counting down,
 * then opens MainActivity. The handler ticks the countdown with message 1 every second and leaves
 * with message 0. Tapping the label, pressing back, or the count passing zero all send message 0.
 * When a localUrl is given, tapping the image opens MainActivity and then CoWebViewAct for that
 * link, and sets isGotoWeb, which stops the countdown from rescheduling.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts;

import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.event.CoWebViewAct;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;

/**
 * 闪屏页面
 */
public class MainDailyAct extends BAct {
    @InjectView(R.id.bg)
    ImageView bg;
    @InjectView(R.id.time)
    TextView time;
    MessageKing handler;
    private String imgUrl;
    private String localUrl;
    private String isApplication;
    /**
     * Seconds shown on the skip label, starting at 3.
     */
    int num = 3;            //计时器
    /**
     * Set when an image tap leaves for the web page. While it is true, ticks stop rescheduling,
     * and onResume clears it and restarts the tick.
     */
    boolean isGotoWeb = false;     //判断是否从当前页面跳转走了

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            //5.0以上的全屏写法，把电池框都覆盖
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Intent data = getIntent();
        imgUrl = data.getStringExtra("imgUrl");
        localUrl = data.getStringExtra("localUrl");
        isApplication = data.getStringExtra("isApplication");
        Glide.with(context).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.RESULT).into(bg);
        initHandler();
        time.setText("跳过(" + num + "S)");
        // Starts the countdown. initHandler must run first, because handler is null until then.
        handler.sendEmptyMessageDelayed(1, 1000);

    }

    @Override
    public int setLayout() {
        return R.layout.act_maindaily;
    }

    @Override
    public RecycleObj LastRecycler() {
        return new RecycleObj(handler, null, null);
    }

    @Override
    public void beforeRecyler() {
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.bg, R.id.time})
    void Click(View v) {
        switch (v.getId()) {
            case R.id.bg:
                //图片区
                if (!StringUtils.isNullOrEmpty(localUrl)) {
                    isGotoWeb = true;
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    // Zero transitions here, together with FLAG_ACTIVITY_NO_ANIMATION, make the
                    // switch to the main screen instant.
                    overridePendingTransition(0, 0);
                    Intent intent2 = new Intent(context, CoWebViewAct.class);
                    intent2.putExtra("url", localUrl);
                    intent2.putExtra("isApplication", StringUtils.getRealOrEmpty(isApplication));
                    context.startActivity(intent2);
                    finish();
                }

                break;
            case R.id.time:
                //时间区
                handler.sendEmptyMessage(0);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isGotoWeb) {
            // Flips back to false so the restart happens only once per departure.
            isGotoWeb = !isGotoWeb;
            time.setText("跳过(" + num + "S)");
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * 初始化handler
     */
    private void initHandler() {
        handler = new MessageKing(this) {

            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 0:
                        jumpMainAct();
                        break;
                    case 1:
                        //计时器每隔一秒执行一次
                        num--;
                        // Example: starting from 3, the labels read 3, 2, 1, 0. The fourth tick
                        // makes num -1 and sends message 0 instead of rescheduling, so the jump
                        // comes about four seconds after start.
                        if (num < 0) {
                            //如果小于零的情况进入MainAct
                            handler.sendEmptyMessage(0);
                            return;
                        }

                        // A pending tick that arrives after leaving for the web page updates
                        // nothing and is not rescheduled, so the timer halts until onResume.
                        if (!isGotoWeb) {
                            time.setText("跳过(" + num + "S)");
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                        break;
                }
            }
        };
    }

    /**
     * 跳转到主页面的方法
     */
    private void jumpMainAct() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back skips the splash straight to MainActivity instead of only closing it.
        handler.sendEmptyMessage(0);
    }
}
