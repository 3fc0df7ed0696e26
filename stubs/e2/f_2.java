// Stand-in for WorkManager's network not roaming constraint controller (an internal, not served here): met while the active network is connected and not roaming.
package e2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class f_2 extends c_2<Boolean> {
    public f_2(Context context, k2.a_2 taskExecutor) {
        super(new f2.d_2<>(context, f_2::read));
    }

    static Boolean read(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected() && !network.isRoaming();
    }
}
