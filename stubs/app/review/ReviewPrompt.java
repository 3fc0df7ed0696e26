// Stand-in for Play Core's review manager (not served here): the review request completes on the
// main thread with a ReviewInfo that needs no dialog.
package app.review;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewPrompt {
    public u8.n_2<ReviewInfo> requestReviewFlow() {
        u8.n_2<ReviewInfo> task = new u8.n_2<>();
        u8.e_2.a.execute(() -> task.setResult(new ReviewInfo(null, true)));
        return task;
    }
}
