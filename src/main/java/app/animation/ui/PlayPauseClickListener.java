/*
 * Toggles preview playback for one ring row, using the adapter's musicPlayer and playingPosition
 * as the shared record of what is playing. A ring that is not playing gets a fresh player started
 * from the beginning, while a playing ring is paused. The adapter is rebound afterwards so the
 * icons follow the flags.
 */
package app.animation.ui;

import android.media.MediaPlayer;
import android.view.View;

import app.ui.components.ItemHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final RingAdapter adapter;
    public final int position;
    public final RingModel ring;
    public final ItemHeaderBinding binding;

    @Override
    public final void onClick(View view) {
        RingAdapter this$0 = this.adapter;
        int position = this.position;
        RingModel ring = this.ring;
        ItemHeaderBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(ring, "$ring");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // playingPosition starts at -1, so the first tap always counts as a different row, and
        // with no player yet the pause and reset are skipped. Example: ring 2 plays and ring 5 is
        // tapped; the flags are cleared, a player for ring 5 starts, and playingPosition becomes
        // 5.
        int i = this$0.playingPosition;
        int size = this$0.rings.size();
        // Another ring was tapped: pause the current one and reset every ring's state
        if (i != position) {
            MediaPlayer mediaPlayer = this$0.musicPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                for (int i2 = 0; i2 < size; i2++) {
                    this$0.rings.get(i2).playing = false;
                }
            }
        }
        if (!ring.playing) {
            // A ring paused earlier is not resumed: its flag is false, so it gets a new player
            // from the start.
            MediaPlayer create = MediaPlayer.create(binding.icon.getContext(), ring.uri);
            // The check throws if create returns null, as it does when the uri cannot be prepared.
            Intrinsics.checkNotNullExpressionValue(create, "create(playPauseIv.context, ring.uri)");
            // The player it replaces is released, so only the adapter's current player is held.
            if (this$0.musicPlayer != null) {
                this$0.musicPlayer.release();
            }
            this$0.musicPlayer = create;
            create.start();
            ring.playing = true;
            this$0.playingPosition = position;
        } else {
            MediaPlayer mediaPlayer2 = this$0.musicPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.pause();
                ring.playing = false;
            }
        }
        this$0.notifyDataSetChanged();
    }

    public PlayPauseClickListener(RingAdapter adapter, int position, RingModel ring, ItemHeaderBinding binding) {
        this.adapter = adapter;
        this.position = position;
        this.ring = ring;
        this.binding = binding;
    }
}
