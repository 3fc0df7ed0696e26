/*
 * Drives the remove-ads purchase flow of MainActivityNew and BillingManager against the billing
 * library present in tests. It checks the APP_PURCHASED flag in the "CHARGING ANIMATION"
 * preferences and the toasts shown. Setup builds the activity, idles the main looper and then
 * clears toasts, so each test sees only its own toast. Teardown empties the static
 * b_2.testPurchases list so that a purchase added by one test is not seen by the next.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups;

import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.billing2.BillingManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private MainActivityNew activity;

    @Before
    public void start() {
        ShadowSettings.setCanDrawOverlays(true);
        activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
    }

    @After
    public void clearPurchases() {
        b_2.testPurchases.clear();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("CHARGING ANIMATION", 0);
    }

    // Results come on the main looper, some after work on the client's own threads.
    private static String awaitToast() throws InterruptedException {
        // Polls at most 100 times with 20 ms sleeps, about two seconds, and then returns whatever
        // is there, possibly null. A missing toast therefore fails the caller's assertEquals and
        // the test does not hang.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void noAdsClickEndsWithoutPurchase() throws Exception {
        activity.binding.settings.noAdsText.performClick();
        // The stand-in store answers the buy-intent request "canceled": nothing is bought.
        assertEquals("Purchase Canceled", awaitToast());
        // The activity must not have been told to open any screen for the purchase either.
        assertFalse(prefs().getBoolean("APP_PURCHASED", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void restoreWithNothingOwnedResetsPurchaseAndDisconnects() {
        // Stored as true first, so the false read below shows that the restore step wrote false
        // and the key was not merely unset.
        prefs().edit().putBoolean("APP_PURCHASED", true).apply();
        BillingManager manager = new BillingManager(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The default of true means only an explicitly stored false passes this check.
        assertFalse(prefs().getBoolean("APP_PURCHASED", true));
        assertEquals(3, manager.billingClient.a);
    }

    @Test
    public void ownedPurchaseFailingSignatureIsRefused() throws Exception {
        // An owned, acknowledged remove_ads purchase whose signature does not verify; restoring
        // must reject it with the Invalid Purchase toast and leave APP_PURCHASED unset.
        b_2.testPurchases.add(new Purchase(
                "{\"productId\":\"remove_ads\",\"purchaseState\":1,\"purchaseToken\":\"t1\",\"acknowledged\":true}",
                "c2lnbmF0dXJl"));
        // Built only for its side effects; the outcome arrives asynchronously, which is why
        // awaitToast polls for it.
        new BillingManager(activity);
        assertEquals("Error : Invalid Purchase", awaitToast());
        assertFalse(prefs().getBoolean("APP_PURCHASED", false));
    }
}
