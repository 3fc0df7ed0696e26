// Stand-in for Play Core's app update manager (not served here): no update is ever available.
package j8;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private final List<q8.a_2> installListeners = new ArrayList<>();

    /** Update info, completed on the main thread: not available (1), install status unknown (0). */
    public Task<a_2> requestUpdateInfo() {
        Task<a_2> task = new Task<>();
        TaskExecutors.MAIN_THREAD.execute(() -> task.setResult(new a_2(1, 0)));
        return task;
    }

    /** Registers a listener for install state updates. */
    public void c(q8.a_2 listener) {
        installListeners.add(listener);
    }

    /** Starts the update flow the info offers; false when it offers none. */
    public boolean e(a_2 info, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent intent = info.a(c_2.c());
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
