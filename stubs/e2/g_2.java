// Stand-in for WorkManager's network unmetered constraint controller, built on the c_2 controller stand-in: met while the active network is connected and unmetered.
package e2;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class g_2 extends c_2<Boolean> {
    public g_2(Context context, TaskExecutor taskExecutor) {
        super(new f2.d_2<>(context, g_2::read));
    }

    static Boolean read(Context context) {
        return d_2.read(context) && !context.getSystemService(ConnectivityManager.class).isActiveNetworkMetered();
    }
}
