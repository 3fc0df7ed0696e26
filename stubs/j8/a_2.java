// Stand-in for Play Core's app update info (not served here): availability (a; 1 none, 2
// available) and install status (b; 11 downloaded).
package j8;

import android.app.PendingIntent;

public final class a_2 {
    public final int a;
    public final int b;

    public a_2(int availability, int installStatus) {
        this.a = availability;
        this.b = installStatus;
    }

    /** The update flow's intent for these options; no update is offered here, so none. */
    public PendingIntent a(c_2 options) {
        return null;
    }
}
