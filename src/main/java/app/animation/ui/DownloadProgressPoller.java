/*
 * Polls DownloadManager in a loop for one download id and turns each reading into UI updates. On
 * each pass it reads the row's status; while the download runs it writes a whole percentage into a
 * shared IntRef and posts ProgressBarUpdater to paint it. Every pass that finds a row also sends a
 * what-1 message with that percentage to mainHandler. A failed or successful status sets the
 * shared BooleanRef, which ends the loop; the success path also schedules DownloadFinisher with
 * the same holders, so it sees later writes.
 */
package app.animation.ui;

import android.app.Dialog;
import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;


import app.ui.components.MediaEventForwarder;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressPoller implements Runnable {
    public DownloadProgressPoller(DownloadManager downloadManager, long j, AnimationsCategoryActivity animationsCategoryActivity, Handler handler, LinearProgressIndicator linearProgressIndicator, ExecutorService executorService) {
        this.downloadManager = downloadManager;
        this.downloadId = j;
        this.activity = animationsCategoryActivity;
        this.mainHandler = handler;
        this.progressIndicator = linearProgressIndicator;
        this.executor = executorService;
    }

    @Override
    public final void run() {
        DownloadManager manager = this.downloadManager;
        long downloadId = this.downloadId;
        AnimationsCategoryActivity activity = this.activity;
        Handler mainHandler = this.mainHandler;
        LinearProgressIndicator progressIndicator = this.progressIndicator;
        ExecutorService executor = this.executor;
        MediaEventForwarder itemBinding = AnimationsCategoryActivity.itemBinding;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(mainHandler, "$mainHandler");
        Intrinsics.checkNotNullParameter(progressIndicator, "$linearProgressIndicator");
        Intrinsics.checkNotNullParameter(executor, "$executor");
        Ref.IntRef progress = new Ref.IntRef();
        Ref.BooleanRef loop = new Ref.BooleanRef();
        // No sleep happens between queries. The loop keeps querying until loop.element turns true,
        // here on failure or on success (DownloadFinisher, given the same holder, sets it too).
        while (!loop.element) {
            Cursor it = manager.query(new DownloadManager.Query().setFilterById(downloadId));
            Intrinsics.checkNotNullExpressionValue(it, "manager.query(DownloadMa…etFilterById(downloadId))");
            if (it.moveToFirst()) {
                // Status values are the DownloadManager constants: 2 running, 8 successful, 16
                // failed. Pending (1) and paused (4) change nothing, but the pass still sends the
                // current percentage.
                int i = it.getInt(it.getColumnIndex("status"));
                if (i == 2) {
                    long j = it.getLong(it.getColumnIndex("total_size"));
                    // A total of 0 or less, as when the size is not known yet, skips the update
                    // and so never divides by zero.
                    if (j > 0) {
                        // Multiplying as a long before dividing avoids int overflow on large files
                        // and rounds down: 3,000,000 of 12,000,000 bytes gives 300,000,000 /
                        // 12,000,000 = 25.
                        progress.element = (int) ((it.getLong(it.getColumnIndex("bytes_so_far")) * 100) / j);
                        activity.runOnUiThread(new ProgressBarUpdater(progressIndicator, progress));
                    }
                } else if (i != 8) {
                    if (i == 16) {
                        loop.element = true;
                        // What the failed path leaves undone: onIntentReady shows the ad container
                        // that downloadGif hid and reloads the category, which rebinds the marker
                        // that the progress messages hid.
                        activity.runOnUiThread(() -> activity.onIntentReady(activity.getIntent()));
                        Dialog dialog = activity.animationDialog;
                        if (dialog != null) {
                            dialog.cancel();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("animationDialog");
                            throw null;
                        }
                    }
                } else {
                    // On success, DownloadFinisher is scheduled 3 s later on the main looper with
                    // the same loop flag; polling stops here, so it is scheduled once.
                    new Handler(Looper.getMainLooper()).postDelayed(new DownloadFinisher(executor, progress, mainHandler, loop, activity), 3000L);
                    loop.element = true;
                }
                // After success or failure the message carries the last percentage computed while
                // running, not a fixed final value.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.arg1 = progress.element;
                mainHandler.sendMessage(msg);
            }
            // The cursor is closed on every pass; a pass whose query returns no row sends nothing,
            // and the loop queries again.
            it.close();
        }
    }
    /**
     * These fields are set once by the constructor and copied into locals at the start of run.
     */
    public final AnimationsCategoryActivity activity;
    public final long downloadId;
    public final LinearProgressIndicator progressIndicator;
    public final Handler mainHandler;
    public final ExecutorService executor;
    public final DownloadManager downloadManager;

}
