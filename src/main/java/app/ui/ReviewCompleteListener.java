package app.ui;

import android.content.Intent;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import app.io.NoOpCompleteListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Completion callback for the review-info request. On success it launches the review flow and
 * attaches a no-op completion listener to the resulting task.
 */
public final class ReviewCompleteListener implements u8.a_2 {
    public final MainActivityNew activity;

    public ReviewCompleteListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public final void a(u8.n_2 task) {
        MainActivityNew mainActivityNew = this.activity;
        int i = MainActivityNew.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(mainActivityNew, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request is dropped silently, with no retry or message.
        if (task.b()) {
            Object result = task.a();
            Intrinsics.checkNotNullExpressionValue(result, "task.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            r8.d_2 reviewFlowLauncher = mainActivityNew.reviewLauncher;
            Intrinsics.checkNotNull(reviewFlowLauncher);
            u8.n_2 reviewFlowTask;
            if (reviewInfo.b()) {
                // Complete the flow task at once instead of launching the review dialog
                reviewFlowTask = new u8.n_2<>();
                // Completing a task twice throws IllegalStateException. The result is set to null
                // under the task's lock.
                synchronized (reviewFlowTask.a) {
                    if (!reviewFlowTask.c) {
                        reviewFlowTask.c = true;
                        reviewFlowTask.d = null;
                    } else {
                        throw new IllegalStateException("Task is already complete");
                    }
                }
                // Listeners are notified only after the lock is released.
                reviewFlowTask.b.b(reviewFlowTask);
            } else {
                Intent intent = new Intent(mainActivityNew, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // Passes the current system UI visibility so the launched wrapper can match it.
                intent.putExtra("window_flags", mainActivityNew.getWindow().getDecorView().getWindowSystemUiVisibility());
                u8.j_2 completionSource = new u8.j_2();
                // completionSource goes into the result receiver, and its task becomes
                // reviewFlowTask.
                intent.putExtra("result_receiver", new r8.c_2(reviewFlowLauncher.b, completionSource));
                mainActivityNew.startActivity(intent);
                reviewFlowTask = completionSource.a;
            }
            // The message text names the launch call that this block performs inline.
            Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "manager!!.launchReviewFlow(this, reviewInfo)");
            NoOpCompleteListener noOpCompleteListener = new NoOpCompleteListener();
            u8.m_2 executor = u8.e_2.a;
            // NoOpCompleteListener is registered with executor u8.e_2.a, so the flow's outcome is
            // ignored.
            reviewFlowTask.b.a(new u8.f_2(executor, noOpCompleteListener));
            reviewFlowTask.c();
        }
    }
}
