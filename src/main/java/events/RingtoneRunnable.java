package events;

import android.media.MediaPlayer;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.connections.ConnectionActivity;

/**
 * Posted 3 s after ConnectionActivity starts its ringtone: stops the activity's mediaPlayer.
 */
public final class RingtoneRunnable implements Runnable {

    public final ConnectionActivity activity;

    public RingtoneRunnable(ConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MediaPlayer player = activity.mediaPlayer;
        // A destroyed activity has already stopped and released its player.
        if (player != null && !activity.isDestroyed()) {
            player.stop();
        }
    }
}
