/*
 * Ends the preview screen's download progress once a file is available. It hides the progress
 * panel and shows 99%, then either opens the apply-confirmation dialog for the file or shows a
 * download-success toast. The activity's currentAction value at run time decides which of the two
 * happens. Because it changes views, it must run on the UI thread.
 */
package animation.preview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastHelper;
import app.ui.components.DashboardComponent;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.PreviewAnimationActivity;

import java.io.File;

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
        Intrinsics.checkNotNullParameter(previewAnimationActivity, "this$0");
        Intrinsics.checkNotNullParameter(file, "$file");
        DashboardComponent dashboardComponent = previewAnimationActivity.binding;
        // binding is read again before each use, and a null value throws
        // UninitializedPropertyAccessException.
        if (dashboardComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) dashboardComponent.presenterProvider).setVisibility(View.GONE);
        DashboardComponent dashboardComponent2 = previewAnimationActivity.binding;
        if (dashboardComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) dashboardComponent2.helperProvider).setText("99%");
        // areEqual is null-safe, so a null currentAction goes to the toast branch. Only the exact
        // string "ApplyAnim" leads to the confirmation dialog, which receives the file's absolute
        // path rather than its relative name.
        if (Intrinsics.areEqual(previewAnimationActivity.currentAction, "ApplyAnim")) {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            previewAnimationActivity.showConfirmDialog(absolutePath);
            return;
        }
        String string = previewAnimationActivity.getResources().getString(R.string.download_success);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.download_success)");
        ToastHelper.makeText(previewAnimationActivity, string).show();
    }
}
