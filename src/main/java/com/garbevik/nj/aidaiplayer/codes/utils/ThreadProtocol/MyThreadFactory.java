/*
 * Builds threads for a thread pool, naming each one from the given name and a running counter.
 * Each thread applies the given Android process priority to itself as it starts.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池工厂
 */
public class MyThreadFactory implements ThreadFactory {
    /**
     * Counter starting at 0, so threads are named name_0, name_1 and so on; the atomic increment
     * keeps names unique under concurrent calls.
     */
    private final AtomicInteger mNumber = new AtomicInteger();
    private final String mName;
    private final int mPriority;

    /**
     * @param threadName     线程名字
     * @param threadPriority 新建线程的优先级
     */
    public MyThreadFactory(String threadName, int threadPriority) {
        mName = threadName;
        mPriority = threadPriority;
    }

    @Override
    public Thread newThread(final Runnable r) {
        Thread th= new Thread(r, mName + "_" + mNumber.getAndIncrement()) {
            @Override
            public void run() {
                // This sets the priority here inside run, because setThreadPriority(int) affects
                // the calling thread, which is the new thread only once it runs.
                android.os.Process.setThreadPriority(mPriority);
                super.run();
            }
        };

        return th;
    }
}
