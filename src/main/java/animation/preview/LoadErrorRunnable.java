/*
 * Reports a failed load on the preview screen by hiding the progress panel and showing the
 * loading-error string as a toast. Both steps touch the UI, so it must run on the UI thread.
 */
package animation.preview;

import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastHelper;
import app.ui.components.DashboardComponent;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;

public final class LoadErrorRunnable implements Runnable {
    public final PreviewAnimationActivity activity;

    public LoadErrorRunnable(PreviewAnimationActivity previewAnimationActivity) {
        this.activity = previewAnimationActivity;
    }

    @Override
    public final void run() {
        PreviewAnimationActivity previewAnimationActivity = this.activity;
        Intrinsics.checkNotNullParameter(previewAnimationActivity, "this$0");
        DashboardComponent dashboardComponent = previewAnimationActivity.binding;
        if (dashboardComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) dashboardComponent.presenterProvider).setVisibility(View.GONE);
        String string = previewAnimationActivity.getResources().getString(R.string.loading_error);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.loading_error)");
        ToastHelper.makeText(previewAnimationActivity, string).show();
    }
}
