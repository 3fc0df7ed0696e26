/*
 * Immutable value for the combined banner and native ad settings: two unit ids, a title, a status
 * and a flag, all strings. It provides content-based equals, hashCode and toString, so records are
 * compared by what they hold rather than by identity.
 */
package ads;
import kotlin.jvm.internal.Intrinsics;

public final class NativeBannerAd {

    public final String bannerId;

    public final String nativeId;

    public final String adTitle;

    public final String adStatus;

    public final String adNativeFlag;

    @Override
    public final String toString() {
        return "NativeBanner(bannerId=" + this.bannerId + ", nativeId=" + this.nativeId + ", adTitle=" + this.adTitle + ", adStatus=" + this.adStatus + ", adNativeFlag=" + this.adNativeFlag + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes with multiplier 31 in declaration order. A null field throws
        // NullPointerException here, while equals treats two nulls as equal. Records built by the
        // listener never hold null, because String.valueOf returns "null" for a missing value.
        return (((((((this.bannerId.hashCode() * 31) + this.nativeId.hashCode()) * 31) + this.adTitle.hashCode()) * 31) + this.adStatus.hashCode()) * 31) + this.adNativeFlag.hashCode();
    }

    public NativeBannerAd(String bannerId, String nativeId, String adTitle, String adStatus, String adNativeFlag) {
        this.bannerId = bannerId;
        this.nativeId = nativeId;
        this.adTitle = adTitle;
        this.adStatus = adStatus;
        this.adNativeFlag = adNativeFlag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NativeBannerAd) {
                NativeBannerAd nativeBannerAd = (NativeBannerAd) obj;
                // Equal only when all five fields match pairwise. Intrinsics.areEqual compares
                // nulls without throwing.
                if (!Intrinsics.areEqual(this.bannerId, nativeBannerAd.bannerId) || !Intrinsics.areEqual(this.nativeId, nativeBannerAd.nativeId) || !Intrinsics.areEqual(this.adTitle, nativeBannerAd.adTitle) || !Intrinsics.areEqual(this.adStatus, nativeBannerAd.adStatus) || !Intrinsics.areEqual(this.adNativeFlag, nativeBannerAd.adNativeFlag)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
