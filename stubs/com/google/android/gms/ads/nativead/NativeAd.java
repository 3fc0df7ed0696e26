// Stand-in for the Mobile Ads SDK's NativeAd (not served here): none is ever loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /** Listener for a loaded native ad; never called here, as no native ad loads. */
    public interface OnNativeAdLoadedListener {
    }
}
