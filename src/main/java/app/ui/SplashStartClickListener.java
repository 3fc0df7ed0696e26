/*
 * Decides what the splash start button does, checking in order: overlay permission, then storage
 * permission, then moving on to MainActivityNew. Each click performs only the first step whose
 * condition is unmet. Moving on either shows an ad first or starts the next activity directly,
 * depending on AdConfig values read for the activity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.ads.AdConfig;
import ads.AdManager;
import ads.InterstitialLoadCallback;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.SplashActivity;
import ads.AppOpenAdCallback;
import ads.SplashOpenAppAd;
import kotlin.text.StringsKt;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class SplashStartClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashStartClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity activity = this.activity;
        // Without overlay permission, the system settings screen for this package is opened
        // through the activity's result launcher, and the storage check is not reached on this
        // click.
        if (!Settings.canDrawOverlays(activity)) {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse(new StringBuilder("package:").append(activity.getPackageName()).toString()));
            activity.overlayPermissionLauncher.launch(intent);
        } else if (activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
            Intent intent = new Intent(activity, MainActivityNew.class);
            SplashOpenAppAd adConfig = AdConfig.getInterAppOpenAd(activity);
            // An ad is shown only when ads are enabled, the app is not purchased and adStatus
            // equals "enable", compared case-sensitively. Otherwise the intent is started straight
            // away.
            if (AdConfig.isAdsEnabled(activity) && !AdConfig.isAppPurchased(activity) && StringsKt.equals(adConfig.adStatus, "enable", false)) {
                // An adOpenFlag of "1" loads an app-open ad with the splash interstitial unit ID
                // while a wait dialog is shown; AppOpenAdCallback receives the intent and the
                // activity. Any other value takes the interstitial path.
                if (StringsKt.equals(adConfig.adOpenFlag, "1", false)) {
                    String adUnitId = adConfig.splashInterstitialId;
                    AppOpenAdCallback callback = new AppOpenAdCallback(activity, intent, activity);
                    AdManager.showWaitDialog(activity, "splash");
                    e5.e_2.a_2 builder = new e5.e_2.a_2();
                    AppOpenAd.load(activity, adUnitId, new e5.e_2(builder), callback);
                } else {
                    AdManager.showInterstitial(activity, intent, "splash", activity);
                }
            } else {
                activity.startNextActivity(intent);
            }
        } else {
            try {
                // 41 is the request code that the activity's permission result handler receives.
                // Any exception is printed and then rethrown, so it still reaches the caller.
                ActivityCompat.requestPermissions(activity,
                        new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"}, 41);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }
    }
}
