package events;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.connections.ConnectionActivity;

/**
 * Posted DISPLAY_TIMER ms after ConnectionActivity opens: the charging screen's timed close.
 */
public final class DisplayTimerRunnable implements Runnable {

    public final ConnectionActivity activity;

    public DisplayTimerRunnable(ConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
