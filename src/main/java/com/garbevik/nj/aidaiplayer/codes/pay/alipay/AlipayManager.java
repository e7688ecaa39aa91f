package com.garbevik.nj.aidaiplayer.codes.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;

import java.util.Map;

/**
 * Runs Alipay's payV2 on the pool (it blocks until the Alipay flow ends) and answers on the main
 * thread: isSuccess for resultStatus "9000", code = resultStatus, msg = memo.
 */
public class AlipayManager {
    private Activity activity;

    public AlipayManager(Activity activity) {
        this.activity = activity;
    }

    public void pay(final String orderInfo, final IOnPayedListener listener) {
        BaseApplication.getPool().submit(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        listener.onPayed("9000".equals(status), status, result.get("memo"));
                    }
                });
            }
        });
    }

    public interface IOnPayedListener {
        void onPayed(boolean isSuccess, String code, String msg);
    }
}
