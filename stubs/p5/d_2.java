// Stand-in for the Mobile Ads SDK's ad-error callback interface (a library half of ResultForwarder; not served here).
package p5;

import com.google.android.gms.ads.AdError;

public interface d_2 {
    void a(AdError error);
}
