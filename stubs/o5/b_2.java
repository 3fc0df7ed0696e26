// Stand-in for the Mobile Ads SDK's interstitial load callback (not served here): e = failed to load, g = loaded (the ad).
package o5;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    public void e(LoadAdError loadAdError) {
    }

    public void g(Object ad) {
    }
}
