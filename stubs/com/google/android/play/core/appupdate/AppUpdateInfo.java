// Stand-in for Play Core's AppUpdateInfo (not served here): update availability (1 none, 2
// available) and install status (11 downloaded).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** The update flow's intent for these options; no update is offered here, so none. */
    public PendingIntent updateIntent(AppUpdateOptions options) {
        return null;
    }
}
