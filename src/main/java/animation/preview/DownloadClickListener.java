/*
 * Handles taps on the download button of a preview page in the same way ApplyClickListener handles
 * apply. While the loading overlay is visible it shows a wait hint; otherwise the loaded Uri and
 * the category string go to the download callback. The Uri is read at click time from a shared
 * holder, which UriLoadListener.onSuccess fills when it is given the same holder.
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

public final class DownloadClickListener implements View.OnClickListener {
    public final String categoryUrl;
    public final PreviewItemBinding binding;
    public final Ref.ObjectRef<Uri> uriHolder;
    public final Function2<? super Uri, ? super String, Unit> onDownloadSelected;

    public DownloadClickListener(PreviewItemBinding previewItemBinding, Function2<? super Uri, ? super String, Unit> onDownloadSelected, Ref.ObjectRef<Uri> objectRef, String str) {
        this.binding = previewItemBinding;
        this.onDownloadSelected = onDownloadSelected;
        this.uriHolder = objectRef;
        this.categoryUrl = str;
    }

    @Override
    public final void onClick(View view) {
        // While the preview is loading only a hint is shown
        if (this.binding.loadingView.getVisibility() == 0) {
            Context context = this.binding.downloadIv.getContext();
            String string = this.binding.downloadIv.getContext().getResources().getString(R.string.wait_for_loaded_preview);
            ToastHelper.makeText(context, string).show();
        } else {
            Uri uri = this.uriHolder.element;
            // Throws NullPointerException if the overlay is hidden while the holder is still
            // empty.
            Intrinsics.checkNotNull(uri);
            this.onDownloadSelected.invoke(uri, this.categoryUrl);
        }
    }
}
