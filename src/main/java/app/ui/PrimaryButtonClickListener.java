/*
 * Starts an in-app review request on click. It asks the activity's reviewManager for a review flow
 * and queues ReviewCompleteListener on the returned task, set to run on the main-thread executor.
 */
package app.ui;

import android.view.View;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.CompleteListenerEntry;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButtonClickListener implements View.OnClickListener {
    public final MainActivityNew activity;

    public PrimaryButtonClickListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public final void onClick(View it) {
        MainActivityNew mainActivityNew = this.activity;
        int i = MainActivityNew.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivityNew, "this$0");
        ReviewManager reviewPrompt = mainActivityNew.reviewManager;
        // reviewManager must be set before a click, or checkNotNull throws and no request is made.
        Intrinsics.checkNotNull(reviewPrompt);
        Task reviewTask = reviewPrompt.requestReviewFlow();
        // ReviewCompleteListener takes the request's result.
        reviewTask.listeners.add(new CompleteListenerEntry(TaskExecutors.MAIN_THREAD, new ReviewCompleteListener(mainActivityNew)));
        // Called after registration, so a task that has already finished still has its queued
        // listener flushed.
        reviewTask.flushIfComplete();
    }
}
