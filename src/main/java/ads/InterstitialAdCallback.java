package ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for the app open ad. The listener fires when the ad closes or fails to show.
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {

        public final IntentCallback listener;
        public final Intent intent;

        public InterstitialAdCallback(IntentCallback listener, Intent intent) {
            this.listener = listener;
            this.intent = intent;
        }

        // Called when the ad is closed.
        @Override
        public void onAdDismissedFullScreenContent() {
            Log.e("TAG", "Interstitial Closed.");
            listener.onIntentReady(intent);
        }

        // Called when the ad could not be shown.
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // No close follows a failed show, so the listener is called here.
            Log.e("TAG", "Interstitial Failed to Show.");
            listener.onIntentReady(intent);
        }
    }
