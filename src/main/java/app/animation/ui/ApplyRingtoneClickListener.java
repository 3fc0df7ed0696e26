/*
 * Handles a tap on a ringtone row: it shows a toast, stores two values in the
 * BATTERY_ANIMATIONS_UTILS preferences file, and asks the RingAdapter to rebind.
 * RingAdapter.onBindViewHolder compares the stored RINGTONE string with each row's uri to decide
 * which row shows its applied label. That is why the write comes before notifyDataSetChanged.
 */
package app.animation.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.components.ItemHeaderBinding;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastHelper;

public final class ApplyRingtoneClickListener implements View.OnClickListener {
    public final ItemHeaderBinding binding;
    public final RingModel ring;
    public final RingAdapter adapter;

    @Override
    public final void onClick(View view) {
        ItemHeaderBinding this_apply = this.binding;
        RingModel ring = this.ring;
        RecyclerView.Adapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(ring, "$ring");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this_apply.container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        ToastHelper.makeText(context, "Ringtone enabled").show();
        Context context2 = this_apply.subtitle.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "categoryTv.context");
        // Mode 0 is Context.MODE_PRIVATE. The alarm flag goes in through its own editor and is
        // applied before the ringtone is written.
        SharedPreferences.Editor edit = context2.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).edit();
        edit.putBoolean("BATTERY_ALARM", true);
        edit.apply();
        Context context3 = this_apply.subtitle.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "categoryTv.context");
        // The uri is stored in its toString form because RingAdapter compares with exactly that
        // form, character for character.
        String uriString = ring.uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "ring.uri.toString()");
        SharedPreferences sharedPreferences = context3.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "ctx.getSharedPreferences\u2026xt.MODE_PRIVATE\n        )");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("RINGTONE", uriString);
        editor.apply();
        // Every row is rebound, so the applied label moves from the previously stored ring to this
        // one.
        this$0.notifyDataSetChanged();
    }

    public ApplyRingtoneClickListener(ItemHeaderBinding binding, RingModel ring, RingAdapter adapter) {
        this.binding = binding;
        this.ring = ring;
        this.adapter = adapter;
    }
}
