/*
 * Shows a full-screen splash image with a skip countdown, then opens MainActivity. initView reads
 * the image URL, web URL and title from the intent, loads the image with Glide and starts a
 * handler loop where message 1 ticks the countdown each second and message 0 leaves for
 * MainActivity. Tapping the label, pressing back or the count passing zero all send message 0.
 * Tapping the image, when a web URL was given, opens MainActivity and then the web page and
 * finishes. isGotoWeb stops the tick from re-arming, and onResume clears it and restarts the tick.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.GotoActivity;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;

public class MainDailyAct extends BAct {

    @InjectView(R.id.bg)
    ImageView bg;

    @InjectView(R.id.time)
    TextView time;

    MessageKing handler;
    /**
     * Seconds shown on the skip label; each tick lowers it before checking, so the label runs 5,
     * 4, ..., 0 and the sixth tick, at -1, triggers the jump.
     */
    int num = 5;
    private String imgUrl;
    private String localUrl;
    private String title;
    private String isApplication;
    /**
     * Set when the image tap leaves for the web page; while it is true a tick still lowers num but
     * neither updates the label nor schedules the next tick.
     */
    boolean isGotoWeb = false;

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Intent intent = getIntent();
        imgUrl = intent.getStringExtra("imgUrl");
        localUrl = intent.getStringExtra("localUrl");
        title = intent.getStringExtra("name");
        isApplication = intent.getStringExtra("isApplication");


        // DiskCacheStrategy.RESULT keeps the resized, decoded result on disk rather than the
        // source data.
        Glide.with(context).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.RESULT).into(bg);
        // The handler has to exist before the first tick is posted two lines below.
        initHandler();
        time.setText("跳过(" + num + "S)");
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

    @OnClick({R.id.bg, R.id.time})
    void Click(View v) {
        switch (v.getId()) {
            case R.id.bg:
                // With no web URL the image tap does nothing and the countdown carries on.
                if (!StringUtils.isNullOrEmpty(localUrl)) {
                    isGotoWeb = true;
                    // MainActivity is started first, with its transition animation turned off, and
                    // the web page is opened after it.
                    Intent main = new Intent(context, MainActivity.class);
                    main.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(main);
                    overridePendingTransition(0, 0);

                    GotoActivity.gotoWebView(context, title, localUrl, false);
                    // Records an analytics event named by the ad title.
                    TCAgent.onEvent(context ,title);
                    finish();
                }
                break;
            case R.id.time:
                // Skipping jumps at once through message 0 instead of waiting for the count to run
                // out.
                handler.sendEmptyMessage(0);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only restarts the countdown after the image tap set isGotoWeb; the flag is cleared first
        // so the restarted tick can re-arm itself, resuming from the current num.
        if (isGotoWeb) {
            isGotoWeb = !isGotoWeb;
            time.setText("跳过(" + num + "S)");
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    private void initHandler() {
        handler = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 0:
                        jumpMainAct();
                        break;
                    case 1:
                        num--;
                        // E.g. from num 0 the tick makes it -1 and sends message 0, which leaves
                        // for MainActivity.
                        if (num < 0) {
                            handler.sendEmptyMessage(0);
                        } else {
                            // While the web tap is pending the loop stops here: num still drops,
                            // but no label update or new tick follows.
                            if (!isGotoWeb) {
                                time.setText("跳过(" + num + "S)");
                                handler.sendEmptyMessageDelayed(1, 1000);
                            }
                        }
                        break;
                }
            }
        };

    }

    private void jumpMainAct() {
        // Every exit path ends here: MainActivity opens with no animation and this splash
        // finishes, so back cannot return to it.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not call the superclass, so it never just closes the splash; it leaves for
        // MainActivity the same way the skip label does.
        handler.sendEmptyMessage(0);
    }
}
