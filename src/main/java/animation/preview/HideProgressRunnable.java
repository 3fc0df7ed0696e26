/*
 * Hides the preview screen's progress panel by setting it to GONE, which also removes the panel
 * from layout. It changes a view, so it must run on the UI thread.
 */
package animation.preview;

import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import app.ui.components.DashboardComponent;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;

public final class HideProgressRunnable implements Runnable {
    public final PreviewAnimationActivity activity;

    public HideProgressRunnable(PreviewAnimationActivity previewAnimationActivity) {
        this.activity = previewAnimationActivity;
    }

    @Override
    public final void run() {
        PreviewAnimationActivity previewAnimationActivity = this.activity;
        int defaultValue = PreviewAnimationActivity.defaultValue;
        Intrinsics.checkNotNullParameter(previewAnimationActivity, "this$0");
        DashboardComponent dashboardComponent = previewAnimationActivity.binding;
        // A null binding throws UninitializedPropertyAccessException, so this must not run before
        // the activity has set its binding.
        if (dashboardComponent != null) {
            ((RelativeLayout) dashboardComponent.presenterProvider).setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
