/*
 * Combines a Task continuation with two success-listener interfaces, all sharing the untyped
 * target field. then() needs target to be a CountDownLatch; onSuccess() needs a target that
 * matches kind.
 */
package app.ui;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

/**
 * kind picks the role of onSuccess(). Nonzero forwards a result string to a callback target; 0 handles
 * update info for a MainActivityNew target.
 */
public final class UpdateInfoCallback implements OnSuccessListener, Continuation, com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;
    public final Object target;

    public UpdateInfoCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        // Counts the latch down once whatever the task's outcome, so a thread waiting on it
        // resumes. The task's result is ignored and null is returned.
        CountDownLatch latch = (CountDownLatch) this.target;
        latch.countDown();
        return null;
    }

    @Override
    public final void onSuccess(Object obj) {
        if (this.kind != 0) {
            // For a nonzero kind, target must be both an x9.q0_2.a_2 and an x9.h_2, and obj must
            // be an a9.a_2.
            x9.q0_2.a_2 callback = (x9.q0_2.a_2) this.target;
            String result = ((a9.a_2) obj).b();
            ((x9.h_2) callback).a(result);
        } else {
            MainActivityNew activity = (MainActivityNew) this.target;
            AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
            // 2 means an update is available
            if (updateInfo.updateAvailability() == 2 && updateInfo.updateIntent(AppUpdateOptions.defaultOptions()) != null) {
                // requireNonNull throws NullPointerException if the activity has not yet set its
                // manager or listener. The listener is registered before the flow starts, so later
                // install states reach it.
                AppUpdateManager manager = Objects.requireNonNull(activity.appUpdateManager);
                InstallStateListener listener = Objects.requireNonNull(activity.installStateListener);
                manager.registerListener(listener);
                try {
                    AppUpdateManager updateManager = Objects.requireNonNull(activity.appUpdateManager);
                    // The flow's outcome returns to the activity under updateRequestCode. If the
                    // intent cannot be sent, the exception is printed and onUpdateFlowFailed()
                    // handles it.
                    updateManager.startUpdateFlowForResult(updateInfo, activity, activity.updateRequestCode);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    activity.onUpdateFlowFailed();
                }
            }
        }
    }
}
