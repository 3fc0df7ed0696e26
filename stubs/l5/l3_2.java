// Stand-in for the Mobile Ads SDK's ad listener wrapper (not served here): carries the listener to the loader.
package l5;

import com.google.android.gms.ads.AdListener;

public final class l3_2 {
    public final AdListener a;

    public l3_2(AdListener a) {
        this.a = a;
    }
}
