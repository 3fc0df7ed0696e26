/*
 * Receives the outcome of the review-info request and launches the review flow. On success it
 * casts the result to ReviewInfo. It then either completes a fresh flow task on the spot or starts
 * PlayCoreDialogWrapperActivity, passing the confirmation intent, the window's system UI flags and
 * a ReviewResultReceiver that completes a TaskCompletionSource. Either way, NoOpCompleteListener
 * is attached to the resulting flow task on the main thread. A failed request is dropped with no
 * message.
 */
package app.ui;

import android.content.Intent;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;
import com.google.android.play.core.tasks.CompleteListenerEntry;
import com.google.android.play.core.tasks.MainThreadExecutor;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;

import app.io.NoOpCompleteListener;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final MainActivityNew activity;

    public ReviewCompleteListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivityNew mainActivityNew = this.activity;
        int i = MainActivityNew.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivityNew, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // An unsuccessful task falls through silently: no flow starts and nothing is shown to the
        // user.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "task.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            ReviewManager reviewFlowLauncher = mainActivityNew.reviewLauncher;
            // reviewLauncher must be set; its handler is what the result receiver posts through.
            Intrinsics.checkNotNull(reviewFlowLauncher);
            Task reviewFlowTask;
            if (reviewInfo.b()) {
                // Complete the flow task at once instead of launching the review dialog
                reviewFlowTask = new Task<>();
                // The check and the write of c happen under the lock on a, so two completions
                // cannot both pass. A task whose c is already true throws IllegalStateException.
                synchronized (reviewFlowTask.a) {
                    if (!reviewFlowTask.c) {
                        reviewFlowTask.c = true;
                        reviewFlowTask.d = null;
                    } else {
                        throw new IllegalStateException("Task is already complete");
                    }
                }
                // Listeners are flushed only after the lock is released, with the task already
                // marked done.
                reviewFlowTask.listeners.flush(reviewFlowTask);
            } else {
                Intent intent = new Intent(mainActivityNew, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // The decor view's current system UI visibility flags travel as window_flags with
                // the Intent.
                intent.putExtra("window_flags", mainActivityNew.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource completionSource = new TaskCompletionSource();
                // The receiver is built on reviewLauncher.handler and holds completionSource,
                // whose task a becomes the flow task returned below.
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewFlowLauncher.handler, completionSource));
                mainActivityNew.startActivity(intent);
                reviewFlowTask = completionSource.a;
            }
            // Throws if neither branch produced a task.
            Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "manager!!.launchReviewFlow(this, reviewInfo)");
            NoOpCompleteListener noOpCompleteListener = new NoOpCompleteListener();
            MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
            // NoOpCompleteListener is registered with executor TaskExecutors.MAIN_THREAD, so the flow's outcome is
            // ignored.
            reviewFlowTask.listeners.add(new CompleteListenerEntry(executor, noOpCompleteListener));
            reviewFlowTask.flushIfComplete();
        }
    }
}
