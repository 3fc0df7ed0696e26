package app.animation.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;

import java.util.concurrent.ExecutorService;

import app.ui.components.MediaEventForwarder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Runnable that marks a download as done. The steps run in order: stop the executor, set progress
 * to 100, drop pending handler work, set the finished flag, then post UI work.
 */
public final class DownloadFinisher implements Runnable {
    public final ExecutorService executor;
    public final Ref.IntRef progress;
    public final Handler mainHandler;
    public final Ref.BooleanRef isDownloadFinished;
    public final AnimationsCategoryActivity activity;

    public DownloadFinisher(ExecutorService executor, Ref.IntRef progress, Handler mainHandler, Ref.BooleanRef isDownloadFinished, AnimationsCategoryActivity activity) {
        this.executor = executor;
        this.progress = progress;
        this.mainHandler = mainHandler;
        this.isDownloadFinished = isDownloadFinished;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ExecutorService executor = this.executor;
        Ref.IntRef progress = this.progress;
        Handler mainHandler = this.mainHandler;
        Ref.BooleanRef isDownloadFinished = this.isDownloadFinished;
        Activity activity = this.activity;
        MediaEventForwarder itemBinding = AnimationsCategoryActivity.itemBinding;
        Intrinsics.checkNotNullParameter(executor, "$executor");
        Intrinsics.checkNotNullParameter(progress, "$progress");
        Intrinsics.checkNotNullParameter(mainHandler, "$mainHandler");
        Intrinsics.checkNotNullParameter(isDownloadFinished, "$isDownloadFinished");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // shutdown() refuses new tasks but does not interrupt tasks already running.
        executor.shutdown();
        progress.element = 100;
        // A null token removes every pending callback and message on this handler, so no earlier
        // queued update runs after completion.
        mainHandler.removeCallbacksAndMessages(null);
        // Polling has stopped, so the finisher sends the last report itself: at 100 the handler
        // closes the dialog, refreshes the list and shows the toast.
        mainHandler.sendMessage(Message.obtain(mainHandler, 1, progress.element, 0));
        isDownloadFinished.element = true;
        // runOnUiThread keeps the view work on the main thread whichever thread calls run().
        // What the finished path leaves undone: onIntentReady shows the ad container that
        // downloadGif hid and reloads the category, so every row's download marker is rebound.
        activity.runOnUiThread(() -> this.activity.onIntentReady(this.activity.getIntent()));
    }
}
