package app.animation.ui;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.components.MediaEventForwarder;

import kotlinsupport.IntHolder;
import kotlinsupport.KotlinIntrinsics;

/**
 * Copies the current percent into the progress bar. The poller posts it to the UI thread.
 */
public final class ProgressBarUpdater implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        LinearProgressIndicator linearProgressIndicator = this.progressIndicator;
        IntHolder intHolder = this.progress;
        MediaEventForwarder mediaEventForwarder = AnimationsCategoryActivity.itemBinding;
        KotlinIntrinsics.checkNotNullParameter(linearProgressIndicator, "$linearProgressIndicator");
        KotlinIntrinsics.checkNotNullParameter(intHolder, "$progress");
        // The holder is read when this runs, not when it is posted, so the bar shows the latest
        // value the poller wrote.
        linearProgressIndicator.setProgress(intHolder.value);
    }
    public final LinearProgressIndicator progressIndicator;
    public final IntHolder progress;

    public ProgressBarUpdater(LinearProgressIndicator linearProgressIndicator, IntHolder intHolder) {
        this.progressIndicator = linearProgressIndicator;
        this.progress = intHolder;
    }
}
