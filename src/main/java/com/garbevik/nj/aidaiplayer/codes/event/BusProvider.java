package com.garbevik.nj.aidaiplayer.codes.event;

import com.blankj.rxbus.RxBus;

/**
 * The app's event bus, over RxBus (com.blankj): subscribe(subscriber, callback) registers,
 * unregister(subscriber) drops all of its callbacks.
 */
public class BusProvider implements IBus {

    private static final BusProvider bus = new BusProvider();

    public static BusProvider getBus() {
        return bus;
    }

    @Override
    public void register(Object object) {
        // RxBus registers per callback, in subscribe.
    }

    @Override
    public void unregister(Object object) {
        RxBus.getDefault().unregister(object);
    }

    @Override
    public void post(AbsEvent event) {
        post((Object) event);
    }

    @Override
    public void postSticky(AbsEvent event) {
        post((Object) event);
    }

    public void post(Object event) {
        RxBus.getDefault().post(event);
    }

    public <T> void subscribe(Object subscriber, RxBus.Callback<T> callback) {
        RxBus.getDefault().subscribe(subscriber, callback);
    }
}
