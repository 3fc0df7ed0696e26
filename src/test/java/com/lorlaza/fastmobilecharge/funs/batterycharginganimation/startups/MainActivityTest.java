/*
 * Exercises the settings entries of MainActivity through its view binding: theme switch, store
 * links, language menu, animations, privacy policy and exit, plus the overlay permission request
 * made at start-up. start grants overlay permission before setup and idles the main looper.
 * openDrawer and settle drive the navigation drawer, whose slide Robolectric never animates, so
 * tests can check that an entry closes it. Night mode is global state in AppCompatDelegate, so the
 * @After reset keeps one test's theme from carrying into the next.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;

import java.time.Duration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.AnimationsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static MainActivity start() {
        // Granted before setup; overlayRequestResultShowsToast shows that when it is refused,
        // setup starts the overlay permission screen instead.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs the drawer's slide to its end: Robolectric draws no frames, so its scroll is stepped here.
    private static void settle(MainActivity activity) {
        // 20 steps of 50 ms give the slide one second of clock time to finish.
        for (int i = 0; i < 20; i++) {
            activity.binding.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    // Opens the drawer as a swipe from the edge would, so a test can see the click close it.
    private static void openDrawer(MainActivity activity) {
        activity.binding.drawerLayout.openDrawer(GravityCompat.START);
        settle(activity);
        // Fails early if the drawer never opened, so a later "closed" assertion really shows that
        // the click closed it.
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void themeSwitchStoresChoiceAndSetsNightMode() {
        MainActivity activity = start();
        // Each click flips the theme: the first writes DARKTHEME true in SMARTSWITCH and sets
        // night mode on, the second writes false and sets it off.
        activity.binding.settings.changeThemeSwitch.performClick();
        assertTrue(activity.getSharedPreferences("SMARTSWITCH", 0).getBoolean("DARKTHEME", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        activity.binding.settings.changeThemeSwitch.performClick();
        // The default of true means only a stored false passes this check.
        assertFalse(activity.getSharedPreferences("SMARTSWITCH", 0).getBoolean("DARKTHEME", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void storeLinksOpenMarketPages() {
        MainActivity activity = start();
        activity.binding.settings.moreAppsText.performClick();
        // Without activity checking, Robolectric records a started intent whether or not any app
        // could handle it, so this link counts as opened.
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio+Apps", more.getDataString());

        openDrawer(activity);
        activity.binding.settings.rateUsText.performClick();
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate-us builds a market: details link from the running package name.
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
    }

    @Test
    public void storeLinksWithoutStoreApp() {
        MainActivity activity = start();
        // With activity checking on, starting an intent that no activity resolves fails, which
        // sends the code into its fallback paths.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only a browser: the market: link finds nothing, the http one opens.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only this exact http details intent resolves. Rate-us therefore falls back from its
        // market: link to it, while more-apps finds nothing that resolves and ends in the toast.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);

        activity.binding.settings.rateUsText.performClick();
        // Only the data is compared, since the resolved start may differ from the registered
        // intent in flags or component.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        activity.binding.settings.moreAppsText.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languageEntryShowsMenuDialog() {
        MainActivity activity = start();
        activity.binding.settings.changeLanguageText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The language entry opens a bottom sheet that holds the language rows, with englishTv
        // among them.
        assertTrue(dialog instanceof BottomSheetDialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.englishTv));
    }

    @Test
    public void animationsButtonOpensLocalAnimations() {
        MainActivity activity = start();
        openDrawer(activity);
        activity.binding.animationsBtn.performClick();
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnimationsActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void privacyEntryShowsPolicyAndClosesDrawer() {
        MainActivity activity = start();
        openDrawer(activity);
        activity.binding.settings.privacyPolicyText.performClick();
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The policy dialog is recognised by its WebView.
        assertNotNull(dialog.findViewById(R.id.webView));
    }

    @Test
    public void exitFinishesScreen() {
        MainActivity activity = start();
        openDrawer(activity);
        activity.binding.settings.exitText.performClick();
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void overlayRequestResultShowsToast() {
        // Refused here, so setup itself starts the overlay permission screen for a result, pointed
        // at this app's package.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        assertEquals("package:" + activity.getPackageName(), request.getDataString());

        // Answered with RESULT_OK while overlays are still refused, and the toast asking for the
        // overlay is still expected.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals("Allow overlay to Battery Animation", ShadowToast.getTextOfLatestToast());
    }
}
