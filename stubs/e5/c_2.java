// Stand-in for the Mobile Ads SDK's ad listener (not served here): c = failed to load, e = loaded.
package e5;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {
    public void c(LoadAdError loadAdError) {
    }

    public void e() {
    }
}
