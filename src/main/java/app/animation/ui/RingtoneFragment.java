/*
 * Screen that lists the device's ringtones for preview and selection. onCreateView inflates the
 * layout and keeps the root and the RecyclerView in binding. onViewCreated queries RingtoneManager
 * and either installs a RingAdapter or shows a toast when none are found. onDestroy stops and
 * releases whatever preview player the adapter still holds, while the adapter and its listeners
 * handle playback and storing the choice.
 */
package app.animation.ui;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

import java.util.ArrayList;

import app.ui.components.ResultForwarder;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastHelper;
import androidx.viewbinding.ViewBindings;

public final class RingtoneFragment extends Fragment {
    public static final int defaultIndex;
    /**
     * Set by onCreateView and read by onViewCreated, which throws if it was never set.
     */
    public ResultForwarder binding;
    /**
     * Stays null when no ringtones are found, which is why onDestroy checks it first.
     */
    public RingAdapter ringAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_ringtone, viewGroup, false);
        // i tracks the id being looked up, so the exception names the first missing view. topBar
        // must exist but is not stored.
        int i = R.id.ringtone_rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.ringtone_rv);
        if (recyclerView != null) {
            i = R.id.topBar;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.topBar)) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
                this.binding = new ResultForwarder(constraintLayout, recyclerView);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                return constraintLayout;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops and releases the preview player, if one was created
        if (this.ringAdapter != null) {
            RingAdapter ringAdapter = this.ringAdapter;
            if (ringAdapter != null) {
                if (ringAdapter.musicPlayer != null) {
                    MediaPlayer mediaPlayer = ringAdapter.musicPlayer;
                    if (mediaPlayer != null) {
                        // The player is stopped before it is released. The adapter keeps the
                        // released reference afterwards.
                        mediaPlayer.stop();
                        MediaPlayer mediaPlayer2 = ringAdapter.musicPlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.release();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("musicPlayer");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ringAdapter");
            throw null;
        }
    }

    /**
     * Each cursor row becomes a RingModel with its title and the uri for that row's position, in
     * the order the cursor returns them.
     */
    public final ArrayList<RingModel> loadRingtones() {
        ArrayList<RingModel> arrayList = new ArrayList<>();
        // requireActivity throws if the fragment is not attached, so this may only run while it
        // is.
        RingtoneManager ringtoneManager = new RingtoneManager(requireActivity());
        ringtoneManager.setType(RingtoneManager.TYPE_RINGTONE);
        Cursor cursor = ringtoneManager.getCursor();
        Intrinsics.checkNotNullExpressionValue(cursor, "manager.cursor");
        while (cursor.moveToNext()) {
            String string = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);
            Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(Rington…nager.TITLE_COLUMN_INDEX)");
            // getRingtoneUri takes the cursor's current position, so it must be read inside the
            // loop after moveToNext.
            Uri ringtoneUri = ringtoneManager.getRingtoneUri(cursor.getPosition());
            Intrinsics.checkNotNullExpressionValue(ringtoneUri, "manager.getRingtoneUri(cursor.position)");
            arrayList.add(new RingModel(string, ringtoneUri));
        }
        return arrayList;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The count check and the adapter each run their own query, and the adapter shows the
        // second result.
        if (loadRingtones().size() > 0) {
            RingAdapter ringAdapter = new RingAdapter(loadRingtones());
            this.ringAdapter = ringAdapter;
            ResultForwarder binding = this.binding;
            if (binding != null) {
                ((RecyclerView) binding.source).setAdapter(ringAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // With no ringtones the RecyclerView gets no adapter and ringAdapter stays null.
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ToastHelper.makeText(requireContext, "No ringtone found").show();
        }
    }

    static {
        defaultIndex = 0;
    }
}
