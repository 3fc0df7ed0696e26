/*
 * Immutable value for the splash interstitial and app-open ad settings: the two unit ids, a title,
 * a status and an open flag, all strings. It is compared, hashed and printed by content.
 */
package ads;
import kotlin.jvm.internal.Intrinsics;

public final class SplashOpenAppAd {

    public final String splashInterstitialId;

    public final String appOpenId;

    public final String adTitle;

    public final String adStatus;

    public final String adOpenFlag;

    @Override
    public final String toString() {
        return "SplashOpenApp(splashInterstitialId=" + this.splashInterstitialId + ", appOpenId=" + this.appOpenId + ", adTitle=" + this.adTitle + ", adStatus=" + this.adStatus + ", adOpenFlag=" + this.adOpenFlag + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the five field hashes with multiplier 31 in declaration order. Unlike equals,
        // it throws NullPointerException if any field is null. That cannot happen for records the
        // listener builds, because String.valueOf never returns null.
        return (((((((this.splashInterstitialId.hashCode() * 31) + this.appOpenId.hashCode()) * 31) + this.adTitle.hashCode()) * 31) + this.adStatus.hashCode()) * 31) + this.adOpenFlag.hashCode();
    }

    public SplashOpenAppAd(String splashInterstitialId, String appOpenId, String adTitle, String adStatus, String adOpenFlag) {
        this.splashInterstitialId = splashInterstitialId;
        this.appOpenId = appOpenId;
        this.adTitle = adTitle;
        this.adStatus = adStatus;
        this.adOpenFlag = adOpenFlag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SplashOpenAppAd) {
                SplashOpenAppAd splashOpenAppAd = (SplashOpenAppAd) obj;
                // Field-by-field content comparison. Any mismatch, including null against
                // non-null, returns false.
                if (!Intrinsics.areEqual(this.splashInterstitialId, splashOpenAppAd.splashInterstitialId) || !Intrinsics.areEqual(this.appOpenId, splashOpenAppAd.appOpenId) || !Intrinsics.areEqual(this.adTitle, splashOpenAppAd.adTitle) || !Intrinsics.areEqual(this.adStatus, splashOpenAppAd.adStatus) || !Intrinsics.areEqual(this.adOpenFlag, splashOpenAppAd.adOpenFlag)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
