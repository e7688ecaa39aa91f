// Stand-in for RxBus (com.blankj), not served by any registry here: each subscriber registers typed callbacks; a posted
// event reaches, on the main thread, every callback whose type argument the event is an instance of.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Subscriptions are keyed by subscriber identity. Post picks the matching callbacks under the lock
 * when it is called, then on the main thread delivers only to those still registered, so an
 * unregister between post and delivery drops the event. A callback whose type argument is not a
 * class takes every event.
 */
public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Map<Object, List<Callback<?>>> subscribers = new IdentityHashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        synchronized (subscribers) {
            List<Callback<?>> list = subscribers.get(subscriber);
            if (list == null) subscribers.put(subscriber, list = new ArrayList<>());
            list.add(callback);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    public void post(final Object event) {
        final List<Callback<?>> targets = new ArrayList<>();
        synchronized (subscribers) {
            for (List<Callback<?>> list : subscribers.values()) {
                for (Callback<?> c : list) if (c.type.isInstance(event)) targets.add(c);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Callback<?> c : targets) if (isSubscribed(c)) c.deliver(event);
            }
        });
    }

    private boolean isSubscribed(Callback<?> c) {
        synchronized (subscribers) {
            for (List<Callback<?>> list : subscribers.values()) if (list.contains(c)) return true;
        }
        return false;
    }

    public abstract static class Callback<T> {
        final Class<?> type = typeArgument(getClass());

        public abstract void onEvent(T t);

        @SuppressWarnings("unchecked")
        void deliver(Object event) {
            onEvent((T) event);
        }

        private static Class<?> typeArgument(Class<?> c) {
            while (c.getSuperclass() != Callback.class) c = c.getSuperclass();
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) t = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (t instanceof ParameterizedType) t = ((ParameterizedType) t).getRawType();
            return t instanceof Class ? (Class<?>) t : Object.class;
        }
    }
}
