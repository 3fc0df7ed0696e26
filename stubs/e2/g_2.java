// Stand-in for WorkManager's network unmetered constraint controller (an internal, not served here): met while the active network is connected and unmetered.
package e2;

import android.content.Context;
import android.net.ConnectivityManager;

public final class g_2 extends c_2<Boolean> {
    public g_2(Context context, k2.a_2 taskExecutor) {
        super(new f2.d_2<>(context, g_2::read));
    }

    static Boolean read(Context context) {
        return d_2.read(context) && !context.getSystemService(ConnectivityManager.class).isActiveNetworkMetered();
    }
}
