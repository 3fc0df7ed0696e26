// Stand-in for Play Core's ReviewManager (not served here): the review request completes on the
// main thread with a ReviewInfo that needs no dialog; handler, the main-thread handler the review
// flow's result receiver reports on.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

public final class ReviewManager {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Task<ReviewInfo> requestReviewFlow() {
        Task<ReviewInfo> task = new Task<>();
        TaskExecutors.MAIN_THREAD.execute(() -> task.setResult(new ReviewInfo(null, true)));
        return task;
    }
}
