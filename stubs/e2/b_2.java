// Stand-in for WorkManager's battery not low constraint controller, built on the c_2 controller stand-in: met above 15 percent, or when the level is unknown.
package e2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class b_2 extends c_2<Boolean> {
    public b_2(Context context, TaskExecutor taskExecutor) {
        super(new f2.d_2<>(context, b_2::read));
    }

    static Boolean read(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 || level * 100 / scale > 15;
    }
}
