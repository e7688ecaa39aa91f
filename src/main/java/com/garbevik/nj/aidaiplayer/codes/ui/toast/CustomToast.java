/*
 * Shows text in one shared, centered toast built from a custom layout, using a main-looper handler
 * for timing and text updates. A call while a toast exists reuses it and swaps in the new text;
 * every call that gets past the early return restarts a 2-second timer whose runnable cancels the
 * toast and clears it so the next call builds a fresh one. Both showToast and the hide runnable
 * lock the class, so the shared fields change under one monitor.
 */
package com.garbevik.nj.aidaiplayer.codes.ui.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtil;

/**
 * 自定义样式的Toast
 */

public class CustomToast {

    private static Handler mHandler;
    private static Toast mToast;

    public static synchronized void showToast(final Context context, final String text) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

        // Drops any pending hide so the 2-second window restarts from this call.
        mHandler.removeCallbacks(hideRunnable);

        // 没有可复用的Toast且无法新建时不显示
        if (mToast == null && (context == null || StringUtil.isEmpty(text))) {
            return;
        }

        if (mToast == null && context != null && !StringUtil.isEmpty(text)) {
            View rootView = View.inflate(context, R.layout.custom_toast, null);
            TextView contentText = (TextView) rootView.findViewById(R.id.content_text);
            contentText.setText(text);
            mToast = new Toast(context);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setView(rootView);
            mToast.setDuration(Toast.LENGTH_SHORT);
        } else {
            // Reusing the existing toast: the text change is posted to the main thread, and empty
            // text leaves the previous message showing.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!StringUtil.isEmpty(text)) {
                        TextView contentText = (TextView) mToast.getView().findViewById(R.id.content_text);
                        contentText.setText(text);
                    }
                }
            });
        }

        mHandler.postDelayed(hideRunnable, 2000);
        mToast.show();
    }

    private static Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (CustomToast.class) {
                if (mToast != null) {
                    mToast.cancel();
                }
                mToast = null;
            }
        }
    };

}
