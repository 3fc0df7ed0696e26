/*
 * Tests ConnectionService, which registers receivers for charger and screen events, and
 * ConnectionActivity, the screen those receivers start. Broadcasts go through send(), which idles
 * the main looper so receivers run before the asserts. shadowOf(app).getNextStartedActivity
 * consumes one started intent per call, so a null result proves nothing more was started. The
 * battery level comes from the sticky ACTION_BATTERY_CHANGED set by battery(), which is 57 before
 * every test. The screen's timers are advanced with idleFor on the main looper, and settings pass
 * through the BATTERY_ANIMATIONS_UTILS preferences.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.connections;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivity;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation.AnimationPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The battery service and the charging screen it opens, and the applied image it shows. */
@RunWith(RobolectricTestRunner.class)
public class ChargingScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void plugIn() {
        // Level 57 of scale 100, the 57% the screen is expected to show.
        battery(57);
    }

    @Test
    public void serviceShowsItsNotificationAndClearsItsFlagOnStop() {
        // serviceRunning is static and may keep a value from another test, so it is cleared first
        // to show that this start sets it.
        ConnectionService.serviceRunning = false;
        // create, then one start with flags 0 and start id 1.
        ServiceController<ConnectionService> controller = Robolectric.buildService(ConnectionService.class).create().startCommand(0, 1);
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertTrue(ConnectionService.serviceRunning);
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Service is Running For Battery Animations", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_notif_battery, notification.getSmallIcon().getResId());
        assertEquals(ContextCompat.getColor(app, R.color.lightColorPrimary), notification.color);
        // The ongoing flag keeps the notification from being swiped away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Tapping the notification opens MainActivity, not the charging screen.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // A repeated start keeps one receiver: a plug-in opens the screen once.
        controller.startCommand(0, 2);
        send(Intent.ACTION_POWER_CONNECTED);
        assertEquals(ConnectionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        controller.destroy();
        assertFalse(ConnectionService.serviceRunning);
        send(Intent.ACTION_POWER_CONNECTED);
        // After destroy the receiver is gone, so a plug-in starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void chargerEventsOpenTheScreenUnlessUnplugged() {
        Robolectric.buildService(ConnectionService.class).create().startCommand(0, 1);
        send(Intent.ACTION_POWER_CONNECTED);
        assertEquals(ConnectionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        send(Intent.ACTION_SCREEN_ON);
        // Turning the screen on while plugged in opens the screen again.
        assertEquals(ConnectionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // An unplug marks CHARGER_CONNECTED, after which turning the screen on opens nothing.
        send(Intent.ACTION_POWER_DISCONNECTED);
        assertTrue(app.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).getBoolean("CHARGER_CONNECTED", false));
        send(Intent.ACTION_SCREEN_ON);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void showsPercentAndTheAppliedAnimation() {
        // The preview activity receives the image path through img_uri.
        Intent preview = new Intent(app, AnimationPreviewActivity.class).putExtra("img_uri", "/data/animations/bolt.gif");
        AnimationPreviewActivity previewActivity = Robolectric.buildActivity(AnimationPreviewActivity.class, preview).setup().get();
        // The apply click is the only thing in this test that can make the screen below load this
        // path.
        previewActivity.mBinding.applyBtn.performClick();
        ConnectionActivity activity = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
        // Comes from plugIn's sticky broadcast: level 57 of scale 100.
        assertEquals("57%", activity.binding.batteryPercentageTv.getText().toString());
        // A non-null shader shows the percent text is painted with a shader rather than a flat
        // color.
        assertTrue(activity.binding.batteryPercentageTv.getPaint().getShader() != null);
        // Glide keeps its request in this view tag, and the request's text names the model being
        // loaded.
        Object request = activity.binding.animIv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The request text doubles as the failure message, so a mismatch shows what was actually
        // loaded.
        assertTrue(String.valueOf(request), String.valueOf(request).contains("[model=/data/animations/bolt.gif,"));
    }

    @Test
    public void percentFollowsTheServiceWhileTheScreenLives() {
        Robolectric.buildService(ConnectionService.class).create().startCommand(0, 1);
        ActivityController<ConnectionActivity> controller = Robolectric.buildActivity(ConnectionActivity.class).setup();
        TextView percent = controller.get().binding.batteryPercentageTv;
        // The new sticky broadcast reaches the screen's registered receiver, so this same view
        // updates.
        battery(81);
        assertEquals("81%", percent.getText().toString());
        controller.destroy();
        battery(90);
        // After destroy the view stays at 81%, so the screen no longer receives battery changes.
        assertEquals("81%", percent.getText().toString());
    }

    @Test
    public void closesAfterTheDisplayTimer() {
        // 15000 ms, so the screen should close 15 s after it starts.
        app.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).edit().putInt("DISPLAY_TIMER", 15000).commit();
        ConnectionActivity activity = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // The double-tap hint goes after 5 s; the screen stays until DISPLAY_TIMER.
        assertEquals(View.GONE, activity.binding.animTv.getVisibility());
        assertFalse(activity.isFinishing());
        // 5 s plus 10 s reaches the 15000 ms timer.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playsTheRingtoneForThreeSecondsOverTheLockScreen() {
        Uri ringtone = Uri.parse("content://media/internal/audio/media/7");
        // 10000 ms of media and no prepare delay, so stopping after 3 s cannot be the track
        // reaching its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), new ShadowMediaPlayer.MediaInfo(10000, 0));
        app.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).edit().putString("RINGTONE", ringtone.toString())
                .putBoolean("ENABLE_ON_LOCK", true).commit();
        ConnectionActivity activity = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
        // With ENABLE_ON_LOCK true the screen must be set to show over the lock screen.
        assertTrue(shadowOf(activity).getShowWhenLocked());
        assertTrue(activity.mediaPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        // Stopped at 3 s even though the media lasts 10 s.
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void closesOnUnplug() {
        ConnectionActivity activity = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
        // The unplug broadcast finishes the screen without any timer being advanced.
        send(Intent.ACTION_POWER_DISCONNECTED);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesOnADoubleTapOnly() {
        ConnectionActivity activity = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
        View root = activity.binding.rootLayout;
        // Robolectric's clock starts near 0, where a first tap would already look like a second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A single tap does not close the screen.
        root.performClick();
        assertFalse(activity.isFinishing());
        // A second tap after the 200 ms window is a new first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        root.performClick();
        assertFalse(activity.isFinishing());
        // 100 ms after the previous tap, inside the 200 ms window, so this counts as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        root.performClick();
        assertTrue(activity.isFinishing());
    }

    private void send(String action) {
        // Not sticky, so only receivers registered at this moment get it.
        app.sendBroadcast(new Intent(action));
        // Receivers run on the main looper, so idling delivers the broadcast before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The sticky battery state the screen reads at start; registered receivers get it too.
    private void battery(int level) {
        // Scale 100 makes the level equal to the percentage; because the broadcast is sticky, the
        // last value also reaches receivers registered later.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
