// Stand-in for Play Core's TaskExecutors (not served here): MAIN_THREAD, the main-thread executor.
package com.google.android.play.core.tasks;

public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
