// Stand-in for WorkManager's network metered constraint controller, built on the c_2 controller stand-in: met while the active network is connected and metered.
package e2;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class e_2 extends c_2<Boolean> {
    public e_2(Context context, TaskExecutor taskExecutor) {
        super(new f2.d_2<>(context, e_2::read));
    }

    static Boolean read(Context context) {
        return d_2.read(context) && context.getSystemService(ConnectivityManager.class).isActiveNetworkMetered();
    }
}
