/*
 * Runnable that, when run, sets the start button in a SplashActivity's binding to VISIBLE. Because
 * it touches a view, it must run on the UI thread.
 */
package app.ui;

import android.view.View;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.SplashActivity;

/**
 * Makes the splash start view visible.
 */
public final class SplashProgressRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashProgressRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        activity.binding.startButton.setVisibility(View.VISIBLE);
    }
}
