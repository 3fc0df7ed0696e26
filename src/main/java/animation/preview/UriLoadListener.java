/*
 * Success callback for fetching a preview's Uri. It stores the Uri in the holder that the apply
 * and download listeners read at click time. It then has Glide load the Uri into the page image
 * with PreviewRequestListener attached, so the loading views hide once the image arrives.
 */
package animation.preview;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnSuccessListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.components.PreviewItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UriLoadListener implements OnSuccessListener {
    public final PreviewItemBinding binding;
    public final Ref.ObjectRef<Uri> uriHolder;
    public final PreviewPagerAdapter.PreviewHolder viewHolder;

    public UriLoadListener(Ref.ObjectRef<Uri> objectRef, PreviewPagerAdapter.PreviewHolder previewHolder, PreviewItemBinding previewItemBinding) {
        this.uriHolder = objectRef;
        this.viewHolder = previewHolder;
        this.binding = previewItemBinding;
    }

    @Override
    public final void onSuccess(Object result) {
        Uri uri = (Uri) result;
        // Stored before the load starts, so the Uri is already set by the time the loading overlay
        // is hidden.
        this.uriHolder.element = uri;
        Context context = this.binding.categoryIv.getContext();
        if (!(context instanceof Application)) {
            Intrinsics.checkNotNull(context);
        } else {
            // An application context is swapped for the holder's own view context
            context = this.viewHolder.binding.root.getContext();
        }
        // DiskCacheStrategy.DATA caches only the original data, not the center-cropped result.
        Glide.with(context).load(uri).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().listener(new PreviewRequestListener(this.binding)).into(this.binding.categoryIv);
    }
}
