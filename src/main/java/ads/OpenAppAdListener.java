package ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.chargingappads.OpenAppAds;

/**
 * Keeps the OpenAppAds cached ad and its showing flag in step with the ad's display.
 */
public final class OpenAppAdListener extends FullScreenContentCallback {
    public final OpenAppAds openAppAds;

    public OpenAppAdListener(OpenAppAds openAppAds) {
        this.openAppAds = openAppAds;
    }

    // Clears the finished ad, marks it as not showing and loads the next one
    @Override
    public final void onAdDismissedFullScreenContent() {
        OpenAppAds openAppAds = this.openAppAds;
        openAppAds.appOpenAd = null;
        openAppAds.isShowingAd = false;
        openAppAds.loadAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Reset to false in onAdDismissedFullScreenContent, together with the cached ad.
        this.openAppAds.isShowingAd = true;
    }
}
