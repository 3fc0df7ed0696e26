package animation.preview;

import android.widget.RelativeLayout;

import app.runtime.KotlinIntrinsics;
import app.toast.ToastHelper;
import app.ui.components.DashboardComponent;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;

/**
 * Failure path: hides the overlay and shows the loading_error toast. The percentage text is left
 * as it was.
 */
public final class LoadErrorRunnable implements Runnable {
    public final PreviewAnimationActivity activity;

    public LoadErrorRunnable(PreviewAnimationActivity previewAnimationActivity) {
        this.activity = previewAnimationActivity;
    }

    @Override
    public final void run() {
        PreviewAnimationActivity previewAnimationActivity = this.activity;
        // Unlike the other preview runnables, this one does not read
        // PreviewAnimationActivity.defaultValue.
        KotlinIntrinsics.checkParameterNotNull(previewAnimationActivity, "this$0");
        DashboardComponent dashboardComponent = previewAnimationActivity.binding;
        if (dashboardComponent == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((RelativeLayout) dashboardComponent.presenterProvider).setVisibility(8);
        String string = previewAnimationActivity.getResources().getString(R.string.loading_error);
        KotlinIntrinsics.checkExpressionNotNull(string, "resources.getString(R.string.loading_error)");
        ToastHelper.make(previewAnimationActivity, string).show();
    }
}
