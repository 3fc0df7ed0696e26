/*
 * Serves four callback roles, and kind chooses only what apply does. Kind 1 reads transport
 * contexts from an SQLite event store, and any other kind encodes a messaging event to protobuf
 * bytes. extract reports the app's target SDK level as text, and onFailure logs a task failure;
 * neither of them reads kind.
 */
package animation.preview;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public final class MultiPurposeFunction implements OnFailureListener, SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor<Context>, Transformer {
    public final int kind;

    public MultiPurposeFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // Selects each transport context that has at least one row in events, listed once
                // because of distinct. The cursor and the reader go to tryWithCursor, and its
                // result is cast to List.
                return (List) SQLiteEventStore.tryWithCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new a5.TransportContextsReader());
            }
            default: {
                MessagingClientEventExtension event = (MessagingClientEventExtension) obj;
                ProtobufEncoder encoder = ProtoEncoderDoNotUse.ENCODER;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(event, stream);
                } catch (IOException e) {
                    // encoding errors are ignored
                }
                // Returns the bytes written before any exception, possibly none.
                return stream.toByteArray();
            }
        }
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A null ApplicationInfo yields an empty string. For example, targetSdkVersion 33 gives
        // "33".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void onFailure(Exception exc) {
        // String.valueOf turns a null message into the text "null", so the log call always gets a
        // string.
        Log.e("URI", String.valueOf(exc.getMessage()));
    }
}
