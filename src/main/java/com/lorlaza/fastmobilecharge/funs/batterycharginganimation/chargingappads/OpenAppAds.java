/*
 * Manages one cached app-open ad for the process. The constructor registers the object for
 * activity callbacks, which keep currentActivity pointing at the latest started or resumed
 * activity, and as a ProcessLifecycleOwner observer whose ON_START event reaches onStart. onStart
 * shows the cached ad on currentActivity when a fresh one exists and none is showing. Otherwise it
 * calls loadAd, which requests an ad only when every gate passes. The load callback then stores
 * the ad and its load time, and isAdAvailable checks them later.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.chargingappads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdItem;
import ads.OpenAppAdListener;

import app.ads.AdConfig;

import e5.e_2;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAppAds implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Stays null until a load succeeds; the callback built in loadAd sets it together with
     * loadTime.
     */
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final String logTag = "AppsOpenManager";
    public Activity currentActivity;
    public ChargingApplication application;

    /**
     * onStart will not show an ad while this is true, and nothing in this class sets it to true.
     */
    public boolean isShowingAd = false;
    /**
     * Holds epoch milliseconds of the last successful load, and 0 before any load.
     */
    public long loadTime = 0;

    public OpenAppAds(ChargingApplication app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.application = app;
        // Registering in the constructor means that creating the object is enough to start
        // tracking activities and process start events.
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    // An ad is usable for four hours after it was loaded
    public final boolean isAdAvailable() {
        // 14,400,000 ms is 4 × 60 × 60 × 1000. An ad loaded at time t stays usable until just
        // before t + 14,400,000, and a null ad is never usable.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
    }

    public final void loadAd() {
        // While a cached ad is still fresh, loading does nothing and that ad is kept.
        if (isAdAvailable()) {
            return;
        }
        // The callback is replaced on every call that gets past the freshness check, even when a
        // gate below then stops the load.
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdLoaded(Object obj) {
                AppOpenAd ad = (AppOpenAd) obj;
                OpenAppAds.this.appOpenAd = ad;
                OpenAppAds.this.loadTime = new Date().getTime();
            }
        };
        Activity activity = this.currentActivity;
        // An activity must have been started or resumed since the last destroy; if currentActivity
        // is null, checkNotNull throws before any request is made.
        Intrinsics.checkNotNull(activity);
        Log.e("TAG", activity.getLocalClassName());
        e_2.a_2 requestBuilder = new e_2.a_2();
        e_2 request = new e_2(requestBuilder);
        ChargingApplication chargingApplication = this.application;
        Intrinsics.checkNotNull(chargingApplication);
        Context applicationContext = chargingApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
        AdItem adItem = AdConfig.getAppOpenAd(applicationContext);
        Context context = this.application;
        Intrinsics.checkNotNull(context);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "myApplication!!.applicationContext");

        // The gates run in this order, and each one returns without loading if it fails: ads
        // enabled, app not purchased, adStatus exactly "enable", network available, and the
        // INTERSTITIAL_VISIBILITY preference false (a missing entry counts as false).
        if (AdConfig.isAdsEnabled(applicationContext2)) {
            Context context2 = this.application;
            Intrinsics.checkNotNull(context2);
            Context applicationContext3 = context2.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "myApplication!!.applicationContext");

            if (!AdConfig.isAppPurchased(applicationContext3)) {
                String str = adItem.adStatus;
                if (!Intrinsics.areEqual(str, "")) {
                    if (Intrinsics.areEqual(str, "enable")) {
                        Context context3 = this.application;
                        Intrinsics.checkNotNull(context3);
                        Context applicationContext4 = context3.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext4, "myApplication!!.applicationContext");
                        if (AdConfig.isNetworkAvailable(applicationContext4)) {
                            Context context4 = this.application;
                            Intrinsics.checkNotNull(context4);
                            Context applicationContext5 = context4.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext5, "myApplication!!.applicationContext");
                            if (!applicationContext5.getSharedPreferences("CHARGING ANIMATION", 0).getBoolean("INTERSTITIAL_VISIBILITY", false)) {
                                ChargingApplication chargingApplication2 = this.application;
                                Intrinsics.checkNotNull(chargingApplication2);
                                String adId = adItem.adId;
                                AppOpenAd.AppOpenAdLoadCallback callback = this.loadCallback;
                                Intrinsics.checkNotNull(callback);
                                // The load runs asynchronously. appOpenAd and loadTime change only
                                // when onAdLoaded runs later, so the ad can be shown no earlier
                                // than the next onStart.
                                AppOpenAd.load(chargingApplication2, adId, request, callback);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Either an ad is already on screen or no fresh ad is cached, so this start triggers a
        // load instead of a show.
        if (this.isShowingAd || !this.isAdAvailable()) {
            Log.d(this.logTag, "Can not show ad.");
            loadAd();
        } else {
            OpenAppAdListener openAppAdListener = new OpenAppAdListener(this);
            AppOpenAd ad = this.appOpenAd;
            Intrinsics.checkNotNull(ad);
            // The listener is attached before show so that it receives the ad's full-screen
            // events.
            ad.setFullScreenContentCallback(openAppAdListener);
            AppOpenAd adToShow = this.appOpenAd;
            Intrinsics.checkNotNull(adToShow);
            Activity activity = this.currentActivity;
            Intrinsics.checkNotNull(activity);
            // This throws through checkNotNull if no activity is currently recorded.
            adToShow.show(activity);
        }
        Log.e(this.logTag, "onStart");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The reference is cleared whichever activity is destroyed, and the next start or resume
        // sets it again.
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both start and resume set the field, so the more recent of the two callbacks decides
        // which activity is used.
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
