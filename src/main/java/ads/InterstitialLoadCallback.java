/*
 * Handles the result of an AdMob interstitial load through AdManager's shared static state. A
 * loaded ad is cached in AdManager.interstitialAd, and a failure clears it. Both paths hide the
 * wait dialog when it is flagged as showing. Unless AdManager.adInProgress is set, both also
 * cancel everything queued on AdManager.handler. A loaded ad is then shown, while a failure passes
 * the held Intent straight to AdManager.pendingListener.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final Intent intent;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("TAG", "Interstitial Failed to Load." + adError.getMessage());
        AdManager.interstitialAd = null;
        if (AdManager.waitDialogShowing) {
            try {
                // The flag is cleared before dismiss(), so it reads false even if dismissing
                // throws.
                AdManager.waitDialogShowing = false;
                Dialog dialog = AdManager.waitDialog;
                dialog.dismiss();
            } catch (Exception e) {
                Log.i("TAG", "hideLoadingDialog: unable to dismiss dialog. -> ", e);
            }
        }
        if (!AdManager.adInProgress) {
            Handler handler = AdManager.handler;
            // Passing null removes every pending callback and message on the shared handler, not
            // only those tied to this load.
            handler.removeCallbacksAndMessages(null);
            IntentCallback pendingListener = AdManager.pendingListener;
            pendingListener.onIntentReady(this.intent);
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        AdManager.interstitialAd = (InterstitialAd) ad;
        Log.e("TAG", "Interstitial Loaded.");
        if (!AdManager.adInProgress) {
            Handler handler = AdManager.handler;
            handler.removeCallbacksAndMessages(null);
            if (AdManager.waitDialogShowing) {
                try {
                    AdManager.waitDialogShowing = false;
                    Dialog dialog = AdManager.waitDialog;
                    dialog.dismiss();
                } catch (Exception e) {
                    Log.i("TAG", "hideLoadingDialog: unable to dismiss dialog. -> ", e);
                }
            }
            AdManager.showLoadedInterstitial(this.activity, this.intent, AdManager.pendingListener);
        }
    }

    public InterstitialLoadCallback(androidx.appcompat.app.AppCompatActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
