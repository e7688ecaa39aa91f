package com.garbevik.nj.aidaiplayer.codes.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that holds its target weakly; messages are dropped once the target is gone.
 */
public abstract class TNHandler<T> extends Handler {

    private final WeakReference<T> target;

    public TNHandler(T target) {
        super(Looper.getMainLooper());
        this.target = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        T t = target.get();
        if (t != null) {
            handle(t, msg);
        }
    }

    public abstract void handle(T target, Message message);
}
