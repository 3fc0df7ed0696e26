package app.dialogs;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.connections.ConnectionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only ConnectionActivity.ExitClickListener may extend this, because onClick casts itself to that
 * type to reach the activity. Any other subclass throws ClassCastException on a double click.
 */
public abstract class DoubleClickExitListener implements View.OnClickListener {
    public boolean awaitingSecondClick;
    public long lastClickTime = 0L;
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Run 200 ms after a first click: the wait for a second click is over.
    public final Runnable resetRunnable =
            () -> awaitingSecondClick = false;

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // elapsedRealtime is monotonic, so a change to the wall clock cannot fake or break a
        // double click.
        long currentTime = SystemClock.elapsedRealtime();

        // A second click within 200 ms closes all activities of the task
        if (currentTime - lastClickTime < 200) {
            awaitingSecondClick = false;
            handler.removeCallbacks(resetRunnable);
            ((ConnectionActivity.ExitClickListener) this).activity.finishAffinity();
        } else {
            awaitingSecondClick = true;
            handler.postDelayed(resetRunnable, 200);
            lastClickTime = SystemClock.elapsedRealtime();
        }
    }
}
