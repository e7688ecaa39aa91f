/*
 * Holds the broadcast action names that screens use to signal each other, plus helpers that build
 * and send those intents. Some intents go through LocalBroadcastManager, which stays inside the
 * app. One goes through Context.sendBroadcast instead, which is system-wide.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.kingiistools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class Broads {
    static LocalBroadcastManager manager;

    public static LocalBroadcastManager getManager(Context mcontext2) {
        // Returns the cached manager if one was set; otherwise it asks
        // LocalBroadcastManager.getInstance, which hands back the same process-wide instance.
        return manager == null ? LocalBroadcastManager.getInstance(mcontext2) : manager;
    }

    /**
     * Intent action strings; a receiver must register with the same string and the same broadcast
     * channel to get the intent.
     */
    public static final String changePage = "com.garbevik.nj.changePage";

    public static final String orderControlOn = "com.garbevik.nj.orderControlOn";
    public static final String orderControlOnceIn = "com.garbevik.nj.orderCOntrolOnceIn";
    public static final String orderControlEnd = "com.garbevik.nj.orderControlEnd";
    public static final String orderControlFinish = "com.garbevik.nj.orderControlFinish";
    public static final String showPop = "com.garbevik.nj.showPop";
    public static final String invateSuccess = "com.garbevik.nj.invateSuccess";

    public static final String toAceRoom = "com.garbevik.nj.toAce";
    public static final String notifyItem = "com.garbevik.nj.notifyItem";
    public static final String toAnchor = "com.garbevik.nj.toAnchor";
    public static final String orderDone = "com.garbevik.nj.orderDone";


    public static void notifyItem(Context context, int pos) {
        // A negative position sends nothing. Position 3 is sent as the string "3", so receivers
        // must read a String extra, not an int.
        if (pos >= 0) {
            Intent notifyItem = new Intent(Broads.notifyItem);
            notifyItem.putExtra("position", pos + "");
            getManager(context).sendBroadcast(notifyItem);
        }
    }

    public static void openAceRoom(Activity activity, String okamiId) {
    }

    public static void wantMoreAndGotoAceRoom(Context context, String okamiId) {
        Intent getMore = new Intent(toAceRoom);
        getMore.putExtra("okamiId", okamiId);
        // This goes through Context.sendBroadcast, not the local manager, so receivers registered
        // only with LocalBroadcastManager will not see it.
        context.sendBroadcast(getMore);
    }
}
