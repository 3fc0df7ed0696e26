/*
 * Timeout posted by showInterstitial 6000 ms after a load starts. It dismisses the wait dialog if
 * it is showing. When no interstitial is marked visible, it records now as PREVIOUS_AD_TIME and
 * delivers the intent, which starts the delay window even though no ad appeared. When an ad is on
 * screen, its dismissal delivers the intent.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public final class DelayedAdClose implements Runnable {
    public final Activity yourActivity;
    public final Intent intent;
    public final IntentCallback onAdClosedListener;
    public DelayedAdClose(AppCompatActivity yourActivity, Intent intent, IntentCallback onAdClosedListener) {
        this.yourActivity = yourActivity;
        this.onAdClosedListener = onAdClosedListener;
        this.intent = intent;
    }

    @Override
    public void run() {
        if (AdManager.waitDialogShowing) {
            try {
                AdManager.waitDialogShowing = false;
                Dialog waitDialog = AdManager.waitDialog;
                waitDialog.dismiss();
            } catch (Exception exception) {
                Log.i("TAG", "hideLoadingDialog: unable to dismiss dialog. -> ", exception);
            }
        }
        Log.e("TAG", "handler long");
        // A missing flag reads as false, so if no ad was ever shown the timeout proceeds.
        if (!yourActivity.getSharedPreferences("CHARGING ANIMATION", 0).getBoolean("INTERSTITIAL_VISIBILITY",false)) {
            long currentTime = System.currentTimeMillis();
            SharedPreferences sharedPreferences = yourActivity.getSharedPreferences("CHARGING ANIMATION", 0);
            SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
            sharedPreferencesEditor.putLong("PREVIOUS_AD_TIME", currentTime);
            sharedPreferencesEditor.apply();
            onAdClosedListener.onIntentReady(intent);
        }
        // Marks that the timeout has run. showInterstitial clears this again when it starts the
        // next load.
        AdManager.adInProgress = true;
    }
}
