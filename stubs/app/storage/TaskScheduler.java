// Stand-in for Firebase Storage's task scheduler (not served here): one background thread
// (executor) working through queue.
package app.storage;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler {
    public static final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 5, TimeUnit.SECONDS, queue, runnable -> {
        Thread thread = new Thread(runnable, "storage-tasks");
        thread.setDaemon(true);
        return thread;
    });

    private TaskScheduler() {
    }
}
