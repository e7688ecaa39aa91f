/*
 * Passes each broadcast to the abstract SwitchChan with the intent's action first, so subclasses
 * branch on the action. RegReceiver puts all the given actions into one IntentFilter and registers
 * the receiver; a null or empty array registers nothing.
 */
package com.garbevik.nj.aidaiplayer.codes.handler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 广播接收器
 */
public abstract class Receiver extends BroadcastReceiver {

    public abstract void SwitchChan(String channel, final Context context, final Intent intent);

    @Override
    public void onReceive(Context mContext, Intent mIntent) {
        this.SwitchChan(mIntent.getAction(), mContext, mIntent);
    }

    public static void RegReceiver(Context mContext, Receiver mReceiver, String[] actions) {
        if (actions != null && actions.length != 0) {
            //注册广播
            IntentFilter intentfilter = new IntentFilter();
            for (String action : actions) {
                intentfilter.addAction(action);
            }
            mContext.registerReceiver(mReceiver, intentfilter);
        }
    }
}
