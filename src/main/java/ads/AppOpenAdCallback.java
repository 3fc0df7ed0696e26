/*
 * Load callback for the splash app-open ad. Both outcomes first dismiss the shared wait dialog if
 * it is showing. On failure the splash listener gets the intent right away. On success the ad is
 * shown with an InterstitialAdCallback, which delivers the intent when the ad closes or fails to
 * show. The constructor takes the SplashActivity as both host activity and listener.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.LoadAdError;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.SplashActivity;

public final class AppOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {


        public final Activity activity;
        public final IntentCallback listener;
        public final Intent intent;

        public AppOpenAdCallback(SplashActivity activity, Intent intent, SplashActivity listener) {
            this.activity = activity;
            this.listener = listener;
            this.intent = intent;
        }

        // Called when the app open ad failed to load.
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // The flag is cleared before dismissing, so if dismiss throws, it is logged and no
            // other callback tries again.
            if (AdManager.waitDialogShowing) {
                try {
                    AdManager.waitDialogShowing = false;
                    Dialog waitDialog = AdManager.waitDialog;
                    waitDialog.dismiss();
                } catch (Exception exception) {
                    Log.i("TAG", "hideLoadingDialog: unable to dismiss dialog. -> ", exception);
                }
            }
            listener.onIntentReady(intent);
            Log.e("TAG", "AppOpenAd- onAdFailedToLoad");
        }

        // Called when the app open ad has loaded.
        @Override
        public void onAdLoaded(Object appOpenAd) {
            // The loaded object is cast to AppOpenAd; any other type throws ClassCastException.
            AppOpenAd _appOpenAd = (AppOpenAd) appOpenAd;
            if (AdManager.waitDialogShowing) {
                try {
                    AdManager.waitDialogShowing = false;
                    Dialog waitDialog = AdManager.waitDialog;
                    waitDialog.dismiss();
                } catch (Exception exception) {
                    Log.i("TAG", "hideLoadingDialog: unable to dismiss dialog. -> ", exception);
                }
            }
            _appOpenAd.show(activity);
            _appOpenAd.setFullScreenContentCallback(new InterstitialAdCallback(listener, intent));
            Log.e("TAG", "AppOpenAd- onAdLoaded");
        }
    }
