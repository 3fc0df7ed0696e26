/*
 * Decides whether and how to show ads: a native ad or an adaptive banner in a layout's ad slot,
 * and interstitials shown before moving on to the next screen. All state sits in static fields
 * shared across screens: the wait dialog and its showing flag, the ad container, the loaded
 * interstitial, request timing and the pending callback. showInterstitial does one of three
 * things: it shows a ready interstitial, starts a load behind the wait dialog with DelayedAdClose
 * as a six-second fallback, or hands the intent straight back. The "CHARGING ANIMATION"
 * preferences hold the last ad time and whether an interstitial is on screen, and these set the
 * spacing between ads and the fallback's choice.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.google.android.ads.nativetemplates.TemplateView;

import java.text.Format;
import java.text.SimpleDateFormat;

import l5.l3_2;

import m6.a90;
import m6.f90;
import m6.jt1;
import m6.l30;
import m6.ot;
import kotlin.text.StringsKt;

@SuppressLint("StaticFieldLeak")
public final class AdManager {
    /**
     * The single loading dialog shared with the load callbacks. Each showWaitDialog call replaces
     * it.
     */
    public static Dialog waitDialog;
    /**
     * Becomes true only after the wait dialog actually showed. Callbacks check it and clear it
     * before dismissing, so a dialog that never showed is not dismissed.
     */
    public static boolean waitDialogShowing = false;
    /**
     * Set by showAds from the last layout it was given. showWaitDialog reads it for non-splash,
     * non-main placements, so showAds must have run first.
     */
    public static FrameLayout adContainer;
    /**
     * Non-null means an interstitial is ready, and showInterstitial shows it directly. The show
     * callbacks reset it to null, so each loaded ad is shown once.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Time of the latest showInterstitial call made with ads enabled. It is compared against the
     * stored previous ad time plus the configured delay.
     */
    public static long lastAdRequestTime = 0L;
    /**
     * Cleared when a load starts and when an ad closes. DelayedAdClose sets it after its timeout
     * runs.
     */
    public static boolean adInProgress = false;
    /**
     * Main-thread handler that holds the load timeout. A new one is created for each load.
     */
    public static Handler handler;
    public static IntentCallback pendingListener;
    /**
     * Placement of the latest showInterstitial call, passed on to showWaitDialog.
     */
    public static String pendingPlacement;

    /**
     * Builds a native loader for adId. NativeAdBinder receives the loaded ad, and the AdListener
     * switches visibility between the template and the fallback headline. Options are set before
     * build, then the load starts.
     */
    public static void loadNativeAd(Activity activity, String adId, TemplateView template, TextView headline) {
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, adId);
        NativeAdBinder nativeAdBinder = new NativeAdBinder(headline, template, activity);
        // Each registration may throw RemoteException and is caught on its own, so one failure is
        // logged without stopping the remaining steps or the load.
        try {
            adLoaderBuilder.b.M2(new l30(nativeAdBinder));
        } catch (RemoteException e) {
            f90.h("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the template is hidden and the fallback text is shown in its place.
                template.setVisibility(View.GONE);
                headline.setVisibility(View.VISIBLE);
                Log.e("TAG", "onAdmobNativeAdFailedToLoad: " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                template.setVisibility(View.VISIBLE);
                headline.setVisibility(View.GONE);
                Log.e("TAG", "onAdmobNativeAdloaded: " + "loaded");
            }
        };
        try {
            adLoaderBuilder.b.V3(new l3_2(adListener));
        } catch (RemoteException e) {
            f90.h("Failed to set AdListener.", e);
        }
        try {
            adLoaderBuilder.b.X1(new ot(4, false, -1, false, 1, null, true, 0));
        } catch (RemoteException e) {
            f90.h("Failed to specify native ad options", e);
        }
        AdLoader adLoader = adLoaderBuilder.build();
        e5.e_2.a_2 requestBuilder = new e5.e_2.a_2();
        adLoader.loadAd(new e5.e_2(requestBuilder));
    }

    /**
     * Fills the ad slot of the activity, or of the dialog when one is passed; all three views are
     * looked up in whichever was given. overlayView true uses the native ad config. False uses the
     * banner/native config, which picks an adaptive banner unless adNativeFlag is 1. If ads are
     * off, the app is purchased, or the chosen config is not "enable" (compared ignoring case),
     * control falls through to hiding the container.
     */
    public static void showAds(Activity activity, Dialog dialog, boolean overlayView) {
        Context context = activity;
        TemplateView templateView;
        TextView fallbackContainer;
        if (dialog == null) {
            adContainer = (FrameLayout) activity.findViewById(R.id.adContainer);
            templateView = (TemplateView) activity.findViewById(R.id.adTemplate);
            fallbackContainer = (TextView) activity.findViewById(R.id.adText);
        } else {
            adContainer = (FrameLayout) dialog.findViewById(R.id.adContainer);
            templateView = (TemplateView) dialog.findViewById(R.id.adTemplate);
            fallbackContainer = (TextView) dialog.findViewById(R.id.adText);
        }

        // Ads are shown only when the app is not purchased and ads are enabled
        if (!AdConfig.isAppPurchased(activity) && AdConfig.isAdsEnabled(activity)) {
            String adId;
            if (overlayView) {
                AdItem nativeAd = AdConfig.getNativeAd(activity);
                if (StringsKt.equals(nativeAd.adStatus, "enable", false)) {
                    adId = nativeAd.adId;
                    loadNativeAd(activity, adId, templateView, fallbackContainer);
                    return;
                }
            } else {
                NativeBannerAd bannerNativeAd = AdConfig.getBannerNativeAd(activity);
                if (StringsKt.equals(bannerNativeAd.adStatus, "enable", false)) {
                    // parseInt throws NumberFormatException on a non-numeric flag. Any value other
                    // than 1 takes the banner path.
                    if (Integer.parseInt(bannerNativeAd.adNativeFlag) != 1) {
                        String bannerAdId = bannerNativeAd.bannerId;
                        ViewGroup bannerContainer = adContainer;
                        // The view joins the container before its unit id and size are set.
                        BaseAdView adView = new AdView(activity);
                        bannerContainer.addView(adView);
                        adView.setAdUnitId(bannerAdId);

                        Display display = activity.getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        float widthPixels = outMetrics.widthPixels;
                        float density = outMetrics.density;
                        // Screen width in dp, for example 1080 px at density 3.0 gives 360.
                        int adWidth = (int)(widthPixels / density);
                        e5.f_2 unusedSize = e5.f_2.i;
                        jt1 unusedInstance = a90.b;
                        // Resources come from the application context when there is one, otherwise
                        // from the activity.
                        Resources resources = (activity.getApplicationContext() != null
                                ? activity.getApplicationContext() : context).getResources();
                        DisplayMetrics displayMetrics;
                        int adHeight;
                        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                                && resources.getConfiguration() != null) {
                            // Screen height in dp, for example 2340 px at density 3.0 gives 780.
                            adHeight = Math.round(((float)displayMetrics.heightPixels / displayMetrics.density));
                        } else {
                            // -1 marks that no display metrics were available, which selects the
                            // fixed size below.
                            adHeight = -1;
                        }

                        // Height follows the width, capped at 15% of the screen height and at least 50
                        e5.f_2 adSize;
                        if (adHeight == -1) {
                            adSize = e5.f_2.k;
                        } else {
                            // The cap is 15% of the screen height in dp, never above 90. For 780
                            // dp, round(117) is 117, so the cap is 90.
                            adHeight = Math.min(90, Math.round((float)adHeight * 0.15F));
                            // Width tiers scale the height from standard banner shapes: above 655
                            // dp scales 728x90, 633 to 655 gives 81, 527 to 632 scales 468x60, 433
                            // to 526 gives 68, and 432 or less scales 320x50. For 360 dp,
                            // round(56.25) gives 56.
                            int w = adWidth;
                            if (w > 655) {
                                w = Math.round((float)w / 728.0F * 90.0F);
                            } else if (w > 632) {
                                w = 81;
                            } else if (w > 526) {
                                w = Math.round((float)w / 468.0F * 60.0F);
                            } else if (w > 432) {
                                w = 68;
                            } else {
                                w = Math.round((float)w / 320.0F * 50.0F);
                            }

                            // Takes the width-based height, caps it, then floors it at 50. Width
                            // 360 with cap 90 gives 56. A 300 dp-tall screen caps at 45, so the
                            // result rises to 50.
                            adHeight = Math.max(Math.min(w, adHeight), 50);
                            adSize = new e5.f_2(adWidth, adHeight);
                        }

                        adSize.d = true;
                        adView.setAdSize( adSize);
                        e5.e_2.a_2 requestBuilder = new e5.e_2.a_2();
                        adView.loadAd(new e5.e_2(requestBuilder));
                        adView.setAdListener(new BannerAdListener(fallbackContainer));
                        // The banner path uses only the container and the fallback text, so the
                        // template is hidden.
                        templateView.setVisibility(View.GONE);
                        return;
                    }
                    // Flag value 1 turns the slot into a native ad using nativeId.
                    adId = bannerNativeAd.nativeId;
                    loadNativeAd(activity, adId, templateView, fallbackContainer);
                    return;
                }
            }
        }
        // Reached whenever no ad path returned. The container must exist in the layout that was
        // searched.
        View container = adContainer;
        container.setVisibility(View.GONE); // Hide ad container
    }

    /**
     * Builds a new full-screen, non-cancelable, transparent dialog each call. For placements other
     * than "splash" and "main", the ad container is made INVISIBLE first, so it keeps its space;
     * this relies on showAds having set adContainer.
     */
    @SuppressLint("SetTextI18n")
    public static void showWaitDialog(AppCompatActivity activity, String adPlace) {
        if (!"splash".equals(adPlace) && !"main".equals(adPlace)) {
            View container = adContainer;
            container.setVisibility(View.INVISIBLE);
        }
        (waitDialog = new Dialog(activity)).setContentView(R.layout.dialog_ads_load);
        waitDialog.setCancelable(false);
        ((TextView) waitDialog.findViewById(R.id.loading_text)).setText("Loading Ad...");
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = waitDialog.getWindow();
        // Starting from the window's current attributes means only width and height change.
        params.copyFrom(window != null ? window.getAttributes() : null);
        // -1 is MATCH_PARENT, so the dialog fills the screen in both directions.
        params.width = -1;
        params.height = -1;
        // A ColorDrawable of 0 is fully transparent.
        waitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        waitDialog.getWindow().setAttributes(params);
        // Showing on a finishing or destroyed activity is skipped, and waitDialogShowing stays
        // false, so later dismiss calls are skipped too.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            try {
                waitDialog.show();
                waitDialogShowing = true;
            } catch (Exception exception) {
                Log.e("TAG", "showWaitDialog" + exception.getMessage());
            }
        }
    }

