/*
 * Clicks each control of MainActivityNew by view id and checks what can be observed afterwards:
 * drawer state, started or stopped services, started activities and their extras, dialogs and
 * fragments shown, toasts, and values written to shared preferences. start builds and fully sets
 * up the activity and then idles. click clicks a view and idles so that posted work runs before
 * any assertion. Tests change two pieces of process-wide state, the static
 * ConnectionService.serviceRunning flag and the default Locale, and tearDown restores both so the
 * tests do not depend on run order.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.github.angads25.toggle.LabeledSwitch;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.connections.ConnectionService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.animation.ui.RingtoneFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: each control of the screen and of its drawer, clicked as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, before the language test can switch the default to
     * French.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        ConnectionService.serviceRunning = false;
        Locale.setDefault(locale);
    }

    private MainActivityNew start() {
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The drawer slides only while it is asked to scroll; no drawing does that here.
    private static void settle(DrawerLayout drawer) {
        // 100 steps of 16 ms, about one frame each, give the drawer 1.6 s of clock time to finish
        // sliding.
        for (int i = 0; i < 100; i++) {
            drawer.computeScroll();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    private Intent nextStarted(MainActivityNew main) {
        return shadowOf(main).getNextStartedActivity();
    }

    private void click(MainActivityNew main, int id) {
        main.findViewById(id).performClick();
        idle();
    }

    @Test
    public void menuOpensAndClosesTheDrawerAndExitLeavesTheApp() {
        MainActivityNew main = start();
        DrawerLayout drawer = main.binding.drawerLayout;
        // menuTv toggles the drawer: the first click opens it and the second closes it.
        click(main, R.id.menuTv);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        click(main, R.id.menuTv);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        click(main, R.id.menuTv);
        settle(drawer);
        // Exit is clicked with the drawer open; it has to close the drawer and also finish the
        // activity.
        click(main, R.id.exitTv);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertTrue(main.isFinishing());
    }

    @Test
    public void serviceSwitchStartsAndStopsTheChargingService() {
        MainActivityNew main = start();
        // The switch starts off. The first click starts ConnectionService, sets the static flag
        // and toasts; the second click stops the service and clears the flag.
        assertFalse(main.binding.serviceSw.isChecked());
        click(main, R.id.serviceSw);
        assertTrue(ConnectionService.serviceRunning);
        // getNextStartedService consumes the recorded start, so the later stopped-service check
        // reads only the stop.
        assertEquals(ConnectionService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Service started", ShadowToast.getTextOfLatestToast());

        click(main, R.id.serviceSw);
        assertFalse(ConnectionService.serviceRunning);
        assertEquals(ConnectionService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void lockScreenSwitchWritesTheSettingAndShowsItNextTime() {
        MainActivityNew main = start();
        click(main, R.id.lockScreenTv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LabeledSwitch lock = dialog.findViewById(R.id.switchLockScreen);
        // With ENABLE_ON_LOCK unset in BATTERY_ANIMATIONS_UTILS, the switch opens in the off
        // position.
        assertFalse(lock.isOn());

        lock.performClick();
        idle();
        assertTrue(app.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).getBoolean("ENABLE_ON_LOCK", false));
        assertEquals("Enabled for Lock Screen", ShadowToast.getTextOfLatestToast());

        // Opening the entry again builds a new dialog, whose switch now shows the stored true;
        // clicking it writes false.
        click(main, R.id.lockScreenTv);
        lock = ShadowDialog.getLatestDialog().findViewById(R.id.switchLockScreen);
        assertTrue(lock.isOn());
        lock.performClick();
        idle();
        assertFalse(app.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).getBoolean("ENABLE_ON_LOCK", true));
        assertEquals("Disabled for Lock Screen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alarmSwitchShowsTheRingtonesOrTurnsTheAlarmOff() {
        MainActivityNew main = start();
        click(main, R.id.alarmTv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With the alarm off, turning the switch on closes the dialog and adds RingtoneFragment
        // under the tag RING_TONE.
        dialog.findViewById(R.id.switchAlarmDig).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("RING_TONE") instanceof RingtoneFragment);

        // commit writes synchronously, so the dialog opened next reads the alarm as on; turning it
        // off then writes false and toasts.
        app.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).edit().putBoolean("BATTERY_ALARM", true).commit();
        click(main, R.id.alarmTv);
        LabeledSwitch alarmSwitch = ShadowDialog.getLatestDialog().findViewById(R.id.switchAlarmDig);
        assertTrue(alarmSwitch.isOn());
        alarmSwitch.performClick();
        idle();
        assertFalse(app.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).getBoolean("BATTERY_ALARM", true));
        assertEquals("Ringtone disabled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void batteryInfoOpensTheWrapperWithItsFragment() {
        MainActivityNew main = start();
        click(main, R.id.batteryInfoTv);
        Intent next = nextStarted(main);
        assertEquals(WrapperActivity.class.getName(), next.getComponent().getClassName());
        // This is the same extra BatteryInfoTest uses to make WrapperActivity show
        // BatteryInfoFragment.
        assertEquals("batteryinfo", next.getStringExtra("fragment"));
    }

    @Test
    public void privacyPolicyOpensAClosableViewer() {
        MainActivityNew main = start();
        click(main, R.id.privacyPolicyTv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Opened from the drawer, the policy dialog acts as a viewer: its privacyCb checkbox is
        // hidden, its button reads CLOSE, and clicking the button dismisses the dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.privacyCb).getVisibility());
        TextView close = dialog.findViewById(R.id.acceptTv);
        assertEquals("CLOSE", close.getText().toString());
        close.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreAppsOpensTheDeveloperPageOrToastsWhenNoAppCan() {
        MainActivityNew main = start();
        click(main, R.id.moreAppsTv);
        Intent page = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", page.getDataString());

        // From here on the developer-page intent resolves to no activity, so the second click ends
        // in the toast.
        shadowOf(app).checkActivities(true);
        click(main, R.id.moreAppsTv);
        assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateUsClosesTheDrawerAndOpensThisAppsStorePage() {
        MainActivityNew main = start();
        click(main, R.id.menuTv);
        settle(main.binding.drawer);
        click(main, R.id.rateUsTv);
        settle(main.binding.drawer);
        assertFalse(main.binding.drawer.isDrawerOpen(Gravity.START));
        Intent store = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is a market: details link built from the app's package name.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), store.getData());
    }

    @Test
    public void languageRowStoresTheChoiceAndRelaunchesTheApp() {
        MainActivityNew main = start();
        click(main, R.id.changeLanguageTv);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Choosing French stores "fr" under BATTERY_ANIM_LANGUAGE in PREF_NAME_LANGUAGE, applies
        // it to the activity's configuration, closes the sheet and relaunches SplashActivity.
        sheet.findViewById(R.id.frenchTv).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertEquals("fr", app.getSharedPreferences("PREF_NAME_LANGUAGE", 0).getString("BATTERY_ANIM_LANGUAGE", null));
        assertEquals("fr", main.getResources().getConfiguration().locale.getLanguage());
        Intent relaunch = nextStarted(main);
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the relaunch clear the existing task, so screens built in
        // the old language do not stay on the stack.
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void backOffersTheExitSheetWhichLeavesTheApp() {
        MainActivityNew main = start();
        // Back does not finish at once; it shows the EXIT dialog fragment first.
        main.onBackPressed();
        idle();
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("EXIT");
        assertNotNull(sheet);
        assertTrue(sheet.getDialog().isShowing());
        assertFalse(main.isFinishing());
        // Clicking the sheet's root view is what finishes the activity.
        sheet.requireView().performClick();
        idle();
        assertTrue(main.isFinishing());
    }
}
