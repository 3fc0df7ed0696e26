/*
 * Checks the in-app review and update handling of MainActivityNew using the Play Core classes
 * present in tests. Setup grants overlays, builds and idles the activity, and then clears recorded
 * activity starts and toasts, so each test sees only what it triggers. The review path is tested
 * both through the review button and by passing a finished task to ReviewCompleteListener
 * directly. The install-state path is driven through the activity's installStateListener field.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.os.ResultReceiver;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.Task;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.ui.ReviewCompleteListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReviewUpdateTest {
    private MainActivityNew activity;

    @Before
    public void start() {
        ShadowSettings.setCanDrawOverlays(true);
        activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared after start-up, so that activities launched while the screen was being set up
        // are not read as the test's own.
        shadowOf(activity).clearNextStartedActivities();
        ShadowToast.reset();
    }

    @Test
    public void startWithNoUpdateStartsNoUpdateFlow() {
        // start() ran the screen's update check (on create and on resume) to its end.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void reviewButtonCompletesWithoutStartingActivity() {
        activity.binding.reviewTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the review info the test environment supplies, the review completes without
        // launching any screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void reviewNeedingDialogStartsDialogHost() {
        // FLAG_IMMUTABLE is given because recent platform versions reject a PendingIntent created
        // without a mutability flag.
        PendingIntent confirmation = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        Task<ReviewInfo> task = new Task<>();
        // A finished task whose result carries this confirmation PendingIntent; the listener must
        // then launch PlayCoreDialogWrapperActivity with it as confirmation_intent, along with
        // window flags and a result receiver.
        task.setResult(new ReviewInfo(confirmation, false));
        new ReviewCompleteListener(activity).onComplete(task);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(confirmation, started.getParcelableExtra("confirmation_intent"));
        assertTrue(started.hasExtra("window_flags"));
        assertNotNull(started.<ResultReceiver>getParcelableExtra("result_receiver"));
    }

    @Test
    public void downloadedInstallStateReportsUpdate() {
        // The state built from 2 produces no toast; only the one built from 11 shows the
        // downloaded message.
        activity.installStateListener.onStateUpdate(new InstallState(2));
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.installStateListener.onStateUpdate(new InstallState(11));
        assertEquals("An update has been downloaded", ShadowToast.getTextOfLatestToast());
    }
}
