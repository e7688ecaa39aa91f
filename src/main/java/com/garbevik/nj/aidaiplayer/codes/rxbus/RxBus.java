package com.garbevik.nj.aidaiplayer.codes.rxbus;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Tagged bus: post(tag, obj) reaches every receiver registered under the same tag, on the main
 * thread.
 */
public class RxBus {

    private static final RxBus instance = new RxBus();
    private final Map<String, Subject<Object, Object>> subjects = new HashMap<>();

    public static RxBus getInstance() {
        return instance;
    }

    private synchronized Subject<Object, Object> subject(String tag) {
        Subject<Object, Object> subject = subjects.get(tag);
        if (subject == null) {
            subject = new SerializedSubject<>(PublishSubject.create());
            subjects.put(tag, subject);
        }
        return subject;
    }

    public void post(String tag, Object o) {
        subject(tag).onNext(o);
    }

    /** The receiver's screen keeps the subscription and releases it when it closes. */
    public Subscription toObserverableOnMainThread(String tag, final RxBusResult result) {
        return subject(tag).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                result.onRxBusResult(o);
            }
        });
    }
}
