/*
 * Tests the launcher screen by running SplashActivity under Robolectric and driving it the way a
 * user would. The first two tests cover the privacy dialog on a first start: refusing without the
 * tick, back navigation inside its web view, and accepting with the tick. The other three tests
 * store consent first, then press the start button under different overlay and storage permission
 * states. Each start() call builds a fresh activity and drains the main looper, so dialogs and
 * toasts exist before the assertions read them.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher: privacy consent on a first start, then the start button and its permission checks. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * The same Application whose shared preferences and permission state the activities read, so
     * setup done here is seen by the next start().
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Drains work posted to the main thread during setup, such as showing the consent dialog,
        // before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private void acceptPrivacyBefore() {
        // Writes the same file and key that the consent test checks after accepting; commit()
        // finishes synchronously, so the activity sees consent already given in onCreate.
        app.getSharedPreferences("PRIVACY_SHOW", 0).edit().putBoolean("SHOWN", true).commit();
    }

    @Test
    public void firstStartAsksForConsentAndRefusesWithoutTheTick() {
        SplashActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.INVISIBLE, splash.binding.startButton.getVisibility());

        dialog.findViewById(R.id.acceptTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("You couldn't get in without accepting privacy policy", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // contains() rather than getBoolean(): refusing must write nothing at all, not even false.
        assertFalse(app.getSharedPreferences("PRIVACY_SHOW", 0).contains("SHOWN"));
        assertEquals(View.INVISIBLE, splash.binding.startButton.getVisibility());

        // After two links are followed, one press of back (key-down and key-up) goes back one page.
        WebView webView = dialog.findViewById(R.id.webView);
        // Three entries leave "contact" current at index 2, so one step back must land on "terms".
        for (String page : new String[] {"home", "terms", "contact"}) {
            shadowOf(webView).pushEntryToHistory("https://privacy-policy.example/" + page);
        }
        // Robolectric's WebView hands no key event to its key listener, so both go to it as View does.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        // Going back on both key-down and key-up would reach "home", so the assertion below fails
        // if the listener acts on both.
        keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("https://privacy-policy.example/terms", webView.copyBackForwardList().getCurrentItem().getUrl());
        // Back inside the web view must move between pages without dismissing the consent dialog.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void acceptingWithTheTickShowsTheStartButtonAndLaterStartsSkipTheDialog() {
        SplashActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.privacyCb)).setChecked(true);
        dialog.findViewById(R.id.acceptTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(app.getSharedPreferences("PRIVACY_SHOW", 0).getBoolean("SHOWN", false));
        assertEquals("Welcome to " + app.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, splash.binding.startButton.getVisibility());

        SplashActivity again = start();
        // getShownDialogs() counts every dialog shown in this test, so a size of 1 means the
        // second start showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(View.VISIBLE, again.binding.startButton.getVisibility());
    }

    @Test
    public void startWithBothPermissionsOpensTheMainScreen() {
        acceptPrivacyBefore();
        // Controls what Settings.canDrawOverlays returns to the activity.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        SplashActivity splash = start();

        splash.binding.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityNew.class.getName(), next.getComponent().getClassName());
        // The launcher finishes once it has started the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startWithoutOverlayPermissionOpensTheOverlaySettings() {
        acceptPrivacyBefore();
        ShadowSettings.setCanDrawOverlays(false);
        SplashActivity splash = start();

        splash.binding.startButton.performClick();

        ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", asked.intent.getAction());
        // The settings page is opened for this app's own package through a "package:" URI.
        assertEquals(Uri.parse("package:" + app.getPackageName()), asked.intent.getData());
        // The activity stays alive while it waits for the settings result.
        assertFalse(splash.isFinishing());
        // The user comes back from the settings page with the permission allowed.
        shadowOf(splash).receiveResult(asked.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Allow overlay to Battery Animation", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startWithoutStoragePermissionAsksForItAndGoesOnOnceGrantedAndStartPressedAgain() {
        acceptPrivacyBefore();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).denyPermissions("android.permission.READ_EXTERNAL_STORAGE");
        SplashActivity splash = start();

        splash.binding.startButton.performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The activity uses 41 as its request code; the test never answers this request through
        // onRequestPermissionsResult.
        assertEquals(41, request.requestCode);
        assertEquals("android.permission.READ_EXTERNAL_STORAGE", request.requestedPermissions[0]);
        assertFalse(splash.isFinishing());
        // Clears the queue so the later getNextStartedActivity can only return what the second
        // press started.
        shadowOf(splash).clearNextStartedActivities();

        // Moving on depends on the second press checking the permission again, because no
        // permission result is ever delivered.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        splash.binding.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivityNew.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
