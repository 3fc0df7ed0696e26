// Stand-in for Play Core's review manager (not served here): the review request completes on the
// main thread with a ReviewInfo that needs no dialog.
package app.review;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

public final class ReviewPrompt {
    public Task<ReviewInfo> requestReviewFlow() {
        Task<ReviewInfo> task = new Task<>();
        TaskExecutors.MAIN_THREAD.execute(() -> task.setResult(new ReviewInfo(null, true)));
        return task;
    }
}
