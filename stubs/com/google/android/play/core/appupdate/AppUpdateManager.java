// Stand-in for Play Core's AppUpdateManager (not served here): no update is ever available.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateManager {
    private final List<InstallStateUpdatedListener> installListeners = new ArrayList<>();

    /** Update info, completed on the main thread: not available (1), install status unknown (0). */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        Task<AppUpdateInfo> task = new Task<>();
        TaskExecutors.MAIN_THREAD.execute(() -> task.setResult(new AppUpdateInfo(1, 0)));
        return task;
    }

    /** Registers a listener for install state updates. */
    public void registerListener(InstallStateUpdatedListener listener) {
        installListeners.add(listener);
    }

    /** Starts the update flow the info offers; false when it offers none. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent intent = info.updateIntent(AppUpdateOptions.defaultOptions());
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
