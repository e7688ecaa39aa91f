/*
 * Runs a task on the app's shared background ThreadPool, created on first use.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;

public class ThreadPoolUtil {

    public static void execute(Runnable runnable) {
        ThreadPool.getPool().execute(runnable);
    }
}
