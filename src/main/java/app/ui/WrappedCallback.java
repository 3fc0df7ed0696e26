/*
 * Packs three callbacks into one class that share the untyped source field, each casting it
 * differently. They are an activity-result handler for SplashActivity, a cursor function for
 * SQLiteEventStore, and a success listener that reports null. Only the callback matching source's
 * runtime type can be used.
 */
package app.ui;

import android.database.Cursor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.SplashActivity;
import toast.ToastHelper;

public final class WrappedCallback implements ActivityResultCallback, SQLiteEventStore.Function, OnSuccessListener {
    public final Object source;

    public WrappedCallback(Object obj) {
        this.source = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SplashActivity activity = (SplashActivity) this.source;
        ActivityResult result = (ActivityResult) obj;
        // -1 is RESULT_OK; any other result shows no toast.
        if (result.getResultCode() == -1) {
            ToastHelper.makeText(activity, "Allow overlay to Battery Animation").show();
        }
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.source;
        Cursor cursor = (Cursor) obj;
        // For each row, column 0 is read as an int and column 1 as a string, and the row is
        // recorded as dropped with MAX_RETRIES_REACHED. An empty cursor records nothing.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            store.recordLogEventDropped(i, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value in obj is ignored; the target is always called with null.
        x9.q0_2.a_2 callback = (x9.q0_2.a_2) this.source;
        ((x9.h_2) callback).a(null);
    }
}
