/*
 * Handles taps on the apply button of a preview page. While the loading overlay is visible, it
 * only shows a wait hint. Otherwise it passes the loaded Uri and the category string to the apply
 * callback. The Uri comes from a shared holder that UriLoadListener.onSuccess fills when it is
 * given the same holder, and PreviewRequestListener hides the overlay once the image is ready.
 */
package animation.preview;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

import app.ui.components.PreviewItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import toast.ToastHelper;

public final class ApplyClickListener implements View.OnClickListener {
    public final String categoryUrl;
    public final PreviewItemBinding binding;
    /**
     * Shared mutable slot that is read at click time, so a Uri stored after construction is still
     * seen.
     */
    public final Ref.ObjectRef<Uri> uriHolder;
    public final Function2<? super Uri, ? super String, Unit> onApplySelectedItem;

    public ApplyClickListener(PreviewItemBinding previewItemBinding, Function2<? super Uri, ? super String, Unit> onApplySelectedItem, Ref.ObjectRef<Uri> objectRef, String str) {
        this.binding = previewItemBinding;
        this.onApplySelectedItem = onApplySelectedItem;
        this.uriHolder = objectRef;
        this.categoryUrl = str;
    }

    @Override
    public final void onClick(View view) {
        // While the preview is loading only a hint is shown
        if (this.binding.loadingView.getVisibility() == 0) {
            Context context = this.binding.applyIv.getContext();
            String string = this.binding.applyIv.getContext().getResources().getString(R.string.wait_for_loaded_preview);
            ToastHelper.makeText(context, string).show();
        } else {
            Uri uri = this.uriHolder.element;
            // Throws NullPointerException if the overlay is hidden while the holder is still
            // empty.
            Intrinsics.checkNotNull(uri);
            this.onApplySelectedItem.invoke(uri, this.categoryUrl);
        }
    }
}
