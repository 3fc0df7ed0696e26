/*
 * Robolectric tests of the ad paths: the interstitial gate before the animation catalogue, the
 * splash's app-open path, the catalogue screen's ad slot and the app-open observer registered at
 * application start. Each test turns ads on by writing ADS_ENABLE and a Gson-encoded ad config
 * into the CHARGING ANIMATION preferences. It then checks that the pending intent is still
 * delivered when loading or showing fails, mostly by idling the main looper so the failed load's
 * callback runs before the assertions.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.chargingappads.ChargingApplication;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.SplashActivity;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationsCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ads with the stand-in SDK, which never fills: the interstitial gate, the ad slot, app-open ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The preferences file the ad code reads its switch and ad configs from; writes use commit so
     * they are in place before the next activity is built.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("CHARGING ANIMATION", 0);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call looks at the next started
     * activity, and a call with none started throws a NullPointerException on getComponent.
     */
    private static String startedClass(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void interstitialGateDeliversAtOnceWithAdsOffAndAfterTheFailedLoadWithAdsOn() {
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // With ADS_ENABLE absent, so false, the click starts the catalogue at once and no dialog
        // is shown.
        main.binding.animationsTv.performClick();
        assertEquals(AnimationsCategoryActivity.class.getName(), startedClass(main));
        assertNull(ShadowDialog.getLatestDialog());

        prefs().edit().putBoolean("ADS_ENABLE", true)
                .putString("INTERSTITIAL_AD", new Gson().toJson(new AdItem("inter-id", "interstitial", "enable"))).commit();
        main.binding.animationsTv.performClick();
        // With ads on, the click only shows the Loading Ad... dialog; the intent waits until the
        // looper runs the failed load.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals("Loading Ad...", ((TextView) wait.findViewById(R.id.loading_text)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Running the queued main-thread tasks delivers the failed load, which dismisses the
        // dialog and then starts the catalogue.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wait.isShowing());
        assertEquals(AnimationsCategoryActivity.class.getName(), startedClass(main));
    }

    @Test
    public void splashAppOpenPathDeliversTheMainScreenAfterTheFailedLoad() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("PRIVACY_SHOW", 0).edit().putBoolean("SHOWN", true).commit();
        prefs().edit().putBoolean("ADS_ENABLE", true).putString("INTER_APP_OPEN_AD",
                new Gson().toJson(new SplashOpenAppAd("splash-id", "open-id", "splash", "enable", "1"))).commit();
        // Overlay permission and storage reading are granted so the start button's permission
        // checks pass and it goes on to the ad path.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the SplashProgressRunnable that loadNextScreen posted, which readies the start
        // button before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        splash.binding.startButton.performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wait.isShowing());
        assertEquals(MainActivityNew.class.getName(), startedClass(splash));
        // startNextActivity finishes the splash right after starting the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLoadedAdThatFailsToShowStillDeliversTheIntent() {
        // An interstitial loaded before the catalogue is opened, whose show fails.
        prefs().edit().putBoolean("ADS_ENABLE", true)
                .putString("INTERSTITIAL_AD", new Gson().toJson(new AdItem("inter-id", "interstitial", "enable"))).commit();
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // The static interstitial is set after the activity is built and before the click, so the
        // click finds an ad already loaded; this one reports a failed show as soon as its callback
        // is set, and its show does nothing.
        AdManager.interstitialAd = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "Failed to show.", "com.google.android.gms.ads"));
            }

            @Override
            public void show(Activity activity) {
            }
        };
        main.binding.animationsTv.performClick();
        assertEquals(AnimationsCategoryActivity.class.getName(), startedClass(main));

        // The splash's app-open ad, loaded, whose show fails.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash is both the activity and the IntentCallback, so a failed show reaches
        // onIntentReady and from there startNextActivity.
        new AppOpenAdCallback(splash, new Intent(splash, MainActivityNew.class), splash).onAdLoaded(new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "Failed to show.", "com.google.android.gms.ads"));
            }

            @Override
            public void show(Activity activity) {
            }
        });
        assertEquals(MainActivityNew.class.getName(), startedClass(splash));
    }

    @Test
    public void adSlotHidesWithAdsOffAndShowsTheFallbackTextAfterTheFailedBanner() {
        // No ad settings are written yet, so ads are off and the container is GONE.
        AnimationsCategoryActivity off = Robolectric.buildActivity(AnimationsCategoryActivity.class).setup().get();
        assertEquals(View.GONE, off.findViewById(R.id.adContainer).getVisibility());

        prefs().edit().putBoolean("ADS_ENABLE", true).putString("BANNER_NATIVE_AD",
                new Gson().toJson(new NativeBannerAd("banner-id", "native-id", "native_banner", "enable", "0"))).commit();
        // A second activity is built after the config is written, since the slot is set up while
        // the activity is created.
        AnimationsCategoryActivity on = Robolectric.buildActivity(AnimationsCategoryActivity.class).setup().get();
        // setup() runs the main looper, where the stand-in's "no fill" reaches the banner listener.
        assertEquals(View.VISIBLE, on.findViewById(R.id.adContainer).getVisibility());
        assertEquals(View.GONE, on.findViewById(R.id.adTemplate).getVisibility());
        assertEquals(View.VISIBLE, on.findViewById(R.id.adText).getVisibility());
    }

    @Test
    public void adsEnabledStartRegistersOpenAppAdsWhoseStartLoadFailsQuietly() {
        Application app = RuntimeEnvironment.getApplication();
        prefs().edit().putBoolean("ADS_ENABLE", true)
                .putString("APP_OPEN_AD", new Gson().toJson(new AdItem("open-id", "open_ad", "enable"))).commit();
        // The process lifecycle is a LifecycleRegistry, which exposes the observer count and lets
        // the test drive ON_STOP and ON_START itself.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = process.getObserverCount();
        ((ChargingApplication) app).onCreate();
        assertEquals(observers + 1, process.getObserverCount());

        // A resumed MainActivityNew gives the start event a current activity; its class name is
        // what the TAG log is expected to hold.
        Robolectric.buildActivity(MainActivityNew.class).setup();
        // The process may already count as started from an earlier test in this JVM: start it anew.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Cleared so only the logs from this start event are searched.
        ShadowLog.clear();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("AppsOpenManager", "Can not show ad."));
        assertTrue(logged("TAG", "startups.MainActivityNew"));
    }

    /**
     * True when any log under tag has exactly this message; partial matches do not count.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
