// Stand-in for WorkManager's network connected constraint controller (an internal, not served here): met while the active network is connected.
package e2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class d_2 extends c_2<Boolean> {
    public d_2(Context context, k2.a_2 taskExecutor) {
        super(new f2.d_2<>(context, d_2::read));
    }

    static Boolean read(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
