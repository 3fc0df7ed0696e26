/*
 * Shows a grid of animation previews from a list of strings, and Glide loads each item's Uri into
 * its image. A string that contains "BatteryAnimations" is a full location; any other string is a
 * file name inside the asset folder of the currently selected category. A tap goes to
 * DataItemClickListener, which stores the position and forwards the string.
 */
package animation.preview;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.AnimationsActivity;

import java.util.ArrayList;

import app.ui.components.MediaEventForwarder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewViewHolder> {
    public final ArrayList<String> arrayList;
    public final Function1<? super String, Unit> onItemSelected;

    public static final class PreviewViewHolder extends RecyclerView.ViewHolder {
        public final MediaEventForwarder binding;

        public PreviewViewHolder(MediaEventForwarder mediaEventForwarder) {
            super((RelativeLayout) mediaEventForwarder.windowHolder);
            this.binding = mediaEventForwarder;
        }
    }

    public PreviewAdapter(ArrayList<String> arrayList, Function1<? super String, Unit> onItemSelected) {
        this.arrayList = arrayList;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is cast to RecyclerView, so this adapter works only when attached to one.
        MediaEventForwarder inflate = MediaEventForwarder.inflate(LayoutInflater.from(viewGroup.getContext()), (RecyclerView) viewGroup);
        return new PreviewViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder previewViewHolder, int i) {
        String str = this.arrayList.get(i);
        String str2 = str;
        Function1<? super String, Unit> onSelectedDataItem = this.onItemSelected;
        MediaEventForwarder binding = previewViewHolder.binding;
        Uri path = Uri.parse("path");
        Uri parse = !str2.contains("BatteryAnimations") ? Uri.parse("file:///android_asset/" + AnimationsActivity.selectedCategory + '/' + str2) : path;
        // Strings that contain the marker are parsed as a Uri unchanged.
        Uri parse2 = str2.contains("BatteryAnimations") ? Uri.parse(str2) : parse;
        ImageView loadListener = (ImageView) binding.loadListener;
        Glide.with(loadListener.getContext()).load(parse2).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(loadListener);
        // The listener gets the string itself, not the Uri built from it.
        previewViewHolder.itemView.setOnClickListener(new DataItemClickListener(previewViewHolder, onSelectedDataItem, str2));
    }
}
