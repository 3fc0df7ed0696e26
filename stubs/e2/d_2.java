// Stand-in for WorkManager's network connected constraint controller, built on the c_2 controller stand-in: met while the active network is connected.
package e2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class d_2 extends c_2<Boolean> {
    public d_2(Context context, TaskExecutor taskExecutor) {
        super(new f2.d_2<>(context, d_2::read));
    }

    static Boolean read(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
