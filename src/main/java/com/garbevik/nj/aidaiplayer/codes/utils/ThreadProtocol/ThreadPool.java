package com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol;

import android.os.Process;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's one background pool: threads are made on demand and end after 60 s idle.
 */
public class ThreadPool extends ThreadPoolExecutor {

    private static ThreadPool pool;

    private ThreadPool() {
        super(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
                new MyThreadFactory("ThreadPool", Process.THREAD_PRIORITY_BACKGROUND));
    }

    public static synchronized ThreadPool getPool() {
        if (pool == null) {
            pool = new ThreadPool();
        }
        return pool;
    }
}
