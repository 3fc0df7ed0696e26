package ads;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.chargingappads.OpenAppAds;

/**
 * Keeps the OpenAppAds cached ad and its showing flag in step with the ad's display.
 */
public final class OpenAppAdListener extends e5.k_2 {
    public final OpenAppAds openAppAds;

    public OpenAppAdListener(OpenAppAds openAppAds) {
        this.openAppAds = openAppAds;
    }

    // Clears the finished ad, marks it as not showing and loads the next one
    @Override
    public final void d() {
        OpenAppAds openAppAds = this.openAppAds;
        openAppAds.appOpenAd = null;
        openAppAds.isShowingAd = false;
        openAppAds.loadAd();
    }

    @Override
    public final void h() {
        // Reset to false in d, together with the cached ad.
        this.openAppAds.isShowingAd = true;
    }
}
