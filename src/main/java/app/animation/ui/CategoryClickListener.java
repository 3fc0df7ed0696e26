/*
 * Handles a tap on a category image: it turns the row's url into an image name with
 * ImageNameUtils, logs it, and passes it to the onSelectedDataItem callback. All three captured
 * values are checked for null first, so a null url or callback throws before anything is logged.
 */
package app.animation.ui;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;

import app.ui.components.MediaEventForwarder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
    public final AnimationsCategoryActivity.ImageAdapter.ImageViewHolder holder;
    public final String categoryUrl;
    public final Function1 onSelectedDataItem;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder this$0 = this.holder;
        String categoryUrl = this.categoryUrl;
        Function1 onSelectedDataItem = this.onSelectedDataItem;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(categoryUrl, "$categoryUrl");
        Intrinsics.checkNotNullParameter(onSelectedDataItem, "$onSelectedDataItem");
        MediaEventForwarder itemBinding = AnimationsCategoryActivity.itemBinding;
        // A null owner skips the position lookup only; the image name is still derived and passed on.
        RecyclerView recyclerView = (RecyclerView) this$0.itemView.getParent();
        if (recyclerView != null) {
            this$0.getAbsoluteAdapterPosition();
        }
        String imageName = AnimationsCategoryActivity.ImageAdapter.ImageNameUtils.getImageNameFromUrl(categoryUrl);
        Log.d("MyAmplifyApp", "bindData: " + imageName);
        // The callback receives only the derived name, not the url or the position, so any
        // consumer must rebuild what it needs from that name.
        onSelectedDataItem.invoke(imageName);
    }

    public CategoryClickListener(AnimationsCategoryActivity.ImageAdapter.ImageViewHolder holder, String categoryUrl, Function1 onSelectedDataItem) {
        this.holder = holder;
        this.categoryUrl = categoryUrl;
        this.onSelectedDataItem = onSelectedDataItem;
    }
}
