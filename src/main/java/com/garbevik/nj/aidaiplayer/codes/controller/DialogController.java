/*
 * Manages one loading dialog and plain alerts for a given context. The display methods post a show
 * task to a main-looper Handler and record the time. The dismiss methods drop any pending task
 * before closing the dialog, so show and dismiss calls cancel each other's queued work through the
 * shared callBackAction field. Plain and GIF loading share the single loading field: whichever
 * kind is built first is reused by both, and later calls only change its text. Cancelability comes
 * from the controller-wide listener unless a call passes a different one.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.garbevik.nj.aidaiplayer.codes.utils.DialogUtil;

public class DialogController {

    private Context context;
    /**
     * Created lazily on the first show and reused afterwards; nothing here sets it back to null.
     */
    private Dialog loading;
    private DialogUtil dialogUtil;
    private Handler handler;

    /**
     * The elapsedRealtime of the last display call, taken when the call is made rather than when
     * the posted show runs; the non-forced dismiss measures from it.
     */
    private long lastLoadingTime = 0;

    /**
     * The pending Runnable on handler, either a show or a delayed dismiss. Display calls replace
     * it after removing the previous one; dismiss calls remove it.
     */
    private Runnable callBackAction;

    public DialogController(Context context) {
        super();
        this.context = context;
        // Bound to the main looper, so posted shows run on the main thread whichever thread calls
        // display.
        this.handler = new Handler(Looper.getMainLooper());
        this.onCancelListener = null;
    }

    private DialogInterface.OnCancelListener onCancelListener;

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        onCancelListener = listener;
    }

    public DialogUtil getDialogs() {
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil(context);
        }
        return dialogUtil;
    }

    /**
     * With a controller-wide listener, the dialog can be cancelled and reports to that listener;
     * without one, cancelling is turned off. This runs on every show, so a listener set later
     * takes effect at the next display.
     */
    private Dialog getLoading(String msg) {
        if (loading == null) {
            loading = getDialogs().getLoadingDialog(msg);
        } else {
            getDialogs().setContent(loading, msg);
        }
        if (onCancelListener != null) {
            loading.setCancelable(true);
            loading.setOnCancelListener(onCancelListener);
        } else {
            loading.setCancelable(false);
        }
        return loading;
    }

    /**
     * Same as getLoading, except that a first call builds the GIF variant. An existing plain
     * dialog is reused as it is.
     */
    private Dialog getGifLoading(String msg) {
        if (loading == null) {
            loading = getDialogs().getLoadingGifDialog(msg);
        } else {
            getDialogs().setContent(loading, msg);
        }
        if (onCancelListener != null) {
            loading.setCancelable(true);
            loading.setOnCancelListener(onCancelListener);
        } else {
            loading.setCancelable(false);
        }
        return loading;
    }

    /**
     * Drops a pending show or delayed dismiss, so a delayed dismiss cannot close a dialog shown
     * afterwards and a dismiss cancels a show that has not run yet.
     */
    private void removeCallBackAction() {
        if (callBackAction != null) {
            handler.removeCallbacks(callBackAction);
        }
    }

    public void displayLoading() {
        displayLoading(null);
    }

    public void displayLoading(String msg) {
        displayLoading(msg, onCancelListener);
    }

    public void displayGifLoading(final String msg) {
        displayGifLoading(msg, onCancelListener);
    }

    public void displayGifLoading(final String msg, final DialogInterface.OnCancelListener listener) {
        removeCallBackAction();
        lastLoadingTime = SystemClock.elapsedRealtime();
        // show() is posted, so right after this call isShowing may still be false. A dismiss made
        // before the post runs cancels it.
        callBackAction = new Runnable() {
            public void run() {
                Dialog loading = getGifLoading(msg);
                // A per-call listener overrides the controller one only when they differ. Example:
                // after setOnCancelListener(a), displayGifLoading(msg, null) first makes the
                // dialog cancelable with a, then this branch turns cancelling off.
                if (listener != onCancelListener) {
                    if (listener != null) {
                        loading.setCancelable(true);
                        loading.setOnCancelListener(listener);
                    } else {
                        loading.setCancelable(false);
                    }
                }
                loading.show();
            }
        };
        handler.post(callBackAction);
    }

    public void displayLoading(final String msg, final DialogInterface.OnCancelListener listener) {
        removeCallBackAction();
        lastLoadingTime = SystemClock.elapsedRealtime();
        callBackAction = new Runnable() {
            public void run() {
                Dialog loading = getLoading(msg);
                if (listener != onCancelListener) {
                    if (listener != null) {
                        loading.setCancelable(true);
                        loading.setOnCancelListener(listener);
                    } else {
                        loading.setCancelable(false);
                    }
                }
                loading.show();
            }
        };
        handler.post(callBackAction);
    }

    public void dismissLoading() {
        dismissLoading(false);
    }

    public void dismissGifLoading() {
        dismissGifLoading(false);
    }

    /**
     * forse closes a showing dialog at once. Otherwise offset, the milliseconds since the last
     * display call, is checked: zero or more closes the dialog now, and a negative value queues a
     * dismiss with that delay. Both paths do nothing if the dialog is absent or not yet showing.
     * removeCallBackAction has already cancelled any show still pending.
     */
    public void dismissLoading(boolean forse) {
        removeCallBackAction();
        if (forse) {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        } else {
            if (loading != null && loading.isShowing()) {
                long offset = SystemClock.elapsedRealtime() - lastLoadingTime;
                if (offset < 0L) {
                    callBackAction = new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                        }
                    };
                    handler.postDelayed(callBackAction, offset);
                } else {
                    loading.dismiss();
                }
            }
        }
    }

    public void dismissGifLoading(boolean forse) {
        removeCallBackAction();
        if (forse) {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        } else {
            if (loading != null && loading.isShowing()) {
                long offset = SystemClock.elapsedRealtime() - lastLoadingTime;
                if (offset < 0L) {
                    callBackAction = new Runnable() {
                        @Override
                        public void run() {
                            dismissGifLoading();
                        }
                    };
                    handler.postDelayed(callBackAction, offset);
                } else {
                    loading.dismiss();
                }
            }
        }
    }

    /**
     * Shortcut with no title, "确定" as the positive button and no negative button.
     */
    public void alert(String content, DialogInterface.OnClickListener callback) {
        alert(null, content, "确定", callback);
    }

    public void alert(String title, String content, String positive, DialogInterface.OnClickListener callback) {
        getDialogs().alert(title, content, positive, null, callback);
    }

    public void alert(String title, String content, String positive, String nagetive, DialogInterface.OnClickListener callback) {
        getDialogs().alert(title, content, positive, nagetive, callback);
    }

}
