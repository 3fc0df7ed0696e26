// Stand-in for the Mobile Ads SDK's interstitial load callback (not served here): e = failed to load, g = loaded (the ad).
package o5;

import e5.l_2;

public abstract class b_2 {
    public void e(l_2 loadAdError) {
    }

    public void g(Object ad) {
    }
}
