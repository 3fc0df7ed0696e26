/*
 * Glide request listener for a preview page image. When the image is ready, it hides the progress
 * bar, the loading icon and the loading overlay, which switches the apply, download and
 * loading-tap listeners to their loaded behaviour.
 */
package animation.preview;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.ui.components.PreviewItemBinding;

public final class PreviewRequestListener implements RequestListener<Drawable> {
    public final PreviewItemBinding binding;

    public PreviewRequestListener(PreviewItemBinding previewItemBinding) {
        this.binding = previewItemBinding;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The preview is ready, so the loading indicators are hidden
        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.loadingIcon.setVisibility(View.GONE);
        this.binding.loadingView.setVisibility(View.GONE);
        // Returning false lets Glide go on to set the image on the target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // The loading views stay as they are, and false lets Glide apply its usual failure
        // handling.
        return false;
    }
}
