/*
 * Sets a progress indicator to the value in a shared IntRef; DownloadProgressPoller posts it to
 * the UI thread through runOnUiThread.
 */
package app.animation.ui;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.components.MediaEventForwarder;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarUpdater implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        LinearProgressIndicator linearProgressIndicator = this.progressIndicator;
        Ref.IntRef intHolder = this.progress;
        MediaEventForwarder mediaEventForwarder = AnimationsCategoryActivity.itemBinding;
        Intrinsics.checkNotNullParameter(linearProgressIndicator, "$linearProgressIndicator");
        Intrinsics.checkNotNullParameter(intHolder, "$progress");
        // The holder is read when this runs, not when it was posted, so the bar shows the newest
        // percentage even if the poller has written again in the meantime.
        linearProgressIndicator.setProgress(intHolder.element);
    }
    public final LinearProgressIndicator progressIndicator;
    public final Ref.IntRef progress;

    public ProgressBarUpdater(LinearProgressIndicator linearProgressIndicator, Ref.IntRef intHolder) {
        this.progressIndicator = linearProgressIndicator;
        this.progress = intHolder;
    }
}
