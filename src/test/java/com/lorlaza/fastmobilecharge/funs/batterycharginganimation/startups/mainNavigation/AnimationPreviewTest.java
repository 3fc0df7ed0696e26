/*
 * Tests the preview screen for a downloaded animation, launched by start() with a file path in the
 * "img_uri" extra. The tests check three actions: applying, which copies the path and the chosen
 * layout into preferences and closes the screen; the display-time dialog, which reads and writes a
 * millisecond value; and the hide, restore and back buttons.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The downloaded animation's preview: apply, display time, panels, back. */
@RunWith(RobolectricTestRunner.class)
public class AnimationPreviewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void applyStoresTheAnimationForTheChargingScreen() {
        // Apply reads the layout from "preview" in this file and stores it as "layout", next to
        // the image path stored as "image".
        SharedPreferences prefs = app.getSharedPreferences("com.example.preferences", 0);
        prefs.edit().putInt("preview", 4).commit();
        AnimationPreviewActivity activity = start();
        activity.mBinding.applyBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This is the same path that start() passes as "img_uri".
        assertEquals("/data/animations/bolt.gif", prefs.getString("image", null));
        assertEquals(4, prefs.getInt("layout", 0));
        assertTrue(activity.isFinishing());
        assertEquals("The Animation have been Applied Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timerDialogStoresTheChosenDisplayTime() {
        // Times are stored in milliseconds: 30000 is shown as "30 seconds".
        app.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).edit().putInt("DISPLAY_TIMER", 30000).commit();
        start().mBinding.timerBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Spinner spinner = ShadowDialog.getLatestDialog().findViewById(R.id.displayTimeSpinnerDig);
        // The dialog opens on the stored time and keeps it until the user picks another.
        assertEquals("30 seconds", spinner.getSelectedItem());
        assertEquals(30000, app.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).getInt("DISPLAY_TIMER", 0));
        // Spinner index 2 is "15 seconds", which is stored as 15000; the looper is drained so the
        // posted selection callback runs before the check.
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15 seconds", spinner.getSelectedItem());
        assertEquals(15000, app.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).getInt("DISPLAY_TIMER", 0));
    }

    @Test
    public void panelsHideAndComeBackAndBackCloses() {
        AnimationPreviewActivity activity = start();
        activity.mBinding.hideBtn.performClick();
        // Hiding sets all three panels to GONE and shows only the restore button.
        assertPanels(activity, View.GONE, View.VISIBLE);
        activity.mBinding.restoreButton.performClick();
        assertPanels(activity, View.VISIBLE, View.GONE);
        activity.mBinding.backBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    private AnimationPreviewActivity start() {
        // Every test opens the screen on the same path, which is never created on disk.
        Intent intent = new Intent(app, AnimationPreviewActivity.class).putExtra("img_uri", "/data/animations/bolt.gif");
        return Robolectric.buildActivity(AnimationPreviewActivity.class, intent).setup().get();
    }

    /**
     * panels is the expected visibility of the top, side and bottom panels; restore is the
     * expected visibility of the restore button.
     */
    private static void assertPanels(AnimationPreviewActivity activity, int panels, int restore) {
        assertEquals(panels, activity.mBinding.topPanel.getVisibility());
        assertEquals(panels, activity.mBinding.sidePanel.getVisibility());
        assertEquals(panels, activity.mBinding.bottomPanel.getVisibility());
        assertEquals(restore, activity.mBinding.restoreButton.getVisibility());
    }
}
