/*
 * Handler tied to the main looper that passes each message to the subclass's DoSwitch, so messages
 * sent from any thread are handled on the UI thread.
 */
package com.garbevik.nj.aidaiplayer.codes.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler: every message goes to DoSwitch.
 */
public abstract class MessageKing extends Handler {

    public MessageKing(Activity activity) {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        DoSwitch(msg);
    }

    public abstract void DoSwitch(Message msg);

    /**
     * obtainMessage takes the message from the shared pool and sets this handler as its target, so
     * sendToTarget delivers it to DoSwitch.
     */
    public Message M(int what, Object obj) {
        return obtainMessage(what, obj);
    }
}
