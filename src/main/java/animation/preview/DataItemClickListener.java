/*
 * Handles a tap on a preview grid item. It records the item's adapter position in a static field
 * of AnimationsActivity, then passes the item string bound by PreviewAdapter to the selection
 * callback.
 */
package animation.preview;

import android.view.View;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.AnimationsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DataItemClickListener implements View.OnClickListener {
    public final String categoryUrl;
    public final Function1<? super String, Unit> onSelectedDataItem;
    public final PreviewAdapter.PreviewViewHolder holder;

    public DataItemClickListener(PreviewAdapter.PreviewViewHolder previewViewHolder, Function1<? super String, Unit> onSelectedDataItem, String str) {
        this.holder = previewViewHolder;
        this.onSelectedDataItem = onSelectedDataItem;
        this.categoryUrl = str;
    }

    @Override
    public final void onClick(View view) {
        // Position of the tapped item, -1 when the holder is not attached
        AnimationsActivity.unusedCount = this.holder.getAbsoluteAdapterPosition();
        // Runs after the position is stored, so the callback sees the static field already
        // updated.
        this.onSelectedDataItem.invoke(this.categoryUrl);
    }
}
