package work.constraints;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import e2.e_2;
import e2.f_2;
import e2.g_2;
import e2.h_2;

import java.util.Collection;

/**
 * Tracks the constraint controllers for a set of work specs.
 */
public final class WorkConstraintsTracker implements e2.c_2.a_2 {

    public static final String TAG = y1.Logger.tag("WorkConstraintsTracker");

    public final WorkConstraintsCallback mCallback;
    public final e2.c_2<?>[] mConstraintControllers;
    // Guards the controllers.
    public final Object mLock;

    /**
     * Controllers get the application context, so none of them keeps the passed context alive. The
     * array order decides which controller isConstrained names first.
     */
    public WorkConstraintsTracker(
            Context context,
            TaskExecutor taskExecutor,
            WorkConstraintsCallback callback) {

        Context appContext = context.getApplicationContext();

        mCallback = callback;
        mConstraintControllers = new e2.c_2[] {
                new e2.a_2(appContext, taskExecutor),
                new e2.b_2(appContext, taskExecutor),
                new h_2(appContext, taskExecutor),
                new e2.d_2(appContext, taskExecutor),
                new g_2(appContext, taskExecutor),
                new f_2(appContext, taskExecutor),
                new e_2(appContext, taskExecutor),
        };
        mLock = new Object();
    }

    /**
     * Checks whether any controller constrains the work spec with the given id.
     *
     * @param workSpecId The unique identifier of the work spec
     * @return {@code true} if no controller constrains the work spec
     */
    public boolean isConstrained(String workSpecId) {
        // Returns false at the first controller that has a non-null tracked value, for which
        // c(value) holds, and whose list holds the id. A null value never counts.
        synchronized (mLock) {
            for (e2.c_2 controller : mConstraintControllers) {
                Object trackedConstraint = controller.b;
                if (trackedConstraint != null && controller.c(trackedConstraint)
                        && controller.a.contains(workSpecId)) {
                    y1.Logger.get().debug(TAG, String.format("Work %s constrained by %s",
                            workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
        }
        // Also reached for an id no controller tracks.
        return true;
    }

    /**
     * Replaces the tracked work specs with {@code workSpecs}.
     */
    public void replace(Collection workSpecs) {
        synchronized (mLock) {
            // Reset existing controllers.
            for (e2.c_2 constraintController : mConstraintControllers) {
                // Detach every listener before the tracked specs change, so nothing reaches this
                // tracker while the set is partly replaced. e(...) is given the controller's
                // current value b.
                if (constraintController.d != null) {
                    constraintController.d = null;
                    constraintController.e(null, constraintController.b);
                }
            }

            // Replace the WorkSpec's for all the controllers.
            for (e2.c_2<?> constraintController : mConstraintControllers) {
                // Every controller receives the same collection.
                constraintController.d(workSpecs);
            }

            // Update the listeners.
            for (e2.c_2 constraintController : mConstraintControllers) {
                // Re-attach only where the listener differs, so a repeated replace does not
                // register twice. e(this, b) then reports the current value.
                if (constraintController.d != this) {
                    constraintController.d = this;
                    constraintController.e(this, constraintController.b);
                }
            }
        }
    }

    /**
     * Reset all controllers by removing the work specs they are tracking.
     */
    public void clearTracked() {
        synchronized (mLock) {
            for (e2.c_2 constraintController : mConstraintControllers) {
                // Controllers with nothing tracked are skipped and stay attached to their tracker.
                if (!constraintController.a.isEmpty()) {
                    constraintController.a.clear();
                    // Detach the controller from its tracker and stop the tracker once nothing listens.
                    f2.d_2 tracker = constraintController.c;
                    synchronized (tracker.c) {
                        // The removal and the emptiness check both run under tracker.c, so no
                        // listener can be added between them. d() runs only when the last listener
                        // leaves.
                        if (tracker.d.remove(constraintController) && tracker.d.isEmpty()) {
                            tracker.d();
                        }
                    }
                }
            }
        }
    }
}