/**
 * Stores the placement and callback, then picks the ad unit: "splash" uses the app-open config's
 * splash interstitial id, and any other placement uses the interstitial config. A ready ad is
 * shown at once. Once the delay since PREVIOUS_AD_TIME has passed, a load starts behind the wait
 * dialog with a 6000 ms fallback. In every other case the callback gets the intent immediately.
 */
public static void showInterstitial(AppCompatActivity activity, Intent intent, String AdPlace, IntentCallback intentCallback) {
    pendingPlacement = AdPlace;
    pendingListener = intentCallback;
    if (AdConfig.isAdsEnabled(activity) && !AdConfig.isAppPurchased(activity)) {
        String placementId;
        String status;
        if ("splash".equals(AdPlace)) {
            placementId = AdConfig.getInterAppOpenAd(activity).splashInterstitialId; // Placement ID for splash
            status = AdConfig.getInterAppOpenAd(activity).adStatus; // Ad status for splash
        } else {
            placementId = AdConfig.getInterstitialAd(activity).adId; // Placement ID for other placements
            status = AdConfig.getInterstitialAd(activity).adStatus; // Ad status for other placements
        }

        // Record the time of the ad request
        lastAdRequestTime = System.currentTimeMillis();

        // Check ad status and network connectivity
        if ("enable".equals(status) && !"".equals(placementId) && AdConfig.isNetworkAvailable(activity)) {
            if (interstitialAd != null) {
                // If the interstitial ad is already loaded, show it directly
                showLoadedInterstitial(activity, intent, intentCallback);
                return;
            }

            // Check if enough time has passed since the previous ad
            SharedPreferences sharedPreferences = activity.getSharedPreferences("CHARGING ANIMATION", 0);
            long previousAdTime = sharedPreferences.getLong("PREVIOUS_AD_TIME", 0);
            // The delay is in seconds, so it is multiplied by 1000. With a delay of 30 and a last
            // ad at time T, loads are allowed from T + 30000 ms on. A missing PREVIOUS_AD_TIME
            // reads as 0, so the first request passes.
            if (lastAdRequestTime >= previousAdTime + (AdConfig.getDelayDuration(activity) * 1000L)) {
                // Load a new interstitial ad
                if (interstitialAd == null) {
                    Log.e("TAG", "Interstitial Load Request Sent.");
                    e5.e_2.a_2 requestBuilder = new e5.e_2.a_2();

                    InterstitialAd.load(activity, placementId, new e5.e_2(requestBuilder), new InterstitialLoadCallback(activity, intent));
                }

                // Show a loading dialog while the ad is loading
                showWaitDialog(activity, pendingPlacement);
                adInProgress = false;

                // Set a timeout to proceed if the ad takes too long to load
                handler = new Handler(Looper.getMainLooper());
                // After 6000 ms, DelayedAdClose dismisses the dialog. It delivers the intent
                // unless an interstitial is on screen.
                handler.postDelayed(new DelayedAdClose(activity, intent, intentCallback), 6000);
                return;
            }
        }
    }

    // If ads are disabled or not available, proceed with the intent
    intentCallback.onIntentReady(intent);
}

