// Stand-in for Firebase Storage's task scheduler (not served here): one background thread
// (COMMAND_POOL_EXECUTOR) working through commandQueue.
package com.google.firebase.storage;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StorageTaskScheduler {
    public static final LinkedBlockingQueue<Runnable> commandQueue = new LinkedBlockingQueue<>();
    public static final ThreadPoolExecutor COMMAND_POOL_EXECUTOR = new ThreadPoolExecutor(1, 1, 5, TimeUnit.SECONDS, commandQueue, runnable -> {
        Thread thread = new Thread(runnable, "storage-tasks");
        thread.setDaemon(true);
        return thread;
    });

    private StorageTaskScheduler() {
    }
}
