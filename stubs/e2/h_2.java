// Stand-in for WorkManager's storage not low constraint controller, built on the c_2 controller stand-in: met unless the last storage broadcast said storage is low.
package e2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class h_2 extends c_2<Boolean> {
    public h_2(Context context, TaskExecutor taskExecutor) {
        super(new f2.d_2<>(context, h_2::read));
    }

    static Boolean read(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        Intent storage = context.registerReceiver(null, filter);
        return storage == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(storage.getAction());
    }
}