/**
 * With no loaded ad, the intent is delivered at once. Otherwise the ad is shown with a callback:
 * dismissal clears the visibility flag, records PREVIOUS_AD_TIME, resets the ad state and delivers
 * the intent. A failed show clears the ad and the flag, then delivers. A successful show clears
 * the ad and sets the flag.
 */
public static void showLoadedInterstitial(Activity activity, Intent intent, IntentCallback onAdClosedListener) {
    if (interstitialAd != null) {
        interstitialAd.show(activity);
        Log.e("TAG-Time", "Interstitial Shown.");
        InterstitialAd loadedAd = AdManager.interstitialAd;
        loadedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            // Called when the ad is closed.
            @Override
            @SuppressLint("SimpleDateFormat")
            public void onAdDismissedFullScreenContent() {
                // Save interstitial visibility as closed and update previous ad time
                Context context = activity;
                SharedPreferences sharedPreferences = context.getSharedPreferences("CHARGING ANIMATION", 0);
                SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
                sharedPreferencesEditor.putBoolean("INTERSTITIAL_VISIBILITY", false);
                sharedPreferencesEditor.apply();
                Context context3 = activity;
                long currentTime = System.currentTimeMillis();
                SharedPreferences sharedPreferences3 = context3.getSharedPreferences("CHARGING ANIMATION", 0);
                SharedPreferences.Editor sharedPreferencesEditor3 = sharedPreferences3.edit();
                // This timestamp starts the delay window that showInterstitial checks before the
                // next load.
                sharedPreferencesEditor3.putLong("PREVIOUS_AD_TIME", currentTime);
                sharedPreferencesEditor3.apply();
                // The formatted date is used only for the log line.
                String myFormat = "dd-MMM-yyyy  hh:mm:ss a";
                Format dateFormat = new SimpleDateFormat(myFormat);
                Context context2 = activity;
                SharedPreferences sharedPreferences2 = context2.getSharedPreferences("CHARGING ANIMATION", 0);
                Log.e("TAG-Time: ", "Interstitial Closed. PreviousTime-> " + dateFormat.format(Long.valueOf(sharedPreferences2.getLong("PREVIOUS_AD_TIME", 0L))));
                adInProgress = false; // Reset ad in progress
                // Clearing it makes the next showInterstitial load a fresh ad.
                interstitialAd = null; // Reset interstitial ad
                IntentCallback intentCallback = onAdClosedListener;
                intentCallback.onIntentReady(intent);
            }

            // Called when the ad could not be shown.
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e("TAG", "Interstitial Failed to Show.");
                interstitialAd = null; // Reset interstitial ad
                Context context = activity;
                SharedPreferences sharedPreferences = context.getSharedPreferences("CHARGING ANIMATION", 0);
                SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
                sharedPreferencesEditor.putBoolean("INTERSTITIAL_VISIBILITY", false);
                sharedPreferencesEditor.apply();
                // No close follows a failed show, so the intent is delivered here.
                onAdClosedListener.onIntentReady(intent);
            }

            // Called when the ad is shown.
            @Override
            public void onAdShowedFullScreenContent() {
                interstitialAd = null; // Reset interstitial ad
                Context context = activity;
                SharedPreferences sharedPreferences = context.getSharedPreferences("CHARGING ANIMATION", 0);
                SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
                // True tells DelayedAdClose the ad is on screen, so the timeout does not also
                // deliver the intent; dismissal delivers it instead.
                sharedPreferencesEditor.putBoolean("INTERSTITIAL_VISIBILITY", true);
                sharedPreferencesEditor.apply();
            }
        });
    }else {
        Log.e("TAG-Time", "Interstitial was not Loaded.");
        IntentCallback intentCallback2 = onAdClosedListener;
        intentCallback2.onIntentReady(intent);
    }
}

}
