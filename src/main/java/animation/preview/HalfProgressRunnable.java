/*
 * Sets the preview screen's progress text to 50%. It writes to a view, so it must run on the UI
 * thread, and it throws UninitializedPropertyAccessException if the activity's binding is still
 * null.
 */
package animation.preview;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.components.DashboardComponent;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;

public final class HalfProgressRunnable implements Runnable {
    public final PreviewAnimationActivity activity;

    public HalfProgressRunnable(PreviewAnimationActivity previewAnimationActivity) {
        this.activity = previewAnimationActivity;
    }

    @Override
    public final void run() {
        PreviewAnimationActivity previewAnimationActivity = this.activity;
        int defaultValue = PreviewAnimationActivity.defaultValue;
        Intrinsics.checkNotNullParameter(previewAnimationActivity, "this$0");
        DashboardComponent dashboardComponent = previewAnimationActivity.binding;
        // Only this one text view changes, and the panel's visibility and the status label stay as
        // they were.
        if (dashboardComponent != null) {
            ((TextView) dashboardComponent.helperProvider).setText("50%");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
