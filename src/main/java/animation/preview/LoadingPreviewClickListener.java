/*
 * Shows a "Loading Preview..." toast when the preview image is tapped before loading finishes.
 * Once PreviewRequestListener hides the loading overlay, taps do nothing here.
 */
package animation.preview;

import android.content.Context;
import android.view.View;

import app.ui.components.PreviewItemBinding;
import toast.ToastHelper;

public final class LoadingPreviewClickListener implements View.OnClickListener {
    public final PreviewItemBinding binding;

    public LoadingPreviewClickListener(PreviewItemBinding previewItemBinding) {
        this.binding = previewItemBinding;
    }

    @Override
    public final void onClick(View view) {
        // Only reacts while the preview is still loading
        if (this.binding.loadingView.getVisibility() == 0) {
            Context context = this.binding.categoryIv.getContext();
            // A fixed string, unlike the resource hint used by the apply and download listeners.
            ToastHelper.makeText(context, "Loading Preview...").show();
        }
    }
}
