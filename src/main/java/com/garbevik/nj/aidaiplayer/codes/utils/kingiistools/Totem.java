/*
 * Handles failed requests from a screen by showing a short toast and closing the activity on the
 * UI thread.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.kingiistools;

import android.app.Activity;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;

public class Totem {

    /**
     * Does nothing for a null activity; runOnUiThread lets it be called from a network thread.
     */
    public static void Error404(final Activity activity){
        if(activity!=null){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TwoS.show("网络状况不佳，请稍后重试。",0);
                    activity.finish();
                }
            });
        }
    }
    /**
     * Unlike Error404, first clears the saved token, even when activity is null; a null activity
     * gets no toast or finish.
     */
    public static void Error500(final Activity activity){
        SharePreferenUtils.SaveString(BaseApplication.getContext(),"token","");
        if(activity!=null){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TwoS.show("网络状况不佳，请稍后重试。",0);
                    activity.finish();
                }
            });
        }
    }

}
