// Stand-in for WorkManager's battery charging constraint controller (an internal, not served here): met while a charger is plugged in.
package e2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class a_2 extends c_2<Boolean> {
    public a_2(Context context, k2.a_2 taskExecutor) {
        super(new f2.d_2<>(context, e2.a_2::read));
    }

    static Boolean read(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }
}
