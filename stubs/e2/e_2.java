// Stand-in for WorkManager's network metered constraint controller (an internal, not served here): met while the active network is connected and metered.
package e2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class e_2 extends c_2<Boolean> {
    public e_2(Context context, k2.a_2 taskExecutor) {
        super(new f2.d_2<>(context, e_2::read));
    }

    @Override
    public boolean c(Boolean met) {
        return !met;
    }

    static Boolean read(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected() && connectivity.isActiveNetworkMetered();
    }
}
