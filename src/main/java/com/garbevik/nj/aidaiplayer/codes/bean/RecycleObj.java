/*
 * Bundles an Android Handler, a BroadcastReceiver and an Object array into one object so they
 * travel together; it does not register, unregister or clear any of them itself.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import android.content.BroadcastReceiver;
import android.os.Handler;

public class RecycleObj {

    private Handler handler;

    private BroadcastReceiver receiver;

    /**
     * Kept by reference: getObject returns the same array given to the constructor or setter, so
     * edits to its elements show in both places.
     */
    private Object[] object;

    public RecycleObj(Handler handler, BroadcastReceiver receiver,Object[] object) {
        this.handler = handler;
        this.receiver = receiver;
        this.object=object;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    public void setReceiver(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    public Object[] getObject() {
        return object;
    }

    public void setObject(Object[] object) {
        this.object = object;
    }

    /**
     * Prints the array through its default toString, which gives a type tag and identity hash
     * rather than the elements.
     */
    @Override
    public String toString() {
        return "RecycleObj{" +
                "handler=" + handler +
                ", receiver=" + receiver +
                ", object=" + object +
                '}';
    }
}
