/*
 * Value type for one ringtone: its display name, its uri and a mutable playing flag that the
 * preview listener flips.
 */
package app.animation.ui;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class RingModel {
    public final String name;
    public final Uri uri;
    public boolean playing;

    @Override
    public final String toString() {
        return new StringBuilder("RingModel(name=").append(this.name).append(", uri=").append(this.uri).append(", boolean=").append(this.playing).append(')').toString();
    }

    public RingModel(String name, Uri uri) {
        this.name = name;
        this.uri = uri;
        this.playing = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingModel)) {
            return false;
        }
        RingModel other = (RingModel) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        // playing takes part in equality, so toggling it changes both equals and hashCode of the
        // same object.
        return this.playing == other.playing;
    }

    @Override
    public final int hashCode() {
        // Computes (name.hashCode() * 31 + uri.hashCode()) * 31 + (playing ? 1 : 0). Name and uri
        // must be non-null here.
        int hashCode = this.name.hashCode() * 31;
        int hashCode2 = (this.uri.hashCode() + hashCode) * 31;
        boolean playing = this.playing;
        int playingHash = playing ? 1 : 0;
        return hashCode2 + (playingHash != 0 ? 1 : playingHash);
    }
}
