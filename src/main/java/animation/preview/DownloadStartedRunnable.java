/*
 * Marks the preview screen's download as under way by showing 45% in one text view and
 * "Downloading..." in another. It changes views, so it must run on the UI thread.
 */
package animation.preview;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.components.DashboardComponent;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;

public final class DownloadStartedRunnable implements Runnable {
    public final PreviewAnimationActivity activity;

    public DownloadStartedRunnable(PreviewAnimationActivity previewAnimationActivity) {
        this.activity = previewAnimationActivity;
    }

    @Override
    public final void run() {
        PreviewAnimationActivity previewAnimationActivity = this.activity;
        Intrinsics.checkNotNullParameter(previewAnimationActivity, "this$0");
        DashboardComponent dashboardComponent = previewAnimationActivity.binding;
        // Each binding read throws UninitializedPropertyAccessException if the activity has not
        // set the field yet.
        if (dashboardComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) dashboardComponent.helperProvider).setText("45%");
        DashboardComponent dashboardComponent2 = previewAnimationActivity.binding;
        // The field is read again rather than reused, so the second write goes to whatever binding
        // the activity holds at that moment.
        if (dashboardComponent2 != null) {
            ((TextView) dashboardComponent2.moduleHolder).setText("Downloading...");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
