/*
 * Implements four unrelated callbacks in one class, each reading the single owner field as a
 * different type. They are a Task continuation for Crashlytics report enqueueing, a lock-screen
 * toggle for MainActivityNew, a SQLite function for SQLiteEventStore, and a deferred-provider
 * handler. An instance works only for the callback that matches its owner's runtime type; calling
 * any other one throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.MainActivityNew;

import listeners.ToggleListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.Logger;

import java.io.File;
import toast.ToastHelper;

public final class LockScreenWrapper implements ToggleListener, SQLiteEventStore.Function, Continuation, Deferred.DeferredHandler {
    public final Object owner;

    public LockScreenWrapper(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object then(Task task) {
        boolean enqueued;
        // On success the report has been handed to DataTransport, so its local file is deleted. A
        // failed delete only logs a warning and still counts as enqueued.
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
            Logger logger = Logger.DEFAULT_LOGGER;
            logger.d(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(report.getSessionId()).toString());
            File file = report.getReportFile();
            if (file.delete()) {
                logger.d(new StringBuilder("Deleted report file: ").append(file.getPath()).toString());
            } else {
                logger.w(new StringBuilder("Crashlytics could not delete report file: ").append(file.getPath())
                        .toString(), null);
            }
            enqueued = true;
        } else {
            // A failed task leaves the report file in place, logs the task's exception and yields
            // false.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        // Returned as a boxed Boolean, which becomes the result of the continued task.
        return enqueued;
    }

    @Override
    public final void onLockScreenToggled(boolean enabled) {
        // Only MainActivityNew owners work here; the activity is the Context for both the
        // preferences and the toast.
        Context context = (MainActivityNew) this.owner;
        String message;
        if (enabled) {
            // Mode 0 is private. Both branches write ENABLE_ON_LOCK in BATTERY_ANIMATIONS_UTILS
            // with apply() and differ only in the value and the toast message.
            SharedPreferences.Editor editor = context.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).edit();
            editor.putBoolean("ENABLE_ON_LOCK", true);
            editor.apply();
            message = "Enabled for Lock Screen";
        } else {
            SharedPreferences.Editor editor = context.getSharedPreferences("BATTERY_ANIMATIONS_UTILS", 0).edit();
            editor.putBoolean("ENABLE_ON_LOCK", false);
            editor.apply();
            message = "Disabled for Lock Screen";
        }
        ToastHelper.makeText(context, message).show();
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.owner;
        // obj is the database to operate on. Null is returned because the function produces no
        // result value.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Dropped events are cleared first, then last_metrics_upload_ms is set from store.wallClock.getTime(),
        // both on the database passed in.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime()).execute();
        return null;
    }

    /**
     * Called with a provider whose value is ready. The value is stored through the owner's field
     * b, which requires the owner to be a t9.a_2.
     */
    @Override
    public final void handle(Provider provider) {
        ((t9.a_2) this.owner).b.set((b9.a_2) provider.get());
    }
}
