package app.ui;

import android.content.IntentSender;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

/**
 * kind picks the role of b(). Nonzero forwards a result string to a callback target; 0 handles
 * update info for a MainActivityNew target.
 */
public final class UpdateInfoCallback implements u8.c_2, Continuation, c7.f_2 {
    public final int kind;
    public final Object target;

    public UpdateInfoCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        // Releases one latch count whatever the task outcome.
        CountDownLatch latch = (CountDownLatch) this.target;
        latch.countDown();
        return null;
    }

    @Override
    public final void b(Object obj) {
        if (this.kind != 0) {
            x9.q0_2.a_2 callback = (x9.q0_2.a_2) this.target;
            String result = ((a9.a_2) obj).b();
            ((x9.h_2) callback).a(result);
        } else {
            MainActivityNew activity = (MainActivityNew) this.target;
            j8.a_2 updateInfo = (j8.a_2) obj;
            // 2 means an update is available
            if (updateInfo.a == 2 && updateInfo.a(j8.c_2.c()) != null) {
                // requireNonNull makes a missing appUpdateManager or installStateListener throw
                // NullPointerException here.
                j8.b_2 manager = Objects.requireNonNull(activity.appUpdateManager);
                InstallStateListener listener = Objects.requireNonNull(activity.installStateListener);
                manager.c(listener);
                try {
                    j8.b_2 updateManager = Objects.requireNonNull(activity.appUpdateManager);
                    updateManager.e(updateInfo, activity, activity.updateRequestCode);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    activity.onUpdateFlowFailed();
                }
            }
        }
    }
}
