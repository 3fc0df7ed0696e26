// Stand-in for WorkManager's battery charging constraint controller, built on the c_2 controller stand-in: met while a charger is plugged in.
package e2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class a_2 extends c_2<Boolean> {
    public a_2(Context context, TaskExecutor taskExecutor) {
        super(new f2.d_2<>(context, e2.a_2::read));
    }

    static Boolean read(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }
}
