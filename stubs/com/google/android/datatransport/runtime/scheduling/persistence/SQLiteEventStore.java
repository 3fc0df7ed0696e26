// Stand-in for DataTransport's SQLite event store (not served here): wallClock, its clock;
// recordLogEventDropped counts dropped events per log source and reason; tryWithCursor applies the
// function and closes the cursor.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.HashMap;
import java.util.Map;

public final class SQLiteEventStore {
    public final Clock wallClock;
    private final Map<String, Long> droppedEvents = new HashMap<>();

    public SQLiteEventStore(Clock wallClock) {
        this.wallClock = wallClock;
    }

    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public synchronized void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        String key = logSource + "/" + reason;
        Long previous = droppedEvents.get(key);
        droppedEvents.put(key, (previous == null ? 0 : previous) + count);
    }

    /** A function over a database, cursor or event. */
    public interface Function<T, U> {
        U apply(T input);
    }
}
