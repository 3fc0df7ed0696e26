// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (not served here); onAdLoaded gets the ad as an Object.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object interstitialAd) {
    }
}
