/*
 * RecyclerView adapter for the ringtone list that owns the preview state shared with its click
 * listeners: the rings and their playing flags, playingPosition and the current MediaPlayer. Each
 * bind draws play or pause from the ring's flag and shows the applied label only on the ring whose
 * uri matches the stored RINGTONE preference. It also attaches fresh PlayPauseClickListener and
 * ApplyRingtoneClickListener instances. Both listeners end with notifyDataSetChanged, so every
 * change is redrawn by rebinding all rows.
 */
package app.animation.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

import java.util.ArrayList;

import app.ui.components.ItemHeaderBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class RingAdapter extends RecyclerView.Adapter {
    public final ArrayList<RingModel> rings;
    /**
     * -1 means no ring has been started yet. PlayPauseClickListener sets it to the position it
     * last started.
     */
    public int playingPosition;
    /**
     * Null until the first play. The listener releases the old player before replacing it, and
     * RingtoneFragment.onDestroy stops and releases the last one.
     */
    public MediaPlayer musicPlayer;

    public static final class RingViewHolder extends RecyclerView.ViewHolder {
        public final ItemHeaderBinding binding;

        public RingViewHolder(ItemHeaderBinding binding) {
            super(binding.container);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.rings.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RingViewHolder holder = (RingViewHolder) viewHolder;
        Object obj = this.rings.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
        RingModel ringModel = (RingModel) obj;
        ItemHeaderBinding itemHeaderBinding = holder.binding;
        itemHeaderBinding.subtitle.setText(ringModel.name);
        if (ringModel.playing) {
            itemHeaderBinding.icon.setImageResource(R.drawable.ic_pause_ring);
        } else {
            itemHeaderBinding.icon.setImageResource(R.drawable.ic_play_ring);
        }
        String uri = ringModel.uri.toString();
        Context context = itemHeaderBinding.title.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "appliedTv.context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "ctx.getSharedPreferences\u2026xt.MODE_PRIVATE\n        )");
        // When nothing has been stored, the default string is returned, which keeps the value
        // non-null for the check below.
        String string = sharedPreferences.getString("RINGTONE", "selected_ringtone");
        Intrinsics.checkNotNull(string);
        // Exact string equality against the uri's toString form, as written by
        // ApplyRingtoneClickListener.
        if (Intrinsics.areEqual(uri, string)) {
            itemHeaderBinding.title.setVisibility(View.VISIBLE);
        } else {
            itemHeaderBinding.title.setVisibility(View.GONE);
        }
        // The listeners capture this bind's position i. Since all rows are rebound after each
        // change, the captured positions stay current.
        itemHeaderBinding.icon.setOnClickListener(new PlayPauseClickListener(this, i, ringModel, itemHeaderBinding));
        itemHeaderBinding.container.setOnClickListener(new ApplyRingtoneClickListener(itemHeaderBinding, ringModel, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.itemview_ringtone, recyclerView, false);
        // i2 always holds the id of the view being looked up, so the exception below names the
        // first one missing.
        int i2 = R.id.applied_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.applied_tv);
        if (textView != null) {
            i2 = R.id.category_iv;
            // category_iv must exist but is not kept in the binding.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.category_iv)) != null) {
                i2 = R.id.category_tv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.category_tv);
                if (textView2 != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.play_pause_iv);
                    if (imageView != null) {
                        ItemHeaderBinding itemHeaderBinding = new ItemHeaderBinding(relativeLayout, textView, textView2, imageView);
                        return new RingViewHolder(itemHeaderBinding);
                    } else {
                        i2 = R.id.play_pause_iv;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public RingAdapter(ArrayList<RingModel> arrayList) {
        this.rings = arrayList;
        this.playingPosition = -1;
    }
}
