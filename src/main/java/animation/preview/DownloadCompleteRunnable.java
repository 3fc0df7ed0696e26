package animation.preview;

import android.widget.RelativeLayout;
import android.widget.TextView;

import app.runtime.KotlinIntrinsics;
import app.toast.ToastHelper;
import app.ui.components.DashboardComponent;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;

import java.io.File;

/**
 * Runs when the downloaded file is ready: it hides the overlay, then either asks to apply the file
 * or shows a success toast.
 */
public final class DownloadCompleteRunnable implements Runnable {
    public final PreviewAnimationActivity activity;
    public final File file;

    public DownloadCompleteRunnable(PreviewAnimationActivity previewAnimationActivity, File file) {
        this.activity = previewAnimationActivity;
        this.file = file;
    }

    @Override
    public final void run() {
        PreviewAnimationActivity previewAnimationActivity = this.activity;
        File file = this.file;
        int defaultValue = PreviewAnimationActivity.defaultValue;
        KotlinIntrinsics.checkParameterNotNull(previewAnimationActivity, "this$0");
        KotlinIntrinsics.checkParameterNotNull(file, "$file");
        DashboardComponent dashboardComponent = previewAnimationActivity.binding;
        if (dashboardComponent == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((RelativeLayout) dashboardComponent.presenterProvider).setVisibility(8);
        DashboardComponent dashboardComponent2 = previewAnimationActivity.binding;
        if (dashboardComponent2 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((TextView) dashboardComponent2.helperProvider).setText("99%");
        // Only the exact action "ApplyAnim" opens the confirm dialog with the absolute path. Any
        // other value, including null, shows the download toast.
        if (KotlinIntrinsics.areEqual(previewAnimationActivity.currentAction, "ApplyAnim")) {
            String absolutePath = file.getAbsolutePath();
            KotlinIntrinsics.checkExpressionNotNull(absolutePath, "file.absolutePath");
            previewAnimationActivity.showConfirmDialog(absolutePath);
            return;
        }
        String string = previewAnimationActivity.getResources().getString(R.string.download_success);
        KotlinIntrinsics.checkExpressionNotNull(string, "resources.getString(R.string.download_success)");
        ToastHelper.make(previewAnimationActivity, string).show();
    }
}
