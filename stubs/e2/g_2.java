// Stand-in for WorkManager's network unmetered constraint controller (an internal, not served here): met while the active network is connected and unmetered.
package e2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class g_2 extends c_2<Boolean> {
    public g_2(Context context, k2.a_2 taskExecutor) {
        super(new f2.d_2<>(context, g_2::read));
    }

    @Override
    public boolean c(Boolean met) {
        return !met;
    }

    static Boolean read(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected() && !connectivity.isActiveNetworkMetered();
    }
}
