// Stand-in for the billing library's service connection (not served here): no billing service is
// bound; it carries the setup listener until the connection is ended (b set, c cleared).
package c3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class i_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public b_2 c;

    public i_2(b_2 listener) {
        this.c = listener;
    }

    /** Reports a setup result, unless the connection was ended first. */
    public void a(d_2 result) {
        b_2 listener;
        synchronized (a) {
            listener = b ? null : c;
        }
        if (listener != null) {
            listener.a(result);
        }
    }

    // Nothing is bound here, so the system never calls these two.
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
