package ads;

import android.content.Intent;
import android.util.Log;

/**
 * Full-screen callback for the app open ad. The listener fires when the ad closes or fails to show.
 */
public final class InterstitialAdCallback extends e5.k_2 {

        public final IntentCallback listener;
        public final Intent intent;

        public InterstitialAdCallback(IntentCallback listener, Intent intent) {
            this.listener = listener;
            this.intent = intent;
        }

        // Called when the ad is closed.
        @Override
        public void d() {
            Log.e("TAG", "Interstitial Closed.");
            listener.onIntentReady(intent);
        }

        // Called when the ad could not be shown.
        @Override
        public void f(e5.a_2 adError) {
            // No close follows a failed show, so the listener is called here.
            Log.e("TAG", "Interstitial Failed to Show.");
            listener.onIntentReady(intent);
        }
    }
