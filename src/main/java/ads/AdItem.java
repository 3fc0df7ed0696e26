/*
 * Immutable value for one ad entry: its id, its title and its status text. It compares, hashes and
 * prints by content, and the Firebase listener stores it as JSON.
 */
package ads;
import kotlin.jvm.internal.Intrinsics;

public final class AdItem {

    public final String adId;

    public final String adTitle;

    public final String adStatus;

    @Override
    public final int hashCode() {
        // Combines the three field hashes with multiplier 31 in declaration order. Unlike equals,
        // which compares nulls through Intrinsics.areEqual, this throws NullPointerException if
        // any field is null.
        return (((this.adId.hashCode() * 31) + this.adTitle.hashCode()) * 31) + this.adStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "Ad(adId=" + this.adId + ", adTitle=" + this.adTitle + ", adStatus=" + this.adStatus + ")";
    }

    public AdItem(String adId, String adTitle, String adStatus) {
        this.adId = adId;
        this.adTitle = adTitle;
        this.adStatus = adStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdItem) {
                AdItem adItem = (AdItem) obj;
                if (!Intrinsics.areEqual(this.adId, adItem.adId) || !Intrinsics.areEqual(this.adTitle, adItem.adTitle) || !Intrinsics.areEqual(this.adStatus, adItem.adStatus)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
