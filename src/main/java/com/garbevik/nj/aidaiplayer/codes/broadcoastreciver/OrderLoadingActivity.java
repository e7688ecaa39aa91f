/*
 * Shows a GIF loading screen after payment and moves on when a trigger arrives. The intent decides
 * which trigger applies. An empty serviceId with isIm set starts a 3-second timer that opens a
 * chat. A non-empty or absent serviceId starts a 30-second timer that opens the order list. In
 * every case, an EventBankBack posted on the EventBus opens a chat at once. The timers, the event
 * handler and onDestroy share one countDownTimer field, and onDestroy both unregisters from the
 * bus and cancels that timer.
 */
package com.garbevik.nj.aidaiplayer.codes.broadcoastreciver;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.order.OrderListNewActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.EventBankBack;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Chat;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderLoadingActivity extends BaseActivity {

    private boolean isIm = false;
    @InjectView(R.id.iv_gif_loading)
    ImageView iv_gif_loading;
    @InjectView(R.id.loadingmsg)
    TextView loadingmsg;
    private String serviceId = "";
    private String okamiInfo = "";
    private CountDownTimer countDownTimer;

    @Override
    public void setContentLayout() {
        // Registration is checked first because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.dialog_gif_loading);
        init();
        loadingmsg.setText("支付成功,请稍候");
    }

    @Override
    public void beforeInitView() {
        isIm = getIntent().getBooleanExtra("isIm", false);
        serviceId = getIntent().getStringExtra("serviceId");
        // "".equals(serviceId) is false for null, so a missing extra takes the 30-second branch.
        // An empty serviceId without isIm starts no timer, which leaves the screen waiting for the
        // EventBankBack event.
        if ("".equals(serviceId)) {
            if (isIm) {
                loadingmsg.setText("大神已接单，请稍等～");
                okamiInfo = getIntent().getStringExtra("okamiInfo");
                countDownTimer = new CountDownTimer(3000L, 1000L) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        Chat.with(OrderLoadingActivity.this, "adyx" + okamiInfo);
                        finish();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }
                };
                countDownTimer.start();
            }
        } else {
            countDownTimer = new CountDownTimer(30000L, 1000L) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    startActivity(new Intent(OrderLoadingActivity.this, OrderListNewActivity.class));
                    OrderLoadingActivity.this.finish();
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void initView() {
        Glide.with(this).load(R.drawable.ic_gif_loading).asGif().into(iv_gif_loading);
    }

    @Override
    public void afterInitView() {

    }

    /**
     * Opens the chat for the id carried in the event and finishes. Cancelling the timer stops a
     * pending 3- or 30-second onFinish from also opening a chat or the order list.
     */
    @Subscribe
    public void onEventMainThread(EventBankBack msg) {
        Chat.with(this, "adyx" + msg.getMsg());
        finish();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void bindListener() {

    }

    @Override
    public String getRequestURL() {
        return null;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancelling here stops a running timer from reaching onFinish, and so from starting an
        // activity, after this screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
